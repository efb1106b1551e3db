/*
 * Exposes every global navigation action of the main graph to the body-weight vital dialog,
 * forwarding each call unchanged to MainNavigationDirections. Each function returns a
 * NavDirections for the caller to pass to a NavController; none of them navigates by itself. The
 * private constructor leaves the companion functions as the only entry points.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import org.joda.time.LocalDate

class BodyWeightVitalDialogDirections private constructor() {
  companion object {
    /**
     * isEditMode defaults to false, so callers opening an existing administration for editing must
     * pass true explicitly.
     */
    fun showBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      administration: PatientMedicineAdministrationStatusRecordId,
      date: LocalDate,
      isEditMode: Boolean = false
    ): NavDirections =
        MainNavigationDirections.showBodyMapScreen(medicationId, unitId, serviceUserId,
            administration, date, isEditMode)

    /**
     * Works like showBodyMapScreen, but is keyed by a PRN task representation instead of an
     * administration record id.
     */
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

    fun showLoginScreenGlobal(): NavDirections = MainNavigationDirections.showLoginScreenGlobal()

    fun showPatientsListScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showPatientsListScreenGlobal(unitId)

    fun showVitalsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showVitalsScreenGlobal(unitId)

    /**
     * patientId is a nullable String here, unlike the Int patientId in BodyWeightVitalDialogArgs,
     * so the Int from the dialog's args has to be converted before it is passed.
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
     * offlineTotalRecordsCount defaults to 0, and the value is forwarded unchanged.
     */
    fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
        MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

    fun showSettingsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showSettingsScreenGlobal(unitId)

    fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?):
        NavDirections = MainNavigationDirections.showConsultationScreenGlobal(consultationId,
        serviceUserId)

    fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0):
        NavDirections = MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId,
        offlineTotalRecordsCount)
  }
}
