/*
 * Carries the five arguments of the medicine-not-matched dialog screen and converts them to and
 * from the two containers navigation uses, an Android Bundle and a SavedStateHandle. toBundle
 * pairs with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. Each pair must
 * use the same string keys, because renaming a key on one side only makes the reader throw for a
 * missing argument. Every reader checks the keys in declaration order and throws
 * IllegalArgumentException at the first one that is absent or null, so an incomplete container
 * never yields an instance. The two object-typed fields pass a Parcelable-or-Serializable class
 * check before they are stored or read.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * All five properties are non-null and have no defaults, so every reader requires every key to be
 * present; this class stores cancelDestinationId as a plain Int and never interprets it.
 */
data class MedicineNotMatchedDialogScreenArgs(
        val patientId: String,
        val unitId: Int,
        val date: LocalDate,
        val drugAdministrationId: PatientMedicineAdministrationStatus.Id,
        val cancelDestinationId: Int
) : NavArgs {
    /**
     * The suppressed warning covers the casts below that the compiler considers impossible for a
     * given type; the isAssignableFrom checks ensure that only the cast matching the real class
     * runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("patientId", this.patientId)
        result.putInt("unitId", this.unitId)
        // The test is on the class, not on the value, so the same branch runs on every call;
        // Joda's LocalDate is Serializable, so putSerializable is used for it. Because Parcelable
        // is tested first, a type that implements both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.putSerializable("date", this.date as Serializable)
        } else {
            // This is reached only if the field's type implements neither interface; the exception
            // is thrown mid-build, so the partly filled Bundle is never returned.
            throw UnsupportedOperationException(LocalDate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same Parcelable-first order decides how the administration Id is stored.
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
            result.putParcelable("drugAdministrationId", this.drugAdministrationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
            result.putSerializable("drugAdministrationId",
                    this.drugAdministrationId as Serializable)
        } else {
            throw UnsupportedOperationException(PatientMedicineAdministrationStatus.Id::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("cancelDestinationId", this.cancelDestinationId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // The keys match toBundle's, so values written here are read back by fromSavedStateHandle
        // with the same names.
        val result = SavedStateHandle()
        result.set("patientId", this.patientId)
        result.set("unitId", this.unitId)
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.set("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.set("date", this.date as Serializable)
        } else {
            throw UnsupportedOperationException(LocalDate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This uses the same class-based branch order as toBundle, so both containers store the Id
        // the same way.
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
            result.set("drugAdministrationId", this.drugAdministrationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
            result.set("drugAdministrationId", this.drugAdministrationId as Serializable)
        } else {
            throw UnsupportedOperationException(PatientMedicineAdministrationStatus.Id::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("cancelDestinationId", this.cancelDestinationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MedicineNotMatchedDialogScreenArgs {
            // The class loader is set before any read so the Bundle can find app classes, such as
            // the administration Id, when it unparcels custom values.
            bundle.classLoader = MedicineNotMatchedDialogScreenArgs::class.java.classLoader
            // getString returns null both for an absent key and for a stored null, so the key is
            // checked first and the two cases get different messages.
            if (!bundle.containsKey("patientId")) {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            val patientId: String?
            patientId = bundle.getString("patientId")
            if (patientId == null) {
                throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("unitId")) {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            // getInt returns 0 for a missing key, so without the containsKey check above, a Bundle
            // lacking unitId would silently yield unitId 0 instead of an error.
            val unitId = bundle.getInt("unitId")
            if (!bundle.containsKey("date")) {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            val date: LocalDate?
            if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
                    Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                // bundle.get returns Any?, so if the key holds some other type, this cast throws
                // ClassCastException rather than IllegalArgumentException.
                date = bundle.get("date") as LocalDate?
                if (date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw UnsupportedOperationException(LocalDate::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (!bundle.containsKey("drugAdministrationId")) {
                throw IllegalArgumentException("Required argument \"drugAdministrationId\" is missing and does not have an android:defaultValue")
            }
            val drugAdministrationId: PatientMedicineAdministrationStatus.Id?
            if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java) ||
                    Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
                // The same cast rule applies here: a value of another class under this key fails
                // the cast before the null check runs.
                drugAdministrationId = bundle.get("drugAdministrationId") as PatientMedicineAdministrationStatus.Id?
                if (drugAdministrationId == null) {
                    throw IllegalArgumentException("Argument \"drugAdministrationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw UnsupportedOperationException(PatientMedicineAdministrationStatus.Id::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (!bundle.containsKey("cancelDestinationId")) {
                throw IllegalArgumentException("Required argument \"cancelDestinationId\" is missing and does not have an android:defaultValue")
            }
            // The containsKey check just above keeps a missing key from turning into a default of
            // 0.
            val cancelDestinationId = bundle.getInt("cancelDestinationId")
            // This is reached only when all five keys passed their presence, null and type checks.
            return MedicineNotMatchedDialogScreenArgs(
                    patientId,
                    unitId,
                    date,
                    drugAdministrationId,
                    cancelDestinationId
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MedicineNotMatchedDialogScreenArgs {
            // contains tells a missing key apart from a key that holds null; get alone returns
            // null in both cases.
            if (!savedStateHandle.contains("patientId")) {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            val patientId: String?
            patientId = savedStateHandle.get("patientId")
            if (patientId == null) {
                throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value")
            }
            if (!savedStateHandle.contains("unitId")) {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            val unitId: Int?
            unitId = savedStateHandle.get("unitId")
            if (unitId == null) {
                throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
            }
            if (!savedStateHandle.contains("date")) {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            val date: LocalDate?
            if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
                    Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                // If the stored value is not a LocalDate, this cast throws ClassCastException
                // before the null check.
                date = savedStateHandle.get("date") as LocalDate?
                if (date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value")
                }
            } else {
                throw UnsupportedOperationException(LocalDate::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (!savedStateHandle.contains("drugAdministrationId")) {
                throw IllegalArgumentException("Required argument \"drugAdministrationId\" is missing and does not have an android:defaultValue")
            }
            val drugAdministrationId: PatientMedicineAdministrationStatus.Id?
            if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java) ||
                    Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
                drugAdministrationId = savedStateHandle.get("drugAdministrationId") as PatientMedicineAdministrationStatus.Id?
                if (drugAdministrationId == null) {
                    throw IllegalArgumentException("Argument \"drugAdministrationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw UnsupportedOperationException(PatientMedicineAdministrationStatus.Id::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (!savedStateHandle.contains("cancelDestinationId")) {
                throw IllegalArgumentException("Required argument \"cancelDestinationId\" is missing and does not have an android:defaultValue")
            }
            val cancelDestinationId: Int?
            cancelDestinationId = savedStateHandle.get("cancelDestinationId")
            if (cancelDestinationId == null) {
                throw IllegalArgumentException("Argument \"cancelDestinationId\" of type integer does not support null values")
            }
            return MedicineNotMatchedDialogScreenArgs(
                    patientId,
                    unitId,
                    date,
                    drugAdministrationId,
                    cancelDestinationId
            )
        }
    }
}
