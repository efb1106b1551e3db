/*
 * Listens for navigation destination changes and locks a drawer closed while the caller's
 * predicate accepts the new destination id, unlocking it otherwise.
 */
package co.uk.velmelin.vcare.emar.v2

import android.os.Bundle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED
import androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_UNLOCKED
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavDestination
import java.lang.ref.WeakReference

/**
 * Holds the drawer weakly so this listener, once registered, does not keep the drawer view alive;
 * after the drawer is collected, every change is ignored.
 */
class LockAndCloseDrawerOnDestinationMatching(val drawerLayout: WeakReference<DrawerLayout>, val destinationPredicate: (Int) -> Boolean) :
    OnDestinationChangedListener {
    constructor(drawerLayout: DrawerLayout, destinationPredicate: (Int) -> Boolean) : this(WeakReference(drawerLayout), destinationPredicate)

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        if (destinationPredicate(destination.id)) {
            drawerLayout.get()?.setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED)
        } else {
            drawerLayout.get()?.setDrawerLockMode(LOCK_MODE_UNLOCKED)
        }
    }
}
