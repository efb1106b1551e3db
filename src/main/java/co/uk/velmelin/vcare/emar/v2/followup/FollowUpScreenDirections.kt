/*
 * Lists the navigation actions reachable from the follow-up screen. Each one forwards its
 * arguments unchanged to MainNavigationDirections and returns NavDirections for a navigation
 * controller to run. The private constructor leaves the companion functions as the only way in.
 * The two body-map actions differ only in how they identify the dose. One takes an administration
 * record id and the other a PRN representation.
 */
package co.uk.velmelin.vcare.emar.v2.followup

import androidx.navigation.NavDirections

import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation

import org.joda.time.LocalDate

class FollowUpScreenDirections private constructor() {
    companion object {
        /**
         * isEditMode defaults to false, so callers must pass true to open the body map for
         * editing.
         */
        fun showBodyMapScreen(
            medicationId: Int,
            unitId: Int,
            serviceUserId: String,
            administration: PatientMedicineAdministrationStatusRecordId,
            date: LocalDate,
            isEditMode: Boolean = false
        ): NavDirections =
            MainNavigationDirections.showBodyMapScreen(
                medicationId, unitId, serviceUserId, administration, date, isEditMode
            )

        /**
         * Passes the whole PRN representation instead of an administration id, with the same
         * edit-mode default.
         */
        fun showPRNBodyMapScreen(
            medicationId: Int,
            unitId: Int,
            serviceUserId: String,
            representation: PRNTaskRepresentation,
            date: LocalDate,
            isEditMode: Boolean = false
        ): NavDirections =
            MainNavigationDirections.showPRNBodyMapScreen(
                medicationId, unitId, serviceUserId, representation, date, isEditMode
            )

        fun showLoginScreenGlobal(): NavDirections = MainNavigationDirections.showLoginScreenGlobal()

        fun showPatientsListScreenGlobal(unitId: Int): NavDirections =
            MainNavigationDirections.showPatientsListScreenGlobal(unitId)

        fun showVitalsScreenGlobal(unitId: Int): NavDirections =
            MainNavigationDirections.showVitalsScreenGlobal(unitId)

        /**
         * A null patientId is forwarded as it is.
         */
        fun showVitalsDetailsScreenGlobal(
            unitId: Int,
            patientId: String?,
            date: LocalDate
        ): NavDirections =
            MainNavigationDirections.showVitalsDetailsScreenGlobal(
                unitId,
                patientId,
                date
            )

        fun showMARStatusScreenGlobal(
            unitId: Int
        ): NavDirections =
            MainNavigationDirections.showMARStatusScreenGlobal(unitId)

        /**
         * offlineTotalRecordsCount is 0 when the caller leaves it out.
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
         * Both ids may be null and are passed through without checks.
         */
        fun showConsultationScreenGlobal(
            consultationId: String?,
            serviceUserId: String?
        ): NavDirections =
            MainNavigationDirections.showConsultationScreenGlobal(consultationId, serviceUserId)


        /**
         * Uses the same default offline count of 0 as the about action.
         */
        fun showWitnessPinSetupScreenGlobal(
            unitId: Int,
            offlineTotalRecordsCount: Int = 0
        ): NavDirections =
            MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId, offlineTotalRecordsCount)
    }
}
