/*
 * Builds the navigation actions that lead away from the witness PIN setup screen. Only the MAR
 * status action has its own NavDirections type here. Every other factory passes its arguments
 * unchanged to MainNavigationDirections. The constructor is private, so callers can only use the
 * companion functions.
 */
package co.uk.velmelin.vcare.emar.v2.witness

import android.os.Bundle

import androidx.navigation.NavDirections

import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation

import org.joda.time.LocalDate

class WitnessPinSetupScreenDirections private constructor() {
  /**
   * The NavDirections for the MAR status action, which pairs the generated action id with a Bundle
   * holding unitId.
   */
  private data class ShowMARStatusScreen(
    val unitId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.showMARStatusScreen

    /**
     * A getter, so each read builds a fresh Bundle from the current unitId.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("unitId", this.unitId)
      return result
    }
  }

    companion object {
        /**
         * Callers see only the NavDirections interface, so the private class stays hidden.
         */
        fun showMARStatusScreen(unitId: Int): NavDirections =
            WitnessPinSetupScreenDirections.ShowMARStatusScreen(unitId)

        /**
         * isEditMode defaults to false, so callers that only view the body map can leave it out.
         */
        fun showBodyMapScreen(
          medicationId: Int,
            unitId: Int,
            serviceUserId: String,
            administration: PatientMedicineAdministrationStatusRecordId,
            date: LocalDate,
            isEditMode: Boolean = false,
        ) = MainNavigationDirections.showBodyMapScreen(
            medicationId,
            unitId,
            serviceUserId,
            administration,
            date,
            isEditMode
        )

        /**
         * This has the same shape as showBodyMapScreen, but it carries a PRNTaskRepresentation in
         * place of an administration record id.
         */
        fun showPRNBodyMapScreen(
          medicationId: Int,
            unitId: Int,
            serviceUserId: String,
            representation: PRNTaskRepresentation,
            date: LocalDate,
            isEditMode: Boolean = false,
        ) = MainNavigationDirections.showPRNBodyMapScreen(
            medicationId,
            unitId,
            serviceUserId,
            representation,
            date,
            isEditMode
        )

        fun showLoginScreenGlobal() = MainNavigationDirections.showLoginScreenGlobal()

        fun showPatientsListScreenGlobal(unitId: Int) =
            MainNavigationDirections.showPatientsListScreenGlobal(unitId)

        fun showVitalsScreenGlobal(unitId: Int) =
            MainNavigationDirections.showVitalsScreenGlobal(unitId)

        /**
         * patientId is nullable here and passed through as it is.
         */
        fun showVitalsDetailsScreenGlobal(
            unitId: Int,
            patientId: String?,
            date: LocalDate,
        ) = MainNavigationDirections.showVitalsDetailsScreenGlobal(
            unitId,
            patientId,
            date
        )

        fun showMARStatusScreenGlobal(unitId: Int) =
            MainNavigationDirections.showMARStatusScreenGlobal(unitId)

        /**
         * The count defaults to 0, matching the default in WitnessPinSetupScreenArgs.
         */
        fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount : Int = 0) =
            MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

        fun showSettingsScreenGlobal(unitId: Int) =
            MainNavigationDirections.showSettingsScreenGlobal(unitId)

        fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?) =
            MainNavigationDirections.showConsultationScreenGlobal(consultationId, serviceUserId)

        /**
         * Reopens this same screen through the global action, so a caller can replace the UserId;
         * the count again defaults to 0.
         */
        fun showWitnessPinSetupScreenGlobal(UserId: Int, offlineTotalRecordsCount : Int = 0) =
            MainNavigationDirections.showWitnessPinSetupScreenGlobal(UserId, offlineTotalRecordsCount)
    }
}
