/*
 * Carries the escalation dialog's arguments (a unit id, a back-click flag, a Patient and an
 * optional VitalWithRecords) and converts them to and from a Bundle or a SavedStateHandle under
 * keys named after the fields. Patient and VitalWithRecords are each stored as Parcelable or
 * Serializable according to which interface their class implements. A class implementing neither
 * makes every conversion throw UnsupportedOperationException. All four keys are required when
 * reading. patient must be non-null, while vitalWithRecords may be stored as null, so its key has
 * to exist even when there is no vital to pass.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.vitals.VitalWithRecords
import java.io.Serializable

/**
 * vitalWithRecords is the only nullable field; the other three must be set on every instance.
 */
data class VitalsEscalationDialogArgs(
        val unitId: Int,
        val backClicked: Boolean,
        val patient: Patient,
        val vitalWithRecords: VitalWithRecords?
) : NavArgs {
    /**
     * Writes every field, including a null vitalWithRecords, so fromBundle finds the key present
     * and accepts the null.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("unitId", this.unitId)
        __result.putBoolean("backClicked", this.backClicked)
        // Decided on Patient's declared class; if it implements both interfaces the Parcelable
        // branch is taken.
        if (Parcelable::class.java.isAssignableFrom(Patient::class.java)) {
            __result.putParcelable("patient", this.patient as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Patient::class.java)) {
            __result.putSerializable("patient", this.patient as Serializable)
        } else {
            throw UnsupportedOperationException(Patient::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VitalWithRecords::class.java)) {
            // The nullable cast lets a null vitalWithRecords through as a null entry instead of
            // failing, unlike the non-null cast used for patient.
            __result.putParcelable("vitalWithRecords", this.vitalWithRecords as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VitalWithRecords::class.java)) {
            __result.putSerializable("vitalWithRecords", this.vitalWithRecords as Serializable?)
        } else {
            throw UnsupportedOperationException(VitalWithRecords::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    /**
     * Same keys and type rules as toBundle; it must stay in step with fromSavedStateHandle, which
     * reads these keys back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("unitId", this.unitId)
        __result.set("backClicked", this.backClicked)
        if (Parcelable::class.java.isAssignableFrom(Patient::class.java)) {
            __result.set("patient", this.patient as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Patient::class.java)) {
            __result.set("patient", this.patient as Serializable)
        } else {
            throw UnsupportedOperationException(Patient::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VitalWithRecords::class.java)) {
            __result.set("vitalWithRecords", this.vitalWithRecords as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VitalWithRecords::class.java)) {
            __result.set("vitalWithRecords", this.vitalWithRecords as Serializable?)
        } else {
            throw UnsupportedOperationException(VitalWithRecords::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VitalsEscalationDialogArgs {
            // Set before reading patient and vitalWithRecords so their classes resolve through
            // this app's class loader when unmarshalled.
            bundle.classLoader = VitalsEscalationDialogArgs::class.java.classLoader
            val __unitId : Int
            if (bundle.containsKey("unitId")) {
                __unitId = bundle.getInt("unitId")
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            val __backClicked : Boolean
            // Required even though getBoolean would return false for an absent key; a missing flag
            // throws rather than being read as false.
            if (bundle.containsKey("backClicked")) {
                __backClicked = bundle.getBoolean("backClicked")
            } else {
                throw IllegalArgumentException("Required argument \"backClicked\" is missing and does not have an android:defaultValue")
            }
            val __patient : Patient?
            if (bundle.containsKey("patient")) {
                if (Parcelable::class.java.isAssignableFrom(Patient::class.java) ||
                        Serializable::class.java.isAssignableFrom(Patient::class.java)) {
                    // A value of another non-null type fails this cast with ClassCastException
                    // before the null check below runs.
                    __patient = bundle.get("patient") as Patient?
                } else {
                    throw UnsupportedOperationException(Patient::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__patient == null) {
                    throw IllegalArgumentException("Argument \"patient\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patient\" is missing and does not have an android:defaultValue")
            }
            val __vitalWithRecords : VitalWithRecords?
            if (bundle.containsKey("vitalWithRecords")) {
                if (Parcelable::class.java.isAssignableFrom(VitalWithRecords::class.java) ||
                        Serializable::class.java.isAssignableFrom(VitalWithRecords::class.java)) {
                    // No null check follows: a present key holding null yields args with
                    // vitalWithRecords null, while an absent key throws below.
                    __vitalWithRecords = bundle.get("vitalWithRecords") as VitalWithRecords?
                } else {
                    throw UnsupportedOperationException(VitalWithRecords::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalWithRecords\" is missing and does not have an android:defaultValue")
            }
            // Example: a Bundle with unitId=2, backClicked=true, a Patient and vitalWithRecords
            // mapped to null returns args with vitalWithRecords null; dropping the
            // vitalWithRecords key instead throws IllegalArgumentException.
            return VitalsEscalationDialogArgs(__unitId, __backClicked, __patient,
                    __vitalWithRecords)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VitalsEscalationDialogArgs {
            val __unitId : Int?
            if (savedStateHandle.contains("unitId")) {
                __unitId = savedStateHandle["unitId"]
                if (__unitId == null) {
                    throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            val __backClicked : Boolean?
            if (savedStateHandle.contains("backClicked")) {
                __backClicked = savedStateHandle["backClicked"]
                if (__backClicked == null) {
                    throw IllegalArgumentException("Argument \"backClicked\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"backClicked\" is missing and does not have an android:defaultValue")
            }
            val __patient : Patient?
            if (savedStateHandle.contains("patient")) {
                if (Parcelable::class.java.isAssignableFrom(Patient::class.java) ||
                        Serializable::class.java.isAssignableFrom(Patient::class.java)) {
                    __patient = savedStateHandle["patient"]
                } else {
                    throw UnsupportedOperationException(Patient::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__patient == null) {
                    throw IllegalArgumentException("Argument \"patient\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patient\" is missing and does not have an android:defaultValue")
            }
            val __vitalWithRecords : VitalWithRecords?
            if (savedStateHandle.contains("vitalWithRecords")) {
                if (Parcelable::class.java.isAssignableFrom(VitalWithRecords::class.java) ||
                        Serializable::class.java.isAssignableFrom(VitalWithRecords::class.java)) {
                    // As in fromBundle, a stored null here is accepted and passed straight to the
                    // constructor.
                    __vitalWithRecords = savedStateHandle["vitalWithRecords"]
                } else {
                    throw UnsupportedOperationException(VitalWithRecords::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vitalWithRecords\" is missing and does not have an android:defaultValue")
            }
            // Reached only after unitId, backClicked and patient were found non-null; the first
            // failing key in field order decides the exception message.
            return VitalsEscalationDialogArgs(__unitId, __backClicked, __patient,
                    __vitalWithRecords)
        }
    }
}
