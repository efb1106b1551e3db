/*
 * Holds the five navigation arguments of the blood pressure dialog and converts them to and from a
 * Bundle and a SavedStateHandle. Both directions use the same five string keys. The writers pick
 * putParcelable or putSerializable by checking which interface the declared VitalDefinition and
 * VitalRecord classes implement, and the readers test the same classes before casting the stored
 * value back. Every reader requires all five keys to be present, so a value written by toBundle or
 * toSavedStateHandle reads back intact. A missing key, or a null where the field is non-null,
 * raises IllegalArgumentException.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import java.io.Serializable

/**
 * vitalRecord is the only nullable field; the readers accept a null record but still require its
 * key to exist.
 */
data class BloodPressureVitalDialogArgs(
    val unitId: Int,
    val patientId: Int,
    val vitalId: String,
    val vitalDefinition: VitalDefinition,
    val vitalRecord: VitalRecord?
) : NavArgs {
    /**
     * Builds a new Bundle for navigation; fromBundle reads these exact keys, so renaming a key
     * here must be matched there.
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putInt("unitId", this.unitId)
        __outBundle.putInt("patientId", this.patientId)
        __outBundle.putString("vitalId", this.vitalId)
        // The check is on the declared class, not on the instance, so every call takes the same
        // branch; Parcelable is tried first, so a class implementing both interfaces is stored as
        // a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
            __outBundle.putParcelable("vitalDefinition", this.vitalDefinition as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
            __outBundle.putSerializable("vitalDefinition", this.vitalDefinition as Serializable)
        } else {
            // Reached only if VitalDefinition implements neither interface, so no partly filled
            // Bundle is returned.
            throw UnsupportedOperationException(VitalDefinition::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
            // The nullable cast lets a null vitalRecord be stored under its key, which stops
            // fromBundle from rejecting it as missing.
            __outBundle.putParcelable("vitalRecord", this.vitalRecord as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
            __outBundle.putSerializable("vitalRecord", this.vitalRecord as Serializable?)
        } else {
            throw UnsupportedOperationException(VitalRecord::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outBundle
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, with the same keys and the same
     * Parcelable-before-Serializable order, so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("unitId", this.unitId)
        __outSavedStateHandle.set("patientId", this.patientId)
        __outSavedStateHandle.set("vitalId", this.vitalId)
        if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
            __outSavedStateHandle.set("vitalDefinition", this.vitalDefinition as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
            __outSavedStateHandle.set("vitalDefinition", this.vitalDefinition as Serializable)
        } else {
            throw UnsupportedOperationException(VitalDefinition::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
            __outSavedStateHandle.set("vitalRecord", this.vitalRecord as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
            __outSavedStateHandle.set("vitalRecord", this.vitalRecord as Serializable?)
        } else {
            throw UnsupportedOperationException(VitalRecord::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): BloodPressureVitalDialogArgs {
            // Sets the class loader before any read so the bundle can unmarshal the app's own
            // Parcelable or Serializable classes for vitalDefinition and vitalRecord.
            __bundle.setClassLoader(BloodPressureVitalDialogArgs::class.java.classLoader)
            val __unitId : Int
            // containsKey only checks that the key is present; if the key holds a value that is
            // not an Int, getInt returns its default of 0 instead of failing.
            if (__bundle.containsKey("unitId")) {
                __unitId = __bundle.getInt("unitId")
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            val __patientId : Int
            if (__bundle.containsKey("patientId")) {
                __patientId = __bundle.getInt("patientId")
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            val __vitalId : String?
            if (__bundle.containsKey("vitalId")) {
                __vitalId = __bundle.getString("vitalId")
                // A key that is present but mapped to null is reported apart from a missing key,
                // because vitalId is non-null.
                if (__vitalId == null) {
                    throw IllegalArgumentException("Argument \"vitalId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalId\" is missing and does not have an android:defaultValue")
            }
            val __vitalDefinition : VitalDefinition?
            if (__bundle.containsKey("vitalDefinition")) {
                if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java) ||
                    Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
                    // The untyped get returns whatever was stored, and the cast throws
                    // ClassCastException if the key holds some other type.
                    __vitalDefinition = __bundle.get("vitalDefinition") as VitalDefinition?
                } else {
                    throw UnsupportedOperationException(VitalDefinition::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__vitalDefinition == null) {
                    throw IllegalArgumentException("Argument \"vitalDefinition\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalDefinition\" is missing and does not have an android:defaultValue")
            }
            // For example, a bundle with vitalRecord mapped to null yields args with a null
            // record, while a bundle without that key throws below.
            var __vitalRecord : VitalRecord?
            if (__bundle.containsKey("vitalRecord")) {
                if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java) ||
                    Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
                    __vitalRecord = __bundle.get("vitalRecord") as VitalRecord?
                } else {
                    throw UnsupportedOperationException(VitalRecord::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalRecord\" is missing and does not have an android:defaultValue")
            }
            return BloodPressureVitalDialogArgs(__unitId, __patientId, __vitalId, __vitalDefinition,
                    __vitalRecord)
        }

        /**
         * Reads the same five keys from a SavedStateHandle. Here the ints come back as nullable
         * values, so a stored null for unitId or patientId is rejected rather than turned into 0.
         */
        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle):
                BloodPressureVitalDialogArgs {
            val __unitId : Int?
            if (__savedStateHandle.contains("unitId")) {
                __unitId = __savedStateHandle["unitId"]
                if (__unitId == null) {
                    throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            val __patientId : Int?
            if (__savedStateHandle.contains("patientId")) {
                __patientId = __savedStateHandle["patientId"]
                if (__patientId == null) {
                    throw IllegalArgumentException("Argument \"patientId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            val __vitalId : String?
            if (__savedStateHandle.contains("vitalId")) {
                __vitalId = __savedStateHandle["vitalId"]
                if (__vitalId == null) {
                    throw IllegalArgumentException("Argument \"vitalId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalId\" is missing and does not have an android:defaultValue")
            }
            val __vitalDefinition : VitalDefinition?
            if (__savedStateHandle.contains("vitalDefinition")) {
                if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java) ||
                        Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
                    __vitalDefinition = __savedStateHandle["vitalDefinition"]
                } else {
                    throw UnsupportedOperationException(VitalDefinition::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The null check follows the class test, so a key present with a null value is
                // rejected even when the class test passes.
                if (__vitalDefinition == null) {
                    throw IllegalArgumentException("Argument \"vitalDefinition\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalDefinition\" is missing and does not have an android:defaultValue")
            }
            val __vitalRecord : VitalRecord?
            if (__savedStateHandle.contains("vitalRecord")) {
                if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java) ||
                        Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
                    // As in fromBundle, a present key with a null value gives a null vitalRecord,
                    // and only a missing key throws.
                    __vitalRecord = __savedStateHandle["vitalRecord"]
                } else {
                    throw UnsupportedOperationException(VitalRecord::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalRecord\" is missing and does not have an android:defaultValue")
            }
            return BloodPressureVitalDialogArgs(__unitId, __patientId, __vitalId, __vitalDefinition,
                    __vitalRecord)
        }
    }
}
