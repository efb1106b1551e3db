/*
 * Holds the four required arguments of the PRN medicine information screen and converts them to
 * and from a `Bundle` or a `SavedStateHandle`. Both directions use the fixed keys "patientId",
 * "unitId", "date" and "representation", so writers and readers must agree on them. The readers
 * throw `IllegalArgumentException` when a key is absent or its value is null. Every conversion
 * throws `UnsupportedOperationException` if `LocalDate` or `PRNTaskRepresentation` implements
 * neither `Parcelable` nor `Serializable`. These type checks test classes rather than values, so
 * the same branch is taken on every call.
 */
package co.uk.velmelin.vcare.emar.v2.medicineinformation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import java.io.Serializable
import kotlin.jvm.JvmStatic
import org.joda.time.LocalDate

/**
 * Implementing `NavArgs` lets the navigation library hand this type to the destination.
 */
data class PRNMedicineInformationScreenArgs(
  val patientId: String,
  val unitId: Int,
  val date: LocalDate,
  val representation: PRNTaskRepresentation
) : NavArgs {
  /**
   * `Parcelable` is tested first, so a type that is both `Parcelable` and `Serializable` is stored
   * as `Parcelable`.
   */
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("patientId", this.patientId)
    __result.putInt("unitId", this.unitId)
    // Joda-Time's `LocalDate` is `Serializable`, so the `putSerializable` branch stores the date.
    if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
      __result.putParcelable("date", this.date as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
      __result.putSerializable("date", this.date as Serializable)
    } else {
      throw UnsupportedOperationException(LocalDate::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Which branch runs depends only on how `PRNTaskRepresentation` is declared, and the cast
    // matches the interface just checked.
    if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
      __result.putParcelable("representation", this.representation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
      __result.putSerializable("representation", this.representation as
          Serializable)
    } else {
      throw UnsupportedOperationException(PRNTaskRepresentation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  /**
   * Uses the same keys and branch order as `toBundle`, so either form can be read back by its
   * matching `from` method.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("patientId", this.patientId)
    __result.set("unitId", this.unitId)
    if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
      __result.set("date", this.date as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
      __result.set("date", this.date as Serializable)
    } else {
      throw UnsupportedOperationException(LocalDate::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
      __result.set("representation", this.representation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
      __result.set("representation", this.representation as Serializable)
    } else {
      throw UnsupportedOperationException(PRNTaskRepresentation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PRNMedicineInformationScreenArgs {
      // Sets the class loader before any `get` so that app classes stored in the bundle can be
      // unmarshalled.
      bundle.setClassLoader(PRNMedicineInformationScreenArgs::class.java.classLoader)
      val __patientId : String?
      if (bundle.containsKey("patientId")) {
        __patientId = bundle.getString("patientId")
        // A key that is present but holds null is reported separately from a missing key.
        if (__patientId == null) {
          throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
      }
      var __unitId : Int?
      if (bundle.containsKey("unitId")) {
        // `getInt` cannot return null; if the stored value is not an Int it returns its default of
        // 0 instead of throwing.
        __unitId = bundle.getInt("unitId")
      } else {
        throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
      }
      var __date : LocalDate?
      if (bundle.containsKey("date")) {
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
            Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          // The `as` cast throws `ClassCastException` if the key holds a value of another type.
          __date = bundle.get("date") as LocalDate?
          if (__date == null) {
            throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
      }
      var __representation : PRNTaskRepresentation?
      if (bundle.containsKey("representation")) {
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java) ||
            Serializable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
          // The value is read with the untyped `get` and cast, which means a `Parcelable` and a
          // `Serializable` value are read the same way.
          __representation = bundle.get("representation") as PRNTaskRepresentation?
          if (__representation == null) {
            throw IllegalArgumentException("Argument \"representation\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(PRNTaskRepresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"representation\" is missing and does not have an android:defaultValue")
      }
      // All four locals are non-null by this point, because every other path has thrown.
      return PRNMedicineInformationScreenArgs(__patientId, __unitId, __date, __representation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PRNMedicineInformationScreenArgs {
      val __patientId : String?
      if (savedStateHandle.contains("patientId")) {
        __patientId = savedStateHandle["patientId"]
        if (__patientId == null) {
          throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
      }
      var __unitId : Int?
      if (savedStateHandle.contains("unitId")) {
        // The stored value's type comes from the declared type of `__unitId`.
        __unitId = savedStateHandle["unitId"]
        if (__unitId == null) {
          throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
      }
      var __date : LocalDate?
      if (savedStateHandle.contains("date")) {
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
            Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          __date = savedStateHandle["date"]
          if (__date == null) {
            throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
      }
      var __representation : PRNTaskRepresentation?
      if (savedStateHandle.contains("representation")) {
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java) ||
            Serializable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
          __representation = savedStateHandle["representation"]
          if (__representation == null) {
            throw IllegalArgumentException("Argument \"representation\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(PRNTaskRepresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"representation\" is missing and does not have an android:defaultValue")
      }
      // Smart casts let the nullable locals pass as the non-null constructor parameters.
      return PRNMedicineInformationScreenArgs(__patientId, __unitId, __date, __representation)
    }
  }
}
