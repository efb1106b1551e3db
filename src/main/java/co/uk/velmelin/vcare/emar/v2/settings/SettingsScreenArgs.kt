/*
 * Holds the single required unitId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "unitId". Both read paths throw IllegalArgumentException when the
 * key is absent, so there is no default unit id.
 */
package co.uk.velmelin.vcare.emar.v2.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SettingsScreenArgs(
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
        fun fromBundle(bundle: Bundle): SettingsScreenArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = SettingsScreenArgs::class.java.classLoader
            val __unitId : Int
            // getInt returns 0 for a missing key, so without this check a missing argument would
            // read as unit 0.
            if (bundle.containsKey("unitId")) {
                __unitId = bundle.getInt("unitId")
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" " +
                        "is missing and does not have an android:defaultValue")
            }
            return SettingsScreenArgs(__unitId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SettingsScreenArgs {
            val __unitId : Int?
            if (savedStateHandle.contains("unitId")) {
                // The key can be present with a null value, for example after set("unitId", null);
                // that case is rejected here.
                __unitId = savedStateHandle["unitId"]
                if (__unitId == null) {
                    throw IllegalArgumentException("Argument \"unitId\" of " +
                            "type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" " +
                        "is missing and does not have an android:defaultValue")
            }
            // Past the null check, the value is smart-cast to Int.
            return SettingsScreenArgs(__unitId)
        }
    }
}
