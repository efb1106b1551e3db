/*
 * Navigation actions reachable from the accept-measurements dialog. Each function passes its
 * arguments unchanged to the same-named function on MainNavigationDirections and returns the
 * resulting NavDirections, which the caller hands to a NavController. The private constructor
 * leaves the companion as the only entry point. Defaults on isEditMode and
 * offlineTotalRecordsCount are applied here, so callers may omit them.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import org.joda.time.LocalDate

class AcceptMeasurementsDialogDirections private constructor() {
    companion object {
        /**
         * Opens the body map for an administration record; isEditMode is false unless the caller
         * asks for editing.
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
         * PRN variant of the body map, which takes a PRNTaskRepresentation in place of an
         * administration record id.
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

        fun showLoginScreenGlobal(): NavDirections = MainNavigationDirections.showLoginScreenGlobal()

        fun showPatientsListScreenGlobal(unitId: Int): NavDirections =
                MainNavigationDirections.showPatientsListScreenGlobal(unitId)

        fun showVitalsScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showVitalsScreenGlobal(unitId)

        /**
         * patientId may be null and is forwarded as-is.
         */
        fun showVitalsDetailsScreenGlobal(unitId: Int, patientId: String?, date: LocalDate): NavDirections =
                MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId, date)

        fun showMARStatusScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showMARStatusScreenGlobal(unitId)

        /**
         * offlineTotalRecordsCount is 0 when not given.
         */
        fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
                MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

        fun showSettingsScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showSettingsScreenGlobal(unitId)

        /**
         * Both ids are nullable and forwarded without checks.
         */
        fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?): NavDirections =
                MainNavigationDirections.showConsultationScreenGlobal(consultationId, serviceUserId)

        /**
         * Same argument shape as the about screen, including the offlineTotalRecordsCount default
         * of 0.
         */
        fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
                MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId, offlineTotalRecordsCount)
    }
}
