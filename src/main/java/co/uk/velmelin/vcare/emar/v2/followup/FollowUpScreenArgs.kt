/*
 * Holds the five arguments a FollowUpScreen needs and moves them in and out of a Bundle or a
 * SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write every field;
 * fromBundle and fromSavedStateHandle read them back and throw IllegalArgumentException when a key
 * is missing or an object field holds null, so reading needs all five keys. The date and
 * representation go in as Parcelable or Serializable depending on what their class implements, and
 * UnsupportedOperationException is thrown if it implements neither. Each key string is repeated in
 * all four methods, so a rename must touch every one.
 */
package co.uk.velmelin.vcare.emar.v2.followup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import java.io.Serializable
import org.joda.time.LocalDate

data class FollowUpScreenArgs(
  val patientId: String,
  val unitId: Int,
  val isAdhoc: Boolean,
  val date: LocalDate,
  val representation: PRNTaskRepresentation
) : NavArgs {
  /**
   * Writes all five fields; these keys must match the ones fromBundle reads, or fromBundle throws
   * on the missing key.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("patientId", this.patientId)
    result.putInt("unitId", this.unitId)
    result.putBoolean("isAdhoc", this.isAdhoc)
    // The test is on the class LocalDate, not on this.date, so the same branch runs on every call,
    // and Parcelable wins if a class implements both; Joda's LocalDate implements Serializable, so
    // it goes through putSerializable.
    if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.putParcelable("date", this.date as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.putSerializable("date", this.date as Serializable)
    } else {
      throw UnsupportedOperationException(LocalDate::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Same class-level choice for the representation; which branch runs depends only on what
    // PRNTaskRepresentation implements.
    if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
      result.putParcelable("representation", this.representation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
      result.putSerializable("representation", this.representation as Serializable)
    } else {
      throw UnsupportedOperationException(PRNTaskRepresentation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same keys and checks, but set stores the values in a
   * SavedStateHandle for fromSavedStateHandle to read back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("patientId", this.patientId)
    result.set("unitId", this.unitId)
    result.set("isAdhoc", this.isAdhoc)
    if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.set("date", this.date as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.set("date", this.date as Serializable)
    } else {
      throw UnsupportedOperationException(LocalDate::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
      result.set("representation", this.representation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
      result.set("representation", this.representation as Serializable)
    } else {
      throw UnsupportedOperationException(PRNTaskRepresentation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FollowUpScreenArgs {
      // Set before any read so the Parcelable or Serializable values under date and representation
      // can be rebuilt with the app's classes; without it, unmarshalling those types can fail.
      bundle.setClassLoader(FollowUpScreenArgs::class.java.classLoader)
      // Each argument follows one pattern: an absent key throws, and for object types a present
      // key holding null also throws, so patientId ends up a non-null String.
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
      // getInt returns 0 for an absent key, so containsKey is what tells a real 0 from a missing
      // unitId; a Bundle without unitId throws here instead of yielding 0.
      if (bundle.containsKey("unitId")) {
        __unitId = bundle.getInt("unitId")
      } else {
        throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
      }
      val __isAdhoc : Boolean
      // As with unitId, getBoolean would give false for a missing key, so the check is what
      // rejects it.
      if (bundle.containsKey("isAdhoc")) {
        __isAdhoc = bundle.getBoolean("isAdhoc")
      } else {
        throw IllegalArgumentException("Required argument \"isAdhoc\" is missing and does not have an android:defaultValue")
      }
      val __date : LocalDate?
      if (bundle.containsKey("date")) {
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
            Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          // bundle.get returns an untyped value; the cast lets null through to the check below but
          // throws ClassCastException if date holds another type.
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
      val __representation : PRNTaskRepresentation?
      if (bundle.containsKey("representation")) {
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java) ||
            Serializable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
          __representation = bundle.get("representation") as PRNTaskRepresentation?
        } else {
          throw UnsupportedOperationException(PRNTaskRepresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__representation == null) {
          throw IllegalArgumentException("Argument \"representation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"representation\" is missing and does not have an android:defaultValue")
      }
      // Every local has passed its check by here, so smart casts let them fill the non-null
      // constructor parameters.
      return FollowUpScreenArgs(__patientId,__unitId,__isAdhoc,__date,__representation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FollowUpScreenArgs {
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
      val __isAdhoc : Boolean?
      if (savedStateHandle.contains("isAdhoc")) {
        __isAdhoc = savedStateHandle["isAdhoc"]
        if (__isAdhoc == null) {
          throw IllegalArgumentException("Argument \"isAdhoc\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isAdhoc\" is missing and does not have an android:defaultValue")
      }
      val __date : LocalDate?
      if (savedStateHandle.contains("date")) {
        // The class check only decides whether reading is allowed at all; the value is then taken
        // from the handle as a LocalDate? and null-checked below.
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
      val __representation : PRNTaskRepresentation?
      if (savedStateHandle.contains("representation")) {
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java) ||
            Serializable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
          __representation = savedStateHandle["representation"]
        } else {
          throw UnsupportedOperationException(PRNTaskRepresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__representation == null) {
          throw IllegalArgumentException("Argument \"representation\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"representation\" is missing and does not have an android:defaultValue")
      }
      // Returns the values toSavedStateHandle stored under the same keys, so the two methods
      // round-trip when used together.
      return FollowUpScreenArgs(__patientId,__unitId,__isAdhoc,__date,__representation)
    }
  }
}
