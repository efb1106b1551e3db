/*
 * Carries the five navigation arguments of the MAR details screen and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write
 * every field, and fromBundle and fromSavedStateHandle read them back, rejecting a missing or null
 * required value with IllegalArgumentException. Whether patient and selectedGroupId are stored as
 * Parcelable or Serializable depends on which interface their declared class implements, and the
 * same check is made on write and on read. The key names must match across all four methods, so
 * renaming one means changing it everywhere.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.uk.velmelin.vcare.emar.v2.marstatus.GroupId
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientIdPharmacyId
import java.io.Serializable

/**
 * lastSyncTime is the only optional field. Its default is the four-letter text "null", a real
 * String rather than a Kotlin null, and both readers fall back to that same text when the key is
 * absent.
 */
data class MARDetailsScreenArgs(
  val unitId: Int,
  val patient: PatientIdPharmacyId,
  val selectedGroupId: GroupId,
  val serviceUserId: String,
  val lastSyncTime: String = "null"
) : NavArgs {

  /**
   * Builds a new Bundle each call. The order of the puts has no effect, but each key name is
   * exactly what fromBundle looks up.
   */
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putInt("unitId", this.unitId)
    // The check looks at the declared class, not the runtime object, so Parcelable is chosen when
    // a class implements both interfaces. The cast then succeeds because patient is non-null and
    // of that class.
    if (Parcelable::class.java.isAssignableFrom(PatientIdPharmacyId::class.java)) {
      __result.putParcelable("patient", this.patient as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PatientIdPharmacyId::class.java)) {
      __result.putSerializable("patient", this.patient as Serializable)
    } else {
      // Reached only when PatientIdPharmacyId implements neither interface, so no partly filled
      // Bundle is ever returned.
      throw UnsupportedOperationException(PatientIdPharmacyId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Same rule as for patient: the declared GroupId class decides the storage form.
    if (Parcelable::class.java.isAssignableFrom(GroupId::class.java)) {
      __result.putParcelable("selectedGroupId", this.selectedGroupId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GroupId::class.java)) {
      __result.putSerializable("selectedGroupId", this.selectedGroupId as Serializable)
    } else {
      throw UnsupportedOperationException(GroupId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    __result.putString("serviceUserId", this.serviceUserId)
    // lastSyncTime is written even when it still holds the default text, so a reader always finds
    // the key present.
    __result.putString("lastSyncTime", this.lastSyncTime)
    return __result
  }

  /**
   * Mirrors toBundle key for key, writing into a new SavedStateHandle instead of a Bundle, with
   * the same Parcelable-before-Serializable choice and the same exception for other classes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("unitId", this.unitId)
    if (Parcelable::class.java.isAssignableFrom(PatientIdPharmacyId::class.java)) {
      __result.set("patient", this.patient as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PatientIdPharmacyId::class.java)) {
      __result.set("patient", this.patient as Serializable)
    } else {
      throw UnsupportedOperationException(PatientIdPharmacyId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(GroupId::class.java)) {
      __result.set("selectedGroupId", this.selectedGroupId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GroupId::class.java)) {
      __result.set("selectedGroupId", this.selectedGroupId as Serializable)
    } else {
      throw UnsupportedOperationException(GroupId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    __result.set("serviceUserId", this.serviceUserId)
    __result.set("lastSyncTime", this.lastSyncTime)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MARDetailsScreenArgs {
      // The class loader is set before any read so the Bundle can unparcel PatientIdPharmacyId and
      // GroupId values. Without it, reading a parcelled custom class can fail to find the class.
      bundle.setClassLoader(MARDetailsScreenArgs::class.java.classLoader)
      val __unitId : Int
      // containsKey is checked first because getInt returns 0 for a missing key, which would
      // silently hide an absent unitId.
      if (bundle.containsKey("unitId")) {
        __unitId = bundle.getInt("unitId")
      } else {
        throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
      }
      val __patient : PatientIdPharmacyId?
      if (bundle.containsKey("patient")) {
        if (Parcelable::class.java.isAssignableFrom(PatientIdPharmacyId::class.java) ||
            Serializable::class.java.isAssignableFrom(PatientIdPharmacyId::class.java)) {
          // bundle.get returns the stored object untyped. The cast to a nullable type lets a
          // stored null through to the explicit check below instead of failing as a cast.
          __patient = bundle.get("patient") as PatientIdPharmacyId?
        } else {
          throw UnsupportedOperationException(PatientIdPharmacyId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported separately from a missing key, so the
        // two cases give different messages.
        if (__patient == null) {
          throw IllegalArgumentException("Argument \"patient\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patient\" is missing and does not have an android:defaultValue")
      }
      val __selectedGroupId : GroupId?
      if (bundle.containsKey("selectedGroupId")) {
        if (Parcelable::class.java.isAssignableFrom(GroupId::class.java) ||
            Serializable::class.java.isAssignableFrom(GroupId::class.java)) {
          __selectedGroupId = bundle.get("selectedGroupId") as GroupId?
        } else {
          throw UnsupportedOperationException(GroupId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedGroupId == null) {
          throw IllegalArgumentException("Argument \"selectedGroupId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedGroupId\" is missing and does not have an android:defaultValue")
      }
      val __serviceUserId : String?
      if (bundle.containsKey("serviceUserId")) {
        // getString yields null both for a stored null and for a non-String value under this key,
        // and both cases end in the exception below.
        __serviceUserId = bundle.getString("serviceUserId")
        if (__serviceUserId == null) {
          throw IllegalArgumentException("Argument \"serviceUserId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serviceUserId\" is missing and does not have an android:defaultValue")
      }
      // Unlike the four required keys, a missing lastSyncTime is not an error. It becomes the
      // default text "null", matching the constructor default, but a present key holding null
      // still throws.
      val __lastSyncTime : String?
      if (bundle.containsKey("lastSyncTime")) {
        __lastSyncTime = bundle.getString("lastSyncTime")
        if (__lastSyncTime == null) {
          throw IllegalArgumentException("Argument \"lastSyncTime\" is marked as non-null but was passed a null value.")
        }
      } else {
        __lastSyncTime = "null"
      }
      // Reaching here means every required value was present and non-null, so the non-null
      // constructor parameters are satisfied.
      return MARDetailsScreenArgs(__unitId, __patient, __selectedGroupId, __serviceUserId,
          __lastSyncTime)
    }

    /**
     * Same rules and messages as fromBundle, reading from a SavedStateHandle. Values come back as
     * objects, so unitId is read as a nullable Int and checked for null before use.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MARDetailsScreenArgs {
      val __unitId : Int?
      if (savedStateHandle.contains("unitId")) {
        __unitId = savedStateHandle["unitId"]
        if (__unitId == null) {
          // A null under unitId is rejected because the Int field cannot hold it. For example, a
          // handle with unitId set to null fails here even though the key exists.
          throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
      }
      val __patient : PatientIdPharmacyId?
      if (savedStateHandle.contains("patient")) {
        if (Parcelable::class.java.isAssignableFrom(PatientIdPharmacyId::class.java) ||
            Serializable::class.java.isAssignableFrom(PatientIdPharmacyId::class.java)) {
          __patient = savedStateHandle["patient"]
        } else {
          throw UnsupportedOperationException(PatientIdPharmacyId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__patient == null) {
          throw IllegalArgumentException("Argument \"patient\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patient\" is missing and does not have an android:defaultValue")
      }
      val __selectedGroupId : GroupId?
      if (savedStateHandle.contains("selectedGroupId")) {
        if (Parcelable::class.java.isAssignableFrom(GroupId::class.java) ||
            Serializable::class.java.isAssignableFrom(GroupId::class.java)) {
          __selectedGroupId = savedStateHandle["selectedGroupId"]
        } else {
          throw UnsupportedOperationException(GroupId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedGroupId == null) {
          throw IllegalArgumentException("Argument \"selectedGroupId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedGroupId\" is missing and does not have an android:defaultValue")
      }
      val __serviceUserId : String?
      if (savedStateHandle.contains("serviceUserId")) {
        __serviceUserId = savedStateHandle["serviceUserId"]
        if (__serviceUserId == null) {
          throw IllegalArgumentException("Argument \"serviceUserId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serviceUserId\" is missing and does not have an android:defaultValue")
      }
      val __lastSyncTime : String?
      if (savedStateHandle.contains("lastSyncTime")) {
        __lastSyncTime = savedStateHandle["lastSyncTime"]
        if (__lastSyncTime == null) {
          throw IllegalArgumentException("Argument \"lastSyncTime\" is marked as non-null but was passed a null value")
        }
      } else {
        // Same default as the constructor and fromBundle, so both read paths give equal args when
        // this key is missing.
        __lastSyncTime = "null"
      }
      return MARDetailsScreenArgs(__unitId, __patient, __selectedGroupId, __serviceUserId,
          __lastSyncTime)
    }
  }
}
