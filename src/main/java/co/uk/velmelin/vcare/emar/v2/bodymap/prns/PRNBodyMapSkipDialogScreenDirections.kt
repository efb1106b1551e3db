/*
 * Supplies navigation actions for the skip dialog in the PRN body map flow by forwarding every
 * call, with its arguments in the same order, to the matching function on
 * MainNavigationDirections. Each result is a NavDirections that a caller hands to a NavController,
 * and no state is kept here.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns

import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import org.joda.time.LocalDate

/**
 * The private constructor means callers reach these functions only through the companion, never
 * through an instance.
 */
class PRNBodyMapSkipDialogScreenDirections private constructor() {
    companion object {
        /**
         * Takes a scheduled administration record, while showPRNBodyMapScreen takes a
         * PRNTaskRepresentation; both open in non-edit mode unless isEditMode is passed as true.
         */
        fun showBodyMapScreen(
            medicationId: Int, unitId: Int,
            serviceUserId: String,
            administration: PatientMedicineAdministrationStatusRecordId,
            date: LocalDate, isEditMode: Boolean = false
        ): NavDirections = MainNavigationDirections.showBodyMapScreen(
            medicationId, unitId, serviceUserId, administration, date, isEditMode
        )


        fun showPRNBodyMapScreen(
            medicationId: Int,
            unitId: Int,
            serviceUserId: String,
            representation: PRNTaskRepresentation,
            date: LocalDate,
            isEditMode: Boolean = false
        ): NavDirections = MainNavigationDirections.showPRNBodyMapScreen(
            medicationId, unitId, serviceUserId, representation, date, isEditMode
        )

        fun showLoginScreenGlobal(): NavDirections = MainNavigationDirections.showLoginScreenGlobal()

        fun showPatientsListScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showPatientsListScreenGlobal(unitId)

        fun showVitalsScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showVitalsScreenGlobal(unitId)

        /**
         * patientId may be null and is passed on unchanged.
         */
        fun showVitalsDetailsScreenGlobal(unitId: Int, patientId: String?, date: LocalDate): NavDirections = MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId, date)

        fun showMARStatusScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showMARStatusScreenGlobal(unitId)

        /**
         * offlineTotalRecordsCount defaults to 0 when omitted; showWitnessPinSetupScreenGlobal
         * uses the same default.
         */
        fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections = MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

        fun showSettingsScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showSettingsScreenGlobal(unitId)

        /**
         * Both ids may be null and reach MainNavigationDirections as given.
         */
        fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?): NavDirections = MainNavigationDirections.showConsultationScreenGlobal(consultationId, serviceUserId)
        fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections = MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId, offlineTotalRecordsCount)
    }
}
