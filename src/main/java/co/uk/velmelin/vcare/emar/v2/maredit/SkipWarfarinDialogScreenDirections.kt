/*
 * Builds the navigation requests that lead away from the skip-warfarin dialog. Three actions carry
 * their own argument bundles, and the body map and global screens are forwarded to
 * MainNavigationDirections. A caller gets a NavDirections from a companion function and hands it
 * to the navigation controller, which reads actionId to pick the destination and arguments to fill
 * it. Each arguments getter builds a new Bundle on every read, picks Parcelable or Serializable
 * storage per type at run time, and throws if a type supports neither.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import java.io.Serializable
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * The private constructor means no instance can be made, so callers only use the companion
 * functions.
 */
class SkipWarfarinDialogScreenDirections private constructor() {
  public companion object {
    /**
     * editedRecordIndex defaults to 0, so a caller that leaves it out opens the dialog at the
     * first record of administrations.
     */
    public fun showTakeWarfarinDialog(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      administrations: PatientMedicineAdministrationStatusRecordId.List,
      submitBackDestinationId: Int,
      editedRecordIndex: Int = 0,
    ): NavDirections = ShowTakeWarfarinDialog(patientId, unitId, date, administrations,
        submitBackDestinationId, editedRecordIndex)

    /**
     * When currentIndex and isEditMode are left out they are 0 and false, and both are still
     * written into the bundle.
     */
    public fun showScanner(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      drugAdministrationIds: PatientMedicineAdministrationStatusRecordId.List,
      submitBackDestinationId: Int,
      currentIndex: Int = 0,
      isEditMode: Boolean = false,
    ): NavDirections = ShowScanner(patientId, unitId, date, drugAdministrationIds,
        submitBackDestinationId, currentIndex, isEditMode)

    /**
     * The two nullable arguments have no defaults, so every caller must pass them, even when the
     * value is null.
     */
    public fun showSiblingTaskDialogScreen(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      drugAdministrationId: PatientMedicineAdministrationStatus.Id,
      lastDispensationTime: LocalTime?,
      siblingTaskRemoteId: String?,
    ): NavDirections = ShowSiblingTaskDialogScreen(patientId, unitId, date,
        drugAdministrationId, lastDispensationTime, siblingTaskRemoteId)

    /**
     * Returns the object built by MainNavigationDirections unchanged, so its action id and bundle
     * keys are defined there and not in this class.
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

    public fun showPRNBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      representation: PRNTaskRepresentation,
      date: LocalDate,
      isEditMode: Boolean = false,
    ): NavDirections = MainNavigationDirections.showPRNBodyMapScreen(medicationId, unitId,
        serviceUserId, representation, date, isEditMode)

    /**
     * This and the following global functions only forward their arguments and add nothing of
     * their own.
     */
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
     * When offlineTotalRecordsCount is left out, the default of 0 is filled in here, so the
     * forwarded call always gets an explicit value.
     */
    public fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0):
        NavDirections = MainNavigationDirections.showAboutScreenGlobal(unitId,
        offlineTotalRecordsCount)

    public fun showSettingsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showSettingsScreenGlobal(unitId)

    public fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?):
        NavDirections = MainNavigationDirections.showConsultationScreenGlobal(consultationId,
        serviceUserId)

    public fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0):
        NavDirections = MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId,
        offlineTotalRecordsCount)
  }

  /**
   * As a data class, two requests with equal fields compare equal and share a hash code.
   */
  private data class ShowTakeWarfarinDialog(
    public val patientId: String,
    public val unitId: Int,
    public val date: LocalDate,
    public val administrations: PatientMedicineAdministrationStatusRecordId.List,
    public val submitBackDestinationId: Int,
    public val editedRecordIndex: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.showTakeWarfarinDialog

    /**
     * The getter runs on each access and returns a new Bundle each time, so changing the returned
     * Bundle does not change this object.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("patientId", this.patientId)
        result.putInt("unitId", this.unitId)
        // The check tests the declared class and not the value, so each call takes the same
        // branch. Joda's LocalDate implements Serializable, so the date is stored with
        // putSerializable.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putSerializable("date", this.date as Serializable)
        } else {
          // This is reached only if a type implements neither interface, and it fails the whole
          // navigation call rather than leaving the key out.
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The index is always written, even at its default of 0, so the receiving screen always
        // finds the key.
        result.putInt("editedRecordIndex", this.editedRecordIndex)
        // If the list type implemented both interfaces, the Parcelable branch would win because it
        // is tested first.
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
          result.putParcelable("administrations", this.administrations as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
          result.putSerializable("administrations", this.administrations as Serializable)
        } else {
          throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Bundle entries are looked up by key, so the order of these put calls has no effect on
        // what the receiver reads.
        result.putInt("submitBackDestinationId", this.submitBackDestinationId)
        return result
      }
  }

  private data class ShowScanner(
    public val patientId: String,
    public val unitId: Int,
    public val date: LocalDate,
    public val drugAdministrationIds: PatientMedicineAdministrationStatusRecordId.List,
    public val submitBackDestinationId: Int,
    public val currentIndex: Int = 0,
    public val isEditMode: Boolean = false,
  ) : NavDirections {
    /**
     * The navigation controller uses this id to pick the scanner action from the graph that holds
     * it.
     */
    public override val actionId: Int = R.id.showScanner

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("patientId", this.patientId)
        result.putInt("unitId", this.unitId)
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putSerializable("date", this.date as Serializable)
        } else {
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same list type is stored here under the key drugAdministrationIds rather than
        // administrations, and the receiver must read it by this name.
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
          result.putParcelable("drugAdministrationIds", this.drugAdministrationIds as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
          result.putSerializable("drugAdministrationIds", this.drugAdministrationIds as
              Serializable)
        } else {
          throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("currentIndex", this.currentIndex)
        result.putInt("submitBackDestinationId", this.submitBackDestinationId)
        // isEditMode is stored as a boolean, so the false default still produces an entry.
        result.putBoolean("isEditMode", this.isEditMode)
        return result
      }
  }

  private data class ShowSiblingTaskDialogScreen(
    public val patientId: String,
    public val unitId: Int,
    public val date: LocalDate,
    public val drugAdministrationId: PatientMedicineAdministrationStatus.Id,
    public val lastDispensationTime: LocalTime?,
    public val siblingTaskRemoteId: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.showSiblingTaskDialogScreen

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("patientId", this.patientId)
        result.putInt("unitId", this.unitId)
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putSerializable("date", this.date as Serializable)
        } else {
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The administration id follows the same rule as the date: its declared class decides the
        // put method, and the value is cast to match.
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
          result.putParcelable("drugAdministrationId", this.drugAdministrationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
          result.putSerializable("drugAdministrationId", this.drugAdministrationId as Serializable)
        } else {
          throw UnsupportedOperationException(PatientMedicineAdministrationStatus.Id::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The casts are nullable because lastDispensationTime may be null, and a non-null cast of
        // null would throw. With them, the key is stored with a null value. Joda's LocalTime is
        // Serializable, so the second branch runs.
        if (Parcelable::class.java.isAssignableFrom(LocalTime::class.java)) {
          result.putParcelable("lastDispensationTime", this.lastDispensationTime as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocalTime::class.java)) {
          result.putSerializable("lastDispensationTime", this.lastDispensationTime as Serializable?)
        } else {
          throw UnsupportedOperationException(LocalTime::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null siblingTaskRemoteId is still written, so the key is present with a null value.
        result.putString("siblingTaskRemoteId", this.siblingTaskRemoteId)
        return result
      }
  }
}
