/*
 * Carries the five navigation arguments of the heart-rate vital dialog and converts them to and
 * from a Bundle or a SavedStateHandle under the fixed keys unitId, patientId, vitalId,
 * vitalDefinition and vitalRecord. The two to-methods write every property, and for the two object
 * properties they pick Parcelable or Serializable storage by checking which interface the declared
 * class implements. The two from-methods read the same keys back and rebuild an instance. A round
 * trip only works while all four methods use identical key strings, so renaming a key means
 * changing it everywhere. Every key must be present, and only vitalRecord may hold null.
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
 * vitalRecord is the only nullable property. The other four must be non-null, and fromBundle and
 * fromSavedStateHandle enforce this for values they read back.
 */
data class HeartRateVitalDialogArgs(
    val unitId: Int,
    val patientId: Int,
    val vitalId: String,
    val vitalDefinition: VitalDefinition,
    val vitalRecord: VitalRecord?
) : NavArgs {
    /**
     * Builds a fresh Bundle holding all five properties; fromBundle is its inverse.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("unitId", this.unitId)
        result.putInt("patientId", this.patientId)
        result.putString("vitalId", this.vitalId)
        // The branch depends only on the declared class, not on the instance. Parcelable is tried
        // first, so a class implementing both interfaces is stored as a Parcelable. A class
        // implementing neither makes the whole conversion throw rather than leave the field out.
        if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
            result.putParcelable("vitalDefinition", this.vitalDefinition as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
            result.putSerializable("vitalDefinition", this.vitalDefinition as Serializable)
        } else {
            throw UnsupportedOperationException(VitalDefinition::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
            // vitalRecord is written even when it is null, so the key still exists. fromBundle's
            // containsKey check then passes, and a null record comes back as null instead of
            // raising the missing-argument error.
            result.putParcelable("vitalRecord", this.vitalRecord as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
            result.putSerializable("vitalRecord", this.vitalRecord as Serializable?)
        } else {
            throw UnsupportedOperationException(VitalRecord::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle, but stores the values in a new SavedStateHandle with the same keys and the
     * same Parcelable-first choice, so fromSavedStateHandle can read them back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("unitId", this.unitId)
        result.set("patientId", this.patientId)
        result.set("vitalId", this.vitalId)
        if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
            result.set("vitalDefinition", this.vitalDefinition as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
            result.set("vitalDefinition", this.vitalDefinition as Serializable)
        } else {
            throw UnsupportedOperationException(VitalDefinition::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
            result.set("vitalRecord", this.vitalRecord as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
            result.set("vitalRecord", this.vitalRecord as Serializable?)
        } else {
            throw UnsupportedOperationException(VitalRecord::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HeartRateVitalDialogArgs {
            // The class loader is set before any read so that Parcelable or Serializable values of
            // this app's classes can be unmarshalled from the Bundle.
            bundle.classLoader = HeartRateVitalDialogArgs::class.java.classLoader
            // Int keys are checked with containsKey first because getInt returns 0 for an absent
            // key, which would hide a missing argument.
            val __unitId : Int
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
                // A key that is present but holds null is rejected here, separately from an absent
                // key.
                if (__vitalId == null) {
                    throw IllegalArgumentException("Argument \"vitalId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalId\" is missing and does not have an android:defaultValue")
            }
            val __vitalDefinition : VitalDefinition?
            if (bundle.containsKey("vitalDefinition")) {
                // Repeats the interface check from toBundle; if it fails, the bundle value is
                // never read.
                if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java) || Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
                    // bundle.get returns an untyped value, and the cast to the nullable type lets
                    // a stored null reach the explicit null check below.
                    __vitalDefinition = bundle.get("vitalDefinition") as VitalDefinition?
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
            val __vitalRecord : VitalRecord?
            if (bundle.containsKey("vitalRecord")) {
                if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java) || Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
                    // Unlike vitalDefinition, no null check follows. A present key holding null
                    // gives a null vitalRecord, while an absent key still throws below.
                    __vitalRecord = bundle.get("vitalRecord") as VitalRecord?
                } else {
                    throw UnsupportedOperationException(VitalRecord::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalRecord\" is missing and does not have an android:defaultValue")
            }
            // Arguments follow the constructor's property order; __vitalId and __vitalDefinition
            // are smart-cast to non-null by the earlier checks.
            return HeartRateVitalDialogArgs(__unitId, __patientId, __vitalId, __vitalDefinition,
                    __vitalRecord)
        }

        /**
         * Reads the same five keys from a SavedStateHandle. It sets no class loader, and because
         * the handle hands back nullable boxed values, the two Int fields also get explicit null
         * checks that fromBundle does not need.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HeartRateVitalDialogArgs {
            val __unitId : Int?
            if (savedStateHandle.contains("unitId")) {
                // The indexed get infers Int? from the declaration, so a stored null reaches the
                // check below instead of becoming 0.
                __unitId = savedStateHandle["unitId"]
                if (__unitId == null) {
                    throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does " +
                        "not have an android:defaultValue")
            }
            val __patientId : Int?
            if (savedStateHandle.contains("patientId")) {
                __patientId = savedStateHandle["patientId"]
                if (__patientId == null) {
                    throw IllegalArgumentException("Argument \"patientId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does " +
                        "not have an android:defaultValue")
            }
            val __vitalId : String?
            if (savedStateHandle.contains("vitalId")) {
                __vitalId = savedStateHandle["vitalId"]
                if (__vitalId == null) {
                    throw IllegalArgumentException("Argument \"vitalId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalId\" is missing and does " +
                        "not have an android:defaultValue")
            }
            val __vitalDefinition : VitalDefinition?
            if (savedStateHandle.contains("vitalDefinition")) {
                if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java) ||
                    Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
                    __vitalDefinition = savedStateHandle["vitalDefinition"]
                } else {
                    throw UnsupportedOperationException(VitalDefinition::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__vitalDefinition == null) {
                    throw IllegalArgumentException("Argument \"vitalDefinition\" is marked as " +
                            "non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalDefinition\" is missing " +
                        "and does not have an android:defaultValue")
            }
            val __vitalRecord : VitalRecord?
            if (savedStateHandle.contains("vitalRecord")) {
                if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java) ||
                    Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
                    // As in fromBundle, vitalRecord alone accepts a stored null when its key is
                    // present.
                    __vitalRecord = savedStateHandle["vitalRecord"]
                } else {
                    throw UnsupportedOperationException(VitalRecord::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalRecord\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return HeartRateVitalDialogArgs(__unitId, __patientId, __vitalId, __vitalDefinition,
                    __vitalRecord)
        }
    }
}
