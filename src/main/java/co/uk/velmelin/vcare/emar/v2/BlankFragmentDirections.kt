/*
 * Navigation actions from BlankFragment to the patient details screens, passed through to
 * PatientDetailsNavigationDirections. The manage action accepts a null patientId, but the view
 * action needs one.
 */
package co.uk.velmelin.vcare.emar.v2

import androidx.navigation.NavDirections

class BlankFragmentDirections private constructor() {
  companion object {
    fun showManagePatientDetailsAction(patientId: String?, unitId: Int):
        NavDirections = PatientDetailsNavigationDirections.showManagePatientDetailsAction(patientId, unitId)

    fun showPatientDetailsAction(patientId: String, unitId: Int):
        NavDirections = PatientDetailsNavigationDirections.showPatientDetailsAction(patientId, unitId)
  }
}
