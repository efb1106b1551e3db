/*
 * Instead of moving anywhere, each navigate or back request is recorded as a Destination in call
 * order. The single properties check that exactly one request was made and cast it to the expected
 * kind.
 */
package co.uk.velmelin.vcare.emar.v2.mvvm

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

class RecordingViewModelNavigator: ViewModelNavigator {
    var destinations = emptyList<ViewModelNavigator.Destination>()

    val singleDestination: ViewModelNavigator.Destination get() {
        // For example, two navigate calls throw with "there were 2 navigations".
        return destinations.singleOrNull() ?: throw IllegalStateException("Expected single navigation but there were ${destinations.size} navigations.")
    }

    /**
     * Throws ClassCastException if the one recorded request was a back request.
     */
    val singleDestinationAction: ViewModelNavigator.Destination.NavigationAction
        get() =
            singleDestination as ViewModelNavigator.Destination.NavigationAction

    val singleBackAction: ViewModelNavigator.Destination.Back get() = singleDestination as ViewModelNavigator.Destination.Back

    override fun navigate(
        @IdRes resId: Int,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        destinations += ViewModelNavigator.Destination.NavigationAction(resId, args, navOptions, navigatorExtras)
    }

    override fun navigateBackTo(@IdRes destinationId: Int?, popDestination: Boolean) {
        destinations += ViewModelNavigator.Destination.Back(destinationId, popDestination)
    }
}
