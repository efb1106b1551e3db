/*
 * Typed navigation arguments for the About screen: unitId is required and offlineTotalRecordsCount
 * defaults to 0. They are converted to and from a Bundle or a SavedStateHandle using the same
 * string keys. The readers must use the same keys as the writers, or an argument is lost or fails
 * to read.
 */
package co.uk.velmelin.vcare.emar.v2

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AboutScreenArgs(
  val unitId: Int,
  val offlineTotalRecordsCount: Int = 0,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("unitId", unitId)
    result.putInt("offlineTotalRecordsCount", offlineTotalRecordsCount)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("unitId", unitId)
    result.set("offlineTotalRecordsCount", offlineTotalRecordsCount)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AboutScreenArgs {
      // Sets the class loader so the bundle is unparcelled with the app's class loader before any
      // value is read.
      bundle.classLoader = AboutScreenArgs::class.java.classLoader
      val __unitId : Int
      if (bundle.containsKey("unitId")) {
        __unitId = bundle.getInt("unitId")
      } else {
        // A missing unitId is an error because it has no default. A missing count just falls back
        // to 0 below.
        throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
      }
      val __offlineTotalRecordsCount : Int
      if (bundle.containsKey("offlineTotalRecordsCount")) {
        __offlineTotalRecordsCount = bundle.getInt("offlineTotalRecordsCount")
      } else {
        __offlineTotalRecordsCount = 0
      }
      return AboutScreenArgs(__unitId, __offlineTotalRecordsCount)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AboutScreenArgs {
      val __unitId : Int?
      if (savedStateHandle.contains("unitId")) {
        __unitId = savedStateHandle.get<Int>("unitId")
        // Unlike a Bundle, a SavedStateHandle can hold the key with a null value. That case is
        // rejected separately from a missing key.
        if (__unitId == null) {
          throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
      }
      val __offlineTotalRecordsCount : Int?
      if (savedStateHandle.contains("offlineTotalRecordsCount")) {
        __offlineTotalRecordsCount = savedStateHandle.get<Int>("offlineTotalRecordsCount")
        if (__offlineTotalRecordsCount == null) {
          throw IllegalArgumentException("Argument \"offlineTotalRecordsCount\" of type integer does not support null values")
        }
      } else {
        // Matches the constructor default, so both readers give the same result for a handle
        // without the key.
        __offlineTotalRecordsCount = 0
      }
      return AboutScreenArgs(__unitId, __offlineTotalRecordsCount)
    }
  }
}
