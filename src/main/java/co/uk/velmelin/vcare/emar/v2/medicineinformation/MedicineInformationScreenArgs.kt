/*
 * Carries the four arguments of the medicine information screen and converts them to and from a
 * Bundle and a SavedStateHandle under the same four string keys. The to-methods store each value
 * by its kind, choosing Parcelable or Serializable through a reflective class check. The
 * from-methods read the same keys back and throw IllegalArgumentException when a key is absent or
 * holds null. A round trip through either container rebuilds an equal data class, so a key renamed
 * in one direction must be renamed in the other. The Dagger context module builds these arguments
 * from the fragment's Bundle.
 */
package co.uk.velmelin.vcare.emar.v2.medicineinformation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * Every field is non-null and has no default, so both from-methods require all four keys. Being a
 * data class, two instances with equal fields compare equal, which is what a round trip preserves.
 */
data class MedicineInformationScreenArgs(val patientId: String, val unitId: Int, val date: LocalDate, val drugAdministrationId: PatientMedicineAdministrationStatus.Id) : NavArgs {
    /**
     * The casts below are flagged statically because the declared types are not known to implement
     * Parcelable. Each cast runs only after isAssignableFrom has confirmed the interface, so it
     * cannot fail at runtime.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // For example, args("p1", 3, date, id) yields a Bundle whose keys patientId, unitId, date
        // and drugAdministrationId map to "p1", 3, the date and the id, which fromBundle turns
        // back into an equal instance.
        val result = Bundle()
        result.putString("patientId", this.patientId)
        result.putInt("unitId", this.unitId)
        // The check is on the class, not the instance, so the same branch is taken on every call;
        // Joda-Time's LocalDate implements Serializable, so the date is stored with
        // putSerializable.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.putSerializable("date", this.date as Serializable)
        } else {
            // Reached only if a type implements neither interface; the conversion then fails
            // instead of producing a Bundle without a key that fromBundle requires.
            throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The id goes through the same class-level check, and which branch it takes depends on the
        // interfaces PatientMedicineAdministrationStatus.Id declares.
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
            result.putParcelable("drugAdministrationId", this.drugAdministrationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
            result.putSerializable("drugAdministrationId", this.drugAdministrationId as Serializable)
        } else {
            throw UnsupportedOperationException(PatientMedicineAdministrationStatus.Id::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle key for key with SavedStateHandle.set, so fromSavedStateHandle reads back
     * exactly what is written here.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("patientId", this.patientId)
        result.set("unitId", this.unitId)
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.set("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.set("date", this.date as Serializable)
        } else {
            throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
            result.set("drugAdministrationId", this.drugAdministrationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
            result.set("drugAdministrationId", this.drugAdministrationId as Serializable)
        } else {
            throw UnsupportedOperationException(PatientMedicineAdministrationStatus.Id::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MedicineInformationScreenArgs {
            // Set before any read so that Parcelable or Serializable values are unmarshalled with
            // this class's loader, which can resolve app types such as the id class.
            bundle.classLoader = MedicineInformationScreenArgs::class.java.classLoader
            val __patientId : String?
            if (bundle.containsKey("patientId")) {
                // containsKey separates a missing key from a key stored with a null value, so the
                // two cases throw with different messages.
                __patientId = bundle.getString("patientId")
                if (__patientId == null) {
                    throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            val __unitId : Int
            if (bundle.containsKey("unitId")) {
                // getInt falls back to 0 when the stored value is not an Int, so a wrongly typed
                // unitId is not rejected on this path.
                __unitId = bundle.getInt("unitId")
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            val __date : LocalDate?
            if (bundle.containsKey("date")) {
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) || Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    // bundle.get returns the raw stored object and the as cast throws
                    // ClassCastException if it has another type, so only a null value reaches the
                    // explicit check below.
                    __date = bundle.get("date") as LocalDate?
                    if (__date == null) {
                        throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            val __drugAdministrationId : PatientMedicineAdministrationStatus.Id?
            if (bundle.containsKey("drugAdministrationId")) {
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java) || Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
                    __drugAdministrationId = bundle.get("drugAdministrationId") as PatientMedicineAdministrationStatus.Id?
                    if (__drugAdministrationId == null) {
                        throw IllegalArgumentException("Argument \"drugAdministrationId\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PatientMedicineAdministrationStatus.Id::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"drugAdministrationId\" is missing and does not have an android:defaultValue")
            }
            // Each local is smart-cast to non-null here because every branch above either assigned
            // a non-null value or threw.
            return MedicineInformationScreenArgs(__patientId, __unitId, __date, __drugAdministrationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MedicineInformationScreenArgs {
            val __patientId : String?
            if (savedStateHandle.contains("patientId")) {
                // The value's type comes from the declared local, so no cast is written; a null
                // stored under the key is rejected just as a missing key is.
                __patientId = savedStateHandle["patientId"]
                if (__patientId == null) {
                    throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            val __unitId : Int?
            if (savedStateHandle.contains("unitId")) {
                // unitId is read as Int? because the handle can hold null under a present key,
                // which the Bundle path cannot express through getInt.
                __unitId = savedStateHandle["unitId"]
                if (__unitId == null) {
                    throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            val __date : LocalDate?
            if (savedStateHandle.contains("date")) {
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) || Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    __date = savedStateHandle["date"]
                    if (__date == null) {
                        throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            val __drugAdministrationId : PatientMedicineAdministrationStatus.Id?
            if (savedStateHandle.contains("drugAdministrationId")) {
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java) || Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
                    __drugAdministrationId = savedStateHandle["drugAdministrationId"]
                    if (__drugAdministrationId == null) {
                        throw IllegalArgumentException("Argument \"drugAdministrationId\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PatientMedicineAdministrationStatus.Id::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"drugAdministrationId\" is missing and does not have an android:defaultValue")
            }
            return MedicineInformationScreenArgs(__patientId, __unitId, __date,
                    __drugAdministrationId)
        }
    }
}
