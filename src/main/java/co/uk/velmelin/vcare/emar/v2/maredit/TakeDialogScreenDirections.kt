/*
 * Builds the navigation requests that leave the take dialog screen: each companion factory wraps
 * its arguments in a private data class that implements NavDirections, or hands them to
 * MainNavigationDirections for the body map and global screens. A caller passes the returned
 * NavDirections to a navigation controller, which reads actionId to pick the route and arguments
 * for the payload. Each arguments getter builds a new Bundle on every read, storing each custom
 * type as Parcelable or Serializable and throwing if the type is neither. The receiving screen
 * looks the values up by these exact string keys, so a key renamed here must be renamed there too.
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
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentationList
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction
import java.io.Serializable
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * The private constructor blocks instances, so callers only use the companion factories; each
 * factory's return type is NavDirections, which keeps the private data classes hidden.
 */
class TakeDialogScreenDirections private constructor() {
  companion object {
    /**
     * Returns a ShowSkipDialog with isEditing defaulting to false. For example,
     * showSkipDialog("p1", 5, d, ids, dest) gives a Bundle with six keys, including isEditing =
     * false.
     */
    fun showSkipDialog(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      administrations: PatientMedicineAdministrationStatusRecordId.List,
      submitBackDestinationId: Int,
      isEditing: Boolean = false
    ): NavDirections =
        ShowSkipDialog(
            patientId,
            unitId,
            date,
            administrations,
            submitBackDestinationId,
            isEditing
        )

    /**
     * currentIndex defaults to 0 and isEditMode to false. No range check is made against
     * drugAdministrationIds here, so an index past the list's end is passed through as is.
     */
    fun showScanner(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      drugAdministrationIds: PatientMedicineAdministrationStatusRecordId.List,
      submitBackDestinationId: Int,
      currentIndex: Int = 0,
      isEditMode: Boolean = false
    ): NavDirections =
        ShowScanner(
            patientId,
            unitId,
            date,
            drugAdministrationIds,
            submitBackDestinationId,
            currentIndex,
            isEditMode
        )

    /**
     * Both lastDispensationTime and siblingTaskRemoteId may be null; the null values are still
     * written to the Bundle under their keys rather than left out.
     */
    fun showSiblingTaskDialogScreen(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      drugAdministrationId: PatientMedicineAdministrationStatus.Id,
      lastDispensationTime: LocalTime?,
      siblingTaskRemoteId: String?
    ): NavDirections =
        ShowSiblingTaskDialogScreen(
            patientId,
            unitId,
            date,
            drugAdministrationId,
            lastDispensationTime,
            siblingTaskRemoteId
        )

    /**
     * Unlike the other factories, this one takes no patientId or date, and it takes serviceUserId
     * as an Int, while the body map factories take a String.
     */
    fun showManagerAuthorizationDialogScreen(
      administrations: PatientMedicineAdministrationStatusRecordId.List,
      prnTaskRemoteIds: PRNTaskRemoteIdsList,
      unitId: Int,
      serviceUserId: Int,
      medicationId: Int
    ): NavDirections =
        ShowManagerAuthorizationDialogScreen(
            administrations,
            prnTaskRemoteIds,
            unitId,
            serviceUserId,
            medicationId
        )

    /**
     * Most object arguments are nullable, so a caller can fill only the group that fits its case,
     * such as the PRN list or the administration lists. The six trailing parameters default to
     * false or 0, and every one of them is still written to the Bundle.
     */
    fun showWarningDialog(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      prnTaskRepresentationList: PRNTaskRepresentationList?,
      administrations: PatientMedicineAdministrationStatusRecordId.List?,
      submitBackDestinationId: Int,
      takeDialogDispensationAction: TakeDialogDispensationAction,
      isTakeAction: TakeAction,
      administration: PatientMedicineAdministrationStatusRecordId?,
      drugAdministrationIds: PatientMedicineAdministrationStatusRecordId.List?,
      enablePainLevel: Boolean = false,
      enableBloodSugarLevel: Boolean = false,
      currentIndex: Int = 0,
      isEditing: Boolean = false,
      medicationId: Int = 0,
      isEditMode: Boolean = false
    ): NavDirections =
        ShowWarningDialog(
            patientId,
            unitId,
            date,
            prnTaskRepresentationList,
            administrations,
            submitBackDestinationId,
            takeDialogDispensationAction,
            isTakeAction,
            administration,
            drugAdministrationIds,
            enablePainLevel,
            enableBloodSugarLevel,
            currentIndex,
            isEditing,
            medicationId,
            isEditMode
        )

    /**
     * Delegates to MainNavigationDirections, so both the action id and the argument keys come from
     * that class rather than from this one.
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
            medicationId,
            unitId,
            serviceUserId,
            administration,
            date,
            isEditMode
        )

    /**
     * Same as showBodyMapScreen, except that it passes a PRNTaskRepresentation in place of an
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
        MainNavigationDirections.showPRNBodyMapScreen(
            medicationId,
            unitId,
            serviceUserId,
            representation,
            date,
            isEditMode
        )

    /**
     * This and the global factories below add nothing of their own. They forward to
     * MainNavigationDirections so code on this screen can reach those routes through this class.
     */
    fun showLoginScreenGlobal(): NavDirections =
        MainNavigationDirections.showLoginScreenGlobal()

    fun showPatientsListScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showPatientsListScreenGlobal(unitId)

    fun showVitalsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showVitalsScreenGlobal(unitId)

    fun showVitalsDetailsScreenGlobal(
      unitId: Int,
      patientId: String?,
      date: LocalDate
    ): NavDirections = MainNavigationDirections.showVitalsDetailsScreenGlobal(
        unitId,
        patientId,
        date
    )

    fun showMARStatusScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showMARStatusScreenGlobal(unitId)

    /**
     * offlineTotalRecordsCount defaults to 0 when the caller omits it;
     * showWitnessPinSetupScreenGlobal below has the same default.
     */
    fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
        MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

    fun showSettingsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showSettingsScreenGlobal(unitId)

    /**
     * Both ids are nullable and are forwarded unchanged, with no check here.
     */
    fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?): NavDirections
        = MainNavigationDirections.showConsultationScreenGlobal(consultationId, serviceUserId)

    fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections
        = MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId, offlineTotalRecordsCount)
  }

  /**
   * Being a data class, two instances built from equal arguments compare equal and share a hash
   * code.
   */
  private data class ShowSkipDialog(
    val patientId: String,
    val unitId: Int,
    val date: LocalDate,
    val administrations: PatientMedicineAdministrationStatusRecordId.List,
    val submitBackDestinationId: Int,
    val isEditing: Boolean = false
  ) : NavDirections {
    /**
     * Fixed per class, so every ShowSkipDialog goes through the same navigation action whatever
     * its arguments.
     */
    override val actionId: Int = R.id.showSkipDialog

    /**
     * Computed on each access, not cached. Reading arguments twice yields two separate Bundles,
     * and any type check below runs again each time.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("patientId", this.patientId)
        result.putInt("unitId", this.unitId)
        // Parcelable is tried before Serializable. Joda-Time's LocalDate implements Serializable
        // but not Parcelable, so the else-if branch runs.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putSerializable("date", this.date as Serializable)
        } else {
          // Only reachable when the type is neither Parcelable nor Serializable, and then it is
          // thrown on every read of arguments, not when the directions object is built.
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same two-step check as for the date. Whichever interface
        // PatientMedicineAdministrationStatusRecordId.List implements decides whether it is stored
        // with putParcelable or putSerializable.
        if
            (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java))
        {
          result.putParcelable("administrations",
              this.administrations as Parcelable)
        } else if
            (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java))
        {
          result.putSerializable("administrations",
              this.administrations as Serializable)
        } else {
          throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Primitives go in directly with no type check. Together with the keys above, this yields
        // six keys in total.
        result.putInt("submitBackDestinationId", this.submitBackDestinationId)
        result.putBoolean("isEditing", this.isEditing)
        return result
      }
  }

  /**
   * Carries seven values. A data class means a scanner request with the same list and index equals
   * an earlier one.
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
    /**
     * Every ShowScanner uses the showScanner action, whatever index or mode it carries.
     */
    override val actionId: Int = R.id.showScanner

    /**
     * Builds a new Bundle on each read, in the same way as ShowSkipDialog.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("patientId", this.patientId)
        result.putInt("unitId", this.unitId)
        // Joda LocalDate takes the Serializable branch here, as it does in the other classes.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putSerializable("date", this.date as Serializable)
        } else {
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The list is non-null in this class, so the cast needs no nullable type.
        if
            (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java))
        {
          result.putParcelable("drugAdministrationIds",
              this.drugAdministrationIds as Parcelable)
        } else if
            (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java))
        {
          result.putSerializable("drugAdministrationIds",
              this.drugAdministrationIds as Serializable)
        } else {
          throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Bundle entries are keyed, so the order of these puts has no effect. currentIndex holds
        // the factory default of 0 unless the caller gave another value.
        result.putInt("currentIndex", this.currentIndex)
        result.putInt("submitBackDestinationId", this.submitBackDestinationId)
        result.putBoolean("isEditMode", this.isEditMode)
        return result
      }
  }

  /**
   * Two of its six fields are nullable, and both are still written to the Bundle.
   */
  private data class ShowSiblingTaskDialogScreen(
    val patientId: String,
    val unitId: Int,
    val date: LocalDate,
    val drugAdministrationId: PatientMedicineAdministrationStatus.Id,
    val lastDispensationTime: LocalTime?,
    val siblingTaskRemoteId: String?
  ) : NavDirections {
    /**
     * Fixed action id for every sibling task dialog request.
     */
    override val actionId: Int = R.id.showSiblingTaskDialogScreen

    /**
     * Builds a new Bundle on each read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("patientId", this.patientId)
        result.putInt("unitId", this.unitId)
        // Joda LocalDate is Serializable, so the date is stored with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putSerializable("date", this.date as Serializable)
        } else {
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The single status id is checked in the same order: Parcelable first, then Serializable,
        // otherwise throw.
        if
            (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java))
        {
          result.putParcelable("drugAdministrationId",
              this.drugAdministrationId as Parcelable)
        } else if
            (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java))
        {
          result.putSerializable("drugAdministrationId",
              this.drugAdministrationId as Serializable)
        } else {
          throw UnsupportedOperationException(PatientMedicineAdministrationStatus.Id::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The nullable cast as Parcelable? or Serializable? lets a null time through without a
        // cast failure, so the key is present with a null value. Joda LocalTime is Serializable.
        if (Parcelable::class.java.isAssignableFrom(LocalTime::class.java)) {
          result.putParcelable("lastDispensationTime", this.lastDispensationTime as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocalTime::class.java)) {
          result.putSerializable("lastDispensationTime", this.lastDispensationTime as Serializable?)
        } else {
          throw UnsupportedOperationException(LocalTime::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null siblingTaskRemoteId is stored as a null String under this key.
        result.putString("siblingTaskRemoteId", this.siblingTaskRemoteId)
        return result
      }
  }

  /**
   * Carries five values: two id collections and three Int ids.
   */
  private data class ShowManagerAuthorizationDialogScreen(
    val administrations: PatientMedicineAdministrationStatusRecordId.List,
    val prnTaskRemoteIds: PRNTaskRemoteIdsList,
    val unitId: Int,
    val serviceUserId: Int,
    val medicationId: Int
  ) : NavDirections {
    /**
     * Every manager authorization request uses this single action id.
     */
    override val actionId: Int = R.id.showManagerAuthorizationDialogScreen

    /**
     * Builds a new Bundle on each read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both collections are non-null here, so plain casts are used.
        if
            (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java))
        {
          result.putParcelable("administrations",
              this.administrations as Parcelable)
        } else if
            (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java))
        {
          result.putSerializable("administrations",
              this.administrations as Serializable)
        } else {
          throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // PRNTaskRemoteIdsList goes through the same Parcelable-then-Serializable check and throws
        // if it is neither.
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRemoteIdsList::class.java)) {
          result.putParcelable("prnTaskRemoteIds", this.prnTaskRemoteIds as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PRNTaskRemoteIdsList::class.java)) {
          result.putSerializable("prnTaskRemoteIds", this.prnTaskRemoteIds as Serializable)
        } else {
          throw UnsupportedOperationException(PRNTaskRemoteIdsList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The three Int ids are stored as given, with no validation. The finished Bundle holds
        // five keys.
        result.putInt("unitId", this.unitId)
        result.putInt("serviceUserId", this.serviceUserId)
        result.putInt("medicationId", this.medicationId)
        return result
      }
  }

  /**
   * Holds sixteen values, the most of any class here; four of them are nullable object fields.
   */
  private data class ShowWarningDialog(
    val patientId: String,
    val unitId: Int,
    val date: LocalDate,
    val prnTaskRepresentationList: PRNTaskRepresentationList?,
    val administrations: PatientMedicineAdministrationStatusRecordId.List?,
    val submitBackDestinationId: Int,
    val takeDialogDispensationAction: TakeDialogDispensationAction,
    val isTakeAction: TakeAction,
    val administration: PatientMedicineAdministrationStatusRecordId?,
    val drugAdministrationIds: PatientMedicineAdministrationStatusRecordId.List?,
    val enablePainLevel: Boolean = false,
    val enableBloodSugarLevel: Boolean = false,
    val currentIndex: Int = 0,
    val isEditing: Boolean = false,
    val medicationId: Int = 0,
    val isEditMode: Boolean = false
  ) : NavDirections {
    /**
     * Every warning dialog request uses this single action id.
     */
    override val actionId: Int = R.id.showWarningDialog

    /**
     * Builds a new Bundle on each read. All sixteen keys are written whatever the values are,
     * including nulls and defaults.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("patientId", this.patientId)
        result.putInt("unitId", this.unitId)
        // Joda LocalDate takes the Serializable branch.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putSerializable("date", this.date as Serializable)
        } else {
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The nullable cast stores a null PRN list as a null entry, so a reader finds the key
        // present but empty.
        if
            (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java))
        {
          result.putParcelable("prnTaskRepresentationList",
              this.prnTaskRepresentationList as Parcelable?)
        } else if
            (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java))
        {
          result.putSerializable("prnTaskRepresentationList",
              this.prnTaskRepresentationList as Serializable?)
        } else {
          throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same handling applies to a null administrations list.
        if
            (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java))
        {
          result.putParcelable("administrations",
              this.administrations as Parcelable?)
        } else if
            (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java))
        {
          result.putSerializable("administrations",
              this.administrations as Serializable?)
        } else {
          throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The two flags default to false when the factory is called without them, and are written
        // as false.
        result.putInt("submitBackDestinationId", this.submitBackDestinationId)
        result.putBoolean("enablePainLevel", this.enablePainLevel)
        result.putBoolean("enableBloodSugarLevel", this.enableBloodSugarLevel)
        // This field is non-null, so it takes a plain cast. Its type goes through the same
        // interface check and throws if it is neither Parcelable nor Serializable.
        if
            (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java))
        {
          result.putParcelable("takeDialogDispensationAction",
              this.takeDialogDispensationAction as Parcelable)
        } else if
            (Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java))
        {
          result.putSerializable("takeDialogDispensationAction",
              this.takeDialogDispensationAction as Serializable)
        } else {
          throw UnsupportedOperationException(TakeDialogDispensationAction::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as an Int; the default is 0.
        result.putInt("currentIndex", this.currentIndex)
        result.putBoolean("isEditing", this.isEditing)
        // Despite its name, isTakeAction has type TakeAction, not Boolean, so it goes through the
        // object check rather than putBoolean.
        if (Parcelable::class.java.isAssignableFrom(TakeAction::class.java)) {
          result.putParcelable("isTakeAction", this.isTakeAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TakeAction::class.java)) {
          result.putSerializable("isTakeAction", this.isTakeAction as Serializable)
        } else {
          throw UnsupportedOperationException(TakeAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The single administration record id is nullable and uses the same nullable cast as the
        // lists above.
        if
            (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java))
        {
          result.putParcelable("administration",
              this.administration as Parcelable?)
        } else if
            (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java))
        {
          result.putSerializable("administration",
              this.administration as Serializable?)
        } else {
          throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // medicationId defaults to 0 when the factory is called without it.
        result.putInt("medicationId", this.medicationId)
        // The same check as for administrations, but stored under the separate
        // drugAdministrationIds key, so the two lists never overwrite each other.
        if
            (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java))
        {
          result.putParcelable("drugAdministrationIds",
              this.drugAdministrationIds as Parcelable?)
        } else if
            (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java))
        {
          result.putSerializable("drugAdministrationIds",
              this.drugAdministrationIds as Serializable?)
        } else {
          throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This is the last key written. The finished Bundle holds all sixteen constructor values.
        result.putBoolean("isEditMode", this.isEditMode)
        return result
      }
  }
}
