/*
 * Clears the selection in the patients list whenever navigation reaches one chosen destination id.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist

import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavDestination

class DeselectPatientOnDestinationListener(
    val viewModel: PatientsListScreenViewModel,
    val destinationId: Int
) : NavController.OnDestinationChangedListener {

  override fun onDestinationChanged(controller: NavController, destination: NavDestination,
      arguments: Bundle?) {
    // The arguments are ignored. Every arrival at the matching id calls deselectPatient, including
    // repeat arrivals.
    if (destination.id == destinationId) {
      viewModel.deselectPatient()
    }
  }
}
