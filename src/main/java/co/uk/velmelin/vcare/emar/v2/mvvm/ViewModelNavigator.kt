package co.uk.velmelin.vcare.emar.v2.mvvm

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * Use this in ViewModels instead of using NavController directly.
 */
interface ViewModelNavigator {

    fun navigate(
        @IdRes resId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null
    )

    /**
     * Only the action id and arguments are forwarded, so navOptions and extras default to null.
     */
    fun navigate(navDirections: NavDirections) = navigate(navDirections.actionId, navDirections.arguments)

    /**
     * A null destination pops only the top back stack entry.
     */
    fun navigateBack() = navigateBackTo(null, false)

    /**
     * @param popDestination set to true to pop the destination. If false, only the destinations above will be popped.
     */
    fun navigateBackTo(destinationId: Int?, popDestination: Boolean = false)

    /**
     * Value form of the two navigator calls: a forward navigation or a back pop.
     */
    sealed class Destination {
        data class NavigationAction(
            @IdRes val resId: Int,
            val args: Bundle?,
            val navOptions: NavOptions?,
            val navigatorExtras: Navigator.Extras?
        ) : Destination()

        data class Back(val destinationId: Int?, val popDestination: Boolean) : Destination()
    }
}
