/*
 * Carries a sibling-task dialog screen's six arguments between an Android Bundle or
 * SavedStateHandle and a typed Kotlin value. toBundle and toSavedStateHandle write each property
 * under a key equal to its property name. fromBundle and fromSavedStateHandle read those same keys
 * back, so a round trip through either pair rebuilds an equal object. Object-typed values are
 * routed by whether their class is Parcelable or Serializable, and a class that is neither makes
 * both the write and read sides throw UnsupportedOperationException. Every key must be present
 * when reading, and only lastDispensationTime and siblingTaskRemoteId may hold null.
 */
package co.uk.velmelin.vcare.emar.v2.alert

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import java.io.Serializable
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * The data class gives value equality and copy over the six properties. lastDispensationTime and
 * siblingTaskRemoteId are nullable, but their keys are still required when reading.
 */
data class SiblingTaskDialogScreenArgs(
  val patientId: String,
  val unitId: Int,
  val date: LocalDate,
  val drugAdministrationId: PatientMedicineAdministrationStatus.Id,
  val lastDispensationTime: LocalTime?,
  val siblingTaskRemoteId: String?
) : NavArgs {
  /**
   * Builds a fresh Bundle holding all six values. The key strings here must match the ones
   * fromBundle looks up, so renaming a key on one side alone makes reading fail with a
   * missing-argument error.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("patientId", this.patientId)
    result.putInt("unitId", this.unitId)
    // The check is on the declared class, not the runtime value, so every instance takes the same
    // branch. Joda-Time's LocalDate is Serializable, so for it the putSerializable branch runs.
    if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.putParcelable("date", this.date as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.putSerializable("date", this.date as Serializable)
    } else {
      throw UnsupportedOperationException(LocalDate::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Which put method runs for the id depends on the interfaces its class implements. If it
    // implements neither, every call to toBundle throws before the bundle is returned.
    if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
      result.putParcelable("drugAdministrationId", this.drugAdministrationId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
      result.putSerializable("drugAdministrationId",
          this.drugAdministrationId as Serializable)
    } else {
      throw UnsupportedOperationException(PatientMedicineAdministrationStatus.Id::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LocalTime::class.java)) {
      // A null lastDispensationTime is still written under its key, which keeps the key present so
      // fromBundle accepts it and yields null.
      result.putParcelable("lastDispensationTime", this.lastDispensationTime as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LocalTime::class.java)) {
      result.putSerializable("lastDispensationTime", this.lastDispensationTime as Serializable?)
    } else {
      throw UnsupportedOperationException(LocalTime::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // putString stores null as well, so the key exists even when there is no sibling task id.
    result.putString("siblingTaskRemoteId", this.siblingTaskRemoteId)
    return result
  }

  /**
   * Fills a SavedStateHandle with the same keys and the same Parcelable-then-Serializable order as
   * toBundle, so fromSavedStateHandle can read it back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("patientId", this.patientId)
    // The Int is boxed on storage, and fromSavedStateHandle reads it back as a nullable Int and
    // rejects null.
    result.set("unitId", this.unitId)
    if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.set("date", this.date as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.set("date", this.date as Serializable)
    } else {
      throw UnsupportedOperationException(LocalDate::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
      result.set("drugAdministrationId", this.drugAdministrationId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
      result.set("drugAdministrationId", this.drugAdministrationId as Serializable)
    } else {
      throw UnsupportedOperationException(PatientMedicineAdministrationStatus.Id::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LocalTime::class.java)) {
      // As in toBundle, null is stored explicitly so that contains("lastDispensationTime") is true
      // on the read side.
      result.set("lastDispensationTime", this.lastDispensationTime as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LocalTime::class.java)) {
      result.set("lastDispensationTime", this.lastDispensationTime as Serializable?)
    } else {
      throw UnsupportedOperationException(LocalTime::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("siblingTaskRemoteId", this.siblingTaskRemoteId)
    return result
  }

  companion object {
    /**
     * Reads the arguments from a Bundle, checking each key in declaration order. It throws
     * IllegalArgumentException at the first missing key or forbidden null, so a bundle missing
     * both unitId and date reports unitId.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): SiblingTaskDialogScreenArgs {
      // Setting the class loader lets the bundle unparcel Parcelable values of this app's classes,
      // which the default loader may not find.
      bundle.classLoader = SiblingTaskDialogScreenArgs::class.java.classLoader
      val __patientId : String?
      if (bundle.containsKey("patientId")) {
        __patientId = bundle.getString("patientId")
        if (__patientId == null) {
          throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
      }
      val __unitId : Int
      if (bundle.containsKey("unitId")) {
        // getInt returns 0 when the key maps to a value that is not an Int, so a wrongly typed
        // unitId arrives as 0 rather than raising an error.
        __unitId = bundle.getInt("unitId")
      } else {
        throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
      }
      val __date : LocalDate?
      if (bundle.containsKey("date")) {
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
            Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          // bundle.get returns the stored object, and the nullable cast accepts null, leaving the
          // check below to reject it. A value of another type fails here with ClassCastException.
          __date = bundle.get("date") as LocalDate?
        } else {
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // For example, a bundle mapping "date" to null passes containsKey but is rejected here,
        // whereas a null lastDispensationTime is allowed.
        if (__date == null) {
          throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
      }
      val __drugAdministrationId : PatientMedicineAdministrationStatus.Id?
      if (bundle.containsKey("drugAdministrationId")) {
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)
            || Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
          __drugAdministrationId = bundle.get("drugAdministrationId") as
              PatientMedicineAdministrationStatus.Id?
        } else {
          throw UnsupportedOperationException(PatientMedicineAdministrationStatus.Id::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__drugAdministrationId == null) {
          throw IllegalArgumentException("Argument \"drugAdministrationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"drugAdministrationId\" is missing and does not have an android:defaultValue")
      }
      val __lastDispensationTime : LocalTime?
      if (bundle.containsKey("lastDispensationTime")) {
        if (Parcelable::class.java.isAssignableFrom(LocalTime::class.java) ||
            Serializable::class.java.isAssignableFrom(LocalTime::class.java)) {
          // No null check follows, so a present key with a null value gives a null
          // lastDispensationTime, and only an absent key is an error.
          __lastDispensationTime = bundle.get("lastDispensationTime") as LocalTime?
        } else {
          throw UnsupportedOperationException(LocalTime::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lastDispensationTime\" is missing and does not have an android:defaultValue")
      }
      val __siblingTaskRemoteId : String?
      if (bundle.containsKey("siblingTaskRemoteId")) {
        // Null is accepted here too, matching the nullable property.
        __siblingTaskRemoteId = bundle.getString("siblingTaskRemoteId")
      } else {
        throw IllegalArgumentException("Required argument \"siblingTaskRemoteId\" is missing and does not have an android:defaultValue")
      }
      // Every non-nullable parameter has been null-checked by this point, so smart casts let the
      // nullable locals pass as non-null arguments.
      return SiblingTaskDialogScreenArgs(__patientId, __unitId, __date, __drugAdministrationId,
          __lastDispensationTime, __siblingTaskRemoteId)
    }

    /**
     * Applies the same presence and null rules as fromBundle, in the same key order. No class
     * loader is set because the handle holds objects directly.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SiblingTaskDialogScreenArgs {
      val __patientId : String?
      if (savedStateHandle.contains("patientId")) {
        __patientId = savedStateHandle["patientId"]
        if (__patientId == null) {
          throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
      }
      val __unitId : Int?
      if (savedStateHandle.contains("unitId")) {
        // The value is read as Int? because the handle can hold null under a present key, which a
        // primitive Int could not represent. That case is rejected with its own message.
        __unitId = savedStateHandle["unitId"]
        if (__unitId == null) {
          throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
      }
      val __date : LocalDate?
      if (savedStateHandle.contains("date")) {
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
            Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          __date = savedStateHandle["date"]
        } else {
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__date == null) {
          throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
      }
      val __drugAdministrationId : PatientMedicineAdministrationStatus.Id?
      if (savedStateHandle.contains("drugAdministrationId")) {
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)
            || Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
          __drugAdministrationId = savedStateHandle["drugAdministrationId"]
        } else {
          throw UnsupportedOperationException(PatientMedicineAdministrationStatus.Id::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__drugAdministrationId == null) {
          throw IllegalArgumentException("Argument \"drugAdministrationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"drugAdministrationId\" is missing and does not have an android:defaultValue")
      }
      val __lastDispensationTime : LocalTime?
      if (savedStateHandle.contains("lastDispensationTime")) {
        if (Parcelable::class.java.isAssignableFrom(LocalTime::class.java) ||
            Serializable::class.java.isAssignableFrom(LocalTime::class.java)) {
          // As in fromBundle, a present key holding null gives a null lastDispensationTime, while
          // a missing key throws below.
          __lastDispensationTime = savedStateHandle["lastDispensationTime"]
        } else {
          throw UnsupportedOperationException(LocalTime::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lastDispensationTime\" is missing and does not have an android:defaultValue")
      }
      val __siblingTaskRemoteId : String?
      if (savedStateHandle.contains("siblingTaskRemoteId")) {
        // Null is allowed, and only a missing key is an error.
        __siblingTaskRemoteId = savedStateHandle["siblingTaskRemoteId"]
      } else {
        throw IllegalArgumentException("Required argument \"siblingTaskRemoteId\" is missing and does not have an android:defaultValue")
      }
      // Returns once all six keys have been read, with the non-null locals smart cast after their
      // null checks.
      return SiblingTaskDialogScreenArgs(__patientId, __unitId, __date, __drugAdministrationId,
          __lastDispensationTime, __siblingTaskRemoteId)
    }
  }
}
