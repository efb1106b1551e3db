/*
 * Exposes navigation actions that can be started from the air and oxygen vital dialog. Each
 * function passes its arguments unchanged to MainNavigationDirections and returns the
 * NavDirections built there. The private constructor leaves the companion functions as the only
 * entry points. None of them adds logic of its own, so a change to a destination's arguments must
 * be made to match in MainNavigationDirections.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import org.joda.time.LocalDate

class AirAndOxygenVitalDialogDirections private constructor() {
    companion object {
        /**
         * If the caller leaves out isEditMode, it defaults to false before being forwarded.
         */
        fun showBodyMapScreen(
            medicationId: Int,
            unitId: Int,
            serviceUserId: String,
            administration: PatientMedicineAdministrationStatusRecordId,
            date: LocalDate,
            isEditMode: Boolean = false
        ): NavDirections = MainNavigationDirections.showBodyMapScreen(medicationId, unitId, serviceUserId, administration, date, isEditMode)

        /**
         * Same shape as showBodyMapScreen, but it takes a PRN task representation in place of an
         * administration record id.
         */
        fun showPRNBodyMapScreen(
            medicationId: Int,
            unitId: Int,
            serviceUserId: String,
            representation: PRNTaskRepresentation,
            date: LocalDate,
            isEditMode: Boolean = false
        ): NavDirections = MainNavigationDirections.showPRNBodyMapScreen(medicationId, unitId, serviceUserId, representation, date, isEditMode)

        fun showLoginScreenGlobal(): NavDirections = MainNavigationDirections.showLoginScreenGlobal()

        fun showPatientsListScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showPatientsListScreenGlobal(unitId)

        fun showVitalsScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showVitalsScreenGlobal(unitId)

        /**
         * patientId is nullable, so a null value is passed through as is.
         */
        fun showVitalsDetailsScreenGlobal(
            unitId: Int,
            patientId: String?,
            date: LocalDate
        ): NavDirections = MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId, date)

        fun showMARStatusScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showMARStatusScreenGlobal(unitId)

        /**
         * offlineTotalRecordsCount defaults to 0 when the caller leaves it out.
         */
        fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections = MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

        fun showSettingsScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showSettingsScreenGlobal(unitId)

        /**
         * Both ids are nullable and are forwarded unchecked.
         */
        fun showConsultationScreenGlobal(
            consultationId: String?,
            serviceUserId: String?
        ): NavDirections = MainNavigationDirections.showConsultationScreenGlobal(consultationId, serviceUserId)

        /**
         * As with the about screen, the record count defaults to 0 when it is left out.
         */
        fun showWitnessPinSetupScreenGlobal(
            unitId: Int,
            offlineTotalRecordsCount: Int = 0
        ): NavDirections = MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId, offlineTotalRecordsCount)
    }
}
