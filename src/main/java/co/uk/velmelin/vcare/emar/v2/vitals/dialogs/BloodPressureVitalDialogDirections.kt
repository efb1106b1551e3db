/*
 * Exposes the app-wide navigation actions from the blood pressure dialog. Each function passes its
 * arguments unchanged to the MainNavigationDirections function of the same name and returns the
 * NavDirections it builds, which a caller hands to a NavController. The private constructor means
 * the class is never instantiated, so the companion functions are the only way to use it.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import org.joda.time.LocalDate

class BloodPressureVitalDialogDirections private constructor() {
    companion object {
        /**
         * isEditMode defaults to false when the caller leaves it out.
         */
        fun showBodyMapScreen(
            medicationId: Int,
            unitId: Int,
            serviceUserId: String,
            administration: PatientMedicineAdministrationStatusRecordId,
            date: LocalDate,
            isEditMode: Boolean = false
        ): NavDirections = MainNavigationDirections.showBodyMapScreen(medicationId, unitId, serviceUserId,
                administration, date, isEditMode)

        /**
         * Same as showBodyMapScreen but takes a PRNTaskRepresentation in place of an
         * administration record id.
         */
        fun showPRNBodyMapScreen(
            medicationId: Int,
            unitId: Int,
            serviceUserId: String,
            representation: PRNTaskRepresentation,
            date: LocalDate,
            isEditMode: Boolean = false
        ): NavDirections = MainNavigationDirections.showPRNBodyMapScreen(medicationId, unitId, serviceUserId,
                representation, date, isEditMode)

        fun showLoginScreenGlobal(): NavDirections = MainNavigationDirections.showLoginScreenGlobal()
        fun showPatientsListScreenGlobal(unitId: Int): NavDirections =
                MainNavigationDirections.showPatientsListScreenGlobal(unitId)

        fun showVitalsScreenGlobal(unitId: Int): NavDirections =
                MainNavigationDirections.showVitalsScreenGlobal(unitId)

        /**
         * patientId is a nullable String here, unlike the Int ids elsewhere, and a null is passed
         * through as it is.
         */
        fun showVitalsDetailsScreenGlobal(
            unitId: Int,
            patientId: String?,
            date: LocalDate
        ): NavDirections = MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId,
                patientId, date)

        fun showMARStatusScreenGlobal(unitId: Int): NavDirections =
                MainNavigationDirections.showMARStatusScreenGlobal(unitId)

        /**
         * offlineTotalRecordsCount defaults to 0; showWitnessPinSetupScreenGlobal below takes the
         * same pair of parameters with the same default.
         */
        fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
                MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

        fun showSettingsScreenGlobal(unitId: Int): NavDirections =
                MainNavigationDirections.showSettingsScreenGlobal(unitId)

        fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?): NavDirections =
                MainNavigationDirections.showConsultationScreenGlobal(consultationId, serviceUserId)

        fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
                MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId, offlineTotalRecordsCount)
    }
}
