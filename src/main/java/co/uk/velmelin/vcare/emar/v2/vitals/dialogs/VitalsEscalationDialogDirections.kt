/*
 * Builds the navigation actions that can be taken from the vitals escalation dialog, for Jetpack
 * Navigation. Each companion function forwards its arguments unchanged and in the same order to
 * the same-named function of MainNavigationDirections. It returns the NavDirections that call
 * produces. The private constructor leaves the companion functions as the only way in. Defaults
 * declared here apply before forwarding, so omitted arguments arrive at MainNavigationDirections
 * already filled in.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import androidx.navigation.NavDirections

import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation

import org.joda.time.LocalDate

class VitalsEscalationDialogDirections private constructor() {
    companion object {
        /**
         * Targets the body map for a scheduled administration, identified by its record id.
         * isEditMode defaults to false when omitted.
         */
        fun showBodyMapScreen(
                medicationId: Int,
                unitId: Int,
                serviceUserId: String,
                administration: PatientMedicineAdministrationStatusRecordId,
                date: LocalDate,
                isEditMode: Boolean = false
        ): NavDirections = MainNavigationDirections.showBodyMapScreen (
                medicationId,
                unitId,
                serviceUserId,
                administration,
                date,
                isEditMode
        )

        /**
         * This is the PRN counterpart of showBodyMapScreen. It takes a PRNTaskRepresentation in
         * place of the administration record id, with the same false default for isEditMode.
         */
        fun showPRNBodyMapScreen(
                medicationId: Int,
                unitId: Int,
                serviceUserId: String,
                representation: PRNTaskRepresentation,
                date: LocalDate,
                isEditMode: Boolean = false
        ): NavDirections = MainNavigationDirections.showPRNBodyMapScreen (
                medicationId,
                unitId,
                serviceUserId,
                representation,
                date,
                isEditMode
        )

        /**
         * Takes no arguments and needs no unit or user context.
         */
        fun showLoginScreenGlobal(): NavDirections = MainNavigationDirections.showLoginScreenGlobal()

        fun showPatientsListScreenGlobal(
                unitId: Int
        ): NavDirections = MainNavigationDirections.showPatientsListScreenGlobal(
                unitId
        )

        fun showVitalsScreenGlobal(
                unitId: Int
        ): NavDirections = MainNavigationDirections.showVitalsScreenGlobal(
                unitId
        )

        /**
         * patientId may be null and is passed through without checks.
         */
        fun showVitalsDetailsScreenGlobal(
                unitId: Int,
                patientId: String?,
                date: LocalDate
        ): NavDirections = MainNavigationDirections.showVitalsDetailsScreenGlobal(
                unitId,
                patientId,
                date
        )

        fun showMARStatusScreenGlobal(
                unitId: Int
        ): NavDirections = MainNavigationDirections.showMARStatusScreenGlobal(
                unitId
        )

        /**
         * offlineTotalRecordsCount becomes 0 when the caller omits it.
         */
        fun showAboutScreenGlobal(
                unitId: Int,
                offlineTotalRecordsCount: Int = 0
        ): NavDirections = MainNavigationDirections.showAboutScreenGlobal(
                unitId,
                offlineTotalRecordsCount
        )

        fun showSettingsScreenGlobal(
                unitId: Int
        ): NavDirections = MainNavigationDirections.showSettingsScreenGlobal(
                unitId
        )

        /**
         * Both ids are nullable and forwarded as given, null included.
         */
        fun showConsultationScreenGlobal(
                consultationId: String?,
                serviceUserId: String?
        ): NavDirections = MainNavigationDirections.showConsultationScreenGlobal(
                consultationId,
                serviceUserId
        )

        /**
         * Shares the about screen's signature, including the default of 0 for
         * offlineTotalRecordsCount.
         */
        fun showWitnessPinSetupScreenGlobal(
                unitId: Int,
                offlineTotalRecordsCount: Int = 0
        ): NavDirections = MainNavigationDirections.showWitnessPinSetupScreenGlobal(
                unitId,
                offlineTotalRecordsCount
        )
    }
}
