@file:JvmName("BaseActivityKt")

package co.uk.velmelin.vcare.emar.v2

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel
import co.uk.velmelin.vcare.emar.v2.mvvm.RecordingMessenger
import co.uk.velmelin.vcare.emar.v2.mvvm.RecordingViewModelNavigator
import co.uk.velmelin.vcare.emar.v2.mvvm.WeakNavControllerViewModelNavigator
import co.uk.velmelin.vcare.emar.v2.mvvm.WeakSnackBarMessenger

/**
 * ViewModelProvider.get returns the same instance on repeat requests, so every call replaces its
 * navigator and messenger with ones for the caller's current controller and view.
 */
fun <T : BaseViewModel> ViewModelProvider.getAndSetupViewModel(
    targetViewModelClass: Class<T>,
    navController: NavController?,
    snackBarMessengerAnchorView: View?
): T =
    this.get(targetViewModelClass)
        .also { it.setup(navController, snackBarMessengerAnchorView) }

private fun BaseViewModel.setup(
    navController: NavController?,
    snackBarMessengerAnchorView: View?
) {
    // Never left null: without a controller, a recording navigator is assigned.
    navigator = if (navController != null)
        WeakNavControllerViewModelNavigator(navController)
    else
        RecordingViewModelNavigator()

    // Without an anchor view, a recording messenger is assigned.
    messenger = if (snackBarMessengerAnchorView != null)
        WeakSnackBarMessenger(snackBarMessengerAnchorView)
    else
        RecordingMessenger()
}

val topLevelDestinationIds = setOf(
    R.id.marStatusScreen,
    R.id.patientsListScreen,
    R.id.aboutScreen,
    R.id.vitalsScreen,
    R.id.settingsScreen,
    R.id.witnessPinSetupScreen
)

@JvmName("getAndSetupViewModelFrom")
fun <T : BaseViewModel> getAndSetupViewModel(
    viewModelProvider: ViewModelProvider,
    targetViewModelClass: Class<T>,
    navController: NavController?,
    snackBarMessengerAnchorView: View?
): T = viewModelProvider.getAndSetupViewModel(targetViewModelClass, navController, snackBarMessengerAnchorView)
