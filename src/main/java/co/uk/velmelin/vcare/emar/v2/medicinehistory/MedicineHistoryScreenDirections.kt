/*
 * Navigation actions available from the medicine history screen. Each is a thin wrapper that
 * forwards its parameters unchanged to the matching MainNavigationDirections function and returns
 * its NavDirections. The private constructor leaves the companion functions as the only entry
 * points. Nullable parameters such as patientId, consultationId and serviceUserId are passed
 * through as given, with no checks here.
 */
package co.uk.velmelin.vcare.emar.v2.medicinehistory

import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import org.joda.time.LocalDate

class MedicineHistoryScreenDirections private constructor() {
  companion object {
    /**
     * isEditMode defaults to false here and is always passed on explicitly. When a caller omits
     * it, this default decides the mode, not any default in MainNavigationDirections.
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
     * Same as showBodyMapScreen, but keyed by a PRN task representation instead of an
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

    fun showVitalsScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showVitalsScreenGlobal(unitId)

    fun showVitalsDetailsScreenGlobal(
      unitId: Int,
      patientId: String?,
      date: LocalDate
    ): NavDirections =
        MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId, date)

    fun showMARStatusScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showMARStatusScreenGlobal(unitId)

    /**
     * offlineTotalRecordsCount defaults to 0 when omitted. As with isEditMode, this wrapper's
     * default is the value that gets forwarded.
     */
    fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
        MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

    fun showSettingsScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showSettingsScreenGlobal(unitId)

    fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?): NavDirections =
        MainNavigationDirections.showConsultationScreenGlobal(consultationId, serviceUserId)

    fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
        MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId, offlineTotalRecordsCount)
  }
}
