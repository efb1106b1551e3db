/*
 * Gives the consciousness vital dialog its outgoing navigation actions, each a NavDirections built
 * by passing the same arguments straight to the matching MainNavigationDirections function. The
 * private constructor means callers can reach only the companion functions. No function checks or
 * changes its arguments. The defaults declared here are the ones that apply whenever a caller
 * leaves those arguments out.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import org.joda.time.LocalDate

class ConsciousnessVitalDialogDirections private constructor() {
    companion object {
        /**
         * isEditMode defaults to false here and is always passed on explicitly, so calls made
         * through this function never rely on a default declared in MainNavigationDirections.
         */
        fun showBodyMapScreen(
            medicationId: Int,
            unitId: Int,
            serviceUserId: String,
            administration: PatientMedicineAdministrationStatusRecordId,
            date: LocalDate,
            isEditMode: Boolean = false
        ): NavDirections = MainNavigationDirections.showBodyMapScreen(medicationId,
                    unitId, serviceUserId, administration, date, isEditMode)

        /**
         * Works like showBodyMapScreen but takes a PRNTaskRepresentation where that function takes
         * an administration record id.
         */
        fun showPRNBodyMapScreen(
                medicationId: Int,
                unitId: Int,
                serviceUserId: String,
                representation: PRNTaskRepresentation,
                date: LocalDate,
                isEditMode: Boolean = false
        ): NavDirections = MainNavigationDirections.showPRNBodyMapScreen(medicationId,
                unitId, serviceUserId, representation, date, isEditMode)

        fun showLoginScreenGlobal(): NavDirections = MainNavigationDirections.showLoginScreenGlobal()

        fun showPatientsListScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showPatientsListScreenGlobal(unitId)

        fun showVitalsScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showVitalsScreenGlobal(unitId)

        /**
         * patientId is nullable here, and a null is forwarded unchanged.
         */
        fun showVitalsDetailsScreenGlobal(
            unitId: Int,
            patientId: String?,
            date: LocalDate
        ): NavDirections = MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId, date)

        fun showMARStatusScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showMARStatusScreenGlobal(unitId)

        /**
         * offlineTotalRecordsCount defaults to 0 when left out, so showAboutScreenGlobal(3)
         * forwards unitId 3 with a count of 0.
         */
        fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections = MainNavigationDirections.showAboutScreenGlobal(
                unitId, offlineTotalRecordsCount)

        fun showSettingsScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showSettingsScreenGlobal(unitId)

        fun showConsultationScreenGlobal(
            consultationId: String?,
            serviceUserId: String?
        ): NavDirections = MainNavigationDirections.showConsultationScreenGlobal(
                    consultationId, serviceUserId)

        /**
         * The count defaults to 0 exactly as in showAboutScreenGlobal.
         */
        fun showWitnessPinSetupScreenGlobal(
                unitId: Int,
                offlineTotalRecordsCount: Int = 0
        ): NavDirections = MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId, offlineTotalRecordsCount)
    }
}
