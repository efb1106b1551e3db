/*
 * Carries the five arguments that open the respiration rate dialog, and moves them in and out of a
 * Bundle or a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write each
 * field under a key equal to its property name, and fromBundle and fromSavedStateHandle read those
 * same keys back, so a key renamed on one side must be renamed on the other. The readers throw
 * IllegalArgumentException when any key is absent, and when unitId, patientId, vitalId or
 * vitalDefinition is null. Only vitalRecord may come back null, though its key must still be
 * present.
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
 * vitalRecord is the only nullable argument, and it is still always written and always required as
 * a key when read back.
 */
data class RespirationRateVitalDialogArgs(
  val unitId: Int,
  val patientId: Int,
  val vitalId: String,
  val vitalDefinition: VitalDefinition,
  val vitalRecord: VitalRecord?
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call. The two object arguments are stored as Parcelable when
   * their declared class implements it, and as Serializable otherwise, so the same branch is taken
   * on every call whatever the runtime value.
   */
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    __outBundle.putInt("unitId", this.unitId)
    __outBundle.putInt("patientId", this.patientId)
    __outBundle.putString("vitalId", this.vitalId)
    // Parcelable is tested first, so a class that implements both interfaces is always written
    // with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
      __outBundle.putParcelable("vitalDefinition", this.vitalDefinition as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
      __outBundle.putSerializable("vitalDefinition", this.vitalDefinition as Serializable)
    } else {
      // Reached only when VitalDefinition implements neither interface, and it throws before
      // anything is returned.
      throw UnsupportedOperationException(VitalDefinition::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
      // The nullable cast lets a null vitalRecord through, so the key is written even when there
      // is no record. fromBundle depends on that key being present.
      __outBundle.putParcelable("vitalRecord", this.vitalRecord as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
      __outBundle.putSerializable("vitalRecord", this.vitalRecord as Serializable?)
    } else {
      throw UnsupportedOperationException(VitalRecord::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __outBundle
  }

  /**
   * Mirrors toBundle key for key, with the same Parcelable-before-Serializable order, so that
   * fromSavedStateHandle can read back what this writes.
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
      throw UnsupportedOperationException(VitalDefinition::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
      __outSavedStateHandle.set("vitalRecord", this.vitalRecord as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
      __outSavedStateHandle.set("vitalRecord", this.vitalRecord as Serializable?)
    } else {
      throw UnsupportedOperationException(VitalRecord::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __outSavedStateHandle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RespirationRateVitalDialogArgs {
      // Set before any read so that Parcelable values in the Bundle are rebuilt with a class
      // loader that can find VitalDefinition and VitalRecord.
      bundle.setClassLoader(RespirationRateVitalDialogArgs::class.java.getClassLoader())
      val __unitId : Int
      // containsKey is checked first because getInt returns 0 for a missing key, and that 0 would
      // otherwise pass as a real unit id.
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
        // A key that is present but holds null is rejected as well, since the constructor takes
        // vitalId as non-null.
        if (__vitalId == null) {
          throw IllegalArgumentException("Argument \"vitalId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vitalId\" is missing and does not have an android:defaultValue")
      }
      val __vitalDefinition : VitalDefinition?
      if (bundle.containsKey("vitalDefinition")) {
        // The same interface test as in toBundle. bundle.get returns whatever object was stored,
        // and the cast fails with ClassCastException if a different type sits under this key.
        if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java) ||
            Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
          __vitalDefinition = bundle.get("vitalDefinition") as VitalDefinition?
        } else {
          throw UnsupportedOperationException(VitalDefinition::class.java.getName() +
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
          throw UnsupportedOperationException(VitalRecord::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vitalRecord\" is missing and does not have an android:defaultValue")
      }
      return RespirationRateVitalDialogArgs(__unitId, __patientId, __vitalId,
          __vitalDefinition, __vitalRecord)
    }

    /**
     * Reads the same keys as fromBundle, but values in a SavedStateHandle are looked up as
     * objects, so even the Int arguments are read as nullable and checked for null.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RespirationRateVitalDialogArgs {
      val __unitId : Int?
      if (savedStateHandle.contains("unitId")) {
        __unitId = savedStateHandle["unitId"]
        // For example, a handle that holds unitId = null stops here with the integer message,
        // before the non-null Int constructor parameter is ever filled.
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
          throw UnsupportedOperationException(VitalDefinition::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is refused, just as fromBundle refuses it.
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
          throw UnsupportedOperationException(VitalRecord::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vitalRecord\" is missing and does not have an android:defaultValue")
      }
      return RespirationRateVitalDialogArgs(__unitId, __patientId, __vitalId,
          __vitalDefinition, __vitalRecord)
    }
  }
}
