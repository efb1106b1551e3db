/*
 * Navigation actions from the manage-patient-details screen, delegated to the shared
 * PatientDetailsNavigationDirections; the private constructor leaves only the companion functions.
 */
package co.uk.velmelin.vcare.emar.v2.managepatient

import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.PatientDetailsNavigationDirections

class ManagePatientDetailsScreenDirections private constructor() {
  companion object {
    fun showPatientDetailsAction(patientId: String, unitId: Int) :
        NavDirections =
        PatientDetailsNavigationDirections.showPatientDetailsAction(patientId, unitId)

    /**
     * Unlike the details action, this accepts a null patient id.
     */
    fun showManagePatientDetailsAction(patientId: String?, unitId: Int) :
        NavDirections =
        PatientDetailsNavigationDirections.showManagePatientDetailsAction(patientId, unitId)
  }
}
