/*
 * Hides the soft keyboard each time the navigation destination changes, holding the activity only
 * weakly so this listener never keeps it alive.
 */
package co.uk.velmelin.vcare.emar.v2

import android.app.Activity
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavDestination
import co.uk.velmelin.vcare.emar.v2.utils.hideKeyboard
import java.lang.ref.WeakReference

/**
 * Hides the soft keyboard on every destination change.
 */
class HideSoftKeyboardChangeListener(val activity: WeakReference<Activity>) : OnDestinationChangedListener {
    constructor(activity: Activity) : this(WeakReference(activity))

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Once the activity has been collected, get() yields null and the change is ignored.
        activity.get()?.hideKeyboard()
    }
}
