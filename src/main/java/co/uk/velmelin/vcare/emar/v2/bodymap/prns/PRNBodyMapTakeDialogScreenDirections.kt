/*
 * Provides the navigation targets reachable from the PRN body map take dialog, each built as a
 * NavDirections value. Every function hands its arguments unchanged to the matching global action
 * in MainNavigationDirections, so the argument list and its order must match that action. The
 * private constructor leaves the companion functions as the only way in. Some arguments get
 * defaults here: isEditMode is false and offlineTotalRecordsCount is 0.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns

import androidx.navigation.NavDirections

import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation

import org.joda.time.LocalDate

class PRNBodyMapTakeDialogScreenDirections private constructor() {
  companion object {
    /**
     * Opens the standard body map for a recorded administration, while the next function opens the
     * PRN version, which takes a PRNTaskRepresentation instead.
     */
    fun showBodyMapScreen(
       medicationId: Int,
       unitId: Int,
       serviceUserId: String,
       administration: PatientMedicineAdministrationStatusRecordId,
       date: LocalDate,
       isEditMode: Boolean = false,
    ): NavDirections = MainNavigationDirections.showBodyMapScreen(medicationId, unitId, serviceUserId,
        administration, date, isEditMode)

    fun showPRNBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      representation: PRNTaskRepresentation,
      date: LocalDate,
      isEditMode: Boolean = false,
    ): NavDirections = MainNavigationDirections.showPRNBodyMapScreen(medicationId, unitId, serviceUserId,
    representation, date, isEditMode)

    fun showLoginScreenGlobal(): NavDirections =
        MainNavigationDirections.showLoginScreenGlobal()

    fun showPatientsListScreenGlobal(
       unitId: Int,
    ): NavDirections = MainNavigationDirections.showPatientsListScreenGlobal(unitId)

    fun showVitalsScreenGlobal(
       unitId: Int,
    ): NavDirections = MainNavigationDirections.showVitalsScreenGlobal(unitId)

    /**
     * patientId may be null here, while date is required.
     */
    fun showVitalsDetailsScreenGlobal(
      unitId: Int,
      patientId: String?,
      date: LocalDate,
    ): NavDirections = MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId, date)

    fun showMARStatusScreenGlobal(
       unitId: Int,
    ): NavDirections = MainNavigationDirections.showMARStatusScreenGlobal(unitId)

    /**
     * The offline records count defaults to 0 when the caller has no count to pass.
     */
    fun showAboutScreenGlobal(
       unitId: Int,
       offlineTotalRecordsCount: Int = 0,
    ): NavDirections = MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

    fun showSettingsScreenGlobal(
       unitId: Int,
    ): NavDirections = MainNavigationDirections.showSettingsScreenGlobal(unitId)

    /**
     * Both ids may be null, and they are passed through as they are.
     */
    fun showConsultationScreenGlobal(
      consultationId: String?,
      serviceUserId: String?
    ): NavDirections = MainNavigationDirections.showConsultationScreenGlobal(consultationId, serviceUserId)

    fun showWitnessPinSetupScreenGlobal(
      unitId: Int,
      offlineTotalRecordsCount: Int = 0,
    ): NavDirections = MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId, offlineTotalRecordsCount)
  }
}
