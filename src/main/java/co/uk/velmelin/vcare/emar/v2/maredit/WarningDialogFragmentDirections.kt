/*
 * Turns screen-specific values into navigation requests for the screens reached from the warning
 * dialog. Each private data class pairs one fixed action id with an `arguments` getter that copies
 * its fields into a new Bundle under string keys. The companion factories are the only way to
 * build these classes, and they hand them back typed as NavDirections for a navigation controller.
 * Object-typed values are stored as Parcelable or Serializable, chosen by a reflection check on
 * the declared type. The remaining companion functions pass their arguments straight to
 * MainNavigationDirections.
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
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * The private constructor stops callers from creating instances, so the class works only as a
 * namespace for the companion factories.
 */
class WarningDialogFragmentDirections private constructor() {
  /**
   * Request for the take dialog over a list of administration record ids. Being a data class, two
   * requests with equal fields compare equal. The optional flags default to false and the index
   * defaults to 0, matching the factory's defaults.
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
    /**
     * The action id is fixed per class and is not part of the constructor, so equality depends
     * only on the argument values.
     */
    override val actionId: Int = R.id.showTakeDialog

    /**
     * The getter builds a fresh Bundle on every read, so changing a returned Bundle does not
     * affect later reads. Each key string must match the argument name the destination reads; a
     * misspelled key means the destination does not find that value.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("patientId", this.patientId)
      result.putInt("unitId", this.unitId)
      // The Parcelable check runs first, so a type that implemented both interfaces would be
      // parceled. The test uses the declared class, not the runtime object, so the cast below
      // always matches the branch taken. Joda-Time's LocalDate implements Serializable, so for it
      // the second branch applies.
      if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
        result.putParcelable("date", this.date as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
        result.putSerializable("date", this.date as Serializable)
      } else {
        // Reached only if the type implements neither interface. It throws on every read of
        // `arguments`, which means every navigation attempt with this request.
        throw UnsupportedOperationException(LocalDate::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The same type dispatch applies to the administration id list, stored under the key
      // "administrations".
      if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
        result.putParcelable("administrations", this.administrations as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
        result.putSerializable("administrations", this.administrations as Serializable)
      } else {
        throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // This is the destination id handed on to the take dialog; nothing here checks that it names
      // a real destination.
      result.putInt("submitBackDestinationId", this.submitBackDestinationId)
      result.putBoolean("enablePainLevel", this.enablePainLevel)
      result.putBoolean("enableBloodSugarLevel", this.enableBloodSugarLevel)
      if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
        result.putParcelable("takeDialogDispensationAction", this.takeDialogDispensationAction as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
        result.putSerializable("takeDialogDispensationAction", this.takeDialogDispensationAction as
            Serializable)
      } else {
        throw UnsupportedOperationException(TakeDialogDispensationAction::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The index is written even when it is the default 0. Nothing checks it against the size of
      // the administrations list, so an index of 5 with three ids is passed through unchanged.
      result.putInt("currentIndex", this.currentIndex)
      result.putBoolean("isEditing", this.isEditing)
      // Together with isEditing, this flag is copied as-is; the receiving screen decides what they
      // mean.
      result.putBoolean("isWarningDialogShown", this.isWarningDialogShown)
      return result
    }
  }

  /**
   * PRN counterpart of ShowTakeDialog: it carries a PRN task list instead of administration ids
   * and has no currentIndex. Its other keys match ShowTakeDialog's, so the receiving screen can
   * read the shared values the same way.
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
    /**
     * Uses its own action id, separate from showTakeDialog, even though most keys are shared.
     */
    override val actionId: Int = R.id.showPRNTakeDialog

    override val arguments: Bundle get() {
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
      // The PRN list goes under "prnTaskRepresentationList", which differs from the
      // "representations" key that ShowPRNScanner uses for the same type.
      if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
        result.putParcelable("prnTaskRepresentationList", this.prnTaskRepresentationList as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
        result.putSerializable("prnTaskRepresentationList", this.prnTaskRepresentationList as
            Serializable)
      } else {
        throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("submitBackDestinationId", this.submitBackDestinationId)
      result.putBoolean("enablePainLevel", this.enablePainLevel)
      result.putBoolean("enableBloodSugarLevel", this.enableBloodSugarLevel)
      // The dispensation action goes through the same Parcelable-then-Serializable dispatch. It is
      // required here as well, because this class gives it no default.
      if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
        result.putParcelable("takeDialogDispensationAction", this.takeDialogDispensationAction as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
        result.putSerializable("takeDialogDispensationAction", this.takeDialogDispensationAction as
            Serializable)
      } else {
        throw UnsupportedOperationException(TakeDialogDispensationAction::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isEditing", this.isEditing)
      result.putBoolean("isWarningDialogShown", this.isWarningDialogShown)
      return result
    }
  }

  /**
   * Scanner request for PRN tasks, with four required values and no optional flags or return
   * destination.
   */
  private data class ShowPRNScanner(
    val patientId: String,
    val unitId: Int,
    val date: LocalDate,
    val representations: PRNTaskRepresentationList
  ) : NavDirections {
    override val actionId: Int = R.id.showPRNScanner

    override val arguments: Bundle get() {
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
      // The key is "representations"; the receiving screen must read exactly this name, not the
      // one the PRN take dialog uses.
      if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
        result.putParcelable("representations", this.representations as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
        result.putSerializable("representations", this.representations as Serializable)
      } else {
        throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Scanner request for scheduled administrations. It carries the same kind of id list as
   * ShowTakeDialog but under a different key, and has one edit flag named isEditMode rather than
   * isEditing.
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

    override val arguments: Bundle get() {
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
      if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
        // The id list is stored under "drugAdministrationIds", so a screen that reads
        // "administrations" would not find it.
        result.putParcelable("drugAdministrationIds", this.drugAdministrationIds as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
        result.putSerializable("drugAdministrationIds", this.drugAdministrationIds as Serializable)
      } else {
        throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The order of the puts does not matter because Bundle entries are looked up by key. The
      // index is passed through without a bounds check.
      result.putInt("currentIndex", this.currentIndex)
      result.putInt("submitBackDestinationId", this.submitBackDestinationId)
      result.putBoolean("isEditMode", this.isEditMode)
      return result
    }
  }

  /**
   * Body map request for a single administration. It identifies the person by serviceUserId
   * instead of patientId and adds a numeric medicationId.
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

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("medicationId", this.medicationId)
      result.putInt("unitId", this.unitId)
      result.putString("serviceUserId", this.serviceUserId)
      // A single record id, not a list, is dispatched here, so this check tests
      // PatientMedicineAdministrationStatusRecordId itself.
      if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
        result.putParcelable("administration", this.administration as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
        result.putSerializable("administration", this.administration as Serializable)
      } else {
        throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
        result.putParcelable("date", this.date as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
        result.putSerializable("date", this.date as Serializable)
      } else {
        throw UnsupportedOperationException(LocalDate::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Only this flag has a default; medication, unit, person, record and date must all be
      // supplied.
      result.putBoolean("isEditMode", this.isEditMode)
      return result
    }
  }

  /**
   * PRN version of ShowBodyMapScreen: it carries one PRN task representation in place of an
   * administration record id and otherwise uses the same keys.
   */
  private data class ShowPRNBodyMapScreen(
    val medicationId: Int,
    val unitId: Int,
    val serviceUserId: String,
    val representation: PRNTaskRepresentation,
    val date: LocalDate,
    val isEditMode: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.showPRNBodyMapScreen

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("medicationId", this.medicationId)
      result.putInt("unitId", this.unitId)
      result.putString("serviceUserId", this.serviceUserId)
      // The single representation is checked separately from PRNTaskRepresentationList, since the
      // two types can differ in which interface they implement.
      if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
        result.putParcelable("representation", this.representation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
        result.putSerializable("representation", this.representation as Serializable)
      } else {
        throw UnsupportedOperationException(PRNTaskRepresentation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
        result.putParcelable("date", this.date as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
        result.putSerializable("date", this.date as Serializable)
      } else {
        throw UnsupportedOperationException(LocalDate::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isEditMode", this.isEditMode)
      return result
    }
  }

  /**
   * The factories below are the public entry points. Because each returns the NavDirections
   * interface, callers cannot see or build the private classes.
   */
  companion object {
    /**
     * Arguments are forwarded by position, so they must stay in the constructor's order. Swapping
     * two Boolean or two Int parameters would compile but send values under the wrong keys.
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
     * Same as showTakeDialog minus currentIndex; the positional forwarding relies on
     * ShowPRNTakeDialog having no index field.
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
    ): NavDirections = ShowPRNTakeDialog(patientId, unitId, date, prnTaskRepresentationList,
        submitBackDestinationId, takeDialogDispensationAction, enablePainLevel,
        enableBloodSugarLevel, isEditing, isWarningDialogShown)

    /**
     * All four values are required and are forwarded unchanged.
     */
    fun showPRNScanner(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      representations: PRNTaskRepresentationList
    ): NavDirections = ShowPRNScanner(patientId, unitId, date, representations)

    /**
     * Here currentIndex comes before isEditMode, which follows the ShowScanner constructor rather
     * than the showTakeDialog order.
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
     * The date comes after the administration record, unlike the scanner and take-dialog
     * factories, where it follows unitId.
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
     * Same parameter order as showBodyMapScreen, with a PRN task representation in place of the
     * record id.
     */
    fun showPRNBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      representation: PRNTaskRepresentation,
      date: LocalDate,
      isEditMode: Boolean = false
    ): NavDirections = ShowPRNBodyMapScreen(medicationId, unitId, serviceUserId, representation,
        date, isEditMode)

    /**
     * From here on, each function forwards directly to MainNavigationDirections with the same
     * arguments, so these global actions are also reachable from this screen's directions.
     */
    fun showLoginScreenGlobal(): NavDirections = MainNavigationDirections.showLoginScreenGlobal()

    fun showPatientsListScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showPatientsListScreenGlobal(unitId)

    fun showVitalsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showVitalsScreenGlobal(unitId)

    /**
     * patientId is nullable here, unlike the local factories, and is passed on as given, including
     * null.
     */
    fun showVitalsDetailsScreenGlobal(
      unitId: Int,
      patientId: String?,
      date: LocalDate
    ): NavDirections = MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId,
        date)

    fun showMARStatusScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showMARStatusScreenGlobal(unitId)

    /**
     * The offline record count defaults to 0 when the caller leaves it out.
     */
    fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
        MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

    fun showSettingsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showSettingsScreenGlobal(unitId)

    /**
     * Both ids may be null and are forwarded without checks.
     */
    fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?): NavDirections =
        MainNavigationDirections.showConsultationScreenGlobal(consultationId,
        serviceUserId)

    /**
     * This takes the same two values as showAboutScreenGlobal, with the same default of 0 for the
     * offline count.
     */
    fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections
        = MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId, offlineTotalRecordsCount)
  }
}
