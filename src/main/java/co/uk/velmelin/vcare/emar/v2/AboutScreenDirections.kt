/*
 * Lists the navigation actions available from the About screen. Each method only forwards its
 * arguments, and its defaults, to the method of the same name in MainNavigationDirections. The
 * private constructor leaves the companion object as the only way to use it. Because of this
 * forwarding, any change to an action's parameters has to be made in both places, or calls from
 * this screen will stop compiling or will pass the wrong values.
 */
package co.uk.velmelin.vcare.emar.v2

import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import org.joda.time.LocalDate

class AboutScreenDirections private constructor() {
  companion object {
    fun showBodyMapScreen(
        medicationId: Int,
        unitId: Int,
        serviceUserId: String,
        administration: PatientMedicineAdministrationStatusRecordId,
        date: LocalDate,
        isEditMode: Boolean = false,
    ): NavDirections = MainNavigationDirections.showBodyMapScreen(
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
        date: LocalDate,
        isEditMode: Boolean = false,
    ): NavDirections = MainNavigationDirections.showPRNBodyMapScreen(
        medicationId,
        unitId,
        serviceUserId,
        representation,
        date,
        isEditMode
    )

    fun showLoginScreenGlobal(): NavDirections = MainNavigationDirections.showLoginScreenGlobal()

    fun showPatientsListScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showPatientsListScreenGlobal(unitId)

    fun showVitalsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showVitalsScreenGlobal(unitId)

    fun showVitalsDetailsScreenGlobal(unitId: Int, patientId: String?, date: LocalDate): NavDirections =
        MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId, date)

    fun showMARStatusScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showMARStatusScreenGlobal(unitId)

    /**
     * The default of 0 matches the default offlineTotalRecordsCount in AboutScreenArgs, so a
     * caller that omits the count gets a banner showing no records.
     */
    fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
        MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

    fun showSettingsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showSettingsScreenGlobal(unitId)

    fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?): NavDirections =
        MainNavigationDirections.showConsultationScreenGlobal(consultationId, serviceUserId)

    /**
     * This takes the same unitId and offline count pair as the About screen action, with the same
     * default of 0.
     */
    fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
        MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId, offlineTotalRecordsCount)
  }
}
