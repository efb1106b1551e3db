/*
 * Builds navigation directions for the body-map skip dialog: one local action opens the
 * manager-authorization dialog, and the other factory functions pass their arguments straight to
 * MainNavigationDirections for body-map screens and global destinations. Callers reach everything
 * through the companion object, because the outer class has a private constructor and the local
 * action type is private, so callers only ever see NavDirections. The local action packs its five
 * values into a new Bundle each time its arguments are read.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRemoteIdsList
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import java.io.Serializable
import org.joda.time.LocalDate

class BodyMapSkipDialogScreenDirections private constructor() {

  /**
   * Holds the arguments for the manager-authorization action; as a data class, two instances with
   * the same five values compare equal.
   */
  private data class ShowManagerAuthorizationDialogScreen(
    val administrations: PatientMedicineAdministrationStatusRecordId.List,
    val prnTaskRemoteIds: PRNTaskRemoteIdsList,
    val unitId: Int,
    val serviceUserId: Int,
    val medicationId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.showManagerAuthorizationDialogScreen

    /**
     * Built fresh on every read: the two id lists are stored as Parcelable or Serializable
     * depending on which interface their class implements, checked by reflection, and the three
     * ints are stored directly, each under a key equal to its property name.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried first, so a class implementing both interfaces is stored as
        // Parcelable; if it implements neither, reading arguments throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
          result.putParcelable("administrations", this.administrations as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
          result.putSerializable("administrations", this.administrations as Serializable)
        } else {
          throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Same check as above, applied to the PRN task id list.
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRemoteIdsList::class.java)) {
          result.putParcelable("prnTaskRemoteIds", this.prnTaskRemoteIds as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PRNTaskRemoteIdsList::class.java)) {
          result.putSerializable("prnTaskRemoteIds", this.prnTaskRemoteIds as Serializable)
        } else {
          throw UnsupportedOperationException(PRNTaskRemoteIdsList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putInt("unitId", this.unitId)
        result.putInt("serviceUserId", this.serviceUserId)
        result.putInt("medicationId", this.medicationId)
        return result
      }
  }

  companion object {
    /**
     * This is the only way to create the local action, and it wraps the values without checking
     * them.
     */
    fun showManagerAuthorizationDialogScreen(
      administrations: PatientMedicineAdministrationStatusRecordId.List,
      prnTaskRemoteIds: PRNTaskRemoteIdsList,
      unitId: Int,
      serviceUserId: Int,
      medicationId: Int
    ): NavDirections = ShowManagerAuthorizationDialogScreen(administrations, prnTaskRemoteIds, unitId, serviceUserId, medicationId)

    /**
     * isEditMode defaults to false when the caller leaves it out, and the same default applies to
     * the PRN variant below.
     */
    fun showBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      administration: PatientMedicineAdministrationStatusRecordId,
      date: LocalDate,
      isEditMode: Boolean = false
    ): NavDirections =
      MainNavigationDirections.showBodyMapScreen(medicationId, unitId, serviceUserId, administration, date, isEditMode)

    fun showPRNBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      representation: PRNTaskRepresentation,
      date: LocalDate,
      isEditMode: Boolean = false
    ): NavDirections =
      MainNavigationDirections.showPRNBodyMapScreen(medicationId, unitId, serviceUserId, representation, date, isEditMode)

    /**
     * The global actions forward their parameters unchanged and return whatever
     * MainNavigationDirections builds.
     */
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
     * offlineTotalRecordsCount defaults to 0 here and in the witness PIN setup action.
     */
    fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
      MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

    fun showSettingsScreenGlobal(unitId: Int): NavDirections =
      MainNavigationDirections.showSettingsScreenGlobal(unitId)

    fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?): NavDirections =
      MainNavigationDirections.showConsultationScreenGlobal(consultationId, serviceUserId)

    fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
      MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId, offlineTotalRecordsCount)
  }
}
