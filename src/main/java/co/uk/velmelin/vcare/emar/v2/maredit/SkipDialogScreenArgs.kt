/*
 * Holds six navigation arguments and converts them to and from the two Android containers that
 * carry them, a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write each field
 * under the same string keys that fromBundle and fromSavedStateHandle read back, so a key renamed
 * in one method must also be renamed in its counterpart. The date and administrations values are
 * stored as Parcelable or Serializable, depending on which interface their class implements. Both
 * readers reject a missing or null value for every argument except isEditing, which falls back to
 * false.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * Implements NavArgs so a navigation destination can expose these values. Only isEditing has a
 * default, so the other five must be present whenever one of the from methods rebuilds the object.
 */
data class SkipDialogScreenArgs constructor(
  val patientId: String,
  val unitId: Int,
  val date: LocalDate,
  val administrations: PatientMedicineAdministrationStatusRecordId.List,
  val submitBackDestinationId: Int,
  val isEditing: Boolean = false
) : NavArgs {
  /**
   * Writes every field under its own name as the key, so the resulting Bundle is exactly what
   * fromBundle expects. For example, unitId 7 stored with putInt("unitId", 7) comes back as 7.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("patientId", this.patientId)
    result.putInt("unitId", this.unitId)
    // The test is on the class, not the value, so the same branch runs on every call. Joda's
    // LocalDate implements Serializable and not Parcelable, so the date takes the putSerializable
    // path.
    if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.putParcelable("date", this.date as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.putSerializable("date", this.date as Serializable)
    } else {
      // Reached only if LocalDate implements neither interface, in which case no argument set can
      // be written at all.
      throw UnsupportedOperationException(LocalDate::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Makes the same class-level choice for administrations. The cast on the chosen branch holds
    // because the check has just shown that the class implements that interface.
    if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
      result.putParcelable("administrations", this.administrations as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
      result.putSerializable("administrations", this.administrations as Serializable)
    } else {
      throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name
          + " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The two trailing fields are primitives and need no type check, and isEditing is written even
    // when it is false.
    result.putInt("submitBackDestinationId", this.submitBackDestinationId)
    result.putBoolean("isEditing", this.isEditing)
    return result
  }

  /**
   * Mirrors toBundle key for key so that fromSavedStateHandle can read the result. The handle
   * stores each value through set rather than through typed putters.
   */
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
    if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
      result.set("administrations", this.administrations as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
      result.set("administrations", this.administrations as Serializable)
    } else {
      throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name
          + " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("submitBackDestinationId", this.submitBackDestinationId)
    result.set("isEditing", this.isEditing)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SkipDialogScreenArgs {
      // Setting the class loader before any read lets the Bundle unmarshal the date and
      // administrations objects using the loader that knows this class's types.
      bundle.classLoader = SkipDialogScreenArgs::class.java.classLoader
      // Each required key is checked with containsKey first, so a missing argument and a
      // present-but-null one raise IllegalArgumentException with different messages.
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
        // getInt yields a primitive and never null, so unitId needs only the presence check.
        __unitId = bundle.getInt("unitId")
      } else {
        throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
      }
      val __date : LocalDate?
      if (bundle.containsKey("date")) {
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
            Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          // bundle.get returns an untyped value, and the cast to LocalDate? keeps a stored null so
          // the check below can reject it.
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
      val __administrations : PatientMedicineAdministrationStatusRecordId.List?
      if (bundle.containsKey("administrations")) {
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java) ||
            Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
          __administrations = bundle.get("administrations") as PatientMedicineAdministrationStatusRecordId.List?
        } else {
          throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__administrations == null) {
          throw IllegalArgumentException("Argument \"administrations\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"administrations\" is missing and does not have an android:defaultValue")
      }
      val __submitBackDestinationId : Int
      if (bundle.containsKey("submitBackDestinationId")) {
        __submitBackDestinationId = bundle.getInt("submitBackDestinationId")
      } else {
        throw IllegalArgumentException("Required argument \"submitBackDestinationId\" is missing and does not have an android:defaultValue")
      }
      // isEditing is the only optional key: an absent key yields false, matching the constructor
      // default, so a Bundle holding just the other five keys still builds an args object.
      val __isEditing : Boolean
      if (bundle.containsKey("isEditing")) {
        __isEditing = bundle.getBoolean("isEditing")
      } else {
        __isEditing = false
      }
      // The smart casts on the nullable locals are valid here because every branch that could
      // leave one of them null has already thrown.
      return SkipDialogScreenArgs(__patientId, __unitId, __date, __administrations,
          __submitBackDestinationId, __isEditing)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SkipDialogScreenArgs {
      val __patientId : String?
      if (savedStateHandle.contains("patientId")) {
        __patientId = savedStateHandle.get<String?>("patientId")
        if (__patientId == null) {
          throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
      }
      val __unitId : Int?
      if (savedStateHandle.contains("unitId")) {
        __unitId = savedStateHandle.get<Int?>("unitId")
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
          // get with a type argument performs an unchecked cast, so a value of another type under
          // "date" is not caught here and only fails when it is later used as a LocalDate.
          __date = savedStateHandle.get<LocalDate?>("date")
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
      val __administrations : PatientMedicineAdministrationStatusRecordId.List?
      if (savedStateHandle.contains("administrations")) {
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java) ||
            Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
          __administrations = savedStateHandle.get<PatientMedicineAdministrationStatusRecordId.List?>("administrations")
        } else {
          throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__administrations == null) {
          throw IllegalArgumentException("Argument \"administrations\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"administrations\" is missing and does not have an android:defaultValue")
      }
      val __submitBackDestinationId : Int?
      if (savedStateHandle.contains("submitBackDestinationId")) {
        __submitBackDestinationId = savedStateHandle.get<Int?>("submitBackDestinationId")
        if (__submitBackDestinationId == null) {
          throw IllegalArgumentException("Argument \"submitBackDestinationId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"submitBackDestinationId\" is missing and does not have an android:defaultValue")
      }
      // An absent isEditing gives false, but a key that is present with a null value throws.
      // Clearing the flag therefore means removing the key or setting false, not storing null.
      val __isEditing : Boolean?
      if (savedStateHandle.contains("isEditing")) {
        __isEditing = savedStateHandle.get<Boolean?>("isEditing")
        if (__isEditing == null) {
          throw IllegalArgumentException("Argument \"isEditing\" of type boolean does not support null values")
        }
      } else {
        __isEditing = false
      }
      // Both readers build the object in the same field order as the constructor. A new field must
      // be added to all four methods so that the two read/write pairs stay symmetric.
      return SkipDialogScreenArgs(__patientId, __unitId, __date, __administrations,
          __submitBackDestinationId, __isEditing)
    }
  }
}
