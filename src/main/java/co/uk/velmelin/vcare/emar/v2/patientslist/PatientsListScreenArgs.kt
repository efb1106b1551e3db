/*
 * Carries the one required integer unitId for the patients list screen, converting it to and from
 * a Bundle or a SavedStateHandle under the key "unitId". Both readers throw
 * IllegalArgumentException when the key is absent.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PatientsListScreenArgs(
    val unitId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("unitId", this.unitId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("unitId", this.unitId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PatientsListScreenArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = PatientsListScreenArgs::class.java.classLoader
            val __unitId : Int
            if (bundle.containsKey("unitId")) {
                // getInt returns 0 for a missing key, so the containsKey check above is what makes
                // the argument required.
                __unitId = bundle.getInt("unitId")
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            return PatientsListScreenArgs(__unitId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PatientsListScreenArgs {
            val __unitId : Int?
            if (savedStateHandle.contains("unitId")) {
                __unitId = savedStateHandle["unitId"]
                // The key can be present with a null value, which unitId, a non-null Int, cannot
                // hold.
                if (__unitId == null) {
                    throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            return PatientsListScreenArgs(__unitId)
        }
    }
}
