/*
 * Carries the body map screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write each property under a key equal to its
 * own name, and fromBundle and fromSavedStateHandle read those same keys back to rebuild the
 * object. The two object-typed values, administration and date, are stored as Parcelable or
 * Serializable, depending on which interface their class implements. Every argument except
 * isEditMode is required: a missing key, or a null for a non-null argument, throws
 * IllegalArgumentException, while a missing isEditMode becomes false.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * The key strings used by the four conversion methods must stay equal to these property names, so
 * a rename has to change all of them together.
 */
data class BodyMapScreenArgs(
    val medicationId: Int,
    val unitId: Int,
    val serviceUserId: String,
    val administration: PatientMedicineAdministrationStatusRecordId,
    val date: LocalDate,
    val isEditMode: Boolean = false
) : NavArgs {
    /**
     * A caller passes the result as the screen's fragment arguments, and fromBundle reverses it.
     * For example, medicationId 7 is stored by putInt under "medicationId" and read back with
     * getInt.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("medicationId", this.medicationId)
        result.putInt("unitId", this.unitId)
        result.putString("serviceUserId", this.serviceUserId)
        // Parcelable is tested first, so a class that implements both interfaces is stored as
        // Parcelable. The test looks only at the declared class, never at the runtime object, so
        // every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
            result.putParcelable("administration", this.administration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
            result.putSerializable("administration", this.administration as Serializable)
        } else {
            // Any earlier puts have already gone into the local bundle, which is dropped when this
            // throws, so the caller never receives a half-filled result.
            throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.putSerializable("date", this.date as Serializable)
        } else {
            throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // isEditMode is always written, even when it is false, so fromBundle reads the stored
        // value rather than falling back to its default.
        result.putBoolean("isEditMode", this.isEditMode)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can rebuild the same arguments from
     * the handle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("medicationId", this.medicationId)
        result.set("unitId", this.unitId)
        result.set("serviceUserId", this.serviceUserId)
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
            result.set("administration", this.administration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
            result.set("administration", this.administration as Serializable)
        } else {
            throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.set("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.set("date", this.date as Serializable)
        } else {
            throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.set("isEditMode", this.isEditMode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BodyMapScreenArgs {
            // Setting the class loader lets the bundle resolve this module's Parcelable or
            // Serializable classes when it unparcels administration and date.
            bundle.classLoader = BodyMapScreenArgs::class.java.classLoader
            val `__medicationId`: Int
            // containsKey is checked first because getInt returns 0 for a missing key, which would
            // otherwise pass silently as a real id.
            if (bundle.containsKey("medicationId")) {
                `__medicationId` = bundle.getInt("medicationId")
            } else {
                throw IllegalArgumentException("Required argument \"medicationId\" is missing and does not have an android:defaultValue")
            }

            val `__unitId`: Int
            if (bundle.containsKey("unitId")) {
                `__unitId` = bundle.getInt("unitId")
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }

            val `__serviceUserId`: String
            if (bundle.containsKey("serviceUserId")) {
                // A key that exists but holds null fails here with its own message, apart from the
                // missing-key case below.
                `__serviceUserId` = bundle.getString("serviceUserId") ?: throw IllegalArgumentException("Argument \"serviceUserId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"serviceUserId\" is missing and does not have an android:defaultValue")
            }

            val `__administration`: PatientMedicineAdministrationStatusRecordId
            if (bundle.containsKey("administration")) {
                // Only the declared class is checked, before anything is read, so this fails
                // whenever the class implements neither interface.
                if (!Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java) && !Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
                    throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The untyped get is cast to the nullable type first, so a stored null reaches the
                // elvis and throws IllegalArgumentException instead of failing in the cast.
                `__administration` = bundle.get("administration") as PatientMedicineAdministrationStatusRecordId? ?: throw IllegalArgumentException("Argument \"administration\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"administration\" is missing and does not have an android:defaultValue")
            }

            val `__date`: LocalDate
            if (bundle.containsKey("date")) {
                if (!Parcelable::class.java.isAssignableFrom(LocalDate::class.java) && !Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                `__date` = bundle.get("date") as LocalDate? ?: throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }

            val `__isEditMode`: Boolean
            // isEditMode is the only optional argument. A missing key gives false, the same as the
            // constructor default.
            if (bundle.containsKey("isEditMode")) {
                `__isEditMode` = bundle.getBoolean("isEditMode")
            } else {
                `__isEditMode` = false
            }

            return BodyMapScreenArgs(`__medicationId`, `__unitId`, `__serviceUserId`, `__administration`, `__date`, `__isEditMode`)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BodyMapScreenArgs {
            val `__medicationId`: Int
            if (savedStateHandle.contains("medicationId")) {
                // The handle's get takes its type from the declared Int, so the elvis turns a
                // stored null into IllegalArgumentException.
                `__medicationId` = savedStateHandle["medicationId"] ?: throw IllegalArgumentException("Argument \"medicationId\" of type integer does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"medicationId\" is missing and does not have an android:defaultValue")
            }

            val `__unitId`: Int
            if (savedStateHandle.contains("unitId")) {
                `__unitId` = savedStateHandle["unitId"] ?: throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }

            val `__serviceUserId`: String
            if (savedStateHandle.contains("serviceUserId")) {
                `__serviceUserId` = savedStateHandle["serviceUserId"] ?: throw IllegalArgumentException("Argument \"serviceUserId\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"serviceUserId\" is missing and does not have an android:defaultValue")
            }

            val `__administration`: PatientMedicineAdministrationStatusRecordId
            if (savedStateHandle.contains("administration")) {
                // This is the same declared-class check as in fromBundle. It runs only when the
                // key is present, so a missing key still gives the missing-argument error instead.
                if (!Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java) && !Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
                    throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                `__administration` = savedStateHandle["administration"] ?: throw IllegalArgumentException("Argument \"administration\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"administration\" is missing and does not have an android:defaultValue")
            }

            val `__date`: LocalDate
            if (savedStateHandle.contains("date")) {
                if (!Parcelable::class.java.isAssignableFrom(LocalDate::class.java) && !Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                `__date` = savedStateHandle["date"] ?: throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }

            val `__isEditMode`: Boolean
            if (savedStateHandle.contains("isEditMode")) {
                `__isEditMode` = savedStateHandle["isEditMode"] ?: throw IllegalArgumentException("Argument \"isEditMode\" of type boolean does not support null values")
            } else {
                `__isEditMode` = false
            }

            return BodyMapScreenArgs(`__medicationId`, `__unitId`, `__serviceUserId`, `__administration`, `__date`, `__isEditMode`)
        }
    }
}
