/*
 * Carries the five navigation arguments of the temperature vital dialog and converts them to and
 * from a Bundle or a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle
 * write every field, and fromBundle and fromSavedStateHandle read them back. The readers throw
 * IllegalArgumentException when any key is absent, and when any value other than vitalRecord is
 * null. VitalDefinition and VitalRecord are stored as Parcelable when their class implements it,
 * else as Serializable, and otherwise UnsupportedOperationException is thrown. Writers and readers
 * must agree on the key strings, so renaming a key means changing all four methods together.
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
 * vitalRecord is the only nullable field; both readers accept null stored under its key but still
 * require the key itself to be present.
 */
data class TemperatureVitalDialogArgs(
    val unitId: Int,
    val patientId: Int,
    val vitalId: String,
    val vitalDefinition: VitalDefinition,
    val vitalRecord: VitalRecord?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("unitId", this.unitId)
    result.putInt("patientId", this.patientId)
    result.putString("vitalId", this.vitalId)
    // The check is made on the declared class, not on the instance, so the same branch is taken on
    // every call; Parcelable wins when a class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
      result.putParcelable("vitalDefinition", this.vitalDefinition as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
      result.putSerializable("vitalDefinition", this.vitalDefinition as Serializable)
    } else {
      throw UnsupportedOperationException(VitalDefinition::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
      // The nullable cast lets a null vitalRecord be stored, so the key is still present, which
      // fromBundle requires.
      result.putParcelable("vitalRecord", this.vitalRecord as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
      result.putSerializable("vitalRecord", this.vitalRecord as Serializable?)
    } else {
      throw UnsupportedOperationException(VitalRecord::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle key for key, so the handle it returns can be read back by
   * fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("unitId", this.unitId)
    result.set("patientId", this.patientId)
    result.set("vitalId", this.vitalId)
    if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
      result.set("vitalDefinition", this.vitalDefinition as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
      result.set("vitalDefinition", this.vitalDefinition as Serializable)
    } else {
      throw UnsupportedOperationException(VitalDefinition::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
      result.set("vitalRecord", this.vitalRecord as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
      result.set("vitalRecord", this.vitalRecord as Serializable?)
    } else {
      throw UnsupportedOperationException(VitalRecord::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TemperatureVitalDialogArgs {
      // Setting the class loader lets the Bundle resolve VitalDefinition and VitalRecord when it
      // unparcels their stored values.
      bundle.classLoader = TemperatureVitalDialogArgs::class.java.classLoader
      val __unitId : Int
      // containsKey is needed because getInt returns 0 for an absent key, so without it a missing
      // unitId would silently become 0.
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
        // A key stored with a null value still passes containsKey, so null is rejected separately
        // from absence.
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
          // get returns an untyped value, so a value of another type stored under this key fails
          // the cast with ClassCastException instead of IllegalArgumentException.
          __vitalDefinition = bundle.get("vitalDefinition") as VitalDefinition?
          if (__vitalDefinition == null) {
            throw IllegalArgumentException("Argument \"vitalDefinition\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(VitalDefinition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vitalDefinition\" is missing and does not have an android:defaultValue")
      }
      val __vitalRecord : VitalRecord?
      if (bundle.containsKey("vitalRecord")) {
        if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java) ||
            Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
          // There is no null check here: a null written by toBundle comes back as a null
          // vitalRecord.
          __vitalRecord = bundle.get("vitalRecord") as VitalRecord?
        } else {
          throw UnsupportedOperationException(VitalRecord::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vitalRecord\" is missing and does not have an android:defaultValue")
      }
      return TemperatureVitalDialogArgs(__unitId, __patientId, __vitalId, __vitalDefinition, __vitalRecord)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TemperatureVitalDialogArgs {
      // SavedStateHandle values are boxed, so the Int is read as nullable and a stored null is
      // rejected explicitly, unlike the Bundle path, where getInt cannot yield null.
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
          // The Parcelable or Serializable check only validates the declared class; the value
          // itself is taken from the handle as stored, with no conversion.
          __vitalDefinition = savedStateHandle["vitalDefinition"]
          if (__vitalDefinition == null) {
            throw IllegalArgumentException("Argument \"vitalDefinition\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(VitalDefinition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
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
      // After the null checks above, the nullable locals are smart-cast to the non-null
      // constructor parameter types.
      return TemperatureVitalDialogArgs(__unitId, __patientId, __vitalId, __vitalDefinition, __vitalRecord)
    }
  }
}
