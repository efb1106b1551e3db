/*
 * Produces NavDirections values, each pairing a navigation action id with an argument Bundle, for
 * moving from the PRN body-map screen. Two private data classes hold typed arguments and pack them
 * into a Bundle whenever `arguments` is read. Callers get instances only through the companion
 * functions, because the outer constructor is private. Argument-free actions use
 * ActionOnlyNavDirections. Shared destinations pass the same parameters through to
 * MainNavigationDirections.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId.List
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRemoteIdsList
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import org.joda.time.LocalDate
import java.io.Serializable

/**
 * Never instantiated; only the companion object is used.
 */
class PRNBodyMapScreenDirections private constructor() {
  /**
   * Being a data class gives value equality, so two directions built with equal arguments compare
   * equal.
   */
  private data class ShowPrnBodyMapScreenSelf(
    val medicationId: Int,
    val unitId: Int,
    val serviceUserId: String,
    val representation: PRNTaskRepresentation,
    val date: LocalDate,
    val isEditMode: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.showPrnBodyMapScreenSelf

    /**
     * A new Bundle is built on every read, so changes a caller makes to one returned Bundle do not
     * carry into the next.
     */
    override val arguments: Bundle get() {
      val bundle = Bundle()
      bundle.putInt("medicationId", this.medicationId)
      bundle.putInt("unitId", this.unitId)
      bundle.putString("serviceUserId", this.serviceUserId)
      // The check runs at runtime and tries Parcelable before Serializable. If the type implements
      // neither, the exception is thrown when `arguments` is read, not when the directions object
      // is created.
      if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
        bundle.putParcelable("representation", this.representation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
        bundle.putSerializable("representation", this.representation as Serializable)
      } else {
        throw UnsupportedOperationException(PRNTaskRepresentation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }

      // Joda LocalDate implements Serializable but not Parcelable, so the second branch stores it.
      if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
        bundle.putParcelable("date", this.date as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
        bundle.putSerializable("date", this.date as Serializable)
      } else {
        throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }

      bundle.putBoolean("isEditMode", this.isEditMode)
      return bundle
    }
  }

  /**
   * Unlike the body-map actions, serviceUserId here is an Int.
   */
  private data class ShowManagerAuthorizationDialogScreen(
    val administrations: List,
    val prnTaskRemoteIds: PRNTaskRemoteIdsList,
    val unitId: Int,
    val serviceUserId: Int,
    val medicationId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.showManagerAuthorizationDialogScreen

    override val arguments: Bundle get() {
      val bundle = Bundle()
      // `List` is the imported PatientMedicineAdministrationStatusRecordId.List, not Kotlin's
      // collection type, so this check looks at that class.
      if (Parcelable::class.java.isAssignableFrom(List::class.java)) {
        bundle.putParcelable("administrations", this.administrations as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(List::class.java)) {
        bundle.putSerializable("administrations", this.administrations as Serializable)
      } else {
        throw UnsupportedOperationException(List::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }

      if (Parcelable::class.java.isAssignableFrom(PRNTaskRemoteIdsList::class.java)) {
        bundle.putParcelable("prnTaskRemoteIds", this.prnTaskRemoteIds as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PRNTaskRemoteIdsList::class.java)) {
        bundle.putSerializable("prnTaskRemoteIds", this.prnTaskRemoteIds as Serializable)
      } else {
        throw UnsupportedOperationException(PRNTaskRemoteIdsList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }

      // The plain Int values go in after the two object arguments under fixed string keys, and a
      // receiver must read them by the same names.
      bundle.putInt("unitId", this.unitId)
      bundle.putInt("serviceUserId", this.serviceUserId)
      bundle.putInt("medicationId", this.medicationId)
      return bundle
    }
  }

  companion object {
    fun showPrnBodyMapScreenSelf(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      representation: PRNTaskRepresentation,
      date: LocalDate,
      isEditMode: Boolean = false
    ): NavDirections = ShowPrnBodyMapScreenSelf(medicationId, unitId, serviceUserId,
        representation, date, isEditMode)

    fun showManagerAuthorizationDialogScreen(
      administrations: List,
      prnTaskRemoteIds: PRNTaskRemoteIdsList,
      unitId: Int,
      serviceUserId: Int,
      medicationId: Int
    ): NavDirections = ShowManagerAuthorizationDialogScreen(administrations, prnTaskRemoteIds,
        unitId, serviceUserId, medicationId)

    /**
     * Carries only the action id; the target receives no arguments.
     */
    fun showPRNBodyMapTakeDialogScreen(): NavDirections = ActionOnlyNavDirections(R.id.showPRNBodyMapTakeDialogScreen)

    fun showPRNBodyMapSkipDialogScreen(): NavDirections = ActionOnlyNavDirections(R.id.showPRNBodyMapSkipDialogScreen)

    /**
     * Delegates so this screen reaches a shared action with exactly the arguments
     * MainNavigationDirections expects.
     */
    fun showBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      administration: PatientMedicineAdministrationStatusRecordId,
      date: LocalDate,
      isEditMode: Boolean = false
    ): NavDirections = MainNavigationDirections.showBodyMapScreen(medicationId, unitId, serviceUserId, administration, date, isEditMode)

    fun showPRNBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      representation: PRNTaskRepresentation,
      date: LocalDate,
      isEditMode: Boolean = false
    ): NavDirections = MainNavigationDirections.showPRNBodyMapScreen(medicationId, unitId, serviceUserId, representation, date, isEditMode)

    fun showLoginScreenGlobal(): NavDirections = MainNavigationDirections.showLoginScreenGlobal()

    fun showPatientsListScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showPatientsListScreenGlobal(unitId)

    fun showVitalsScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showVitalsScreenGlobal(unitId)

    fun showVitalsDetailsScreenGlobal(
      unitId: Int,
      patientId: String?,
      date: LocalDate
    ): NavDirections = MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId, date)

    fun showMARStatusScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showMARStatusScreenGlobal(unitId)

    /**
     * offlineTotalRecordsCount defaults to 0 when a caller has no count to pass.
     */
    fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
        MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

    fun showSettingsScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showSettingsScreenGlobal(unitId)

    fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?): NavDirections =
        MainNavigationDirections.showConsultationScreenGlobal(consultationId, serviceUserId)

    fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
        MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId, offlineTotalRecordsCount)
  }
}
