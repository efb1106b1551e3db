/*
 * Moves the blood sugar dialog's five navigation arguments between a typed object and the two
 * key-value stores Android navigation uses. toBundle and toSavedStateHandle write every field
 * under a key equal to its property name, and fromBundle and fromSavedStateHandle read those same
 * keys back, so renaming a key on one side breaks the other. The reading side throws
 * IllegalArgumentException when a key is absent or when a non-nullable field holds null.
 * VitalDefinition and VitalRecord are stored as Parcelable or Serializable, chosen by inspecting
 * their classes at run time, and a class implementing neither makes the conversions fail with
 * UnsupportedOperationException.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import java.io.Serializable

/**
 * Holds the arguments for one opening of the dialog; only vitalRecord may be null, and even then
 * it is still written under its key.
 */
data class BloodSugarVitalDialogArgs(
    val unitId: Int,
    val patientId: Int,
    val vitalId: String,
    val vitalDefinition: VitalDefinition,
    val vitalRecord: VitalRecord?
) : NavArgs {
  /**
   * Builds a new Bundle on each call, storing the two Int fields and the String field with typed
   * puts before the object fields; the result is the shape fromBundle expects.
   */
  fun toBundle(): Bundle {
    val __outResult = Bundle()
    __outResult.putInt("unitId", this.unitId)
    __outResult.putInt("patientId", this.patientId)
    __outResult.putString("vitalId", this.vitalId)
    // Parcelable is tested first, so a class implementing both interfaces is always stored as
    // Parcelable; the test looks at the declared class, not at the runtime type of the instance.
    if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
      __outResult.putParcelable("vitalDefinition", this.vitalDefinition as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
      __outResult.putSerializable("vitalDefinition", this.vitalDefinition as Serializable)
    } else {
      throw UnsupportedOperationException(VitalDefinition::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
      // The nullable cast lets a null vitalRecord be stored as a null entry, so the key still
      // exists and the containsKey check in fromBundle passes.
      __outResult.putParcelable("vitalRecord", this.vitalRecord as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
      __outResult.putSerializable("vitalRecord", this.vitalRecord as Serializable?)
    } else {
      throw UnsupportedOperationException(VitalRecord::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __outResult
  }

  /**
   * Uses the same keys and the same Parcelable-before-Serializable order as toBundle, but puts the
   * values in a fresh SavedStateHandle, which fromSavedStateHandle reads back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __outResult = SavedStateHandle()
    __outResult.set("unitId", this.unitId)
    __outResult.set("patientId", this.patientId)
    __outResult.set("vitalId", this.vitalId)
    if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
      __outResult.set("vitalDefinition", this.vitalDefinition as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
      __outResult.set("vitalDefinition", this.vitalDefinition as Serializable)
    } else {
      throw UnsupportedOperationException(VitalDefinition::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
      __outResult.set("vitalRecord", this.vitalRecord as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
      __outResult.set("vitalRecord", this.vitalRecord as Serializable?)
    } else {
      throw UnsupportedOperationException(VitalRecord::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __outResult
  }

  companion object {
    /**
     * Rebuilds the arguments from a Bundle, checking fields in declaration order, so the first
     * missing or invalid one decides the exception; for example, a bundle missing both patientId
     * and vitalId reports patientId.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): BloodSugarVitalDialogArgs {
      // Set before any read so that custom Parcelable values are unparcelled with the app's class
      // loader rather than the framework default.
      bundle.setClassLoader(BloodSugarVitalDialogArgs::class.java.getClassLoader())
      val __unitId : Int
      // The containsKey test is needed because getInt returns 0 for an absent key; without it a
      // missing unitId would silently become 0.
      if (bundle.containsKey("unitId")) {
        __unitId = bundle.getInt("unitId")
      } else {
        throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
      }
      val __patientId : Int
      if (bundle.containsKey("patientId")) {
        __patientId = bundle.getInt("patientId")
      } else {
        throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
      }
      val __vitalId : String?
      if (bundle.containsKey("vitalId")) {
        __vitalId = bundle.getString("vitalId")
        // A present key holding null is rejected just like a missing one, because vitalId is
        // non-nullable.
        if (__vitalId == null) {
          throw IllegalArgumentException("Argument \"vitalId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vitalId\" is missing and does not have an android:defaultValue")
      }
      val __vitalDefinition : VitalDefinition?
      if (bundle.containsKey("vitalDefinition")) {
        if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java) ||
            Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          // The untyped get returns whatever was stored, so a value of another type fails this
          // cast with ClassCastException rather than IllegalArgumentException.
          __vitalDefinition = bundle.get("vitalDefinition") as VitalDefinition?
        } else {
          throw UnsupportedOperationException(VitalDefinition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__vitalDefinition == null) {
          throw IllegalArgumentException("Argument \"vitalDefinition\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vitalDefinition\" is missing and does not have an android:defaultValue")
      }
      val __vitalRecord : VitalRecord?
      if (bundle.containsKey("vitalRecord")) {
        if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java) ||
            Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          __vitalRecord = bundle.get("vitalRecord") as VitalRecord?
        } else {
          throw UnsupportedOperationException(VitalRecord::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vitalRecord\" is missing and does not have an android:defaultValue")
      }
      return BloodSugarVitalDialogArgs(__unitId, __patientId, __vitalId, __vitalDefinition,
          __vitalRecord)
    }

    /**
     * Applies the same checks as fromBundle to a SavedStateHandle; there is no class loader step,
     * and the Int fields are read as nullable so that a stored null can be reported.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BloodSugarVitalDialogArgs {
      val __unitId : Int?
      if (savedStateHandle.contains("unitId")) {
        __unitId = savedStateHandle["unitId"]
        // A SavedStateHandle can hold null under an Int key, which the non-nullable unitId cannot
        // accept, so it is rejected here.
        if (__unitId == null) {
          throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
      }
      val __patientId : Int?
      if (savedStateHandle.contains("patientId")) {
        __patientId = savedStateHandle["patientId"]
        if (__patientId == null) {
          throw IllegalArgumentException("Argument \"patientId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
      }
      val __vitalId : String?
      if (savedStateHandle.contains("vitalId")) {
        __vitalId = savedStateHandle["vitalId"]
        if (__vitalId == null) {
          throw IllegalArgumentException("Argument \"vitalId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vitalId\" is missing and does not have an android:defaultValue")
      }
      val __vitalDefinition : VitalDefinition?
      if (savedStateHandle.contains("vitalDefinition")) {
        if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java) ||
            Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          __vitalDefinition = savedStateHandle["vitalDefinition"]
        } else {
          throw UnsupportedOperationException(VitalDefinition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__vitalDefinition == null) {
          throw IllegalArgumentException("Argument \"vitalDefinition\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vitalDefinition\" is missing and does not have an android:defaultValue")
      }
      val __vitalRecord : VitalRecord?
      if (savedStateHandle.contains("vitalRecord")) {
        if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java) ||
            Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          __vitalRecord = savedStateHandle["vitalRecord"]
        } else {
          throw UnsupportedOperationException(VitalRecord::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vitalRecord\" is missing and does not have an android:defaultValue")
      }
      return BloodSugarVitalDialogArgs(__unitId, __patientId, __vitalId, __vitalDefinition,
          __vitalRecord)
    }
  }
}
