/*
 * Builds the Navigation-component directions used from the vitals screen. Two private data classes
 * hold the arguments for the local details and escalation-dialog actions, and pack them into a
 * Bundle only when `arguments` is read. The companion's factory functions return them typed as
 * NavDirections, so callers never see the concrete classes. The other factories forward their
 * arguments unchanged to MainNavigationDirections, which lets global actions be reached through
 * this same object. A caller hands the result to a NavController, which reads `actionId` and
 * `arguments`.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * The private constructor means nothing creates an instance; all access goes through the companion
 * object.
 */
class VitalsScreenDirections private constructor() {
  /**
   * Being a data class gives equality by field values, so two directions built with the same
   * arguments compare equal.
   */
  private data class ShowVitalsDetails(
    val unitId: Int,
    val patientId: String?,
    val date: LocalDate
  ) : NavDirections {
    override val actionId: Int = R.id.showVitalsDetails

    /**
     * A fresh Bundle is built on every read. The keys must match the argument names declared for
     * the destination, or the receiving screen will not find them.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("unitId", this.unitId)
      result.putString("patientId", this.patientId)
      // The check is made by reflection on the LocalDate class each time the Bundle is built.
      // Parcelable is tried first, then Serializable. If neither matches, the exception is thrown
      // when `arguments` is read, not when the directions object is created.
      if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
        result.putParcelable("date", this.date as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
        result.putSerializable("date", this.date as Serializable)
      } else {
        throw UnsupportedOperationException(LocalDate::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * `backClicked` and `vitalWithRecords` are passed through as given. A null `vitalWithRecords` is
   * allowed here.
   */
  private data class ShowVitalsEscalationDialog(
    val unitId: Int,
    val backClicked: Boolean,
    val patient: Patient,
    val vitalWithRecords: VitalWithRecords?
  ) : NavDirections {
    override val actionId: Int = R.id.showVitalsEscalationDialog

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("unitId", this.unitId)
      result.putBoolean("backClicked", this.backClicked)
      // `patient` is non-null, so the plain cast only fails if Patient implements neither
      // interface, and that case is caught by the branches first.
      if (Parcelable::class.java.isAssignableFrom(Patient::class.java)) {
        result.putParcelable("patient", this.patient as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Patient::class.java)) {
        result.putSerializable("patient", this.patient as Serializable)
      } else {
        throw UnsupportedOperationException(Patient::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The cast targets the nullable type, so a null `vitalWithRecords` is stored as a null entry
      // instead of failing the cast.
      if (Parcelable::class.java.isAssignableFrom(VitalWithRecords::class.java)) {
        result.putParcelable("vitalWithRecords", this.vitalWithRecords as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(VitalWithRecords::class.java)) {
        result.putSerializable("vitalWithRecords", this.vitalWithRecords as Serializable?)
      } else {
        throw UnsupportedOperationException(VitalWithRecords::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * `patientId` may be null; it is stored with putString as given.
     */
    fun showVitalsDetails(
      unitId: Int,
      patientId: String?,
      date: LocalDate
    ): NavDirections = ShowVitalsDetails(unitId, patientId, date)

    fun showVitalsEscalationDialog(
      unitId: Int,
      backClicked: Boolean,
      patient: Patient,
      vitalWithRecords: VitalWithRecords?
    ): NavDirections = ShowVitalsEscalationDialog(unitId, backClicked, patient, vitalWithRecords)

    /**
     * @param medicationId  Medication Task Id
     * @param unitId  Unit Id
     * @param serviceUserId  Service User Id
     * @param administration  Administration Record Id
     * @param date  date of the administration record
     * @param isEditMode determines whether the administration are even allowed to be changed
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
     * @param medicationId  Medication Task Id
     * @param unitId  Unit Id
     * @param serviceUserId  Service User Id
     * @param representation  PRN Administration Record Id
     * @param date  date of the administration record
     * @param isEditMode determines whether the administration are even allowed to be changed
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
     * Each global factory only delegates, so the target destination and argument keys are decided
     * by MainNavigationDirections.
     */
    fun showLoginScreenGlobal(): NavDirections = MainNavigationDirections.showLoginScreenGlobal()

    fun showPatientsListScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showPatientsListScreenGlobal(unitId)

    fun showVitalsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showVitalsScreenGlobal(unitId)

    fun showVitalsDetailsScreenGlobal(
      unitId: Int,
      patientId: String?,
      date: LocalDate
    ): NavDirections = MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId,
        date)

    fun showMARStatusScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showMARStatusScreenGlobal(unitId)

    /**
     * The default `offlineTotalRecordsCount` of 0 is applied here, so a caller that omits it
     * forwards 0.
     */
    fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
        MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

    fun showSettingsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showSettingsScreenGlobal(unitId)

    /**
     * Both ids are nullable and forwarded without checks.
     */
    fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?):
        NavDirections = MainNavigationDirections.showConsultationScreenGlobal(consultationId,
            serviceUserId)

    /**
     * This uses the same default of 0 for `offlineTotalRecordsCount` as the about-screen factory.
     */
    fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0):
        NavDirections = MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId,
            offlineTotalRecordsCount)
  }
}
