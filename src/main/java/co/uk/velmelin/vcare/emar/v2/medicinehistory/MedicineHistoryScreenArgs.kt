/*
 * Packs the medicine history screen's four navigation arguments into an Android Bundle or a
 * SavedStateHandle, and rebuilds them from either one. All four methods use the same string keys
 * (patientId, unitId, date, drugAdministrationId), so a value written by toBundle is read back by
 * fromBundle, and the SavedStateHandle pair works the same way. Each object-typed field is stored
 * as Parcelable when its class implements that interface and as Serializable otherwise; a class
 * implementing neither fails with UnsupportedOperationException. The readers check the arguments
 * in declaration order and throw IllegalArgumentException on the first one that is missing or
 * null.
 */
package co.uk.velmelin.vcare.emar.v2.medicinehistory

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * Immutable holder for the screen's arguments. Every field is required and non-null, and the from*
 * factories enforce this before construction.
 */
data class MedicineHistoryScreenArgs(
  val patientId: String,
  val unitId: Int,
  val date: LocalDate,
  val drugAdministrationId: PatientMedicineAdministrationStatusRecordId
) : NavArgs {
  /**
   * The casts below are guarded by runtime isAssignableFrom checks, so the never-succeeds warning
   * is suppressed. Only the branch that matches the type's real interfaces runs.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("patientId", this.patientId)
    result.putInt("unitId", this.unitId)
    // Parcelable is tried before Serializable, so a type implementing both is parcelled. Joda's
    // LocalDate implements Serializable, so it takes the second branch.
    if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.putParcelable("date", this.date as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.putSerializable("date", this.date as Serializable)
    } else {
      throw UnsupportedOperationException(LocalDate::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The record id gets the same choice. Whichever interface it has decides how it is written
    // here and whether fromBundle can read it back.
    if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
      result.putParcelable("drugAdministrationId", this.drugAdministrationId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
      result.putSerializable("drugAdministrationId",
          this.drugAdministrationId as Serializable)
    } else {
      throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId::class.java.name
          + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Writes the same four keys and value kinds as toBundle, so fromSavedStateHandle can rebuild an
   * equal instance from the result.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("patientId", this.patientId)
    result.set("unitId", this.unitId)
    if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.set("date", this.date as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.set("date", this.date as Serializable)
    } else {
      throw UnsupportedOperationException(LocalDate::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
      result.set("drugAdministrationId", this.drugAdministrationId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
      result.set("drugAdministrationId", this.drugAdministrationId as Serializable)
    } else {
      throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId::class.java.name
          + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MedicineHistoryScreenArgs {
      // Sets the class loader before any read so that Parcelable or Serializable values of app
      // classes can be unmarshalled. Without it, reading date or drugAdministrationId from a
      // parcelled Bundle could fail to find the class.
      bundle.setClassLoader(MedicineHistoryScreenArgs::class.java.classLoader)
      // Each argument is checked for presence first and then for null. For example, a Bundle with
      // patientId mapped to null throws the non-null error, while one lacking the key throws the
      // missing-argument error.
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
      // containsKey is needed because getInt would otherwise return 0 for an absent key, silently
      // turning a missing unit into unit 0.
      if (bundle.containsKey("unitId")) {
        __unitId = bundle.getInt("unitId")
      } else {
        throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
      }
      val __date : LocalDate?
      if (bundle.containsKey("date")) {
        // The type check only raises UnsupportedOperationException early. The value itself is read
        // with the untyped get and cast, so a stored value of another type fails with
        // ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
            Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          __date = bundle.get("date") as LocalDate?
        } else {
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__date == null) {
          throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
      }
      val __drugAdministrationId : PatientMedicineAdministrationStatusRecordId?
      if (bundle.containsKey("drugAdministrationId")) {
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)
            || Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
          __drugAdministrationId =
              bundle.get("drugAdministrationId") as PatientMedicineAdministrationStatusRecordId?
        } else {
          throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__drugAdministrationId == null) {
          throw IllegalArgumentException("Argument \"drugAdministrationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"drugAdministrationId\" is missing and does not have an android:defaultValue")
      }
      // Only reached when all four checks have passed, so the nullable locals are smart-cast to
      // the non-null constructor parameters.
      return MedicineHistoryScreenArgs(__patientId, __unitId, __date, __drugAdministrationId)
    }

    /**
     * Mirror of fromBundle for a SavedStateHandle, using the same key names and the same order of
     * checks.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MedicineHistoryScreenArgs {
      val __patientId : String?
      if (savedStateHandle.contains("patientId")) {
        __patientId = savedStateHandle["patientId"]
        if (__patientId == null) {
          throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
      }
      // Unlike the Bundle path, unitId is read as a nullable Int because a SavedStateHandle can
      // hold null under a key, so null must be rejected explicitly.
      val __unitId : Int?
      if (savedStateHandle.contains("unitId")) {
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
      val __drugAdministrationId : PatientMedicineAdministrationStatusRecordId?
      if (savedStateHandle.contains("drugAdministrationId")) {
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)
            || Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
          __drugAdministrationId =
              savedStateHandle["drugAdministrationId"]
        } else {
          throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__drugAdministrationId == null) {
          throw IllegalArgumentException("Argument \"drugAdministrationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"drugAdministrationId\" is missing and does not have an android:defaultValue")
      }
      return MedicineHistoryScreenArgs(__patientId, __unitId, __date, __drugAdministrationId)
    }
  }
}
