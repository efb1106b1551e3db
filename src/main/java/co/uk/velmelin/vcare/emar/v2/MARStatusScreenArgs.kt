/*
 * Carries the single unitId navigation argument for the status screen. It converts that argument
 * to and from a Bundle or a SavedStateHandle, always under the key "unitId", so each writer's
 * output can be read back by the matching reader.
 */
package co.uk.velmelin.vcare.emar.v2

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MARStatusScreenArgs(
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
        fun fromBundle(bundle: Bundle): MARStatusScreenArgs {
            bundle.classLoader = MARStatusScreenArgs::class.java.classLoader
            val __unitId : Int
            // A missing key fails with IllegalArgumentException rather than silently becoming 0,
            // which getInt would return.
            if (bundle.containsKey("unitId")) {
                __unitId = bundle.getInt("unitId")
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            return MARStatusScreenArgs(__unitId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MARStatusScreenArgs {
            val __unitId : Int?
            if (savedStateHandle.contains("unitId")) {
                __unitId = savedStateHandle["unitId"]
                // The handle can hold an explicit null under the key, and that is rejected because
                // unitId is a non-null Int.
                if (__unitId == null) {
                    throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            return MARStatusScreenArgs(__unitId)
        }
    }
}
