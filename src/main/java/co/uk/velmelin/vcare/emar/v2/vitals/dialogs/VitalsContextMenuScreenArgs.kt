/*
 * Carries the four arguments of the vitals context menu screen and converts them to and from a
 * Bundle or a SavedStateHandle under the fixed keys "unitId", "patientId", "vitalId" and
 * "vitalDefinitions". The to- methods write every field. The from- methods require every key and
 * reject a null vitalId or vitalDefinitions, so reading back what was written rebuilds the same
 * four values. vitalDefinitions is stored as Parcelable or Serializable according to which
 * interface the VitalDefinitionsContextMenu class itself implements, checked on the class and not
 * on the instance. Any other type makes each method throw UnsupportedOperationException. The key
 * strings must stay identical on the writing and reading sides.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * All four fields are non-null; the two ids are Int and vitalId is a String, which decides the
 * Bundle getter each one is read back with in fromBundle.
 */
data class VitalsContextMenuScreenArgs(
        val unitId: Int,
        val patientId: Int,
        val vitalId: String,
        val vitalDefinitions: VitalDefinitionsContextMenu
) : NavArgs {
    /**
     * Builds a fresh Bundle on every call with one entry per field, using the same keys fromBundle
     * looks up.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("unitId", this.unitId)
        __result.putInt("patientId", this.patientId)
        __result.putString("vitalId", this.vitalId)
        // The branch is chosen from VitalDefinitionsContextMenu's declared class, so if it
        // implements both interfaces Parcelable wins and putSerializable is never reached.
        if (Parcelable::class.java.isAssignableFrom(VitalDefinitionsContextMenu::class.java)) {
            __result.putParcelable("vitalDefinitions", this.vitalDefinitions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VitalDefinitionsContextMenu::class.java)) {
            __result.putSerializable("vitalDefinitions", this.vitalDefinitions as Serializable)
        } else {
            // Reached only if the class implements neither interface; the ints and string already
            // put are then lost with the Bundle, since nothing is returned.
            throw UnsupportedOperationException(VitalDefinitionsContextMenu::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can read back exactly what this
     * writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("unitId", this.unitId)
        __result.set("patientId", this.patientId)
        __result.set("vitalId", this.vitalId)
        if (Parcelable::class.java.isAssignableFrom(VitalDefinitionsContextMenu::class.java)) {
            __result.set("vitalDefinitions", this.vitalDefinitions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VitalDefinitionsContextMenu::class.java)) {
            __result.set("vitalDefinitions", this.vitalDefinitions as Serializable)
        } else {
            throw UnsupportedOperationException(VitalDefinitionsContextMenu::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VitalsContextMenuScreenArgs {
            // Set before any read so that app classes held in the Bundle, such as
            // vitalDefinitions, are unmarshalled through this app's class loader.
            bundle.classLoader = VitalsContextMenuScreenArgs::class.java.classLoader
            val __unitId : Int
            // containsKey is checked first because getInt returns 0 for an absent key, which would
            // otherwise pass silently as unit 0; a present key holding a non-int value still reads
            // as 0.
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
            // Unlike the ints, a String key can be present yet hold null, so absence and a null
            // value are both rejected, each with its own message.
            val __vitalId : String?
            if (bundle.containsKey("vitalId")) {
                __vitalId = bundle.getString("vitalId")
                if (__vitalId == null) {
                    throw IllegalArgumentException("Argument \"vitalId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalId\" is missing and does not have an android:defaultValue")
            }
            val __vitalDefinitions : VitalDefinitionsContextMenu?
            if (bundle.containsKey("vitalDefinitions")) {
                if (Parcelable::class.java.isAssignableFrom(VitalDefinitionsContextMenu::class.java) ||
                        Serializable::class.java.isAssignableFrom(VitalDefinitionsContextMenu::class.java)) {
                    // Bundle.get returns an untyped value that is cast here; a non-null value of
                    // another type fails with ClassCastException rather than the
                    // IllegalArgumentException below.
                    __vitalDefinitions = bundle.get("vitalDefinitions") as VitalDefinitionsContextMenu?
                } else {
                    throw UnsupportedOperationException(VitalDefinitionsContextMenu::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__vitalDefinitions == null) {
                    throw IllegalArgumentException("Argument \"vitalDefinitions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalDefinitions\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all four keys were present and non-null; checks run in field
            // order, so if unitId and vitalId are both missing the error names unitId.
            return VitalsContextMenuScreenArgs(__unitId, __patientId, __vitalId, __vitalDefinitions)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VitalsContextMenuScreenArgs {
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
            val __vitalDefinitions : VitalDefinitionsContextMenu?
            if (savedStateHandle.contains("vitalDefinitions")) {
                if (Parcelable::class.java.isAssignableFrom(VitalDefinitionsContextMenu::class.java) ||
                        Serializable::class.java.isAssignableFrom(VitalDefinitionsContextMenu::class.java)) {
                    __vitalDefinitions = savedStateHandle["vitalDefinitions"]
                } else {
                    throw UnsupportedOperationException(VitalDefinitionsContextMenu::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__vitalDefinitions == null) {
                    throw IllegalArgumentException("Argument \"vitalDefinitions\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalDefinitions\" is missing and does not have an android:defaultValue")
            }
            // Example: a handle holding unitId=3, patientId=7, vitalId="a" and a vitalDefinitions
            // value returns args with those four values; removing "vitalId" makes the call throw
            // before vitalDefinitions is looked at.
            return VitalsContextMenuScreenArgs(__unitId, __patientId, __vitalId, __vitalDefinitions)
        }
    }
}
