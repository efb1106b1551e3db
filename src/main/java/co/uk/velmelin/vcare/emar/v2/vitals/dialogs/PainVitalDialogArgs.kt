/*
 * Carries the five arguments of the pain vital dialog and converts them to and from a Bundle and a
 * SavedStateHandle. Each writer stores every field under a key equal to its property name, and
 * each reader looks up those same keys. A value written by toBundle can therefore be read back by
 * fromBundle, and the SavedStateHandle pair works the same way. Object-typed fields are stored as
 * Parcelable when VitalDefinition or VitalRecord implements it, else as Serializable, else the
 * call throws UnsupportedOperationException. Readers throw IllegalArgumentException when a key is
 * absent or when a non-null field holds null.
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
 * Only vitalRecord is nullable; the other four fields are required and must be non-null when read
 * back.
 */
data class PainVitalDialogArgs(
  val unitId: Int,
  val patientId: Int,
  val vitalId: String,
  val vitalDefinition: VitalDefinition,
  val vitalRecord: VitalRecord?
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call; the Int and String fields go in through their typed
   * setters, and the two object fields go through the type checks below.
   */
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putInt("unitId", this.unitId)
    __result.putInt("patientId", this.patientId)
    __result.putString("vitalId", this.vitalId)
    // Parcelable is tested first, so a class that implements both interfaces is stored as
    // Parcelable; the check looks at the declared class, not at the runtime value.
    if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
      __result.putParcelable("vitalDefinition", this.vitalDefinition as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
      __result.putSerializable("vitalDefinition", this.vitalDefinition as Serializable)
    } else {
      throw UnsupportedOperationException(VitalDefinition::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
      // The nullable cast lets a null vitalRecord be stored under its key, and fromBundle then
      // accepts that entry as null instead of treating the argument as missing.
      __result.putParcelable("vitalRecord", this.vitalRecord as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
      __result.putSerializable("vitalRecord", this.vitalRecord as Serializable?)
    } else {
      throw UnsupportedOperationException(VitalRecord::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  /**
   * Mirrors toBundle with the same keys and the same Parcelable-then-Serializable order, but
   * writes into a new SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("unitId", this.unitId)
    __result.set("patientId", this.patientId)
    __result.set("vitalId", this.vitalId)
    if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
      __result.set("vitalDefinition", this.vitalDefinition as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
      __result.set("vitalDefinition", this.vitalDefinition as Serializable)
    } else {
      throw UnsupportedOperationException(VitalDefinition::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
      __result.set("vitalRecord", this.vitalRecord as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
      __result.set("vitalRecord", this.vitalRecord as Serializable?)
    } else {
      throw UnsupportedOperationException(VitalRecord::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PainVitalDialogArgs {
      // Sets this class's loader on the bundle before any read, since unmarshalling a Parcelable
      // of an app class from a parcelled Bundle needs a loader that can find that class.
      bundle.setClassLoader(PainVitalDialogArgs::class.java.classLoader)
      val __unitId : Int
      // containsKey is checked first because getInt returns 0 for an absent key, which would
      // otherwise pass silently as unitId 0.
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
        // A vitalId key that is present but mapped to null is rejected here, separately from the
        // missing-key case below.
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
          // The untyped get returns whatever object was stored, and the cast to VitalDefinition?
          // throws ClassCastException if some other type sits under this key.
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
      // Unlike vitalDefinition, a null value here is kept. A bundle with "vitalRecord" mapped to
      // null gives vitalRecord = null, while a bundle without that key at all throws in the else
      // branch.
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
      return PainVitalDialogArgs(__unitId, __patientId, __vitalId, __vitalDefinition, __vitalRecord)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PainVitalDialogArgs {
      // Declared Int? because a SavedStateHandle can hold null under a key, which a Bundle int
      // slot cannot; the null check below turns that case into an IllegalArgumentException.
      val __unitId : Int?
      if (savedStateHandle.contains("unitId")) {
        __unitId = savedStateHandle["unitId"]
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
          // Uses the same Parcelable-or-Serializable gate as fromBundle; the null check after it
          // makes vitalDefinition required in both presence and value.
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
          // As in fromBundle, vitalRecord may be read back as null as long as its key exists.
          __vitalRecord = savedStateHandle["vitalRecord"]
        } else {
          throw UnsupportedOperationException(VitalRecord::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vitalRecord\" is missing and does not have an android:defaultValue")
      }
      // Reached only when every key was found; the non-null fields are smart-cast after their null
      // checks.
      return PainVitalDialogArgs(__unitId, __patientId, __vitalId, __vitalDefinition, __vitalRecord)
    }
  }
}
