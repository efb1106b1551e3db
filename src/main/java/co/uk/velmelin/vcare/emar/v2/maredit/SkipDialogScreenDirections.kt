/*
 * Builds navigation requests that pair a destination action id with a Bundle of typed arguments.
 * Callers use only the companion factories, which return the NavDirections interface, so the
 * private data classes holding the values stay hidden. When the navigation controller reads
 * arguments, the getter writes each value under a fixed string key. Object-typed values go in as
 * Parcelable or Serializable, chosen by a runtime type check. Factories near the end build no
 * local class and forward to MainNavigationDirections, so these actions can be reached through
 * this class too.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRemoteIdsList
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction
import java.io.Serializable
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * The private constructor means no instance is ever created; every entry point is a companion
 * function.
 */
class SkipDialogScreenDirections private constructor() {
  /**
   * Holds the values for the authorization action; being a data class, two requests with equal
   * values compare and hash equal.
   */
  private data class ShowManagerAuthorizationDialogScreen(
    val administrations: PatientMedicineAdministrationStatusRecordId.List,
    val prnTaskRemoteIds: PRNTaskRemoteIdsList,
    val unitId: Int,
    val serviceUserId: Int,
    val medicationId: Int
  ) : NavDirections {
    /**
     * Resource id the navigation controller looks up in the graph to find the target destination.
     */
    override val actionId: Int = R.id.showManagerAuthorizationDialogScreen

    /**
     * Builds a fresh Bundle on every read and caches nothing, so changing a returned Bundle does
     * not affect later reads.
     */
    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        // The check depends only on the declared class, so each call takes the same branch;
        // Parcelable is tried first and wins if the type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
          result.putParcelable("administrations", this.administrations as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
          result.putSerializable("administrations", this.administrations as Serializable)
        } else {
          // This is thrown when arguments is read, which happens at navigation time rather than
          // when the factory is called.
          throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRemoteIdsList::class.java)) {
          result.putParcelable("prnTaskRemoteIds", this.prnTaskRemoteIds as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PRNTaskRemoteIdsList::class.java)) {
          result.putSerializable("prnTaskRemoteIds", this.prnTaskRemoteIds as Serializable)
        } else {
          throw UnsupportedOperationException(PRNTaskRemoteIdsList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The three ids go in as plain ints under keys that must match the argument names the
        // destination reads.
        result.putInt("unitId", this.unitId)
        result.putInt("serviceUserId", this.serviceUserId)
        result.putInt("medicationId", this.medicationId)
        return result
      }
  }

  /**
   * Optional flags default to false and currentIndex to 0, the same defaults the companion factory
   * declares.
   */
  private data class ShowTakeDialog(
    val patientId: String,
    val unitId: Int,
    val date: LocalDate,
    val administrations: PatientMedicineAdministrationStatusRecordId.List,
    val submitBackDestinationId: Int,
    val takeDialogDispensationAction: TakeDialogDispensationAction,
    val enablePainLevel: Boolean = false,
    val enableBloodSugarLevel: Boolean = false,
    val currentIndex: Int = 0,
    val isEditing: Boolean = false,
    val isWarningDialogShown: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.showTakeDialog

    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        // patientId is non-null here, so the key always holds a real string.
        result.putString("patientId", this.patientId)
        result.putInt("unitId", this.unitId)
        // Joda-Time LocalDate implements Serializable but not Parcelable, so the second branch
        // stores it.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putSerializable("date", this.date as Serializable)
        } else {
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same list type and key name as in the authorization action; the receiving screen reads
        // it as "administrations".
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
          result.putParcelable("administrations", this.administrations as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
          result.putSerializable("administrations", this.administrations as Serializable)
        } else {
          throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a plain int, so it can carry any destination id the caller passes through to
        // the dialog.
        result.putInt("submitBackDestinationId", this.submitBackDestinationId)
        result.putBoolean("enablePainLevel", this.enablePainLevel)
        result.putBoolean("enableBloodSugarLevel", this.enableBloodSugarLevel)
        // Parcelable is again preferred over Serializable for the action type, and the exception
        // fires only if it implements neither.
        if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
          result.putParcelable("takeDialogDispensationAction",
              this.takeDialogDispensationAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
          result.putSerializable("takeDialogDispensationAction",
              this.takeDialogDispensationAction as Serializable)
        } else {
          throw UnsupportedOperationException(TakeDialogDispensationAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // With the default of 0, the dialog receives index 0 when the caller gives no value.
        result.putInt("currentIndex", this.currentIndex)
        result.putBoolean("isEditing", this.isEditing)
        result.putBoolean("isWarningDialogShown", this.isWarningDialogShown)
        return result
      }
  }

  /**
   * Carries the same list type as the take dialog but under the key "drugAdministrationIds", so
   * the scanner must read that name.
   */
  private data class ShowScanner(
    val patientId: String,
    val unitId: Int,
    val date: LocalDate,
    val drugAdministrationIds: PatientMedicineAdministrationStatusRecordId.List,
    val submitBackDestinationId: Int,
    val currentIndex: Int = 0,
    val isEditMode: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.showScanner

    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        result.putString("patientId", this.patientId)
        result.putInt("unitId", this.unitId)
        // Same date handling as the other actions: the Joda LocalDate takes the Serializable
        // branch.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putSerializable("date", this.date as Serializable)
        } else {
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
          result.putParcelable("drugAdministrationIds", this.drugAdministrationIds as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
          result.putSerializable("drugAdministrationIds", this.drugAdministrationIds as Serializable)
        } else {
          throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // currentIndex and isEditMode default to 0 and false when the factory caller leaves them
        // out.
        result.putInt("currentIndex", this.currentIndex)
        result.putInt("submitBackDestinationId", this.submitBackDestinationId)
        result.putBoolean("isEditMode", this.isEditMode)
        return result
      }
  }

  /**
   * The last dispensation time and sibling task id are nullable, unlike the other object values in
   * this class.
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

    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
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
        // A single id rather than a list; the same Parcelable-then-Serializable order applies.
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
          result.putParcelable("drugAdministrationId", this.drugAdministrationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
          result.putSerializable("drugAdministrationId", this.drugAdministrationId as Serializable)
        } else {
          throw UnsupportedOperationException(PatientMedicineAdministrationStatus.Id::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The casts are to nullable types, so a null time is still stored under the key as a null
        // entry rather than being left out; Joda LocalTime is Serializable.
        if (Parcelable::class.java.isAssignableFrom(LocalTime::class.java)) {
          result.putParcelable("lastDispensationTime", this.lastDispensationTime as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocalTime::class.java)) {
          result.putSerializable("lastDispensationTime", this.lastDispensationTime as Serializable?)
        } else {
          throw UnsupportedOperationException(LocalTime::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString accepts null, so a missing sibling task id is written as a null value under
        // the key.
        result.putString("siblingTaskRemoteId", this.siblingTaskRemoteId)
        return result
      }
  }

  /**
   * serviceUserId is a String here, while the authorization action carries it as an Int.
   */
  private data class ShowBodyMapScreen(
    val medicationId: Int,
    val unitId: Int,
    val serviceUserId: String,
    val administration: PatientMedicineAdministrationStatusRecordId,
    val date: LocalDate,
    val isEditMode: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.showBodyMapScreen

    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        result.putInt("medicationId", this.medicationId)
        result.putInt("unitId", this.unitId)
        result.putString("serviceUserId", this.serviceUserId)
        // Passes one record id instead of a list, under the singular key "administration".
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
          result.putParcelable("administration", this.administration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
          result.putSerializable("administration", this.administration as Serializable)
        } else {
          throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putSerializable("date", this.date as Serializable)
        } else {
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // isEditMode defaults to false, so callers must opt in to edit mode.
        result.putBoolean("isEditMode", this.isEditMode)
        return result
      }
  }

  companion object {
    /**
     * Returns the interface type, so callers depend only on actionId and arguments and never on
     * the private class.
     */
    fun showManagerAuthorizationDialogScreen(
      administrations: PatientMedicineAdministrationStatusRecordId.List,
      prnTaskRemoteIds: PRNTaskRemoteIdsList,
      unitId: Int,
      serviceUserId: Int,
      medicationId: Int
    ): NavDirections = ShowManagerAuthorizationDialogScreen(administrations, prnTaskRemoteIds,
        unitId, serviceUserId, medicationId)

    /**
     * Argument order matches the ShowTakeDialog constructor one for one, so adding a parameter
     * means updating both.
     */
    fun showTakeDialog(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      administrations: PatientMedicineAdministrationStatusRecordId.List,
      submitBackDestinationId: Int,
      takeDialogDispensationAction: TakeDialogDispensationAction,
      enablePainLevel: Boolean = false,
      enableBloodSugarLevel: Boolean = false,
      currentIndex: Int = 0,
      isEditing: Boolean = false,
      isWarningDialogShown: Boolean = false
    ): NavDirections = ShowTakeDialog(patientId, unitId, date, administrations,
        submitBackDestinationId, takeDialogDispensationAction, enablePainLevel,
        enableBloodSugarLevel, currentIndex, isEditing, isWarningDialogShown)

    /**
     * Builds the scanner request; the list passed here lands under "drugAdministrationIds" in the
     * Bundle.
     */
    fun showScanner(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      drugAdministrationIds: PatientMedicineAdministrationStatusRecordId.List,
      submitBackDestinationId: Int,
      currentIndex: Int = 0,
      isEditMode: Boolean = false
    ): NavDirections = ShowScanner(patientId, unitId, date, drugAdministrationIds,
        submitBackDestinationId, currentIndex, isEditMode)

    /**
     * Both nullable arguments may be null; a null time is still written under its key as shown in
     * the getter above.
     */
    fun showSiblingTaskDialogScreen(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      drugAdministrationId: PatientMedicineAdministrationStatus.Id,
      lastDispensationTime: LocalTime?,
      siblingTaskRemoteId: String?
    ): NavDirections = ShowSiblingTaskDialogScreen(patientId, unitId, date, drugAdministrationId,
        lastDispensationTime, siblingTaskRemoteId)

    /**
     * Builds the body map request for one administration record; compare showPRNBodyMapScreen,
     * which takes a PRN task representation instead.
     */
    fun showBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      administration: PatientMedicineAdministrationStatusRecordId,
      date: LocalDate,
      isEditMode: Boolean = false
    ): NavDirections = ShowBodyMapScreen(medicationId, unitId, serviceUserId, administration, date,
        isEditMode)

    /**
     * Builds no local class and forwards to MainNavigationDirections, so its action id and
     * argument keys come from there.
     */
    fun showPRNBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      representation: PRNTaskRepresentation,
      date: LocalDate,
      isEditMode: Boolean = false
    ): NavDirections = MainNavigationDirections.showPRNBodyMapScreen(medicationId, unitId,
        serviceUserId, representation, date, isEditMode)

    /**
     * Takes no arguments and simply returns the object built by MainNavigationDirections.
     */
    fun showLoginScreenGlobal(): NavDirections = MainNavigationDirections.showLoginScreenGlobal()

    /**
     * Forwards the unit id unchanged; the returned object's argument layout comes from
     * MainNavigationDirections.
     */
    fun showPatientsListScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showPatientsListScreenGlobal(unitId)

    fun showVitalsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showVitalsScreenGlobal(unitId)

    fun showVitalsDetailsScreenGlobal(
      unitId: Int,
      patientId: String?,
      date: LocalDate
    ): NavDirections = MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId,
        patientId, date)

    /**
     * Forwards the unit id unchanged to MainNavigationDirections.
     */
    fun showMARStatusScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showMARStatusScreenGlobal(unitId)

    /**
     * offlineTotalRecordsCount defaults to 0 here and is passed through as given.
     */
    fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
        MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

    fun showSettingsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showSettingsScreenGlobal(unitId)

    /**
     * Both ids are nullable and forwarded as they are, so a null reaches MainNavigationDirections
     * unchanged.
     */
    fun showConsultationScreenGlobal(
      consultationId: String?,
      serviceUserId: String?
    ): NavDirections = MainNavigationDirections.showConsultationScreenGlobal(consultationId,
        serviceUserId)

    /**
     * Like the about action, it forwards the unit id and an offline count that defaults to 0.
     */
    fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0):
        NavDirections = MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId,
        offlineTotalRecordsCount)
  }
}
