/*
 * Splits view-model navigation between the master and details NavControllers of a master-detail
 * layout, and holds both weakly. Only the patient details action goes to the details controller.
 * Back navigation tries the details stack first and falls back to the master stack.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist

import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.mvvm.ViewModelNavigator

import java.lang.ref.WeakReference

class MasterDetailViewModelNavigator(
    private val master: WeakReference<NavController>,
    private val details: WeakReference<NavController>
) : ViewModelNavigator {

  /**
   * Wraps both controllers in WeakReference. Once a controller has been collected, calls aimed at
   * it are skipped silently.
   */
  constructor(master: NavController, details: NavController) : this(
      WeakReference(master),
      WeakReference(details)
  )

  override fun navigateBackTo(destinationId: Int?, popDestination: Boolean) {
    if (destinationId == null) {
      // popBackStack returns false when nothing was popped. A collected details controller gives
      // null, which also fails the check, so master is tried.
      if (details.get()?.popBackStack() != true) {
        master.get()?.popBackStack()
      }
    } else {

      // The same fallback applies here: master pops to the destination only if details could not.
      if (details.get()?.popBackStack(destinationId, popDestination) != true)
        master.get()?.popBackStack(destinationId, popDestination)
    }
  }

  override fun navigate(resId: Int, args: Bundle?, navOptions: NavOptions?,
      navigatorExtras: Navigator.Extras?) {
    if (resId == R.id.showPatientDetailsAction) {
      details.get()?.navigate(resId, args, navOptions, navigatorExtras)
    } else {
      master.get()?.navigate(resId, args, navOptions, navigatorExtras)
    }
  }
}
