/*
 * Holds the patient id and unit id passed to the details screen and moves them to and from a
 * Bundle or a SavedStateHandle under the keys "patientId" and "unitId". Each writer stores both
 * keys, and the matching reader gets the same values back. Both readers need both keys present and
 * throw IllegalArgumentException on a missing key or a null patient id, so nothing falls back to a
 * default.
 */
package co.uk.velmelin.vcare.emar.v2.patientdetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PatientDetailsScreenArgs(
    val patientId: String,
    val unitId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("patientId", this.patientId)
        result.putInt("unitId", this.unitId)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("patientId", this.patientId)
        result.set("unitId", this.unitId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PatientDetailsScreenArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = PatientDetailsScreenArgs::class.java.classLoader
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
                // Key presence is checked first, so the 0 that getInt returns for a missing key is
                // never taken as a real unit id.
                __unitId = bundle.getInt("unitId")
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            return PatientDetailsScreenArgs(__patientId, __unitId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PatientDetailsScreenArgs {
            val __patientId : String?
            if (savedStateHandle.contains("patientId")) {
                __patientId = savedStateHandle["patientId"]
                if (__patientId == null) {
                    throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            // Nullable because the handle's getter returns nullable; a stored null is rejected
            // here, while on the Bundle path getInt cannot yield null.
            val __unitId : Int?
            if (savedStateHandle.contains("unitId")) {
                __unitId = savedStateHandle["unitId"]
                if (__unitId == null) {
                    throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            return PatientDetailsScreenArgs(__patientId, __unitId)
        }
    }
}
