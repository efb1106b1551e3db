/*
 * Carries the accept-measurements dialog's three navigation arguments and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "unitId", "patientId" and "vitalId". The
 * to-methods write all three values. The from-factories read them back and throw
 * IllegalArgumentException when any key is absent or holds null. A round trip through either
 * container therefore yields an equal instance, as long as all four methods keep using the same
 * keys.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AcceptMeasurementsDialogArgs(
    val unitId: Int,
    val patientId: Int,
    val vitalId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("unitId", this.unitId)
        result.putInt("patientId", this.patientId)
        result.putString("vitalId", this.vitalId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("unitId", this.unitId)
        result.set("patientId", this.patientId)
        result.set("vitalId", this.vitalId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AcceptMeasurementsDialogArgs {
            // Sets the bundle's class loader to this class's loader before any value is read or
            // unparcelled.
            bundle.classLoader = AcceptMeasurementsDialogArgs::class.java.classLoader
            val __unitId : Int
            // Presence is checked first because getInt returns 0 for a missing key, which could
            // not be told apart from a real id of 0.
            if (bundle.containsKey("unitId")) {
                __unitId = bundle.getInt("unitId")
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            val __patientId : Int
            if (bundle.containsKey("patientId")) {
                __patientId = bundle.getInt("patientId")
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            val __vitalId : String?
            if (bundle.containsKey("vitalId")) {
                __vitalId = bundle.getString("vitalId")
                // getString can still return null when the key is present but null was stored, so
                // this case is rejected separately.
                if (__vitalId == null) {
                    throw IllegalArgumentException("Argument \"vitalId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalId\" is missing and does not have an android:defaultValue")
            }
            return AcceptMeasurementsDialogArgs(__unitId, __patientId, __vitalId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AcceptMeasurementsDialogArgs {
            // Read as nullable Int because the handle can hold null under a present key, and null
            // is not allowed for the non-null property.
            val __unitId : Int?
            if (savedStateHandle.contains("unitId")) {
                __unitId = savedStateHandle["unitId"]
                if (__unitId == null) {
                    throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            val __patientId : Int?
            if (savedStateHandle.contains("patientId")) {
                __patientId = savedStateHandle["patientId"]
                if (__patientId == null) {
                    throw IllegalArgumentException("Argument \"patientId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            val __vitalId : String?
            if (savedStateHandle.contains("vitalId")) {
                __vitalId = savedStateHandle["vitalId"]
                if (__vitalId == null) {
                    throw IllegalArgumentException("Argument \"vitalId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalId\" is missing and does not have an android:defaultValue")
            }
            // After the null checks, smart casts let the nullable locals be passed as non-null
            // constructor arguments.
            return AcceptMeasurementsDialogArgs(__unitId, __patientId, __vitalId)
        }
    }
}
