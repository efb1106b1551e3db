/*
 * Carries the manage-patient-details screen's navigation arguments: a nullable patient id and a
 * unit id. They travel as a Bundle or a SavedStateHandle, each with a writer and a matching reader
 * that share the "patientId" and "unitId" keys, so a key changed in one must change in its pair.
 * Both readers require each key to be present and throw IllegalArgumentException otherwise.
 */
package co.uk.velmelin.vcare.emar.v2.managepatient

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ManagePatientDetailsScreenArgs(
  val patientId: String?,
  val unitId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("patientId", this.patientId)
    result.putInt("unitId", this.unitId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("patientId", this.patientId)
    result.set("unitId", this.unitId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ManagePatientDetailsScreenArgs {
      bundle.setClassLoader(ManagePatientDetailsScreenArgs::class.java.classLoader)
      val __patientId : String?
      if (bundle.containsKey("patientId")) {
        // A present key holding null is accepted, since patientId is nullable.
        __patientId = bundle.getString("patientId")
      } else {
        throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
      }
      val __unitId : Int
      if (bundle.containsKey("unitId")) {
        // Key presence is checked first, because getInt on a missing key would silently yield 0.
        __unitId = bundle.getInt("unitId")
      } else {
        throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
      }
      return ManagePatientDetailsScreenArgs(__patientId, __unitId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ManagePatientDetailsScreenArgs {
      val __patientId : String?
      if (savedStateHandle.contains("patientId")) {
        __patientId = savedStateHandle["patientId"]
      } else {
        throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
      }
      val __unitId : Int?
      if (savedStateHandle.contains("unitId")) {
        __unitId = savedStateHandle["unitId"]
        // Unlike the Bundle path, a stored null is possible here and is rejected, since unitId
        // must be a non-null Int.
        if (__unitId == null) {
          throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
      }
      return ManagePatientDetailsScreenArgs(__patientId, __unitId)
    }
  }
}
