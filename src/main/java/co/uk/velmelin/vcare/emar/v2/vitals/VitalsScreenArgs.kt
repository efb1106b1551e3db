/*
 * Holds the single unitId argument of the vitals screen and converts it to and from a Bundle or a
 * SavedStateHandle under the key "unitId". Both read paths throw IllegalArgumentException instead
 * of falling back to a default.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class VitalsScreenArgs(
  public val unitId: Int,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("unitId", this.unitId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("unitId", this.unitId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VitalsScreenArgs {
      // Sets the bundle's class loader to this class's own loader before any value is read.
      bundle.setClassLoader(VitalsScreenArgs::class.java.getClassLoader())
      val __unitId : Int
      // A missing key throws, since getInt would otherwise quietly return 0.
      if (bundle.containsKey("unitId")) {
        __unitId = bundle.getInt("unitId")
      } else {
        throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
      }
      return VitalsScreenArgs(__unitId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VitalsScreenArgs {
      // Nullable because the handle can hold an explicit null under the key, and that case is
      // rejected below.
      val __unitId : Int?
      if (savedStateHandle.contains("unitId")) {
        __unitId = savedStateHandle["unitId"]
        // A key that is present but holds null fails separately from a key that is absent.
        if (__unitId == null) {
          throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
      }
      return VitalsScreenArgs(__unitId)
    }
  }
}
