/*
 * Lists the navigation actions reachable from the dialog. Each one returns the NavDirections built
 * by the action of the same name in MainNavigationDirections, so this screen uses the same global
 * routes and argument lists as the rest of the app.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import org.joda.time.LocalDate

/**
 * The private constructor prevents instances; callers use only the companion functions.
 */
class PRNMedicineNotMatchedDialogScreenDirections private constructor() {
    companion object {
        /**
         * Takes an administration record id and opens the body map for a scheduled administration;
         * isEditMode defaults to false.
         */
        fun showBodyMapScreen(
            medicationId: Int,

            unitId: Int,

            serviceUserId: String,

            administration: PatientMedicineAdministrationStatusRecordId,

            date: LocalDate,

            isEditMode: Boolean = false
        ): NavDirections =
            MainNavigationDirections.showBodyMapScreen(medicationId, unitId, serviceUserId, administration, date, isEditMode)
        /**
         * Takes the PRN representation where showBodyMapScreen takes an administration id.
         * Otherwise it has the same arguments and defaults.
         */
        fun showPRNBodyMapScreen(
            medicationId: Int,

            unitId: Int,

            serviceUserId: String,

            representation: PRNTaskRepresentation,

            date: LocalDate,

            isEditMode: Boolean = false
        ): NavDirections =
            MainNavigationDirections.showPRNBodyMapScreen(medicationId, unitId, serviceUserId, representation, date, isEditMode)
        fun showLoginScreenGlobal(): NavDirections =
            MainNavigationDirections.showLoginScreenGlobal()

        fun showPatientsListScreenGlobal(
            unitId: Int
        ): NavDirections =
            MainNavigationDirections.showPatientsListScreenGlobal(unitId)
        fun showVitalsScreenGlobal(
            unitId: Int
        ): NavDirections =
            MainNavigationDirections.showVitalsScreenGlobal(unitId)
        /**
         * patientId is nullable and is forwarded unchanged, while unitId and date are required.
         */
        fun showVitalsDetailsScreenGlobal(
            unitId: Int,

            patientId: String?,

            date: LocalDate
        ): NavDirections =
            MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId, date)
        fun showMARStatusScreenGlobal(
            unitId: Int
        ): NavDirections =
            MainNavigationDirections.showMARStatusScreenGlobal(unitId)
        /**
         * offlineTotalRecordsCount defaults to 0 when the caller omits it;
         * showWitnessPinSetupScreenGlobal has the same default.
         */
        fun showAboutScreenGlobal(
            unitId: Int,

            offlineTotalRecordsCount: Int = 0
        ): NavDirections =
            MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)
        fun showSettingsScreenGlobal(
            unitId: Int
        ): NavDirections =
            MainNavigationDirections.showSettingsScreenGlobal(unitId)
        /**
         * Both ids are nullable and are passed through without checks.
         */
        fun showConsultationScreenGlobal(
            consultationId: String?,

            serviceUserId: String?
        ): NavDirections =
            MainNavigationDirections.showConsultationScreenGlobal(consultationId, serviceUserId)
        fun showWitnessPinSetupScreenGlobal(
            unitId: Int,

            offlineTotalRecordsCount: Int = 0
        ): NavDirections =
            MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId, offlineTotalRecordsCount)
    }
}
