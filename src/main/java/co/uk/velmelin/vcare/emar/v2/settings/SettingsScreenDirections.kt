/*
 * Gives the settings screen its navigation actions. Each one passes its arguments unchanged and in
 * order to the MainNavigationDirections function of the same name and returns the NavDirections
 * for a NavController to follow. The private constructor leaves only the companion functions.
 * Default values for isEditMode (false) and offlineTotalRecordsCount (0) are applied here before
 * forwarding, so callers may leave those arguments out.
 */
package co.uk.velmelin.vcare.emar.v2.settings

import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import org.joda.time.LocalDate

class SettingsScreenDirections private constructor() {
  companion object {
    /**
     * Opens the body map for one administration record; isEditMode is false unless the caller
     * passes true.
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
        medicationId, unitId, serviceUserId, administration, date, isEditMode)

    /**
     * Same as showBodyMapScreen, but keyed by a PRN task representation instead of an
     * administration record.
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
        medicationId, unitId, serviceUserId, representation, date, isEditMode)

    /**
     * The login action takes no arguments.
     */
    fun showLoginScreenGlobal(): NavDirections = MainNavigationDirections.showLoginScreenGlobal()

    fun showPatientsListScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showPatientsListScreenGlobal(unitId)

    fun showVitalsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showVitalsScreenGlobal(unitId)

    /**
     * patientId may be null; unitId and date are required.
     */
    fun showVitalsDetailsScreenGlobal(
      unitId: Int,
      patientId: String?,
      date: LocalDate
    ): NavDirections =
        MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId, date)

    fun showMARStatusScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showMARStatusScreenGlobal(unitId)

    /**
     * For example, showAboutScreenGlobal(5) forwards (5, 0).
     */
    fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
        MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

    fun showSettingsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showSettingsScreenGlobal(unitId)

    /**
     * Either id may be null.
     */
    fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?): NavDirections
        = MainNavigationDirections.showConsultationScreenGlobal(consultationId, serviceUserId)

    /**
     * Uses the same default count as the about action, so a single unitId argument forwards a
     * count of 0.
     */
    fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0):
        NavDirections = MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId,
        offlineTotalRecordsCount)
  }
}
