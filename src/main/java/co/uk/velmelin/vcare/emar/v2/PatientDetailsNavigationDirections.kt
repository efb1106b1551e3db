/*
 * Builds navigation actions out of the patient details graph. Each action pairs a fixed action id
 * with a Bundle holding patientId and unitId. The two actions differ only in whether patientId may
 * be null. The bundle is rebuilt on each read of arguments. Being data classes, two actions with
 * equal fields compare equal.
 */
package co.uk.velmelin.vcare.emar.v2

import android.os.Bundle

import androidx.navigation.NavDirections

class PatientDetailsNavigationDirections private constructor() {
    private data class ShowManagePatientDetailsAction(val patientId: String?, val unitId: Int) :
        NavDirections {
        override val actionId: Int = R.id.showManagePatientDetailsAction

        override val arguments: Bundle get() {
            val result = Bundle()
            // A null patientId is stored as a null string, so the key is still present in the
            // bundle.
            result.putString("patientId", this.patientId)
            result.putInt("unitId", this.unitId)
            return result
        }
    }

    private data class ShowPatientDetailsAction(val patientId: String, val unitId: Int) :
        NavDirections {
        override val actionId: Int = R.id.showPatientDetailsAction

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("patientId", this.patientId)
            result.putInt("unitId", this.unitId)
            return result
        }
    }

    companion object {
        fun showManagePatientDetailsAction(patientId: String?, unitId: Int): NavDirections =
            ShowManagePatientDetailsAction(patientId, unitId)

        fun showPatientDetailsAction(patientId: String, unitId: Int): NavDirections =
            ShowPatientDetailsAction(patientId, unitId)
    }
}
