/*
 * Builds the navigation requests that leave the vitals details screen: each private data class
 * pairs a fixed action id from R.id with the arguments that destination needs. The classes are
 * private and the outer constructor is private, so callers can only get these objects from the
 * companion factory functions, which return the plain NavDirections interface. The Bundle is not
 * stored; each class builds it from its fields each time `arguments` is read, and that is the
 * moment any argument-type error shows up. The factories after showConsultationScreen build
 * nothing themselves and forward their parameters unchanged to MainNavigationDirections.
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
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalDefinitionsContextMenu

import java.io.Serializable

import org.joda.time.LocalDate

/**
 * Serves only as a namespace for the companion object; the private constructor means no instance
 * is ever created.
 */
class VitalsDetailsScreenDirections private constructor() {
  /**
   * Escalation request carrying the whole Patient object rather than a patient id, plus an
   * optional VitalWithRecords; as a data class, two requests with equal fields compare equal.
   */
  private data class ShowVitalsEscalationDialog(
    val unitId: Int,
    val backClicked: Boolean,
    val patient: Patient,
    val vitalWithRecords: VitalWithRecords?
  ) : NavDirections {
    /**
     * Fixed per class; only the arguments vary between instances of the same request.
     */
    override val actionId: Int = R.id.showVitalsEscalationDialog

    /**
     * Computed on every read, so each caller gets its own new Bundle and changing it does not
     * affect this object or later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Bundle entries are found by key, so these key strings are the contract with whoever
        // reads the arguments; renaming one here without the reader leaves that value unfound.
        result.putInt("unitId", this.unitId)
        result.putBoolean("backClicked", this.backClicked)
        // The check runs on the declared class, not on the runtime object, so for a given build
        // the same branch is taken every time. Parcelable is tried first, so a type that
        // implements both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Patient::class.java)) {
          result.putParcelable("patient", this.patient as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Patient::class.java)) {
          result.putSerializable("patient", this.patient as Serializable)
        } else {
          // Thrown from the getter, not from construction, so a Patient type that supports neither
          // interface still builds the request and fails only when `arguments` is read; the
          // half-filled Bundle is then dropped with the exception.
          throw UnsupportedOperationException(Patient::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The nullable cast lets a null vitalWithRecords through, so the Bundle still gets a
        // "vitalWithRecords" key, with a null value.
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

  /**
   * Temperature entry request. For example, unitId 3, patientId 42, vitalId "t1", a definition d
   * and a null record give a Bundle holding unitId=3, patientId=42, vitalId="t1",
   * vitalDefinition=d and vitalRecord=null.
   */
  private data class ShowTemperatureVitalDialog(
    val unitId: Int,
    val patientId: Int,
    val vitalId: String,
    val vitalDefinition: VitalDefinition,
    val vitalRecord: VitalRecord?
  ) : NavDirections {
    /**
     * The argument layout matches the other single-vital dialogs below; this id is what selects
     * the temperature dialog.
     */
    override val actionId: Int = R.id.showTemperatureVitalDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("unitId", this.unitId)
        result.putInt("patientId", this.patientId)
        result.putString("vitalId", this.vitalId)
        // vitalDefinition is non-null here, so its cast has no `?` and the stored value is never
        // null.
        if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          result.putParcelable("vitalDefinition", this.vitalDefinition as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          result.putSerializable("vitalDefinition", this.vitalDefinition as Serializable)
        } else {
          throw UnsupportedOperationException(VitalDefinition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null vitalRecord is stored as a null entry under "vitalRecord", not left out, so the
        // key is always present in this Bundle.
        if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          result.putParcelable("vitalRecord", this.vitalRecord as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          result.putSerializable("vitalRecord", this.vitalRecord as Serializable?)
        } else {
          throw UnsupportedOperationException(VitalRecord::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Context-menu request; unlike the single-vital dialogs it carries one non-null
   * VitalDefinitionsContextMenu under the key "vitalDefinitions" and has no record argument.
   */
  private data class ShowVitalsContextMenuDialog(
    val unitId: Int,
    val patientId: Int,
    val vitalId: String,
    val vitalDefinitions: VitalDefinitionsContextMenu
  ) : NavDirections {
    override val actionId: Int = R.id.showVitalsContextMenuDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("unitId", this.unitId)
        result.putInt("patientId", this.patientId)
        result.putString("vitalId", this.vitalId)
        // Only this one object needs the Parcelable/Serializable check; the ids and vitalId go in
        // with typed put calls that cannot fail.
        if (Parcelable::class.java.isAssignableFrom(VitalDefinitionsContextMenu::class.java)) {
          result.putParcelable("vitalDefinitions", this.vitalDefinitions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VitalDefinitionsContextMenu::class.java)) {
          result.putSerializable("vitalDefinitions", this.vitalDefinitions as Serializable)
        } else {
          throw UnsupportedOperationException(VitalDefinitionsContextMenu::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Pain entry request, with the same five arguments and keys as the temperature request; only the
   * action id differs.
   */
  private data class ShowPainVitalDialog(
    val unitId: Int,
    val patientId: Int,
    val vitalId: String,
    val vitalDefinition: VitalDefinition,
    val vitalRecord: VitalRecord?
  ) : NavDirections {
    /**
     * Selects the pain dialog; a null record still produces a "vitalRecord" key with a null value.
     */
    override val actionId: Int = R.id.showPainVitalDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("unitId", this.unitId)
        result.putInt("patientId", this.patientId)
        result.putString("vitalId", this.vitalId)
        if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          result.putParcelable("vitalDefinition", this.vitalDefinition as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          result.putSerializable("vitalDefinition", this.vitalDefinition as Serializable)
        } else {
          throw UnsupportedOperationException(VitalDefinition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          result.putParcelable("vitalRecord", this.vitalRecord as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          result.putSerializable("vitalRecord", this.vitalRecord as Serializable?)
        } else {
          throw UnsupportedOperationException(VitalRecord::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Blood pressure entry request; its Bundle has the same layout as the other single-vital
   * dialogs.
   */
  private data class ShowBloodPressureVitalDialog(
    val unitId: Int,
    val patientId: Int,
    val vitalId: String,
    val vitalDefinition: VitalDefinition,
    val vitalRecord: VitalRecord?
  ) : NavDirections {
    /**
     * The action id is the only part that sends this request to a different dialog from its
     * sibling classes.
     */
    override val actionId: Int = R.id.showBloodPressureVitalDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("unitId", this.unitId)
        result.putInt("patientId", this.patientId)
        result.putString("vitalId", this.vitalId)
        if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          result.putParcelable("vitalDefinition", this.vitalDefinition as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          result.putSerializable("vitalDefinition", this.vitalDefinition as Serializable)
        } else {
          throw UnsupportedOperationException(VitalDefinition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          result.putParcelable("vitalRecord", this.vitalRecord as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          result.putSerializable("vitalRecord", this.vitalRecord as Serializable?)
        } else {
          throw UnsupportedOperationException(VitalRecord::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Oxygen saturation entry request, built the same way; a VitalDefinition type that is neither
   * Parcelable nor Serializable makes `arguments` throw here too.
   */
  private data class ShowOxygenSaturationVitalDialog(
    val unitId: Int,
    val patientId: Int,
    val vitalId: String,
    val vitalDefinition: VitalDefinition,
    val vitalRecord: VitalRecord?
  ) : NavDirections {
    /**
     * Selects the oxygen saturation dialog.
     */
    override val actionId: Int = R.id.showOxygenSaturationVitalDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("unitId", this.unitId)
        result.putInt("patientId", this.patientId)
        result.putString("vitalId", this.vitalId)
        if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          result.putParcelable("vitalDefinition", this.vitalDefinition as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          result.putSerializable("vitalDefinition", this.vitalDefinition as Serializable)
        } else {
          throw UnsupportedOperationException(VitalDefinition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          result.putParcelable("vitalRecord", this.vitalRecord as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          result.putSerializable("vitalRecord", this.vitalRecord as Serializable?)
        } else {
          throw UnsupportedOperationException(VitalRecord::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Air-and-oxygen entry request with the shared five-argument layout; vitalRecord may be null and
   * still gets a key.
   */
  private data class ShowAirAndOxygenVitalDialog(
    val unitId: Int,
    val patientId: Int,
    val vitalId: String,
    val vitalDefinition: VitalDefinition,
    val vitalRecord: VitalRecord?
  ) : NavDirections {
    /**
     * Selects the air-and-oxygen dialog.
     */
    override val actionId: Int = R.id.showAirAndOxygenVitalDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("unitId", this.unitId)
        result.putInt("patientId", this.patientId)
        result.putString("vitalId", this.vitalId)
        if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          result.putParcelable("vitalDefinition", this.vitalDefinition as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          result.putSerializable("vitalDefinition", this.vitalDefinition as Serializable)
        } else {
          throw UnsupportedOperationException(VitalDefinition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          result.putParcelable("vitalRecord", this.vitalRecord as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          result.putSerializable("vitalRecord", this.vitalRecord as Serializable?)
        } else {
          throw UnsupportedOperationException(VitalRecord::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Consciousness entry request; same keys and type checks as the other single-vital dialogs.
   */
  private data class ShowConsciousnessVitalDialog(
    val unitId: Int,
    val patientId: Int,
    val vitalId: String,
    val vitalDefinition: VitalDefinition,
    val vitalRecord: VitalRecord?
  ) : NavDirections {
    /**
     * Selects the consciousness dialog.
     */
    override val actionId: Int = R.id.showConsciousnessVitalDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("unitId", this.unitId)
        result.putInt("patientId", this.patientId)
        result.putString("vitalId", this.vitalId)
        if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          result.putParcelable("vitalDefinition", this.vitalDefinition as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          result.putSerializable("vitalDefinition", this.vitalDefinition as Serializable)
        } else {
          throw UnsupportedOperationException(VitalDefinition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          result.putParcelable("vitalRecord", this.vitalRecord as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          result.putSerializable("vitalRecord", this.vitalRecord as Serializable?)
        } else {
          throw UnsupportedOperationException(VitalRecord::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Heart rate entry request; same Bundle layout, so a reader can treat all the single-vital
   * dialogs alike.
   */
  private data class ShowHeartRateDialog(
    val unitId: Int,
    val patientId: Int,
    val vitalId: String,
    val vitalDefinition: VitalDefinition,
    val vitalRecord: VitalRecord?
  ) : NavDirections {
    /**
     * Selects the heart rate dialog.
     */
    override val actionId: Int = R.id.showHeartRateDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("unitId", this.unitId)
        result.putInt("patientId", this.patientId)
        result.putString("vitalId", this.vitalId)
        if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          result.putParcelable("vitalDefinition", this.vitalDefinition as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          result.putSerializable("vitalDefinition", this.vitalDefinition as Serializable)
        } else {
          throw UnsupportedOperationException(VitalDefinition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          result.putParcelable("vitalRecord", this.vitalRecord as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          result.putSerializable("vitalRecord", this.vitalRecord as Serializable?)
        } else {
          throw UnsupportedOperationException(VitalRecord::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Respiration rate entry request, with the shared keys unitId, patientId, vitalId,
   * vitalDefinition and vitalRecord.
   */
  private data class ShowRespirationRateDialog(
    val unitId: Int,
    val patientId: Int,
    val vitalId: String,
    val vitalDefinition: VitalDefinition,
    val vitalRecord: VitalRecord?
  ) : NavDirections {
    /**
     * Selects the respiration rate dialog.
     */
    override val actionId: Int = R.id.showRespirationRateDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("unitId", this.unitId)
        result.putInt("patientId", this.patientId)
        result.putString("vitalId", this.vitalId)
        if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          result.putParcelable("vitalDefinition", this.vitalDefinition as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          result.putSerializable("vitalDefinition", this.vitalDefinition as Serializable)
        } else {
          throw UnsupportedOperationException(VitalDefinition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          result.putParcelable("vitalRecord", this.vitalRecord as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          result.putSerializable("vitalRecord", this.vitalRecord as Serializable?)
        } else {
          throw UnsupportedOperationException(VitalRecord::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Blood sugar entry request, again with the shared five-argument layout.
   */
  private data class ShowBloodSugarDialog(
    val unitId: Int,
    val patientId: Int,
    val vitalId: String,
    val vitalDefinition: VitalDefinition,
    val vitalRecord: VitalRecord?
  ) : NavDirections {
    /**
     * Selects the blood sugar dialog.
     */
    override val actionId: Int = R.id.showBloodSugarDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("unitId", this.unitId)
        result.putInt("patientId", this.patientId)
        result.putString("vitalId", this.vitalId)
        if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          result.putParcelable("vitalDefinition", this.vitalDefinition as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          result.putSerializable("vitalDefinition", this.vitalDefinition as Serializable)
        } else {
          throw UnsupportedOperationException(VitalDefinition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          result.putParcelable("vitalRecord", this.vitalRecord as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          result.putSerializable("vitalRecord", this.vitalRecord as Serializable?)
        } else {
          throw UnsupportedOperationException(VitalRecord::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Body weight entry request; the last of the single-vital dialogs that share this layout.
   */
  private data class ShowBodyWeightDialog(
    val unitId: Int,
    val patientId: Int,
    val vitalId: String,
    val vitalDefinition: VitalDefinition,
    val vitalRecord: VitalRecord?
  ) : NavDirections {
    /**
     * Selects the body weight dialog.
     */
    override val actionId: Int = R.id.showBodyWeightDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("unitId", this.unitId)
        result.putInt("patientId", this.patientId)
        result.putString("vitalId", this.vitalId)
        if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          result.putParcelable("vitalDefinition", this.vitalDefinition as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          result.putSerializable("vitalDefinition", this.vitalDefinition as Serializable)
        } else {
          throw UnsupportedOperationException(VitalDefinition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          result.putParcelable("vitalRecord", this.vitalRecord as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          result.putSerializable("vitalRecord", this.vitalRecord as Serializable?)
        } else {
          throw UnsupportedOperationException(VitalRecord::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries only two ints and a String, so it skips the type checks and its `arguments` getter
   * cannot throw.
   */
  private data class ShowAcceptMeasurementsDialog(
    val unitId: Int,
    val patientId: Int,
    val vitalId: String
  ) : NavDirections {
    override val actionId: Int = R.id.showAcceptMeasurementsDialog

    /**
     * Three typed puts; vitalId is non-null here, so the "vitalId" entry is never null.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("unitId", this.unitId)
        result.putInt("patientId", this.patientId)
        result.putString("vitalId", this.vitalId)
        return result
      }
  }

  /**
   * Notes request with the nullability the other way round from the entry dialogs: the record is
   * required and the definition is optional.
   */
  private data class ShowVitalNotesDialog(
    val vitalRecord: VitalRecord,
    val vitalDefinition: VitalDefinition?
  ) : NavDirections {
    override val actionId: Int = R.id.showVitalNotesDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Non-null cast: vitalRecord is always stored with a real value under "vitalRecord".
        if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          result.putParcelable("vitalRecord", this.vitalRecord as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          result.putSerializable("vitalRecord", this.vitalRecord as Serializable)
        } else {
          throw UnsupportedOperationException(VitalRecord::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null vitalDefinition is stored as a null entry, so readers must handle a present key
        // with no value.
        if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          result.putParcelable("vitalDefinition", this.vitalDefinition as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          result.putSerializable("vitalDefinition", this.vitalDefinition as Serializable?)
        } else {
          throw UnsupportedOperationException(VitalDefinition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Local consultation request; both ids are nullable Strings and go in without type checks.
   */
  private data class ShowConsultationScreen(
    val consultationId: String?,
    val serviceUserId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.showConsultationScreen

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString accepts null, so a missing id becomes a null entry rather than an absent key.
        result.putString("consultationId", this.consultationId)
        result.putString("serviceUserId", this.serviceUserId)
        return result
      }
  }

  /**
   * The only way to create requests; each local factory builds the matching private class and
   * returns it as NavDirections, so callers cannot reach its fields.
   */
  companion object {
    /**
     * Parameters pass straight into the constructor in the same order; nothing is checked or
     * converted here.
     */
    fun showVitalsEscalationDialog(
      unitId: Int,
      backClicked: Boolean,
      patient: Patient,
      vitalWithRecords: VitalWithRecords?
    ): NavDirections = ShowVitalsEscalationDialog(unitId, backClicked, patient, vitalWithRecords)

    /**
     * Type errors in vitalDefinition or vitalRecord surface later, when the navigation code reads
     * `arguments`, not in this call.
     */
    fun showTemperatureVitalDialog(
      unitId: Int,
      patientId: Int,
      vitalId: String,
      vitalDefinition: VitalDefinition,
      vitalRecord: VitalRecord?
    ): NavDirections = ShowTemperatureVitalDialog(unitId, patientId, vitalId, vitalDefinition,
        vitalRecord)

    /**
     * vitalDefinitions must be non-null; it is stored under the key "vitalDefinitions".
     */
    fun showVitalsContextMenuDialog(
      unitId: Int,
      patientId: Int,
      vitalId: String,
      vitalDefinitions: VitalDefinitionsContextMenu
    ): NavDirections = ShowVitalsContextMenuDialog(unitId, patientId, vitalId, vitalDefinitions)

    /**
     * Same signature as the temperature factory; choosing this function is what selects the pain
     * action id.
     */
    fun showPainVitalDialog(
      unitId: Int,
      patientId: Int,
      vitalId: String,
      vitalDefinition: VitalDefinition,
      vitalRecord: VitalRecord?
    ): NavDirections = ShowPainVitalDialog(unitId, patientId, vitalId, vitalDefinition, vitalRecord)

    /**
     * Builds the blood pressure request with the arguments unchanged.
     */
    fun showBloodPressureVitalDialog(
      unitId: Int,
      patientId: Int,
      vitalId: String,
      vitalDefinition: VitalDefinition,
      vitalRecord: VitalRecord?
    ): NavDirections = ShowBloodPressureVitalDialog(unitId, patientId, vitalId, vitalDefinition,
        vitalRecord)

    /**
     * Builds the oxygen saturation request with the arguments unchanged.
     */
    fun showOxygenSaturationVitalDialog(
      unitId: Int,
      patientId: Int,
      vitalId: String,
      vitalDefinition: VitalDefinition,
      vitalRecord: VitalRecord?
    ): NavDirections = ShowOxygenSaturationVitalDialog(unitId, patientId, vitalId, vitalDefinition,
        vitalRecord)

    /**
     * Builds the air-and-oxygen request with the arguments unchanged.
     */
    fun showAirAndOxygenVitalDialog(
      unitId: Int,
      patientId: Int,
      vitalId: String,
      vitalDefinition: VitalDefinition,
      vitalRecord: VitalRecord?
    ): NavDirections = ShowAirAndOxygenVitalDialog(unitId, patientId, vitalId, vitalDefinition,
        vitalRecord)

    /**
     * Builds the consciousness request with the arguments unchanged.
     */
    fun showConsciousnessVitalDialog(
      unitId: Int,
      patientId: Int,
      vitalId: String,
      vitalDefinition: VitalDefinition,
      vitalRecord: VitalRecord?
    ): NavDirections = ShowConsciousnessVitalDialog(unitId, patientId, vitalId, vitalDefinition,
        vitalRecord)

    /**
     * Builds the heart rate request with the arguments unchanged.
     */
    fun showHeartRateDialog(
      unitId: Int,
      patientId: Int,
      vitalId: String,
      vitalDefinition: VitalDefinition,
      vitalRecord: VitalRecord?
    ): NavDirections = ShowHeartRateDialog(unitId, patientId, vitalId, vitalDefinition, vitalRecord)

    /**
     * Builds the respiration rate request with the arguments unchanged.
     */
    fun showRespirationRateDialog(
      unitId: Int,
      patientId: Int,
      vitalId: String,
      vitalDefinition: VitalDefinition,
      vitalRecord: VitalRecord?
    ): NavDirections = ShowRespirationRateDialog(unitId, patientId, vitalId, vitalDefinition,
        vitalRecord)

    /**
     * Builds the blood sugar request with the arguments unchanged.
     */
    fun showBloodSugarDialog(
      unitId: Int,
      patientId: Int,
      vitalId: String,
      vitalDefinition: VitalDefinition,
      vitalRecord: VitalRecord?
    ): NavDirections = ShowBloodSugarDialog(unitId, patientId, vitalId, vitalDefinition, vitalRecord)

    /**
     * Builds the body weight request with the arguments unchanged.
     */
    fun showBodyWeightDialog(
      unitId: Int,
      patientId: Int,
      vitalId: String,
      vitalDefinition: VitalDefinition,
      vitalRecord: VitalRecord?
    ): NavDirections = ShowBodyWeightDialog(unitId, patientId, vitalId, vitalDefinition, vitalRecord)

    /**
     * The only local factory that takes no definition or record object.
     */
    fun showAcceptMeasurementsDialog(
      unitId: Int,
      patientId: Int,
      vitalId: String
    ): NavDirections = ShowAcceptMeasurementsDialog(unitId, patientId, vitalId)

    /**
     * vitalRecord must be non-null here, while vitalDefinition may be null.
     */
    fun showVitalNotesDialog(vitalRecord: VitalRecord, vitalDefinition: VitalDefinition?):
        NavDirections = ShowVitalNotesDialog(vitalRecord, vitalDefinition)

    /**
     * Uses this screen's own R.id.showConsultationScreen action; compare
     * showConsultationScreenGlobal below, which takes the same two ids but goes through
     * MainNavigationDirections.
     */
    fun showConsultationScreen(consultationId: String?, serviceUserId: String?): NavDirections =
        ShowConsultationScreen(consultationId, serviceUserId)

    /**
     * Delegates to MainNavigationDirections; isEditMode defaults to false here and is always
     * passed on explicitly, so a call that leaves it out sends false.
     */
    fun showBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      administration: PatientMedicineAdministrationStatusRecordId,
      date: LocalDate,
      isEditMode: Boolean = false
    ): NavDirections = MainNavigationDirections.showBodyMapScreen(medicationId, unitId, serviceUserId,
        administration, date, isEditMode)

    /**
     * Same pattern as showBodyMapScreen but takes a PRNTaskRepresentation in place of the
     * administration record id; isEditMode again defaults to false.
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
     * Takes no arguments and returns whatever MainNavigationDirections builds.
     */
    fun showLoginScreenGlobal(): NavDirections = MainNavigationDirections.showLoginScreenGlobal()

    /**
     * Each of these global wrappers forwards unitId unchanged and adds nothing of its own.
     */
    fun showPatientsListScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showPatientsListScreenGlobal(unitId)

    fun showVitalsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showVitalsScreenGlobal(unitId)

    /**
     * patientId is a nullable String here, unlike the Int patientId used by the local dialog
     * requests above.
     */
    fun showVitalsDetailsScreenGlobal(unitId: Int, patientId: String?, date: LocalDate):
        NavDirections = MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId,
        date)

    fun showMARStatusScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showMARStatusScreenGlobal(unitId)

    /**
     * A call that leaves out offlineTotalRecordsCount passes 0, the default given here.
     */
    fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
        MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

    fun showSettingsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showSettingsScreenGlobal(unitId)

    /**
     * Global version of the consultation request, with the same nullable ids as
     * showConsultationScreen.
     */
    fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?): NavDirections
        = MainNavigationDirections.showConsultationScreenGlobal(consultationId, serviceUserId)

    /**
     * offlineTotalRecordsCount defaults to 0 here as well, and the value is forwarded as given.
     */
    fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0):
        NavDirections = MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId,
        offlineTotalRecordsCount)
  }
}
