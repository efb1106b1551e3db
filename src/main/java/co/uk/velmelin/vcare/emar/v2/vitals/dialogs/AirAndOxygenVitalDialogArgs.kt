/*
 * Carries the five navigation arguments of the air and oxygen vital dialog and converts them to
 * and from a Bundle or a SavedStateHandle under the same five string keys. The to-methods write
 * every key, including a null vitalRecord, and the from-methods require every key to be present,
 * so a container built by a to-method can be read back by the matching from-method without a
 * missing-key error. For each of the two model types, the storage path is picked at run time by a
 * class check: Parcelable first, then Serializable. A model type that is neither makes the
 * conversions throw UnsupportedOperationException.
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
 * vitalDefinition must be non-null, while vitalRecord may be null. unitId and patientId are plain
 * Ints, so 0 is a legal value and cannot mark an absent id.
 */
data class AirAndOxygenVitalDialogArgs(
    val unitId: Int,
    val patientId: Int,
    val vitalId: String,
    val vitalDefinition: VitalDefinition,
    val vitalRecord: VitalRecord?
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call. The Parcelable check runs before the Serializable one,
     * so a type that implements both is stored as Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("unitId", this.unitId)
        result.putInt("patientId", this.patientId)
        result.putString("vitalId", this.vitalId)
        if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
            result.putParcelable("vitalDefinition", this.vitalDefinition as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
            result.putSerializable("vitalDefinition", this.vitalDefinition as Serializable)
        } else {
            throw UnsupportedOperationException("${VitalDefinition::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
            // A null vitalRecord is still written, so the key exists and fromBundle returns null
            // instead of throwing for a missing key.
            result.putParcelable("vitalRecord", this.vitalRecord as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
            result.putSerializable("vitalRecord", this.vitalRecord as Serializable?)
        } else {
            throw UnsupportedOperationException("${VitalRecord::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same branch order, so the result can be turned
     * back into arguments by fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["unitId"] = this.unitId
        result["patientId"] = this.patientId
        result["vitalId"] = this.vitalId
        if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
            result["vitalDefinition"] = this.vitalDefinition as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
            result["vitalDefinition"] = this.vitalDefinition as Serializable
        } else {
            throw UnsupportedOperationException("${VitalDefinition::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
            // As in toBundle, a null record is stored under its key so that the presence check in
            // fromSavedStateHandle still passes.
            result["vitalRecord"] = this.vitalRecord as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
            result["vitalRecord"] = this.vitalRecord as Serializable?
        } else {
            throw UnsupportedOperationException("${VitalRecord::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * Checks keys in declaration order and throws on the first failure. For example, a Bundle
         * with unitId=3 and patientId=7 but no vitalId key fails with the vitalId message before
         * either model key is examined.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AirAndOxygenVitalDialogArgs {
            // The class loader is set before any read so that the Bundle can unparcel the app's
            // own Parcelable classes, such as the two model types.
            bundle.classLoader = AirAndOxygenVitalDialogArgs::class.java.classLoader
            val _arg_unitId : Int
            // The containsKey check is needed because getInt returns 0 for a missing key, which
            // could not be told apart from a real id of 0.
            if (bundle.containsKey("unitId")) {
                _arg_unitId = bundle.getInt("unitId")
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            val _arg_patientId : Int
            if (bundle.containsKey("patientId")) {
                _arg_patientId = bundle.getInt("patientId")
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            val _arg_vitalId : String?
            if (bundle.containsKey("vitalId")) {
                _arg_vitalId = bundle.getString("vitalId")
                if (_arg_vitalId == null) {
                    throw IllegalArgumentException("Argument \"vitalId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalId\" is missing and does not have an android:defaultValue")
            }
            val _arg_vitalDefinition : VitalDefinition?
            if (bundle.containsKey("vitalDefinition")) {
                if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java) ||
                        Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
                    // If the stored value belongs to some other class, this cast throws
                    // ClassCastException rather than the IllegalArgumentException used for a
                    // missing key.
                    _arg_vitalDefinition = bundle.get("vitalDefinition") as VitalDefinition?
                } else {
                    throw UnsupportedOperationException("${VitalDefinition::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (_arg_vitalDefinition == null) {
                    throw IllegalArgumentException("Argument \"vitalDefinition\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalDefinition\" is missing and does not have an android:defaultValue")
            }
            // Unlike vitalDefinition, a null value is accepted here, but the key itself must still
            // be present; a Bundle without it throws.
            val _arg_vitalRecord : VitalRecord?
            if (bundle.containsKey("vitalRecord")) {
                if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java) ||
                        Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
                    _arg_vitalRecord = bundle.get("vitalRecord") as VitalRecord?
                } else {
                    throw UnsupportedOperationException("${VitalRecord::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalRecord\" is missing and does not have an android:defaultValue")
            }
            return AirAndOxygenVitalDialogArgs(_arg_unitId, _arg_patientId, _arg_vitalId, _arg_vitalDefinition, _arg_vitalRecord)
        }

        /**
         * Runs the same checks as fromBundle but sets no class loader. The Int? locals let a
         * stored null be rejected with a clear message, because a handle can hold null under any
         * key.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AirAndOxygenVitalDialogArgs {
            val _arg_unitId : Int?
            if (savedStateHandle.contains("unitId")) {
                _arg_unitId = savedStateHandle["unitId"]
                if (_arg_unitId == null) {
                    throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            val _arg_patientId : Int?
            if (savedStateHandle.contains("patientId")) {
                _arg_patientId = savedStateHandle["patientId"]
                if (_arg_patientId == null) {
                    throw IllegalArgumentException("Argument \"patientId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            val _arg_vitalId : String?
            if (savedStateHandle.contains("vitalId")) {
                _arg_vitalId = savedStateHandle["vitalId"]
                if (_arg_vitalId == null) {
                    throw IllegalArgumentException("Argument \"vitalId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalId\" is missing and does not have an android:defaultValue")
            }
            val _arg_vitalDefinition : VitalDefinition?
            if (savedStateHandle.contains("vitalDefinition")) {
                if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java) ||
                        Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
                    _arg_vitalDefinition = savedStateHandle["vitalDefinition"]
                } else {
                    throw UnsupportedOperationException("${VitalDefinition::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (_arg_vitalDefinition == null) {
                    throw IllegalArgumentException("Argument \"vitalDefinition\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalDefinition\" is missing and does not have an android:defaultValue")
            }
            val _arg_vitalRecord : VitalRecord?
            if (savedStateHandle.contains("vitalRecord")) {
                if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java) ||
                        Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
                    _arg_vitalRecord = savedStateHandle["vitalRecord"]
                } else {
                    throw UnsupportedOperationException("${VitalRecord::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalRecord\" is missing and does not have an android:defaultValue")
            }
            return AirAndOxygenVitalDialogArgs(_arg_unitId, _arg_patientId, _arg_vitalId, _arg_vitalDefinition, _arg_vitalRecord)
        }
    }
}
