/*
 * Keeps a NavigationView's menu checks in step with navigation. On each destination change, an
 * item is checked when its id matches the new destination or one reached through its parent chain,
 * and is unchecked otherwise.
 */
package co.uk.velmelin.vcare.emar.v2.mvvm

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import co.uk.velmelin.vcare.emar.v2.utils.selfAndAncestors
import com.google.android.material.navigation.NavigationView
import java.lang.ref.WeakReference

// TODO - is this smart behaviour? Try some real apps to compare
class SelectNavigationMenuOnDestinationChangeListener(
    private val mainNavigationView: WeakReference<NavigationView>
): NavController.OnDestinationChangedListener {

    /**
     * Held weakly so the listener does not keep the view alive. Once the view is collected,
     * changes are ignored.
     */
    constructor(mainNavigationView: NavigationView): this(WeakReference(mainNavigationView))

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        mainNavigationView.get()?.let { nv ->
            nv.menu?.let { menu ->
                val menuCount = menu.size()
                if (menuCount > 0) {
                    (0 until menuCount).forEach { i ->
                        val item = menu.getItem(i)
                        // An item whose id is a nested graph stays checked while any destination
                        // inside that graph is shown.
                        item.isChecked = destination.selfAndAncestors { it.parent }
                            .any { it.id == item.itemId }
                    }
                }
            }
        }
    }
}
