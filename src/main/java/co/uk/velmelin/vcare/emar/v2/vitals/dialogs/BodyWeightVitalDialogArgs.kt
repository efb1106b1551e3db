/*
 * Carries the five arguments a body-weight vital dialog needs and converts them to and from a
 * Bundle or a SavedStateHandle, using each property name as its key. toBundle and
 * toSavedStateHandle write the values, and fromBundle and fromSavedStateHandle read them back. The
 * readers check that every key is present and throw IllegalArgumentException when one is missing
 * or a non-null value is null. VitalDefinition and VitalRecord are stored as Parcelable when their
 * classes implement it, otherwise as Serializable, and the readers accept either form. The type
 * checks test classes, not instances, so for a given build they always take the same branch.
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
 * vitalRecord is the only nullable argument, but its key must still be present when reading, even
 * if it holds null.
 */
data class BodyWeightVitalDialogArgs(
    val unitId: Int,
    val patientId: Int,
    val vitalId: String,
    val vitalDefinition: VitalDefinition,
    val vitalRecord: VitalRecord?
) : NavArgs {
  /**
   * Builds a Bundle holding all five values. A null vitalRecord is still written, so the key
   * exists, and fromBundle, which demands that key, reads it back as null.
   */
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    __outBundle.putInt("unitId", this.unitId)
    __outBundle.putInt("patientId", this.patientId)
    __outBundle.putString("vitalId", this.vitalId)
    // Parcelable is tried before Serializable, so a class implementing both is parcelled. A class
    // implementing neither makes every call throw, even though the constructor accepted the value.
    if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
      __outBundle.putParcelable("vitalDefinition", this.vitalDefinition as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
      __outBundle.putSerializable("vitalDefinition", this.vitalDefinition as Serializable)
    } else {
      throw UnsupportedOperationException(VitalDefinition::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
      // The nullable cast lets a null record through: args with vitalRecord = null give a Bundle
      // where containsKey("vitalRecord") is true and the value is null.
      __outBundle.putParcelable("vitalRecord", this.vitalRecord as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
      __outBundle.putSerializable("vitalRecord", this.vitalRecord as Serializable?)
    } else {
      throw UnsupportedOperationException(VitalRecord::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __outBundle
  }

  /**
   * Mirrors toBundle key for key, so a handle built here satisfies fromSavedStateHandle. The same
   * Parcelable-then-Serializable order and the same throw apply.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
    __outSavedStateHandle.set("unitId", this.unitId)
    __outSavedStateHandle.set("patientId", this.patientId)
    __outSavedStateHandle.set("vitalId", this.vitalId)
    if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
      __outSavedStateHandle.set("vitalDefinition", this.vitalDefinition as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
      __outSavedStateHandle.set("vitalDefinition", this.vitalDefinition as Serializable)
    } else {
      throw UnsupportedOperationException(VitalDefinition::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
      __outSavedStateHandle.set("vitalRecord", this.vitalRecord as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
      __outSavedStateHandle.set("vitalRecord", this.vitalRecord as Serializable?)
    } else {
      throw UnsupportedOperationException(VitalRecord::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __outSavedStateHandle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BodyWeightVitalDialogArgs {
      // Sets the class loader before any read, so the app's Parcelable VitalDefinition and
      // VitalRecord classes can be resolved when the bundle unparcels them.
      bundle.setClassLoader(BodyWeightVitalDialogArgs::class.java.classLoader)
      val __vitalDefinition : VitalDefinition?
      if (bundle.containsKey("unitId")) {
        val unitId : Int
        unitId = bundle.getInt("unitId")
        if (bundle.containsKey("patientId")) {
          val patientId : Int
          patientId = bundle.getInt("patientId")
          if (bundle.containsKey("vitalId")) {
            val vitalId : String?
            vitalId = bundle.getString("vitalId")
            if (vitalId == null) {
              throw IllegalArgumentException("Argument \"vitalId\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("vitalDefinition")) {
              throw IllegalArgumentException("Required argument \"vitalDefinition\" is missing and does not have an android:defaultValue")
            }
            // Either interface is enough for reading, because bundle.get returns whichever form
            // was stored. The cast to VitalDefinition? throws ClassCastException if the key holds
            // a value of another type.
            if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java) ||
                Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
              __vitalDefinition = bundle.get("vitalDefinition") as VitalDefinition?
            } else {
              throw UnsupportedOperationException(VitalDefinition::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (__vitalDefinition == null) {
              throw IllegalArgumentException("Argument \"vitalDefinition\" is marked as non-null but was passed a null value.")
            }
            // Unlike vitalDefinition, a null vitalRecord is accepted; only the key itself is
            // required.
            if (!bundle.containsKey("vitalRecord")) {
              throw IllegalArgumentException("Required argument \"vitalRecord\" is missing and does not have an android:defaultValue")
            }
            val __vitalRecord : VitalRecord?
            if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java) ||
                Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
              __vitalRecord = bundle.get("vitalRecord") as VitalRecord?
            } else {
              throw UnsupportedOperationException(VitalRecord::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The record may still be null here, so the returned args carry null when none was
            // stored.
            return BodyWeightVitalDialogArgs(unitId, patientId, vitalId, __vitalDefinition,
                __vitalRecord)
          } else {
            throw IllegalArgumentException("Required argument \"vitalId\" is missing and does not have an android:defaultValue")
          }
        } else {
          throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
        }
      } else {
        throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
      }
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BodyWeightVitalDialogArgs {
      val __vitalDefinition : VitalDefinition?
      val unitId : Int?
      if (savedStateHandle.contains("unitId")) {
        unitId = savedStateHandle["unitId"]
        if (unitId == null) {
          throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
      }
      val patientId : Int?
      if (savedStateHandle.contains("patientId")) {
        patientId = savedStateHandle["patientId"]
        if (patientId == null) {
          throw IllegalArgumentException("Argument \"patientId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
      }
      val vitalId : String?
      if (savedStateHandle.contains("vitalId")) {
        vitalId = savedStateHandle["vitalId"]
        if (vitalId == null) {
          throw IllegalArgumentException("Argument \"vitalId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vitalId\" is missing and does not have an android:defaultValue")
      }
      if (!savedStateHandle.contains("vitalDefinition")) {
        throw IllegalArgumentException("Required argument \"vitalDefinition\" is missing and does not have an android:defaultValue")
      }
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
      if (!savedStateHandle.contains("vitalRecord")) {
        throw IllegalArgumentException("Required argument \"vitalRecord\" is missing and does not have an android:defaultValue")
      }
      val __vitalRecord : VitalRecord?
      if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java) ||
          Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
        __vitalRecord = savedStateHandle["vitalRecord"]
      } else {
        throw UnsupportedOperationException(VitalRecord::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // unitId and patientId are smart-cast to Int here, since each null branch above throws.
      return BodyWeightVitalDialogArgs(unitId, patientId, vitalId, __vitalDefinition, __vitalRecord)
    }
  }
}
