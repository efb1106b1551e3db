/*
 * Carries a vital record and its optional definition into the vital notes dialog. It converts the
 * pair to and from a Bundle or a SavedStateHandle under the keys "vitalRecord" and
 * "vitalDefinition". The two writers choose Parcelable or Serializable storage by checking the
 * declared types. The two companion readers check the same types before casting the stored values
 * back. Readers require both keys to be present: the record must be non-null, while the definition
 * may be null. Each writer and its matching reader use the same key strings, so toBundle output
 * can be read by fromBundle, and likewise for the saved-state pair.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Vital Notes Dialog Arguments
 *
 * Navigation arguments holding vitalRecord and vitalDefinition
 *
 * @property vitalRecord Vital record
 * @property vitalDefinition Vital Record Definition
 */
data class VitalNotesDialogArgs(
    val vitalRecord: VitalRecord,
    val vitalDefinition: VitalDefinition?
) : NavArgs {
    /**
     * Convert the arguments to a bundle
     *
     * @return bundle with data
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the instance, so the same branch is
        // taken on every call for a given VitalRecord type. If the type implements both
        // interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
            result.putParcelable("vitalRecord", this.vitalRecord as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
            result.putSerializable("vitalRecord", this.vitalRecord as Serializable)
        } else {
            // This branch is reached only if VitalRecord implements neither interface, and then
            // every call fails before a Bundle is returned.
            throw UnsupportedOperationException(VitalRecord::class.java.name + " must implement " +
                "Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
            // The nullable cast lets a null definition be stored under its key, so the key is
            // always present and the presence check in fromBundle passes.
            result.putParcelable("vitalDefinition", this.vitalDefinition as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
            result.putSerializable("vitalDefinition", this.vitalDefinition as Serializable?)
        } else {
            throw UnsupportedOperationException(VitalDefinition::class.java.name + " must implement " +
                "Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Marshall vital record and vital definition to the saved state
     *
     * @return saved state data
     */
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same type dispatch and the same keys as toBundle, so fromSavedStateHandle can
        // read back exactly what this writes.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
            result.set("vitalRecord", this.vitalRecord as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
            result.set("vitalRecord", this.vitalRecord as Serializable)
        } else {
            throw UnsupportedOperationException(VitalRecord::class.java.name + " must implement " +
                "Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
            result.set("vitalDefinition", this.vitalDefinition as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
            result.set("vitalDefinition", this.vitalDefinition as Serializable?)
        } else {
            throw UnsupportedOperationException(VitalDefinition::class.java.name + " must implement " +
                "Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * Parse the vital record and vital definition from the bundle
         *
         * @param bundle data passed through to the dialog
         * @return details of the vital record and vital definition
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): VitalNotesDialogArgs {
            // Points the Bundle at this class's class loader so that the app's own VitalRecord and
            // VitalDefinition classes can be resolved when stored Parcelable values are read.
            bundle.classLoader = VitalNotesDialogArgs::class.java.classLoader
            val __vitalRecord : VitalRecord?
            if (bundle.containsKey("vitalRecord")) {
                if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java) ||
                    Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
                    // A value of any other type under this key makes the cast throw
                    // ClassCastException. A stored null passes the cast and is rejected just
                    // below.
                    __vitalRecord = bundle.get("vitalRecord") as VitalRecord?
                    if (__vitalRecord == null) {
                        throw IllegalArgumentException("Argument \"vitalRecord\" is marked as non-null " +
                            "but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(VitalRecord::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                 // A missing key is always an error, because there is no fallback value to use in
                 // its place.
                 throw IllegalArgumentException("Required argument \"vitalRecord\" is missing and " +
                     "does not have an android:defaultValue")
            }
            val __vitalDefinition : VitalDefinition?
            if (bundle.containsKey("vitalDefinition")) {
                if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java) ||
                    Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
                    // Unlike the record, a null definition is accepted and passed into the args as
                    // it is. The key itself must still exist, as the else branch enforces.
                    __vitalDefinition = bundle.get("vitalDefinition") as VitalDefinition?
                } else {
                    throw UnsupportedOperationException(VitalDefinition::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalDefinition\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return VitalNotesDialogArgs(
                __vitalRecord,
                __vitalDefinition
            )
        }

        /**
         * Un-serialise the vital record and vital definition
         *
         * @param savedStateHandle object holding un-serialised data
         * @return data for the dialog
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VitalNotesDialogArgs {
            // Mirrors fromBundle but reads from the SavedStateHandle, with no class loader step.
            // The same rules for null values and missing keys apply.
            val __vitalRecord : VitalRecord?
            if (savedStateHandle.contains("vitalRecord")) {
                if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java) ||
                    Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
                    __vitalRecord = savedStateHandle.get<VitalRecord?>("vitalRecord")
                    if (__vitalRecord == null) {
                        throw IllegalArgumentException("Argument \"vitalRecord\" is marked as " +
                            "non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(VitalRecord::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalRecord\" is missing and " +
                    "does not have an android:defaultValue")
            }
            val __vitalDefinition : VitalDefinition?
            if (savedStateHandle.contains("vitalDefinition")) {
                if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java) ||
                    Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
                    // A stored null stays null here, so a dialog opened without a definition is
                    // restored without one.
                    __vitalDefinition = savedStateHandle.get<VitalDefinition?>("vitalDefinition")
                } else {
                    throw UnsupportedOperationException(VitalDefinition::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalDefinition\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return VitalNotesDialogArgs(
                __vitalRecord,
                __vitalDefinition
            )
        }
    }
}
