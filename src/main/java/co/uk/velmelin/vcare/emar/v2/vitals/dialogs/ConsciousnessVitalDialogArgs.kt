/*
 * Carries the five navigation arguments of the consciousness vital dialog and converts them to and
 * from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each field under its
 * own name as key, and fromBundle and fromSavedStateHandle read those same keys back, so a key
 * renamed on one side must be renamed on the other. All five keys must be present on reading, and
 * only vitalRecord may hold null. VitalDefinition and VitalRecord are stored as Parcelable when
 * their class implements it, otherwise as Serializable, and a class that is neither makes each of
 * the four methods throw UnsupportedOperationException.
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
 * Being a data class, two instances are equal when all five fields match. vitalRecord is the one
 * nullable field, yet its key is still written and still required on reading even when the value
 * is null.
 */
data class ConsciousnessVitalDialogArgs(
    val unitId: Int,
    val patientId: Int,
    val vitalId: String,
    val vitalDefinition: VitalDefinition,
    val vitalRecord: VitalRecord?
) : NavArgs {
    /**
     * Builds a new Bundle on each call. The two ints and the string go in with typed puts, and the
     * two object fields go through the Parcelable/Serializable branches below.
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putInt("unitId", this.unitId)
        __outBundle.putInt("patientId", this.patientId)
        __outBundle.putString("vitalId", this.vitalId)
                // The test checks the declared class, not the runtime object, so every call takes
                // the same branch; Parcelable wins when a class implements both interfaces.
                if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
                    __outBundle.putParcelable("vitalDefinition", this.vitalDefinition as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
                    __outBundle.putSerializable("vitalDefinition", this.vitalDefinition as Serializable)
                } else {
                    // Thrown before anything is returned, so a caller never receives a Bundle that
                    // lacks vitalDefinition.
                    throw UnsupportedOperationException(VitalDefinition::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
                    // A null vitalRecord is cast to Parcelable? and stored as a null value under
                    // the key, so fromBundle still finds the key and yields null instead of
                    // throwing.
                    __outBundle.putParcelable("vitalRecord", this.vitalRecord as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
                    __outBundle.putSerializable("vitalRecord", this.vitalRecord as Serializable?)
                } else {
                    throw UnsupportedOperationException(VitalRecord::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
        return __outBundle
    }

    /**
     * Mirrors toBundle key for key on a new SavedStateHandle so that fromSavedStateHandle can read
     * it back; the type branches and the exceptions match those of toBundle.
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
                    throw UnsupportedOperationException(VitalDefinition::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java)) {
                    __outSavedStateHandle.set("vitalRecord", this.vitalRecord as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
                    __outSavedStateHandle.set("vitalRecord", this.vitalRecord as Serializable?)
                } else {
                    throw UnsupportedOperationException(VitalRecord::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsciousnessVitalDialogArgs {
            // The class loader is set before any read so the Bundle can unmarshal the
            // VitalDefinition and VitalRecord objects when it was restored from a parcel.
            bundle.setClassLoader(ConsciousnessVitalDialogArgs::class.java.classLoader)
                    val __unitId : Int
                    // containsKey is checked first because getInt returns 0 for an absent key,
                    // which would otherwise pass silently as a real id of 0.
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
                        // A key that is present but holds null, for example after
                        // putString("vitalId", null), is rejected here because vitalId is
                        // non-null.
                        if (__vitalId == null) {
                            throw IllegalArgumentException("Argument \"vitalId\" is marked as non-null but was passed a null value.")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"vitalId\" is missing and does not have an android:defaultValue")
                    }
                    val __vitalDefinition : VitalDefinition?
                    if (bundle.containsKey("vitalDefinition")) {
                        if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java) ||
                                Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
                            // bundle.get returns the stored object whichever put was used. The
                            // cast throws ClassCastException if the key holds some other type.
                            __vitalDefinition = bundle.get("vitalDefinition") as VitalDefinition?
                        } else {
                            throw UnsupportedOperationException(VitalDefinition::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                        if (__vitalDefinition == null) {
                            throw IllegalArgumentException("Argument \"vitalDefinition\" is marked as non-null but was passed a null value.")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"vitalDefinition\" is missing and does not have an android:defaultValue")
                    }
                    // Unlike vitalDefinition, there is no null check. A present key holding null
                    // gives a null vitalRecord, but a missing key still throws.
                    val __vitalRecord : VitalRecord?
                    if (bundle.containsKey("vitalRecord")) {
                        if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java) ||
                                Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
                            __vitalRecord = bundle.get("vitalRecord") as VitalRecord?
                        } else {
                            throw UnsupportedOperationException(VitalRecord::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"vitalRecord\" is missing and does not have an android:defaultValue")
                    }
            // The instance is built only after all five checks pass, so a partly filled one never
            // exists.
            return ConsciousnessVitalDialogArgs(__unitId, __patientId, __vitalId, __vitalDefinition, __vitalRecord)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConsciousnessVitalDialogArgs {
            // Read as Int? because a SavedStateHandle can hold null under a key, which the Int
            // field cannot take; the null check turns that case into IllegalArgumentException.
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
            val __vitalDefinition : VitalDefinition?
            if (savedStateHandle.contains("vitalDefinition")) {
                // Same class test as in fromBundle. The value is taken as stored, and a null is
                // rejected just below.
                if (Parcelable::class.java.isAssignableFrom(VitalDefinition::class.java) ||
                        Serializable::class.java.isAssignableFrom(VitalDefinition::class.java)) {
                    __vitalDefinition = savedStateHandle["vitalDefinition"]
                } else {
                    throw UnsupportedOperationException(VitalDefinition::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__vitalDefinition == null) {
                    throw IllegalArgumentException("Argument \"vitalDefinition\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalDefinition\" is missing and does not have an android:defaultValue")
            }
            val __vitalRecord : VitalRecord?
            if (savedStateHandle.contains("vitalRecord")) {
                // As in fromBundle, a null vitalRecord is accepted here, but the key itself must
                // still be present.
                if (Parcelable::class.java.isAssignableFrom(VitalRecord::class.java) ||
                        Serializable::class.java.isAssignableFrom(VitalRecord::class.java)) {
                    __vitalRecord = savedStateHandle["vitalRecord"]
                } else {
                    throw UnsupportedOperationException(VitalRecord::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalRecord\" is missing and does not have an android:defaultValue")
            }
            return ConsciousnessVitalDialogArgs(__unitId, __patientId, __vitalId, __vitalDefinition, __vitalRecord)
        }
    }
}
