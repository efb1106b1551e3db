/*
 * Exposes navigation actions to the vital notes dialog. Each call is forwarded, argument for
 * argument, to the matching function in MainNavigationDirections, and the NavDirections it builds
 * is returned. No state is held, and the private constructor leaves only the companion functions
 * usable. Defaults declared here (isEditMode false, offlineTotalRecordsCount 0) are applied before
 * forwarding, so callers that omit them still send those values explicitly.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation

/**
 * Directions class that references the underlying global
 * navigation graph to locate the correct route to take to reach a destination.
 */
class VitalNotesDialogDirections private constructor() {
    companion object {
        /**
         * Takes an administration status record id, whereas showPRNBodyMapScreen below takes a PRN
         * task representation. The other parameters, and their order, are the same in both.
         */
        fun showBodyMapScreen(
            medicationId: Int,
            unitId: Int,
            serviceUserId: String,
            administration: PatientMedicineAdministrationStatusRecordId,
            date: org.joda.time.LocalDate,
            isEditMode: Boolean = false
        ): NavDirections =
            co.uk.velmelin.vcare.emar.v2.MainNavigationDirections.showBodyMapScreen(
                medicationId,
                unitId,
                serviceUserId,
                administration,
                date,
                isEditMode
            )

        fun showPRNBodyMapScreen(
            medicationId: Int,
            unitId: Int,
            serviceUserId: String,
            representation: PRNTaskRepresentation,
            date: org.joda.time.LocalDate,
            isEditMode: Boolean = false
        ): NavDirections =
            co.uk.velmelin.vcare.emar.v2.MainNavigationDirections.showPRNBodyMapScreen(
                medicationId,
                unitId,
                serviceUserId,
                representation,
                date,
                isEditMode
            )

        /**
         * This is the only action that takes no arguments.
         */
        fun showLoginScreenGlobal(): NavDirections =
            co.uk.velmelin.vcare.emar.v2.MainNavigationDirections.showLoginScreenGlobal()

        fun showPatientsListScreenGlobal(unitId: Int): NavDirections =
            co.uk.velmelin.vcare.emar.v2.MainNavigationDirections.showPatientsListScreenGlobal(unitId)

        fun showVitalsScreenGlobal(unitId: Int): NavDirections =
            co.uk.velmelin.vcare.emar.v2.MainNavigationDirections.showVitalsScreenGlobal(unitId)

        /**
         * patientId is nullable and is passed on unchanged, so a null reaches
         * MainNavigationDirections as it is.
         */
        fun showVitalsDetailsScreenGlobal(
            unitId: Int,
            patientId: String?,
            date: org.joda.time.LocalDate
        ): NavDirections =
            co.uk.velmelin.vcare.emar.v2.MainNavigationDirections.showVitalsDetailsScreenGlobal(
                unitId,
                patientId,
                date
            )

        fun showMARStatusScreenGlobal(unitId: Int): NavDirections =
            co.uk.velmelin.vcare.emar.v2.MainNavigationDirections.showMARStatusScreenGlobal(unitId)

        /**
         * offlineTotalRecordsCount defaults to 0 here, so a caller that wants the real count shown
         * must pass it in.
         */
        fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
            co.uk.velmelin.vcare.emar.v2.MainNavigationDirections.showAboutScreenGlobal(
                unitId,
                offlineTotalRecordsCount
            )

        fun showSettingsScreenGlobal(unitId: Int): NavDirections =
            co.uk.velmelin.vcare.emar.v2.MainNavigationDirections.showSettingsScreenGlobal(unitId)

        /**
         * Both ids may be null and are forwarded without any check.
         */
        fun showConsultationScreenGlobal(
            consultationId: String?,
            serviceUserId: String?
        ): NavDirections =
            co.uk.velmelin.vcare.emar.v2.MainNavigationDirections.showConsultationScreenGlobal(
                consultationId,
                serviceUserId
            )

        /**
         * Has the same parameters and the same default as showAboutScreenGlobal.
         */
        fun showWitnessPinSetupScreenGlobal(
            unitId: Int,
            offlineTotalRecordsCount: Int = 0
        ): NavDirections = co.uk.velmelin.vcare.emar.v2.MainNavigationDirections.showWitnessPinSetupScreenGlobal(
                unitId,
                offlineTotalRecordsCount
            )
    }
}
