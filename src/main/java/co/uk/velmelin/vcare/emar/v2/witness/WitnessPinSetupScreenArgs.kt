/*
 * Holds the witness PIN setup screen's navigation arguments: a required UserId and an optional
 * offline record count. It converts them to and from a Bundle or a SavedStateHandle. All four
 * conversions use the same string keys, so values written by toBundle or toSavedStateHandle are
 * read back by the matching from method. A missing UserId throws IllegalArgumentException, while a
 * missing count falls back to 0.
 */
package co.uk.velmelin.vcare.emar.v2.witness

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WitnessPinSetupScreenArgs(
  val UserId: Int,
  val offlineTotalRecordsCount: Int = 0,
) : NavArgs {

  /**
   * Builds a new Bundle on every call, so the caller owns the result.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("UserId", this.UserId)
    result.putInt("offlineTotalRecordsCount", this.offlineTotalRecordsCount)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("UserId", this.UserId)
    result.set("offlineTotalRecordsCount", this.offlineTotalRecordsCount)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WitnessPinSetupScreenArgs {
      // Sets the class loader the bundle uses for unparceling before any key is read.
      bundle.setClassLoader(WitnessPinSetupScreenArgs::class.java.getClassLoader())
      // The key is checked first because getInt returns 0 for an absent key, which could not be
      // told apart from a real id of 0.
      if (!bundle.containsKey("UserId")) {
        throw IllegalArgumentException(
            "Required argument \"UserId\" is missing and does not have an android:defaultValue")
      }
      val UserId : Int
      UserId = bundle.getInt("UserId")
      val offlineTotalRecordsCount : Int
      // An absent count becomes 0, the same as the constructor default.
      if (bundle.containsKey("offlineTotalRecordsCount")) {
        offlineTotalRecordsCount = bundle.getInt("offlineTotalRecordsCount")
      } else {
        offlineTotalRecordsCount = 0
      }
      return WitnessPinSetupScreenArgs(UserId, offlineTotalRecordsCount)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WitnessPinSetupScreenArgs {
      if (!savedStateHandle.contains("UserId")) {
        throw IllegalArgumentException(
            "Required argument \"UserId\" is missing and does not have an android:defaultValue")
      }
      val UserId : Int?
      UserId = savedStateHandle.get<Int?>("UserId")
      // The key can exist but hold null, and that value is rejected instead of reaching the
      // non-null Int field.
      if (UserId == null) {
        throw IllegalArgumentException(
            "Argument \"UserId\" of type integer does not support null values")
      }
      val offlineTotalRecordsCount : Int?
      if (savedStateHandle.contains("offlineTotalRecordsCount")) {
        offlineTotalRecordsCount = savedStateHandle.get<Int?>("offlineTotalRecordsCount")
        if (offlineTotalRecordsCount == null) {
          throw IllegalArgumentException(
              "Argument \"offlineTotalRecordsCount\" of type integer does not support null values")
        }
      } else {
        offlineTotalRecordsCount = 0
      }
      return WitnessPinSetupScreenArgs(UserId, offlineTotalRecordsCount)
    }
  }
}
