/*
 * Builds the navigation requests that lead out of the vitals context menu: one for each
 * vital-entry dialog, one for the context menu dialog itself, and pass-throughs to app-wide
 * screens. Each private data class pairs a fixed destination action id with the values that
 * destination needs. Each time its arguments property is read, it packs those values into a new
 * Bundle, choosing Parcelable or Serializable storage by checking the argument's class. Callers
 * never touch the classes directly: they call a companion factory and get back an immutable
 * NavDirections. No state is shared between the objects.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * The private constructor leaves the companion object as the only way in, so every request is
 * built through its factory functions and typed only as NavDirections.
 */
public class VitalsContextMenuScreenDirections private constructor() {
  /**
   * Holds the values for the temperature entry dialog. As a data class it compares equal to
   * another request with the same five values. A null vitalRecord is carried as-is into the
   * Bundle.
   */
  private data class ShowTemperatureVitalDialog(
    public val unitId: Int,
    public val patientId: Int,
    public val vitalId: String,
    public val vitalDefinition: VitalDefinition,
    public val vitalRecord: VitalRecord?,
  ) : NavDirections {
    /**
     * The navigation graph resolves this id to the temperature dialog. The id and the Bundle keys
     * below must match the names declared for that destination, or the dialog will not find its
     * arguments.
     */
    public override val actionId: Int = R.id.showTemperatureVitalDialog

    /**
     * A fresh Bundle is built on every read, so changing a returned Bundle never affects this
     * object or later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The string keys are the contract with the receiving dialog: renaming one here without
        // renaming it on the reading side leaves that argument missing there.
        result.putInt("unitId", this.unitId)
        result.putInt("patientId", this.patientId)
        result.putString("vitalId", this.vitalId)
        // The Parcelable branch is checked first, so a type that is both Parcelable and
        // Serializable is stored as Parcelable. The check runs against the declared class, not the
        // runtime value, and so picks the same branch on every call.
        if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          result.putParcelable("vitalDefinition", this.vitalDefinition as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          // Reached only when VitalDefinition is not Parcelable but is Serializable. The cast
          // cannot fail because the class check above has already passed.
          result.putSerializable("vitalDefinition", this.vitalDefinition as Serializable)
        } else {
          // Thrown when reading arguments, not when the object is built. So a type that can be
          // stored in neither form only fails at the moment navigation asks for the Bundle.
          throw UnsupportedOperationException(VitalDefinition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same type dispatch is repeated for the optional record. The nullable casts let a
        // null vitalRecord through, and the Bundle then holds the key with a null value. For
        // example, showTemperatureVitalDialog(3, 42, "t1", def, null) yields unitId=3,
        // patientId=42, vitalId="t1", vitalDefinition=def and vitalRecord=null.
        if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          result.putParcelable("vitalRecord", this.vitalRecord as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          result.putSerializable("vitalRecord", this.vitalRecord as Serializable?)
        } else {
          throw UnsupportedOperationException(VitalRecord::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // At this point the Bundle holds exactly five entries: three primitive or String values
        // and two object values, one of which may be null.
        return result
      }
  }

  /**
   * Same shape and Bundle layout as the temperature request; only the action id differs, pointing
   * at the blood sugar dialog.
   */
  private data class ShowBloodSugarDialog(
    public val unitId: Int,
    public val patientId: Int,
    public val vitalId: String,
    public val vitalDefinition: VitalDefinition,
    public val vitalRecord: VitalRecord?,
  ) : NavDirections {
    /**
     * This id is what routes the identical argument set to the blood sugar dialog rather than to
     * another vital dialog.
     */
    public override val actionId: Int = R.id.showBloodSugarDialog

    public override val arguments: Bundle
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
   * Carries the same five arguments to the body weight dialog, under the same keys and with the
   * same rule for a null record.
   */
  private data class ShowBodyWeightDialog(
    public val unitId: Int,
    public val patientId: Int,
    public val vitalId: String,
    public val vitalDefinition: VitalDefinition,
    public val vitalRecord: VitalRecord?,
  ) : NavDirections {
    /**
     * Destination id for the body weight dialog. The Bundle built below is identical in layout to
     * the other vital dialogs.
     */
    public override val actionId: Int = R.id.showBodyWeightDialog

    public override val arguments: Bundle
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
   * Unlike the vital dialogs, this request carries no record. In place of a single definition it
   * takes a VitalDefinitionsContextMenu object, stored under the plural key vitalDefinitions.
   */
  private data class ShowVitalsContextMenuDialog(
    public val unitId: Int,
    public val patientId: Int,
    public val vitalId: String,
    public val vitalDefinitions: VitalDefinitionsContextMenu,
  ) : NavDirections {
    /**
     * Opens the context menu dialog itself, for example to re-show the menu from within this
     * screen.
     */
    public override val actionId: Int = R.id.showVitalsContextMenuDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("unitId", this.unitId)
        result.putInt("patientId", this.patientId)
        result.putString("vitalId", this.vitalId)
        // Only one object argument is type-checked here, so the Bundle ends with four entries:
        // unitId, patientId, vitalId and vitalDefinitions.
        if (Parcelable::class.java.isAssignableFrom(VitalDefinitionsContextMenu::class.java)) {
          // The cast is non-null because vitalDefinitions is a required constructor value. There
          // is no null case to pass through.
          result.putParcelable("vitalDefinitions", this.vitalDefinitions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VitalDefinitionsContextMenu::class.java)) {
          result.putSerializable("vitalDefinitions", this.vitalDefinitions as Serializable)
        } else {
          // As with the other requests, an unsupported type surfaces only when arguments is read,
          // and the message names the offending class.
          throw UnsupportedOperationException(VitalDefinitionsContextMenu::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Pain dialog request. It has the same five arguments, the same keys and the same
   * Parcelable-first dispatch as the temperature request.
   */
  private data class ShowPainVitalDialog(
    public val unitId: Int,
    public val patientId: Int,
    public val vitalId: String,
    public val vitalDefinition: VitalDefinition,
    public val vitalRecord: VitalRecord?,
  ) : NavDirections {
    /**
     * This action id alone separates the pain dialog from the other vital dialogs that share this
     * argument set.
     */
    public override val actionId: Int = R.id.showPainVitalDialog

    public override val arguments: Bundle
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
   * Blood pressure dialog request. A single vitalId and vitalDefinition describe the reading; how
   * the dialog splits it into parts is up to the destination.
   */
  private data class ShowBloodPressureVitalDialog(
    public val unitId: Int,
    public val patientId: Int,
    public val vitalId: String,
    public val vitalDefinition: VitalDefinition,
    public val vitalRecord: VitalRecord?,
  ) : NavDirections {
    /**
     * Destination id for the blood pressure dialog.
     */
    public override val actionId: Int = R.id.showBloodPressureVitalDialog

    public override val arguments: Bundle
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
   * Oxygen saturation dialog request, with the same five-argument Bundle layout as the other vital
   * dialogs.
   */
  private data class ShowOxygenSaturationVitalDialog(
    public val unitId: Int,
    public val patientId: Int,
    public val vitalId: String,
    public val vitalDefinition: VitalDefinition,
    public val vitalRecord: VitalRecord?,
  ) : NavDirections {
    /**
     * Destination id for the oxygen saturation dialog.
     */
    public override val actionId: Int = R.id.showOxygenSaturationVitalDialog

    public override val arguments: Bundle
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
   * Air and oxygen dialog request, with the same Bundle keys and the same handling of a null
   * vitalRecord.
   */
  private data class ShowAirAndOxygenVitalDialog(
    public val unitId: Int,
    public val patientId: Int,
    public val vitalId: String,
    public val vitalDefinition: VitalDefinition,
    public val vitalRecord: VitalRecord?,
  ) : NavDirections {
    /**
     * Destination id for the air and oxygen dialog.
     */
    public override val actionId: Int = R.id.showAirAndOxygenVitalDialog

    public override val arguments: Bundle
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
   * Consciousness dialog request. It has the same layout, so the dialog reads unitId, patientId,
   * vitalId, vitalDefinition and vitalRecord.
   */
  private data class ShowConsciousnessVitalDialog(
    public val unitId: Int,
    public val patientId: Int,
    public val vitalId: String,
    public val vitalDefinition: VitalDefinition,
    public val vitalRecord: VitalRecord?,
  ) : NavDirections {
    /**
     * Destination id for the consciousness dialog.
     */
    public override val actionId: Int = R.id.showConsciousnessVitalDialog

    public override val arguments: Bundle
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
   * Heart rate dialog request, with the same five-argument layout and Parcelable-first storage.
   */
  private data class ShowHeartRateDialog(
    public val unitId: Int,
    public val patientId: Int,
    public val vitalId: String,
    public val vitalDefinition: VitalDefinition,
    public val vitalRecord: VitalRecord?,
  ) : NavDirections {
    /**
     * Destination id for the heart rate dialog.
     */
    public override val actionId: Int = R.id.showHeartRateDialog

    public override val arguments: Bundle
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
   * Respiration rate dialog request. It is the last of the vital dialog requests, all of which
   * share one argument list.
   */
  private data class ShowRespirationRateDialog(
    public val unitId: Int,
    public val patientId: Int,
    public val vitalId: String,
    public val vitalDefinition: VitalDefinition,
    public val vitalRecord: VitalRecord?,
  ) : NavDirections {
    /**
     * Destination id for the respiration rate dialog.
     */
    public override val actionId: Int = R.id.showRespirationRateDialog

    public override val arguments: Bundle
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
   * Factories are the public surface of this file. Each one only calls a constructor or delegates,
   * so no validation happens here. Bad argument types are reported later, when arguments is read.
   */
  public companion object {
    /**
     * Passing null for vitalRecord is allowed and reaches the dialog as a null Bundle entry, for
     * example when no earlier reading is being shown.
     */
    public fun showTemperatureVitalDialog(
      unitId: Int,
      patientId: Int,
      vitalId: String,
      vitalDefinition: VitalDefinition,
      vitalRecord: VitalRecord?,
    ): NavDirections = ShowTemperatureVitalDialog(unitId, patientId, vitalId, vitalDefinition,
        vitalRecord)

    /**
     * Builds the blood sugar request. Nothing is packed yet: the Bundle is created only when
     * navigation reads arguments.
     */
    public fun showBloodSugarDialog(
      unitId: Int,
      patientId: Int,
      vitalId: String,
      vitalDefinition: VitalDefinition,
      vitalRecord: VitalRecord?,
    ): NavDirections = ShowBloodSugarDialog(unitId, patientId, vitalId, vitalDefinition,
        vitalRecord)

    /**
     * Returns a body weight request whose argument list matches the other vital dialog factories,
     * so callers can choose among them by vital type alone.
     */
    public fun showBodyWeightDialog(
      unitId: Int,
      patientId: Int,
      vitalId: String,
      vitalDefinition: VitalDefinition,
      vitalRecord: VitalRecord?,
    ): NavDirections = ShowBodyWeightDialog(unitId, patientId, vitalId, vitalDefinition, vitalRecord)

    /**
     * Takes the whole VitalDefinitionsContextMenu object rather than a single definition and
     * record, matching the context menu request above.
     */
    public fun showVitalsContextMenuDialog(
      unitId: Int,
      patientId: Int,
      vitalId: String,
      vitalDefinitions: VitalDefinitionsContextMenu,
    ): NavDirections = ShowVitalsContextMenuDialog(unitId, patientId, vitalId, vitalDefinitions)

    /**
     * Builds the pain dialog request from the same five values as the other vital factories.
     */
    public fun showPainVitalDialog(
      unitId: Int,
      patientId: Int,
      vitalId: String,
      vitalDefinition: VitalDefinition,
      vitalRecord: VitalRecord?,
    ): NavDirections = ShowPainVitalDialog(unitId, patientId, vitalId, vitalDefinition, vitalRecord)

    /**
     * Builds the blood pressure dialog request. patientId is an Int here, while the global vitals
     * details action below takes a nullable String patient id.
     */
    public fun showBloodPressureVitalDialog(
      unitId: Int,
      patientId: Int,
      vitalId: String,
      vitalDefinition: VitalDefinition,
      vitalRecord: VitalRecord?,
    ): NavDirections = ShowBloodPressureVitalDialog(unitId, patientId, vitalId, vitalDefinition,
        vitalRecord)

    /**
     * Builds the oxygen saturation dialog request.
     */
    public fun showOxygenSaturationVitalDialog(
      unitId: Int,
      patientId: Int,
      vitalId: String,
      vitalDefinition: VitalDefinition,
      vitalRecord: VitalRecord?,
    ): NavDirections = ShowOxygenSaturationVitalDialog(unitId, patientId, vitalId, vitalDefinition,
        vitalRecord)

    /**
     * Builds the air and oxygen dialog request.
     */
    public fun showAirAndOxygenVitalDialog(
      unitId: Int,
      patientId: Int,
      vitalId: String,
      vitalDefinition: VitalDefinition,
      vitalRecord: VitalRecord?,
    ): NavDirections = ShowAirAndOxygenVitalDialog(unitId, patientId, vitalId, vitalDefinition,
        vitalRecord)

    /**
     * Builds the consciousness dialog request.
     */
    public fun showConsciousnessVitalDialog(
      unitId: Int,
      patientId: Int,
      vitalId: String,
      vitalDefinition: VitalDefinition,
      vitalRecord: VitalRecord?,
    ): NavDirections = ShowConsciousnessVitalDialog(unitId, patientId, vitalId, vitalDefinition,
        vitalRecord)

    /**
     * Builds the heart rate dialog request.
     */
    public fun showHeartRateDialog(
      unitId: Int,
      patientId: Int,
      vitalId: String,
      vitalDefinition: VitalDefinition,
      vitalRecord: VitalRecord?,
    ): NavDirections = ShowHeartRateDialog(unitId, patientId, vitalId, vitalDefinition, vitalRecord)

    /**
     * Builds the respiration rate dialog request.
     */
    public fun showRespirationRateDialog(
      unitId: Int,
      patientId: Int,
      vitalId: String,
      vitalDefinition: VitalDefinition,
      vitalRecord: VitalRecord?,
    ): NavDirections = ShowRespirationRateDialog(unitId, patientId, vitalId, vitalDefinition,
        vitalRecord)

    /**
     * Forwards unchanged to MainNavigationDirections, so the body map action is reachable from
     * this screen with that object's argument rules. isEditMode defaults to false when left out.
     * The patient here is a String serviceUserId, not the Int patientId used by the vital dialogs.
     */
    public fun showBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      administration: PatientMedicineAdministrationStatusRecordId,
      date: LocalDate,
      isEditMode: Boolean = false,
    ): NavDirections = MainNavigationDirections.showBodyMapScreen(medicationId, unitId,
        serviceUserId, administration, date, isEditMode)

    /**
     * PRN variant of the body map action. It takes a PRNTaskRepresentation in place of an
     * administration record id and keeps the same false default for isEditMode.
     */
    public fun showPRNBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      representation: PRNTaskRepresentation,
      date: LocalDate,
      isEditMode: Boolean = false,
    ): NavDirections = MainNavigationDirections.showPRNBodyMapScreen(medicationId, unitId,
        serviceUserId, representation, date, isEditMode)

    /**
     * Takes no arguments; the login action is forwarded as-is.
     */
    public fun showLoginScreenGlobal(): NavDirections =
        MainNavigationDirections.showLoginScreenGlobal()

    /**
     * Like the other global screens below, this one is reached with only the unit id.
     */
    public fun showPatientsListScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showPatientsListScreenGlobal(unitId)

    /**
     * Forwarded global action to the vitals list screen for the given unit.
     */
    public fun showVitalsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showVitalsScreenGlobal(unitId)

    /**
     * patientId is a nullable String here, so the details screen can be opened with no patient
     * chosen. That is left to the destination to handle.
     */
    public fun showVitalsDetailsScreenGlobal(
      unitId: Int,
      patientId: String?,
      date: LocalDate,
    ): NavDirections = MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId,
        date)

    public fun showMARStatusScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showMARStatusScreenGlobal(unitId)

    /**
     * offlineTotalRecordsCount defaults to 0 when left out, and that default is passed on to the
     * about screen.
     */
    public fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections
        = MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

    /**
     * Forwarded global action to the settings screen for the given unit.
     */
    public fun showSettingsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showSettingsScreenGlobal(unitId)

    /**
     * Both ids are nullable and are passed through without any check.
     */
    public fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?):
        NavDirections = MainNavigationDirections.showConsultationScreenGlobal(consultationId,
        serviceUserId)

    /**
     * Uses the same default of 0 for offlineTotalRecordsCount as the about screen action, so
     * calling with only a unit id sends 0.
     */
    public fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0):
        NavDirections = MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId,
        offlineTotalRecordsCount)
  }
}
