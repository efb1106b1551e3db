/*
 * Carries the two navigation arguments of the consultation screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "consultationId" and "serviceUserId". Either value
 * may be null, but each key must be present. The from methods throw IllegalArgumentException when
 * a key is missing and return null for a key stored with a null value, so a round trip through
 * toBundle or toSavedStateHandle gives back equal args.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.consultations

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ConsultationScreenArgs(
  val consultationId: String?,
  val serviceUserId: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("consultationId", this.consultationId)
    result.putString("serviceUserId", this.serviceUserId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("consultationId", this.consultationId)
    result.set("serviceUserId", this.serviceUserId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConsultationScreenArgs {
      // The class loader is set before any read so stored values unparcel with this app's loader.
      bundle.setClassLoader(ConsultationScreenArgs::class.java.classLoader)
      val __consultationId : String?
      if (bundle.containsKey("consultationId")) {
        __consultationId = bundle.getString("consultationId")
      } else {
        throw IllegalArgumentException("Required argument \"consultationId\" is missing and does not have an android:defaultValue")
      }
      val __serviceUserId : String?
      if (bundle.containsKey("serviceUserId")) {
        __serviceUserId = bundle.getString("serviceUserId")
      } else {
        throw IllegalArgumentException("Required argument \"serviceUserId\" is missing and does not have an android:defaultValue")
      }
      return ConsultationScreenArgs(__consultationId, __serviceUserId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConsultationScreenArgs {
      // Follows the same presence rules as fromBundle, checking contains before reading each
      // value.
      val __consultationId : String?
      if (savedStateHandle.contains("consultationId")) {
        __consultationId = savedStateHandle["consultationId"]
      } else {
        throw IllegalArgumentException("Required argument \"consultationId\" is missing and does not have an android:defaultValue")
      }
      val __serviceUserId : String?
      if (savedStateHandle.contains("serviceUserId")) {
        __serviceUserId = savedStateHandle["serviceUserId"]
      } else {
        throw IllegalArgumentException("Required argument \"serviceUserId\" is missing and does not have an android:defaultValue")
      }
      return ConsultationScreenArgs(__consultationId, __serviceUserId)
    }
  }
}
