/*
 * Builds the navigation actions that can be taken from the warfarin-taking dialog, each returned
 * as a NavDirections carrying an action id and an argument Bundle. The skip-warfarin action is
 * local: its companion function wraps the arguments in a private data class, whose getter packs
 * each field into a Bundle under a fixed key. All the other functions pass their arguments
 * unchanged to the matching MainNavigationDirections global action. No state is shared, so the
 * functions can be called in any order.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentationList
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * The private constructor blocks instances, so callers can only reach the companion's functions.
 */
public class TakeWarfarinDialogScreenDirections private constructor() {
  public companion object {
    /**
     * @param patientId
     * @param unitId
     * @param date
     * @param administrations
     * @param submitBackDestinationId
     * @param prnTaskRepresentationList
     * @param editedRecordIndex with default: 0
     */
    public fun showSkipWarfarinDialog(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      administrations: PatientMedicineAdministrationStatusRecordId.List,
      submitBackDestinationId: Int,
      prnTaskRepresentationList: PRNTaskRepresentationList?,
      editedRecordIndex: Int = 0,
    ): NavDirections = ShowSkipWarfarinDialog(patientId, unitId, date, administrations,
        submitBackDestinationId, prnTaskRepresentationList, editedRecordIndex)

    /**
     * Delegates to the global body-map action. isEditMode defaults to false when the caller leaves
     * it out.
     */
    public fun showBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      administration: PatientMedicineAdministrationStatusRecordId,
      date: LocalDate,
      isEditMode: Boolean = false,
    ): NavDirections = MainNavigationDirections.showBodyMapScreen(medicationId, unitId,
        serviceUserId, administration, date, isEditMode)

    /**
     * Same as showBodyMapScreen, but for a PRN task representation instead of an administration
     * record id.
     */
    public fun showPRNBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      representation: PRNTaskRepresentation,
      date: LocalDate,
      isEditMode: Boolean = false,
    ): NavDirections = MainNavigationDirections.showPRNBodyMapScreen(medicationId, unitId,
        serviceUserId, representation, date, isEditMode)

    public fun showLoginScreenGlobal(): NavDirections = MainNavigationDirections.showLoginScreenGlobal()

    public fun showPatientsListScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showPatientsListScreenGlobal(unitId)

    public fun showVitalsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showVitalsScreenGlobal(unitId)

    public fun showVitalsDetailsScreenGlobal(
      unitId: Int,
      patientId: String?,
      date: LocalDate,
    ): NavDirections = MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId,
        date)

    public fun showMARStatusScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showMARStatusScreenGlobal(unitId)

    /**
     * @param unitId
     * @param offlineTotalRecordsCount with default: 0
     */
    public fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0):
        NavDirections = MainNavigationDirections.showAboutScreenGlobal(unitId,
        offlineTotalRecordsCount)

    public fun showSettingsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showSettingsScreenGlobal(unitId)

    public fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?):
        NavDirections = MainNavigationDirections.showConsultationScreenGlobal(consultationId,
        serviceUserId)

    /**
     * @param unitId
     * @param offlineTotalRecordsCount with default: 0
     */
    public fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0):
        NavDirections = MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId,
        offlineTotalRecordsCount)
  }

  /**
   * As a data class, two instances with the same seven field values are equal and hash alike.
   * editedRecordIndex defaults to 0 here as well as in the factory.
   */
  private data class ShowSkipWarfarinDialog(
    public val patientId: String,
    public val unitId: Int,
    public val date: LocalDate,
    public val administrations: PatientMedicineAdministrationStatusRecordId.List,
    public val submitBackDestinationId: Int,
    public val prnTaskRepresentationList: PRNTaskRepresentationList?,
    public val editedRecordIndex: Int = 0,
  ) : NavDirections {
    /**
     * The navigation resource id of the skip-warfarin action, which a navigation controller uses
     * to find the destination.
     */
    public override val actionId: Int = R.id.showSkipWarfarinDialog

    /**
     * A new Bundle is built on every read. Keys match the property names exactly, so the receiving
     * screen must read those same strings.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("patientId", this.patientId)
        result.putInt("unitId", this.unitId)
        // The check tests the declared class, not the runtime value, so the same branch is taken
        // on every call. Joda's LocalDate is Serializable, so the date goes through
        // putSerializable.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putSerializable("date", this.date as Serializable)
        } else {
          // Thrown only if the class is neither Parcelable nor Serializable; the message's mention
          // of Enum is not checked by this code.
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The administrations list takes the same Parcelable-then-Serializable route, and its key
        // is always written because the value is non-null.
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
          result.putParcelable("administrations", this.administrations as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
          result.putSerializable("administrations", this.administrations as Serializable)
        } else {
          throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written as a plain int; the receiver is given only the id and decides what to do with
        // it.
        result.putInt("submitBackDestinationId", this.submitBackDestinationId)
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
          // The cast is to a nullable type, so a null list is stored as a null value under the key
          // rather than leaving the key out.
          result.putParcelable("prnTaskRepresentationList", this.prnTaskRepresentationList as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
          result.putSerializable("prnTaskRepresentationList", this.prnTaskRepresentationList as
              Serializable?)
        } else {
          // This throw fires only when PRNTaskRepresentationList is neither Parcelable nor
          // Serializable, even if the value itself is null.
          throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Always written, so the receiver gets 0 when the caller used the default.
        result.putInt("editedRecordIndex", this.editedRecordIndex)
        return result
      }
  }
}
