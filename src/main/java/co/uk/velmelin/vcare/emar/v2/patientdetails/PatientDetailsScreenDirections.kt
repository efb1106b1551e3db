/*
 * Offers two navigation actions from the details screen, each passing its arguments straight to
 * PatientDetailsNavigationDirections. The private constructor leaves only the companion functions
 * usable. The manage action accepts a null patient id, while the details action requires one.
 */
package co.uk.velmelin.vcare.emar.v2.patientdetails

import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.PatientDetailsNavigationDirections

public class PatientDetailsScreenDirections private constructor() {
  public companion object {
    public fun showManagePatientDetailsAction(patientId: String?, unitId: Int): NavDirections =
        PatientDetailsNavigationDirections.showManagePatientDetailsAction(patientId, unitId)

    public fun showPatientDetailsAction(patientId: String, unitId: Int): NavDirections =
        PatientDetailsNavigationDirections.showPatientDetailsAction(patientId, unitId)
  }
}
