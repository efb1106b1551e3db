/*
 * Builds the navigation actions that the PRN scanner screen can trigger. Two private data classes
 * implement NavDirections for this screen's own dialogs. Each pairs a fixed action id with a
 * Bundle that is rebuilt from its fields on every read of arguments. Callers can only get them
 * through the companion factories, which return the NavDirections interface. The other factories
 * pass their arguments unchanged to MainNavigationDirections, so global actions are available from
 * here too.
 */
package co.uk.velmelin.vcare.emar.v2.prnsScanner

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
 * The private constructor stops instances from being made, so all use goes through the companion
 * object.
 */
class CameraXPRNScannerScreenDirections private constructor() {
  /**
   * Being a data class, two directions built with the same ten values are equal and share a hash
   * code.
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

    /**
     * A fresh Bundle is built on each read, so changing a returned Bundle has no effect on later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("patientId", this.patientId)
        result.putInt("unitId", this.unitId)
        // The check looks at the declared class, not the runtime value, and tries Parcelable
        // before Serializable. The cast in each branch therefore matches the check. If neither
        // interface fits, the exception is thrown when arguments is read, not when the object is
        // built.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putSerializable("date", this.date as Serializable)
        } else {
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The list goes through the same Parcelable-then-Serializable choice under its own key.
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
          result.putParcelable("prnTaskRepresentationList",
              this.prnTaskRepresentationList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
          result.putSerializable("prnTaskRepresentationList",
              this.prnTaskRepresentationList as Serializable)
        } else {
          throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This value is stored as a plain int, not as a Parcelable.
        result.putInt("submitBackDestinationId", this.submitBackDestinationId)
        // The flags are written even when they hold their false defaults, so every key is always
        // present in the Bundle.
        result.putBoolean("enablePainLevel", this.enablePainLevel)
        result.putBoolean("enableBloodSugarLevel", this.enableBloodSugarLevel)
        // The dispensation action is packed by the same class-level check, so an unsupported type
        // fails only when the Bundle is built.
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
        // The last two flags are written after the action, and the key order does not matter to a
        // Bundle.
        result.putBoolean("isEditing", this.isEditing)
        result.putBoolean("isWarningDialogShown", this.isWarningDialogShown)
        return result
      }
  }

  /**
   * This action takes five arguments with no defaults, so the caller must give every value.
   */
  private data class ShowPRNNotMatchedDialog(
    val patientId: String,
    val unitId: Int,
    val date: LocalDate,
    val representation: PRNTaskRepresentation,
    val cancelDestinationId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.showPRNNotMatchedDialog

    override val arguments: Bundle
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
        // The single representation is packed under the key "representation", following the same
        // check order as the date.
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
          result.putParcelable("representation", this.representation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
          result.putSerializable("representation", this.representation as Serializable)
        } else {
          throw UnsupportedOperationException(PRNTaskRepresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("cancelDestinationId", this.cancelDestinationId)
        return result
      }
  }

  companion object {
    /**
     * The defaults match the data class defaults. For example, a call with only the first six
     * arguments yields a Bundle whose four flags are all false.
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
     * Wraps its arguments in the private not-matched action without checking them.
     */
    fun showPRNNotMatchedDialog(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      representation: PRNTaskRepresentation,
      cancelDestinationId: Int
    ): NavDirections = ShowPRNNotMatchedDialog(patientId, unitId, date, representation,
        cancelDestinationId)

    /**
     * This and the later factories build nothing here, so their Bundle contents depend on
     * MainNavigationDirections.
     */
    fun showBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      administration: PatientMedicineAdministrationStatusRecordId,
      date: LocalDate,
      isEditMode: Boolean = false
    ): NavDirections = MainNavigationDirections.showBodyMapScreen(medicationId, unitId,
        serviceUserId, administration, date, isEditMode)

    /**
     * This matches the body-map factory above, but it takes a PRN task representation in place of
     * an administration record id.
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
     * Takes no arguments, so this global action carries an empty argument set from this side.
     */
    fun showLoginScreenGlobal(): NavDirections = MainNavigationDirections.showLoginScreenGlobal()

    fun showPatientsListScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showPatientsListScreenGlobal(unitId)

    fun showVitalsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showVitalsScreenGlobal(unitId)

    /**
     * patientId may be null, and it is passed on as is.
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
     * If omitted, offlineTotalRecordsCount is 0.
     */
    fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
        MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

    fun showSettingsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showSettingsScreenGlobal(unitId)

    /**
     * Both ids may be null and are forwarded without checks.
     */
    fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?):
        NavDirections = MainNavigationDirections.showConsultationScreenGlobal(consultationId,
        serviceUserId)

    /**
     * Has the same defaulted count of 0 as the about-screen factory.
     */
    fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0):
        NavDirections = MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId,
        offlineTotalRecordsCount)
  }
}
