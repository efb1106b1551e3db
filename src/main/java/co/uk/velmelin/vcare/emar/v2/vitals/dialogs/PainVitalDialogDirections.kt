/*
 * Exposes the navigation actions available from the pain vital dialog as NavDirections factories.
 * Every function forwards its arguments unchanged to the MainNavigationDirections function of the
 * same name and returns that result. The destinations and argument bundles are therefore decided
 * there and not here.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import org.joda.time.LocalDate

/**
 * The private constructor means the class cannot be instantiated from outside, which leaves the
 * companion functions as the entry points.
 */
class PainVitalDialogDirections private constructor() {
  companion object {
    /**
     * isEditMode defaults to false, so callers can omit it when the edit mode is not wanted; the
     * PRN variant below has the same default.
     */
    fun showBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      administration: PatientMedicineAdministrationStatusRecordId,
      date: LocalDate,
      isEditMode: Boolean = false
    ): NavDirections =
        MainNavigationDirections.showBodyMapScreen(medicationId, unitId, serviceUserId, administration,
        date, isEditMode)

    fun showPRNBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      representation: PRNTaskRepresentation,
      date: LocalDate,
      isEditMode: Boolean = false
    ): NavDirections =
        MainNavigationDirections.showPRNBodyMapScreen(medicationId, unitId, serviceUserId,
        representation, date, isEditMode)

    fun showLoginScreenGlobal(): NavDirections =
        MainNavigationDirections.showLoginScreenGlobal()

    fun showPatientsListScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showPatientsListScreenGlobal(unitId)

    fun showVitalsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showVitalsScreenGlobal(unitId)

    /**
     * patientId is nullable here, unlike the String serviceUserId taken by the body map actions,
     * and it is passed on as given, null included.
     */
    fun showVitalsDetailsScreenGlobal(
      unitId: Int,
      patientId: String?,
      date: LocalDate
    ): NavDirections = MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId, date)

    fun showMARStatusScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showMARStatusScreenGlobal(unitId)

    /**
     * offlineTotalRecordsCount defaults to 0 when omitted; the witness PIN setup action below uses
     * the same default.
     */
    fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
        MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

    fun showSettingsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showSettingsScreenGlobal(unitId)

    fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?):
        NavDirections =
        MainNavigationDirections.showConsultationScreenGlobal(consultationId, serviceUserId)

    fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0):
        NavDirections =
        MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId, offlineTotalRecordsCount)
  }
}
