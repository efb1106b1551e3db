/*
 * Builds the NavDirections objects for the app's global navigation actions. Each companion factory
 * wraps its arguments in a private data class. That class's actionId names the navigation action,
 * and its arguments getter packs the fields into a new Bundle under fixed string keys. Custom
 * types are stored as Parcelable or Serializable, chosen by a runtime class check, and a type that
 * is neither makes the getter throw. Nothing is shared between instances, and every read of
 * arguments builds a fresh Bundle, so key names and value types here must stay in step with
 * whatever reads them back.
 */
package co.uk.velmelin.vcare.emar.v2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * The private constructor stops callers from creating the holder itself; only the companion
 * factories are meant to be used.
 */
class MainNavigationDirections private constructor() {
  /**
   * As a data class, two directions built with the same arguments compare equal.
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
     * The action id comes from the generated resource ids; renaming the action in the navigation
     * graph changes this reference.
     */
    override val actionId: Int = R.id.showBodyMapScreen

    /**
     * The suppression covers the casts below, which the compiler cannot prove valid; the
     * isAssignableFrom checks decide at runtime which cast runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("medicationId", this.medicationId)
      result.putInt("unitId", this.unitId)
      result.putString("serviceUserId", this.serviceUserId)
      // Parcelable is tested first, so a type implementing both interfaces is stored with
      // putParcelable. If it implements neither, the exception surfaces only when arguments is
      // read, not when the directions object is created.
      if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
        result.putParcelable("administration", this.administration as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
        result.putSerializable("administration", this.administration as Serializable)
      } else {
        throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Joda-Time's LocalDate implements Serializable but not Parcelable, so the date always takes
      // the putSerializable branch.
      if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
        result.putParcelable("date", this.date as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
        result.putSerializable("date", this.date as Serializable)
      } else {
        throw UnsupportedOperationException(LocalDate::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // isEditMode is always written, even at its default of false, so a reader never finds the
      // key missing.
      result.putBoolean("isEditMode", this.isEditMode)
      return result
    }
  }

  /**
   * Mirrors ShowBodyMapScreen, but carries a PRNTaskRepresentation under the key "representation"
   * instead of an administration record id.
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

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("medicationId", this.medicationId)
      result.putInt("unitId", this.unitId)
      result.putString("serviceUserId", this.serviceUserId)
      // The same runtime check applies: Parcelable wins over Serializable, and if
      // PRNTaskRepresentation is neither, reading arguments throws UnsupportedOperationException.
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
   * Carries only the unit id; the showVitalsScreenGlobal, showMARStatusScreenGlobal and
   * showSettingsScreenGlobal directions below have the same shape.
   */
  private data class ShowPatientsListScreenGlobal(
    val unitId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.showPatientsListScreenGlobal

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("unitId", this.unitId)
      return result
    }
  }

  private data class ShowVitalsScreenGlobal(
    val unitId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.showVitalsScreenGlobal

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("unitId", this.unitId)
      return result
    }
  }

  /**
   * patientId is nullable.
   */
  private data class ShowVitalsDetailsScreenGlobal(
    val unitId: Int,
    val patientId: String?,
    val date: LocalDate
  ) : NavDirections {
    override val actionId: Int = R.id.showVitalsDetailsScreenGlobal

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("unitId", this.unitId)
      // putString accepts null, so a null patientId still leaves the "patientId" key present in
      // the Bundle, holding null.
      result.putString("patientId", this.patientId)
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

  private data class ShowMARStatusScreenGlobal(
    val unitId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.showMARStatusScreenGlobal

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("unitId", this.unitId)
      return result
    }
  }

  /**
   * offlineTotalRecordsCount defaults to 0, so calling showAboutScreenGlobal(unitId) stores 0
   * under that key.
   */
  private data class ShowAboutScreenGlobal(
    val unitId: Int,
    val offlineTotalRecordsCount: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.showAboutScreenGlobal

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("unitId", this.unitId)
      result.putInt("offlineTotalRecordsCount", this.offlineTotalRecordsCount)
      return result
    }
  }

  private data class ShowSettingsScreenGlobal(
    val unitId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.showSettingsScreenGlobal

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("unitId", this.unitId)
      return result
    }
  }

  /**
   * Both ids are nullable and are written even when null.
   */
  private data class ShowConsultationScreenGlobal(
    val consultationId: String?,
    val serviceUserId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.showConsultationScreenGlobal

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("consultationId", this.consultationId)
      result.putString("serviceUserId", this.serviceUserId)
      return result
    }
  }

  /**
   * The argument and its key are spelled "UserId" with a capital U; anything reading the Bundle
   * must use that exact key.
   */
  private data class ShowWitnessPinSetupScreenGlobal(
    val UserId: Int,
    val offlineTotalRecordsCount: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.showWitnessPinSetupScreenGlobal

    override val arguments: Bundle get() {
      val result = Bundle()
      // For example, UserId 7 with the default count produces the keys UserId=7 and
      // offlineTotalRecordsCount=0.
      result.putInt("UserId", this.UserId)
      result.putInt("offlineTotalRecordsCount", this.offlineTotalRecordsCount)
      return result
    }
  }

  /**
   * The factories return the NavDirections interface, so the concrete classes stay private and the
   * arguments can only be built through these functions.
   */
  companion object {
    /**
     * Default isEditMode is false; pass true to open the body map in edit mode.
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
     * The login action takes no arguments, so the library's ActionOnlyNavDirections is used; its
     * arguments Bundle is empty.
     */
    fun showLoginScreenGlobal(): NavDirections =
        ActionOnlyNavDirections(R.id.showLoginScreenGlobal)

    fun showPatientsListScreenGlobal(unitId: Int): NavDirections =
        ShowPatientsListScreenGlobal(unitId)

    fun showVitalsScreenGlobal(unitId: Int): NavDirections = ShowVitalsScreenGlobal(unitId)

    /**
     * The date is required while patientId may be null.
     */
    fun showVitalsDetailsScreenGlobal(
      unitId: Int,
      patientId: String?,
      date: LocalDate
    ): NavDirections = ShowVitalsDetailsScreenGlobal(unitId, patientId, date)

    fun showMARStatusScreenGlobal(unitId: Int): NavDirections =
        ShowMARStatusScreenGlobal(unitId)

    /**
     * The default of 0 here matches the data class default, so both paths give the same Bundle.
     */
    fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
        ShowAboutScreenGlobal(unitId, offlineTotalRecordsCount)

    fun showSettingsScreenGlobal(unitId: Int): NavDirections = ShowSettingsScreenGlobal(unitId)

    fun showConsultationScreenGlobal(consultationId: String?,
        serviceUserId: String?): NavDirections = ShowConsultationScreenGlobal(consultationId,
        serviceUserId)

    /**
     * Like showAboutScreenGlobal, the record count is optional and defaults to 0.
     */
    fun showWitnessPinSetupScreenGlobal(UserId: Int, offlineTotalRecordsCount: Int = 0):
        NavDirections = ShowWitnessPinSetupScreenGlobal(UserId, offlineTotalRecordsCount)
  }
}
