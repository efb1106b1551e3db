/*
 * Carries the warfarin take dialog's navigation arguments and converts them to and from a Bundle
 * and a SavedStateHandle. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle. Each pair depends on the same string keys, so renaming a key on one side
 * makes the reader throw for a missing argument. Every argument except editedRecordIndex is
 * required: the readers throw IllegalArgumentException when it is absent or null, while
 * editedRecordIndex falls back to 0. Object-typed values are stored as Parcelable or Serializable,
 * whichever their class implements, with Parcelable tried first.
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
 * editedRecordIndex is the only defaulted property and sits last, so callers may omit it; both
 * readers pass it last to the constructor to match this order.
 */
data class TakeWarfarinDialogScreenArgs(
  val patientId: String,
  val unitId: Int,
  val date: LocalDate,
  val administrations: PatientMedicineAdministrationStatusRecordId.List,
  val submitBackDestinationId: Int,
  val editedRecordIndex: Int = 0
) : NavArgs {
  /**
   * Writes each property under its own key into a new Bundle; the order of the puts does not
   * matter because every read is by key.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("patientId", this.patientId)
    result.putInt("unitId", this.unitId)
    // Joda-Time's LocalDate implements Serializable but not Parcelable, so date is written through
    // the putSerializable branch.
    if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.putParcelable("date", this.date as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.putSerializable("date", this.date as Serializable)
    } else {
      throw UnsupportedOperationException(LocalDate::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("editedRecordIndex", this.editedRecordIndex)
    // Parcelable is checked before Serializable, so a list class implementing both is written as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
      result.putParcelable("administrations", this.administrations as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
      result.putSerializable("administrations", this.administrations as Serializable)
    } else {
      throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("submitBackDestinationId", this.submitBackDestinationId)
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can read back exactly what this writes.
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
    result.set("editedRecordIndex", this.editedRecordIndex)
    if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
      result.set("administrations", this.administrations as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
      result.set("administrations", this.administrations as Serializable)
    } else {
      throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("submitBackDestinationId", this.submitBackDestinationId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TakeWarfarinDialogScreenArgs {
      // The class loader is set before any read so that Parcelable or Serializable values such as
      // date and administrations are unmarshalled with this app's classes.
      bundle.classLoader = TakeWarfarinDialogScreenArgs::class.java.classLoader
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
        // getInt cannot tell a missing key from a stored 0, which is why containsKey is checked
        // first and absence throws.
        __unitId = bundle.getInt("unitId")
      } else {
        throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
      }
      val __date : LocalDate?
      if (bundle.containsKey("date")) {
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
            Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          // A value of another type stored under date makes this cast throw ClassCastException; a
          // stored null passes the cast and is rejected just below.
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
      // Optional argument: when absent it becomes 0, the same as the constructor default.
      val __editedRecordIndex : Int
      if (bundle.containsKey("editedRecordIndex")) {
        __editedRecordIndex = bundle.getInt("editedRecordIndex")
      } else {
        __editedRecordIndex = 0
      }
      val __administrations : PatientMedicineAdministrationStatusRecordId.List?
      if (bundle.containsKey("administrations")) {
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java) ||
            Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
          __administrations =
              bundle.get("administrations") as PatientMedicineAdministrationStatusRecordId.List?
        } else {
          throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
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
      // Values are read in a different order from the constructor's parameters, so they are passed
      // positionally with editedRecordIndex last.
      return TakeWarfarinDialogScreenArgs(__patientId, __unitId, __date, __administrations,
          __submitBackDestinationId, __editedRecordIndex)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TakeWarfarinDialogScreenArgs {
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
      val __editedRecordIndex : Int?
      if (savedStateHandle.contains("editedRecordIndex")) {
        // A key that is present but holds null throws here, while a missing key gives 0.
        __editedRecordIndex = savedStateHandle["editedRecordIndex"]
        if (__editedRecordIndex == null) {
          throw IllegalArgumentException("Argument \"editedRecordIndex\" of type integer does not support null values")
        }
      } else {
        __editedRecordIndex = 0
      }
      val __administrations : PatientMedicineAdministrationStatusRecordId.List?
      if (savedStateHandle.contains("administrations")) {
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java) ||
            Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
          __administrations = savedStateHandle["administrations"]
        } else {
          throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__administrations == null) {
          throw IllegalArgumentException("Argument \"administrations\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"administrations\" is missing and does not have an android:defaultValue")
      }
      val __submitBackDestinationId : Int?
      if (savedStateHandle.contains("submitBackDestinationId")) {
        // A value stored under this key with a non-Int type is not caught by the null check.
        __submitBackDestinationId = savedStateHandle["submitBackDestinationId"]
        if (__submitBackDestinationId == null) {
          throw IllegalArgumentException("Argument \"submitBackDestinationId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"submitBackDestinationId\" is missing and does not have an android:defaultValue")
      }
      return TakeWarfarinDialogScreenArgs(__patientId, __unitId, __date, __administrations,
          __submitBackDestinationId, __editedRecordIndex)
    }
  }
}
