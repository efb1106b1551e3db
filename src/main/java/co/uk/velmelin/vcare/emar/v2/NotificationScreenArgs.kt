/*
 * Carries the notification screen's single integer argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key notificationMsg. The to-methods write that key, and the
 * companion's from-methods read it back. A round trip therefore returns an equal instance. Both
 * readers throw IllegalArgumentException when the key is missing, because there is no default to
 * fall back on.
 */
package co.uk.velmelin.vcare.emar.v2

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class NotificationScreenArgs(
    val notificationMsg: Int 
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("notificationMsg", this.notificationMsg)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("notificationMsg", this.notificationMsg)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationScreenArgs {
            bundle.classLoader = NotificationScreenArgs::class.java.classLoader
            val __notificationMsg : Int
            if (bundle.containsKey("notificationMsg")) {
                // This runs only after containsKey, so it never silently falls back to 0 for a
                // missing key.
                __notificationMsg = bundle.getInt("notificationMsg")
            } else {
                throw IllegalArgumentException("Required argument \"notificationMsg\" is missing and does not have an android:defaultValue")
            }

            return NotificationScreenArgs(__notificationMsg)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NotificationScreenArgs {
            val __notificationMsg : Int?
            if (savedStateHandle.contains("notificationMsg")) {
                __notificationMsg = savedStateHandle["notificationMsg"]
                // The key can be present but hold null, which an Int argument cannot take, so that
                // case fails with its own message.
                if (__notificationMsg == null) {
                    throw IllegalArgumentException("Argument \"notificationMsg\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationMsg\" is missing and does not have an android:defaultValue")
            }

            // After the null check the nullable local is smart-cast to Int.
            return NotificationScreenArgs(__notificationMsg)
        }
    }
}
