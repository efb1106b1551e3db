/*
 * Builds the navigation actions available from one screen, each returned as a NavDirections that
 * pairs an actionId with an arguments Bundle holding the caller's values. Five companion functions
 * build private data classes defined further down, and the remaining functions forward to
 * MainNavigationDirections for actions shared across the app. Each data class keeps its values as
 * fields and writes them into a new Bundle under fixed string keys only when arguments is read.
 * Object-typed values go in as Parcelable if their class implements it, otherwise as Serializable,
 * and otherwise reading arguments throws UnsupportedOperationException. No state is kept between
 * calls, so the functions can be called in any order.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction
import java.io.Serializable
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * The private constructor means no instance can be made, so every action is reached through the
 * companion functions.
 */
class SkipPRNDialogScreenDirections private constructor() {
  companion object {
    /**
     * Returns the local ShowManagerAuthorizationDialogScreen; both list arguments are checked for
     * Parcelable or Serializable only once arguments is read, not here.
     */
    fun showManagerAuthorizationDialogScreen(
      administrations: PatientMedicineAdministrationStatusRecordId.List,
      prnTaskRemoteIds: PRNTaskRemoteIdsList,
      unitId: Int,
      serviceUserId: Int,
      medicationId: Int
    ): NavDirections =
        ShowManagerAuthorizationDialogScreen(administrations, prnTaskRemoteIds, unitId,
            serviceUserId, medicationId)

    /**
     * The four Boolean flags default to false, so callers that leave them out produce a Bundle
     * with each flag set to false rather than leaving the key out.
     */
    fun showPRNTakeDialog(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      prnTaskRepresentationList: PRNTaskRepresentationList,
      submitBackDestinationId: Int,
      takeDialogDispensationAction: TakeDialogDispensationAction,
      enablePainLevel: Boolean = false,
      enableBloodSugarLevel: Boolean = false,
      isEditing: Boolean = false,
      isWarningDialogShown: Boolean = false
    ): NavDirections =
        ShowPRNTakeDialog(patientId, unitId, date, prnTaskRepresentationList,
            submitBackDestinationId, takeDialogDispensationAction, enablePainLevel,
            enableBloodSugarLevel, isEditing, isWarningDialogShown)

    /**
     * The representations list is later stored under the key "representations", not
     * "prnTaskRepresentationList" as in showPRNTakeDialog, so the receiving screen must read that
     * key.
     */
    fun showPRNScanner(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      representations: PRNTaskRepresentationList
    ): NavDirections = ShowPRNScanner(patientId, unitId, date, representations)

    /**
     * lastDispensationTime and siblingTaskRemoteId may be null; both keys are still written to the
     * Bundle, holding null.
     */
    fun showSiblingTaskDialogScreen(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      drugAdministrationId: PatientMedicineAdministrationStatus.Id,
      lastDispensationTime: LocalTime?,
      siblingTaskRemoteId: String?
    ): NavDirections =
        ShowSiblingTaskDialogScreen(patientId, unitId, date, drugAdministrationId,
            lastDispensationTime, siblingTaskRemoteId)

    /**
     * isEditMode defaults to false and is always written to the Bundle, so the destination always
     * finds a value under that key.
     */
    fun showBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      administration: PatientMedicineAdministrationStatusRecordId,
      date: LocalDate,
      isEditMode: Boolean = false
    ): NavDirections =
        ShowBodyMapScreen(medicationId, unitId, serviceUserId, administration, date, isEditMode)

    /**
     * Unlike showBodyMapScreen, this takes a single representation and forwards to
     * MainNavigationDirections, so its actionId and keys come from there rather than from a class
     * in this file.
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

    /**
     * This and the functions below only forward to MainNavigationDirections with the same
     * arguments, so an app-wide action can be started from here without a separate action for this
     * screen.
     */
    fun showLoginScreenGlobal(): NavDirections = MainNavigationDirections.showLoginScreenGlobal()

    fun showPatientsListScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showPatientsListScreenGlobal(unitId)

    fun showVitalsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showVitalsScreenGlobal(unitId)

    /**
     * patientId is nullable here and is passed through unchanged.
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
     * offlineTotalRecordsCount defaults to 0 when the caller leaves it out.
     */
    fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
        MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

    fun showSettingsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showSettingsScreenGlobal(unitId)

    fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?): NavDirections
        = MainNavigationDirections.showConsultationScreenGlobal(consultationId, serviceUserId)

    /**
     * offlineTotalRecordsCount defaults to 0 here too, matching showAboutScreenGlobal.
     */
    fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0):
        NavDirections = MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId,
            offlineTotalRecordsCount)
  }

  /**
   * As a data class it compares by its fields, so two actions built from equal values are equal;
   * being private, callers only ever see it as NavDirections.
   */
  private data class ShowManagerAuthorizationDialogScreen(
    val administrations: PatientMedicineAdministrationStatusRecordId.List,
    val prnTaskRemoteIds: PRNTaskRemoteIdsList,
    val unitId: Int,
    val serviceUserId: Int,
    val medicationId: Int
  ) : NavDirections {
    /**
     * The navigation component uses this id to look up the action and its destination.
     */
    override val actionId: Int = R.id.showManagerAuthorizationDialogScreen

    /**
     * A getter with no backing field, so each read builds and fills a new Bundle; changing a key
     * here needs the same change wherever the destination reads it.
     */
    override val arguments: Bundle get() {
      val __outBundle = Bundle()
      // The type test runs on the declared class, so the branch chosen is the same every time; the
      // cast that follows cannot fail because the branch has just proven the class implements that
      // interface.
      if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
        __outBundle.putParcelable("administrations", this.administrations as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
        __outBundle.putSerializable("administrations", this.administrations as Serializable)
      } else {
        // This throws when arguments is read, not when the action is built, so a type that
        // implements neither interface fails only on navigation.
        throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(PRNTaskRemoteIdsList::class.java)) {
        __outBundle.putParcelable("prnTaskRemoteIds", this.prnTaskRemoteIds as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PRNTaskRemoteIdsList::class.java)) {
        __outBundle.putSerializable("prnTaskRemoteIds", this.prnTaskRemoteIds as Serializable)
      } else {
        throw UnsupportedOperationException(PRNTaskRemoteIdsList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The three ids are plain Ints, so they are stored directly with no type test.
      __outBundle.putInt("unitId", this.unitId)
      __outBundle.putInt("serviceUserId", this.serviceUserId)
      __outBundle.putInt("medicationId", this.medicationId)
      return __outBundle
    }
  }

  /**
   * Defaults mirror those of showPRNTakeDialog, so building it through the companion or directly
   * gives the same fields.
   */
  private data class ShowPRNTakeDialog(
    val patientId: String,
    val unitId: Int,
    val date: LocalDate,
    val prnTaskRepresentationList: PRNTaskRepresentationList,
    val submitBackDestinationId: Int,
    val takeDialogDispensationAction: TakeDialogDispensationAction,
    val enablePainLevel: Boolean = false,
    val enableBloodSugarLevel: Boolean = false,
    val isEditing: Boolean = false,
    val isWarningDialogShown: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.showPRNTakeDialog

    override val arguments: Bundle get() {
      val __outBundle = Bundle()
      __outBundle.putString("patientId", this.patientId)
      __outBundle.putInt("unitId", this.unitId)
      // Joda-Time's LocalDate implements Serializable but not Parcelable, so the date is stored
      // with putSerializable under "date".
      if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
        __outBundle.putParcelable("date", this.date as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
        __outBundle.putSerializable("date", this.date as Serializable)
      } else {
        throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
        __outBundle.putParcelable("prnTaskRepresentationList", this.prnTaskRepresentationList as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
        __outBundle.putSerializable("prnTaskRepresentationList", this.prnTaskRepresentationList as Serializable)
      } else {
        throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // submitBackDestinationId is stored as a plain Int; this class never checks that it names a
      // real destination.
      __outBundle.putInt("submitBackDestinationId", this.submitBackDestinationId)
      __outBundle.putBoolean("enablePainLevel", this.enablePainLevel)
      __outBundle.putBoolean("enableBloodSugarLevel", this.enableBloodSugarLevel)
      // Put after the Boolean flags; order does not matter to a Bundle, as each value is read back
      // by key.
      if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
        __outBundle.putParcelable("takeDialogDispensationAction", this.takeDialogDispensationAction as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
        __outBundle.putSerializable("takeDialogDispensationAction", this.takeDialogDispensationAction as Serializable)
      } else {
        throw UnsupportedOperationException(TakeDialogDispensationAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Both editing flags are written every time, even when false.
      __outBundle.putBoolean("isEditing", this.isEditing)
      __outBundle.putBoolean("isWarningDialogShown", this.isWarningDialogShown)
      return __outBundle
    }
  }

  /**
   * Writes patientId, unitId, date and the representations list, in that order, under keys
   * matching the field names.
   */
  private data class ShowPRNScanner(
    val patientId: String,
    val unitId: Int,
    val date: LocalDate,
    val representations: PRNTaskRepresentationList
  ) : NavDirections {
    /**
     * Ties these arguments to the showPRNScanner action.
     */
    override val actionId: Int = R.id.showPRNScanner

    override val arguments: Bundle get() {
      val __outBundle = Bundle()
      __outBundle.putString("patientId", this.patientId)
      __outBundle.putInt("unitId", this.unitId)
      if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
        __outBundle.putParcelable("date", this.date as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
        __outBundle.putSerializable("date", this.date as Serializable)
      } else {
        throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The same Parcelable or Serializable test as in ShowPRNTakeDialog, but under the key
      // "representations".
      if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
        __outBundle.putParcelable("representations", this.representations as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
        __outBundle.putSerializable("representations", this.representations as Serializable)
      } else {
        throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return __outBundle
    }
  }

  /**
   * The only class here with nullable fields; the tests below still run on the declared class, so
   * a null value does not change which branch is taken.
   */
  private data class ShowSiblingTaskDialogScreen(
    val patientId: String,
    val unitId: Int,
    val date: LocalDate,
    val drugAdministrationId: PatientMedicineAdministrationStatus.Id,
    val lastDispensationTime: LocalTime?,
    val siblingTaskRemoteId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.showSiblingTaskDialogScreen

    override val arguments: Bundle get() {
      val __outBundle = Bundle()
      __outBundle.putString("patientId", this.patientId)
      __outBundle.putInt("unitId", this.unitId)
      if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
        __outBundle.putParcelable("date", this.date as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
        __outBundle.putSerializable("date", this.date as Serializable)
      } else {
        throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // drugAdministrationId goes through the same Parcelable or Serializable test, keyed
      // "drugAdministrationId".
      if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
        __outBundle.putParcelable("drugAdministrationId", this.drugAdministrationId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
        __outBundle.putSerializable("drugAdministrationId", this.drugAdministrationId as Serializable)
      } else {
        throw UnsupportedOperationException(PatientMedicineAdministrationStatus.Id::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Joda-Time's LocalTime is Serializable, so the second branch is taken; the nullable cast
      // lets a null time through, and it is stored as null under "lastDispensationTime".
      if (Parcelable::class.java.isAssignableFrom(LocalTime::class.java)) {
        __outBundle.putParcelable("lastDispensationTime", this.lastDispensationTime as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(LocalTime::class.java)) {
        __outBundle.putSerializable("lastDispensationTime", this.lastDispensationTime as Serializable?)
      } else {
        throw UnsupportedOperationException(LocalTime::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // putString accepts null, so a missing sibling id is written as a null entry rather than
      // leaving the key out.
      __outBundle.putString("siblingTaskRemoteId", this.siblingTaskRemoteId)
      return __outBundle
    }
  }

  /**
   * Takes one PatientMedicineAdministrationStatusRecordId, whereas
   * ShowManagerAuthorizationDialogScreen takes its List type; the record id goes through the same
   * Parcelable or Serializable test.
   */
  private data class ShowBodyMapScreen(
    val medicationId: Int,
    val unitId: Int,
    val serviceUserId: String,
    val administration: PatientMedicineAdministrationStatusRecordId,
    val date: LocalDate,
    val isEditMode: Boolean = false
  ) : NavDirections {
    /**
     * Refers to the action on this screen, unlike showPRNBodyMapScreen, which uses the shared one.
     */
    override val actionId: Int = R.id.showBodyMapScreen

    override val arguments: Bundle get() {
      val __outBundle = Bundle()
      __outBundle.putInt("medicationId", this.medicationId)
      __outBundle.putInt("unitId", this.unitId)
      // serviceUserId is a String here, while ShowManagerAuthorizationDialogScreen stores it as an
      // Int under the same key name, so the two destinations read different types.
      __outBundle.putString("serviceUserId", this.serviceUserId)
      if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
        __outBundle.putParcelable("administration", this.administration as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
        __outBundle.putSerializable("administration", this.administration as Serializable)
      } else {
        throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
        __outBundle.putParcelable("date", this.date as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
        __outBundle.putSerializable("date", this.date as Serializable)
      } else {
        throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Written last, as a plain Boolean, so a destination reading "isEditMode" finds false when
      // the caller left out the flag.
      __outBundle.putBoolean("isEditMode", this.isEditMode)
      return __outBundle
    }
  }
}
