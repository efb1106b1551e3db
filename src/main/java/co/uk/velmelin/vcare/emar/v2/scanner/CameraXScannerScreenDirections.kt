/*
 * Builds the navigation directions used to leave the camera scanner screen. Each companion
 * function either wraps its arguments in a private data class that implements NavDirections, or
 * delegates to MainNavigationDirections for shared and global routes. Each private class pairs a
 * fixed action id with an arguments getter. That getter writes primitives straight into a Bundle
 * and picks putParcelable or putSerializable for object types by a runtime type check. The key
 * strings written here are the contract with the destination, which reads each value back by the
 * same name.
 */
package co.uk.velmelin.vcare.emar.v2.scanner

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.GroupId
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientIdPharmacyId
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * Generated class from navigation package
 */
@SuppressWarnings("all")
class CameraXScannerScreenDirections private constructor() {
  /**
   * This is the only entry point for callers, because the private constructor prevents instances
   * of the outer class. The four local builders return private types, so callers only ever see
   * NavDirections.
   */
  companion object {
    /**
     * A caller passing only the six required values gets both levels disabled, currentIndex 0,
     * isEditing false and isWarningDialogShown false. The constructor call below is positional, so
     * a new parameter must be added to both lists in the same order.
     */
    @SuppressWarnings("checkResult")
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
    ): NavDirections =
        ShowTakeDialog(patientId,
        unitId,date,administrations,submitBackDestinationId,takeDialogDispensationAction,enablePainLevel,enableBloodSugarLevel,currentIndex,isEditing,isWarningDialogShown)

    /**
     * Carries one PatientMedicineAdministrationStatus.Id rather than a list, plus the destination
     * id used on cancel. No parameter has a default, so all five must be supplied.
     */
    @SuppressWarnings("checkResult")
    fun showNotMatchedDialog(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      drugAdministrationId: PatientMedicineAdministrationStatus.Id,
      cancelDestinationId: Int
    ): NavDirections =
        ShowNotMatchedDialog(patientId,
        unitId,date,drugAdministrationId,cancelDestinationId)

    /**
     * editedRecordIndex defaults to 0, and that value is what the Bundle holds when the caller
     * omits it.
     */
    @SuppressWarnings("checkResult")
    fun showTakeWarfarinDialogScreen(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      administrations: PatientMedicineAdministrationStatusRecordId.List,
      submitBackDestinationId: Int,
      editedRecordIndex: Int = 0
    ): NavDirections =
        ShowTakeWarfarinDialogScreen(patientId,
        unitId,date,administrations,submitBackDestinationId,editedRecordIndex)

    /**
     * lastSyncTime defaults to the four-letter text "null", not a null reference, so the
     * destination receives a non-null string even when no time is given.
     */
    @SuppressWarnings("checkResult")
    fun showMARDetailsForScreen(
      unitId: Int,
      patient: PatientIdPharmacyId,
      selectedGroupId: GroupId,
      serviceUserId: String,
      lastSyncTime: String = "null"
    ): NavDirections =
        ShowMARDetailsForScreen(unitId,patient,selectedGroupId,serviceUserId,lastSyncTime)

    /**
     * Delegates with the same argument order, so both the action id and the Bundle come from
     * MainNavigationDirections rather than from a class in this file.
     */
    @SuppressWarnings("checkResult")
    fun showBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      administration: PatientMedicineAdministrationStatusRecordId,
      date: LocalDate,
      isEditMode: Boolean = false
    ): NavDirections =
        MainNavigationDirections.showBodyMapScreen(medicationId,
        unitId,serviceUserId,administration,date,isEditMode)

    /**
     * Same delegation as showBodyMapScreen, but passes a PRNTaskRepresentation in place of a
     * single administration record.
     */
    @SuppressWarnings("checkResult")
    fun showPRNBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      representation: PRNTaskRepresentation,
      date: LocalDate,
      isEditMode: Boolean = false
    ): NavDirections =
        MainNavigationDirections.showPRNBodyMapScreen(medicationId,
        unitId,serviceUserId,representation,date,isEditMode)

    /**
     * This function and the ones below forward unchanged to MainNavigationDirections. Defaults
     * such as offlineTotalRecordsCount = 0 are repeated here so callers of this object get the
     * same optional parameters.
     */
    @SuppressWarnings("checkResult")
    fun showLoginScreenGlobal(): NavDirections = MainNavigationDirections.showLoginScreenGlobal()

    @SuppressWarnings("checkResult")
    fun showPatientsListScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showPatientsListScreenGlobal(unitId)

    @SuppressWarnings("checkResult")
    fun showVitalsScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showVitalsScreenGlobal(unitId)

    /**
     * patientId is nullable here and is passed through exactly as given, null included.
     */
    @SuppressWarnings("checkResult")
    fun showVitalsDetailsScreenGlobal(
      unitId: Int,
      patientId: String?,
      date: LocalDate
    ): NavDirections =
        MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId,patientId,date)

    @SuppressWarnings("checkResult")
    fun showMARStatusScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showMARStatusScreenGlobal(unitId)

    @SuppressWarnings("checkResult")
    fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
        MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

    @SuppressWarnings("checkResult")
    fun showSettingsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showSettingsScreenGlobal(unitId)

    @SuppressWarnings("checkResult")
    fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?): NavDirections =
        MainNavigationDirections.showConsultationScreenGlobal(consultationId, serviceUserId)

    @SuppressWarnings("checkResult")
    fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
        MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId, offlineTotalRecordsCount)
  }

  /**
   * Being a data class, two instances built from equal arguments compare equal and share a hash
   * code. The defaults mirror those of showTakeDialog, which always passes every value explicitly.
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
     * Fixed for the class, whatever the argument values are; the navigation graph resolves this id
     * to the target destination.
     */
    override val actionId: Int = R.id.showTakeDialog

    /**
     * The custom getter builds a new Bundle on every access, so changes made to one returned
     * Bundle never reach the next.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("patientId", this.patientId)
      result.putInt("unitId", this.unitId)
      // The check runs on the declared class, not the value. For a LocalDate that is Serializable
      // but not Parcelable, the first branch is skipped and the value is stored with
      // putSerializable.
      if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
        result.putParcelable("date", this.date as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
        result.putSerializable("date", this.date as Serializable)
      } else {
        // Reached only if the type is neither Parcelable nor Serializable. Reading arguments then
        // throws instead of returning a Bundle, so navigation with this action fails at that
        // point.
        throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      // The same two-way choice is applied to the administrations list. The cast always matches
      // the branch taken, so it cannot fail for a non-null value.
      if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
        result.putParcelable("administrations", this.administrations as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
        result.putSerializable("administrations", this.administrations as Serializable)
      } else {
        throw UnsupportedOperationException("${PatientMedicineAdministrationStatusRecordId.List::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("submitBackDestinationId", this.submitBackDestinationId)
      result.putBoolean("enablePainLevel", this.enablePainLevel)
      result.putBoolean("enableBloodSugarLevel", this.enableBloodSugarLevel)
      // Enums pass the Serializable branch, since every Kotlin enum class is Serializable; that is
      // why the error text lists enums as accepted.
      if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
        result.putParcelable("takeDialogDispensationAction",
            this.takeDialogDispensationAction as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
        result.putSerializable("takeDialogDispensationAction",
            this.takeDialogDispensationAction as Serializable)
      } else {
        throw UnsupportedOperationException("${TakeDialogDispensationAction::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      // Ints and booleans are stored even when they equal their defaults, so the destination
      // always finds these keys present.
      result.putInt("currentIndex", this.currentIndex)
      result.putBoolean("isEditing", this.isEditing)
      result.putBoolean("isWarningDialogShown", this.isWarningDialogShown)
      return result
    }
  }

  /**
   * Equality covers all five fields, including cancelDestinationId.
   */
  private data class ShowNotMatchedDialog(
    val patientId: String,
    val unitId: Int,
    val date: LocalDate,
    val drugAdministrationId: PatientMedicineAdministrationStatus.Id,
    val cancelDestinationId: Int
  ) : NavDirections {
    /**
     * Separate action id from showTakeDialog, though both take patientId, unitId and date under
     * the same keys.
     */
    override val actionId: Int = R.id.showNotMatchedDialog

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("patientId", this.patientId)
      result.putInt("unitId", this.unitId)
      if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
        result.putParcelable("date", this.date as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
        result.putSerializable("date", this.date as Serializable)
      } else {
        throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      // drugAdministrationId goes through the same Parcelable-then-Serializable selection as date,
      // under its own key.
      if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
        result.putParcelable("drugAdministrationId", this.drugAdministrationId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
        result.putSerializable("drugAdministrationId", this.drugAdministrationId as Serializable)
      } else {
        throw UnsupportedOperationException("${PatientMedicineAdministrationStatus.Id::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("cancelDestinationId", this.cancelDestinationId)
      return result
    }
  }

  /**
   * Same shape as ShowTakeDialog minus the dispensation action and flags, with editedRecordIndex
   * as the only optional value.
   */
  private data class ShowTakeWarfarinDialogScreen(
    val patientId: String,
    val unitId: Int,
    val date: LocalDate,
    val administrations: PatientMedicineAdministrationStatusRecordId.List,
    val submitBackDestinationId: Int,
    val editedRecordIndex: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.showTakeWarfarinDialogScreen

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("patientId", this.patientId)
      result.putInt("unitId", this.unitId)
      if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
        result.putParcelable("date", this.date as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
        result.putSerializable("date", this.date as Serializable)
      } else {
        throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      // Written before administrations, unlike the key order in ShowTakeDialog. The order of puts
      // has no effect, because Bundle entries are looked up by key.
      result.putInt("editedRecordIndex", this.editedRecordIndex)
      if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
        result.putParcelable("administrations", this.administrations as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
        result.putSerializable("administrations", this.administrations as Serializable)
      } else {
        throw UnsupportedOperationException("${PatientMedicineAdministrationStatusRecordId.List::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("submitBackDestinationId", this.submitBackDestinationId)
      return result
    }
  }

  /**
   * Unlike the other classes here, this one holds no date. patient and selectedGroupId are the two
   * object-typed values that need the runtime serialization choice.
   */
  private data class ShowMARDetailsForScreen(
    val unitId: Int,
    val patient: PatientIdPharmacyId,
    val selectedGroupId: GroupId,
    val serviceUserId: String,
    val lastSyncTime: String = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.showMARDetailsForScreen

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("unitId", this.unitId)
      // If PatientIdPharmacyId implements both interfaces, the Parcelable branch wins because it
      // is tested first.
      if (Parcelable::class.java.isAssignableFrom(PatientIdPharmacyId::class.java)) {
        result.putParcelable("patient", this.patient as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PatientIdPharmacyId::class.java)) {
        result.putSerializable("patient", this.patient as Serializable)
      } else {
        throw UnsupportedOperationException("${PatientIdPharmacyId::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(GroupId::class.java)) {
        result.putParcelable("selectedGroupId", this.selectedGroupId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(GroupId::class.java)) {
        result.putSerializable("selectedGroupId", this.selectedGroupId as Serializable)
      } else {
        throw UnsupportedOperationException("${GroupId::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("serviceUserId", this.serviceUserId)
      // Stored as a plain string, so with the default the Bundle holds the text "null", which
      // reads back as a non-null String.
      result.putString("lastSyncTime", this.lastSyncTime)
      return result
    }
  }
}
