/*
 * Carries the five navigation arguments of the oxygen saturation dialog and converts them to and
 * from a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write each field under a
 * key equal to its property name. fromBundle and fromSavedStateHandle read those same keys back,
 * so renaming a key on one side breaks the other. The two object fields are stored as Parcelable
 * or Serializable, chosen by a runtime type check on their classes. Every key must be present when
 * reading, and only vitalRecord may hold null.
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
 * Holds the unit, patient and vital identifiers plus the vital's definition; vitalRecord is
 * nullable, and a null is carried through both storage forms rather than dropped.
 */
data class OxygenSaturationVitalDialogArgs(
  val unitId: Int,
  val patientId: Int,
  val vitalId: String,
  val vitalDefinition: VitalDefinition,
  val vitalRecord: VitalRecord?
) : NavArgs {
  /**
   * The suppression silences the warning on whichever cast cannot match the declared supertypes of
   * VitalDefinition or VitalRecord; only the branch picked by the runtime isAssignableFrom check
   * ever executes.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putInt("unitId", unitId)
    __result.putInt("patientId", patientId)
    __result.putString("vitalId", vitalId)
    // Parcelable is tested first, so a VitalDefinition implementing both interfaces is stored as a
    // Parcelable; if it implements neither, building the bundle fails with
    // UnsupportedOperationException instead of dropping the field.
    if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
      __result.putParcelable("vitalDefinition", this.vitalDefinition as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
      __result.putSerializable("vitalDefinition", this.vitalDefinition as Serializable)
    } else {
      throw UnsupportedOperationException(VitalDefinition::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
      // The nullable cast lets a null vitalRecord be stored, which still creates the key, so
      // fromBundle finds it present and returns a null record.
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
   * Mirrors toBundle key for key so fromSavedStateHandle can read the result back; the same type
   * check picks the cast, and the same exception stops an unsupported type.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("unitId", unitId)
    __result.set("patientId", patientId)
    __result.set("vitalId", vitalId)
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
    fun fromBundle(bundle: Bundle): OxygenSaturationVitalDialogArgs {
      // Points the bundle at this class's loader before any read so the app's own Parcelable types
      // can be resolved when the bundle is unparcelled.
      bundle.classLoader = OxygenSaturationVitalDialogArgs::class.java.classLoader
      val __unitId : Int
      // The containsKey check matters because getInt returns 0 for a missing key; without it a
      // bundle lacking unitId would yield unitId 0 instead of failing.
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
        // A key present with a null String, as after putString("vitalId", null), passes
        // containsKey, so the value itself is checked too.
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
          // Bundle.get returns an untyped value that is then cast to VitalDefinition; the
          // interface check only confirms the type is one that toBundle could have stored.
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
          // Unlike vitalDefinition, a null here is accepted and passed to the constructor; only a
          // missing key is rejected below.
          __vitalRecord = bundle.get("vitalRecord") as VitalRecord?
        } else {
          throw UnsupportedOperationException(VitalRecord::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vitalRecord\" is missing and does not have an android:defaultValue")
      }
      return OxygenSaturationVitalDialogArgs(__unitId, __patientId, __vitalId, __vitalDefinition,
          __vitalRecord)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OxygenSaturationVitalDialogArgs {
      // Values in a SavedStateHandle are untyped and may be null, so the ints are read as Int? and
      // rejected when null; a missing key and a stored null give different messages.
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
          // The handle's get is a generic read inferred as VitalDefinition?, with no separate
          // cast; the null check below enforces the non-null field.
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
          // As in fromBundle, a null vitalRecord is allowed, but the key must still exist.
          __vitalRecord = savedStateHandle["vitalRecord"]
        } else {
          throw UnsupportedOperationException(VitalRecord::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vitalRecord\" is missing and does not have an android:defaultValue")
      }
      return OxygenSaturationVitalDialogArgs(__unitId, __patientId, __vitalId, __vitalDefinition,
          __vitalRecord)
    }
  }
}
