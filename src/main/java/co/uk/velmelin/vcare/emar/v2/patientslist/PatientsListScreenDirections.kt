/*
 * Builds the navigation directions used from the patients list screen. Two patient-detail actions
 * are defined here as private NavDirections, and their arguments are packed into a Bundle under
 * the keys patientId and unitId. The other body-map and global routes are forwarded unchanged to
 * MainNavigationDirections. Callers go only through the companion factories, which hand back
 * NavDirections values.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist

import android.os.Bundle
import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import org.joda.time.LocalDate

/**
 * The private constructor means the class is never instantiated, so all use goes through the
 * companion object.
 */
class PatientsListScreenDirections private constructor() {
    companion object {
        /**
         * Only the first two factories build actions declared in this file. The rest delegate to
         * MainNavigationDirections, so their action ids and argument keys are defined there.
         */
        fun showPatientDetailsAction(patientId: String, unitId: Int): NavDirections = ShowPatientDetailsAction(patientId, unitId)

        fun showManagePatientDetailsAction(patientId: String?, unitId: Int): NavDirections = ShowManagePatientDetailsAction(patientId, unitId)

        fun showBodyMapScreen(medicationId: Int, unitId: Int, serviceUserId: String, administration: PatientMedicineAdministrationStatusRecordId, date: LocalDate, isEditMode: Boolean = false) = MainNavigationDirections.showBodyMapScreen(medicationId, unitId, serviceUserId, administration, date, isEditMode)

        fun showPRNBodyMapScreen(medicationId: Int, unitId: Int, serviceUserId: String, representation: PRNTaskRepresentation, date: LocalDate, isEditMode: Boolean = false) = MainNavigationDirections.showPRNBodyMapScreen(medicationId, unitId, serviceUserId, representation, date, isEditMode)

        fun showLoginScreenGlobal() = MainNavigationDirections.showLoginScreenGlobal()

        fun showPatientsListScreenGlobal(unitId: Int) = MainNavigationDirections.showPatientsListScreenGlobal(unitId)

        fun showVitalsScreenGlobal(unitId: Int) = MainNavigationDirections.showVitalsScreenGlobal(unitId)

        fun showVitalsDetailsScreenGlobal(unitId: Int, patientId: String?, date: LocalDate) = MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId, date)

        fun showMARStatusScreenGlobal(unitId: Int) = MainNavigationDirections.showMARStatusScreenGlobal(unitId)

        /**
         * offlineTotalRecordsCount falls back to 0 when a caller leaves it out, the same as in
         * showWitnessPinSetupScreenGlobal.
         */
        fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0) = MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

        fun showSettingsScreenGlobal(unitId: Int) = MainNavigationDirections.showSettingsScreenGlobal(unitId)

        fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?) = MainNavigationDirections.showConsultationScreenGlobal(consultationId, serviceUserId)

        fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0) = MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId, offlineTotalRecordsCount)
    }

    /**
     * As a data class, two instances with the same patientId and unitId compare equal.
     */
    private data class ShowPatientDetailsAction(val patientId: String, val unitId: Int) : NavDirections {
        override val actionId: Int = R.id.showPatientDetailsAction

        /**
         * The getter builds a new Bundle on every read, so changing a returned Bundle does not
         * affect later reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("patientId", this.patientId)
            result.putInt("unitId", this.unitId)
            return result
        }
    }

    private data class ShowManagePatientDetailsAction(val patientId: String?, val unitId: Int) : NavDirections {
        override val actionId: Int = R.id.showManagePatientDetailsAction

        override val arguments: Bundle get() {
            val result = Bundle()
            // patientId may be null here, and Bundle.putString then stores the key with a null
            // value, unlike ShowPatientDetailsAction, whose id is always non-null.
            result.putString("patientId", this.patientId)
            result.putInt("unitId", this.unitId)
            return result
        }
    }

}
