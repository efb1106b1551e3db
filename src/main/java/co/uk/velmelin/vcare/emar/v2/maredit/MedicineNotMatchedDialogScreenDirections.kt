/*
 * Navigation actions for the medicine-not-matched dialog, each delegating to
 * MainNavigationDirections with its arguments passed through unchanged. The private constructor
 * keeps the class from being created, so callers use the companion functions and hand the returned
 * NavDirections to a navigator. Defaults such as isEditMode = false and offlineTotalRecordsCount =
 * 0 apply only when the caller leaves that argument out.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import org.joda.time.LocalDate

public class MedicineNotMatchedDialogScreenDirections private constructor() {
  public companion object {
    /**
     * Opens the body map for one MAR administration record on the given date; isEditMode is
     * forwarded as given.
     */
    public fun showBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      administration: PatientMedicineAdministrationStatusRecordId,
      date: LocalDate,
      isEditMode: Boolean = false
    ): NavDirections = MainNavigationDirections.showBodyMapScreen(medicationId, unitId,
        serviceUserId, administration, date, isEditMode)

    /**
     * PRN form of showBodyMapScreen, with the same arguments except that a PRNTaskRepresentation
     * replaces the administration record id.
     */
    public fun showPRNBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      representation: PRNTaskRepresentation,
      date: LocalDate,
      isEditMode: Boolean = false
    ): NavDirections = MainNavigationDirections.showPRNBodyMapScreen(medicationId, unitId,
        serviceUserId, representation, date, isEditMode)

    public fun showLoginScreenGlobal(): NavDirections = MainNavigationDirections.showLoginScreenGlobal()

    public fun showPatientsListScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showPatientsListScreenGlobal(unitId)

    public fun showVitalsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showVitalsScreenGlobal(unitId)

    /**
     * patientId is nullable and forwarded as is, so a null reaches the target screen without any
     * check here.
     */
    public fun showVitalsDetailsScreenGlobal(
      unitId: Int,
      patientId: String?,
      date: LocalDate
    ): NavDirections = MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId,
        date)

    public fun showMARStatusScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showMARStatusScreenGlobal(unitId)

    public fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
        MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

    public fun showSettingsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showSettingsScreenGlobal(unitId)

    public fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?): NavDirections =
        MainNavigationDirections.showConsultationScreenGlobal(consultationId, serviceUserId)

    public fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
        MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId, offlineTotalRecordsCount)
  }
}
