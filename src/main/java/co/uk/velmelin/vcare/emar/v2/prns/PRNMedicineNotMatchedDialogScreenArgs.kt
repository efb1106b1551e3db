/*
 * Carries the five arguments of the PRN medicine-not-matched dialog and converts them to and from
 * a Bundle or a SavedStateHandle under fixed string keys. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle; each pair must use the same keys
 * ("patientId", "unitId", "date", "representation", "cancelDestinationId"), so renaming a key on
 * one side breaks the other. The date and the representation are stored as Parcelable or
 * Serializable, picked by a runtime check on their classes. Both readers throw
 * IllegalArgumentException for any missing key or null value, so every property is non-null after
 * a successful read.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * Value holder passed through navigation; because it is a data class, two instances with equal
 * fields compare equal and can be copied with changed fields.
 */
data class PRNMedicineNotMatchedDialogScreenArgs(
    val patientId: String,
    val unitId: Int,
    val date: LocalDate,
    val representation: PRNTaskRepresentation,
    val cancelDestinationId: Int
) : NavArgs {
    /**
     * Ints and the string use typed puts; the two object fields go through putParcelable or
     * putSerializable, whichever their class supports.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("patientId", this.patientId)
        result.putInt("unitId", this.unitId)
        // The check is on the class, not the instance, so the same branch runs on every call.
        // Parcelable is tried first, so a class that implements both interfaces is written as
        // Parcelable. If it implements neither, the call throws before any Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java))
        {
            result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java))
        {
            result.putSerializable("date", this.date as Serializable)
        } else
        {
            throw UnsupportedOperationException(LocalDate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Same type choice as for date, with the same Parcelable-first order and the same
        // exception when neither interface applies.
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java))
        {
            result.putParcelable("representation", this.representation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java))
        {
            result.putSerializable("representation", this.representation as Serializable)
        } else
        {
            throw UnsupportedOperationException(PRNTaskRepresentation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        // The int is stored as-is; the reader takes it back with getInt under the same key.
        result.putInt("cancelDestinationId", this.cancelDestinationId)
        return result
    }

    /**
     * Mirrors toBundle key for key, but fills a SavedStateHandle, the form a ViewModel reads its
     * arguments from. The casts only fix the static type handed to set.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("patientId", this.patientId)
        result.set("unitId", this.unitId)
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java))
        {
            result.set("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java))
        {
            result.set("date", this.date as Serializable)
        } else
        {
            throw UnsupportedOperationException(LocalDate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java))
        {
            result.set("representation", this.representation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java))
        {
            result.set("representation", this.representation as Serializable)
        } else
        {
            throw UnsupportedOperationException(PRNTaskRepresentation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.set("cancelDestinationId", this.cancelDestinationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PRNMedicineNotMatchedDialogScreenArgs {
            // Sets the bundle's class loader to this class's loader so that stored Parcelable or
            // Serializable objects, such as the representation, can be unmarshalled when get reads
            // them.
            bundle.setClassLoader(PRNMedicineNotMatchedDialogScreenArgs::class.java.getClassLoader())
            val __patientId : String?
            if (bundle.containsKey("patientId")) {
                // A key can be present with a null value, so null is checked apart from
                // containsKey; both cases throw IllegalArgumentException.
                __patientId = bundle.getString("patientId")
                if (__patientId == null) {
                    throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            val __unitId : Int
            if (bundle.containsKey("unitId")) {
                // containsKey guards only against absence. getInt returns 0 if the key holds a
                // value of another type.
                __unitId = bundle.getInt("unitId")
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            // Declared nullable because Bundle.get can return null; the check below narrows it
            // before construction.
            val __date : LocalDate?
            if (bundle.containsKey("date")) {
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
                            Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    // get returns an untyped value, so the cast throws ClassCastException if
                    // something other than a LocalDate was stored under "date".
                    __date = bundle.get("date") as LocalDate?
                } else {
                    throw UnsupportedOperationException(LocalDate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            // Read the same way as date: presence, then a type-compatibility check, then a cast,
            // then a null check.
            val __representation : PRNTaskRepresentation?
            if (bundle.containsKey("representation")) {
                if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java) ||
                            Serializable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
                    __representation = bundle.get("representation") as PRNTaskRepresentation?
                } else {
                    throw UnsupportedOperationException(PRNTaskRepresentation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__representation == null) {
                    throw IllegalArgumentException("Argument \"representation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"representation\" is missing and does not have an android:defaultValue")
            }
            val __cancelDestinationId : Int
            if (bundle.containsKey("cancelDestinationId")) {
                // Same rule as unitId: required, with no default, and read as a plain int.
                __cancelDestinationId = bundle.getInt("cancelDestinationId")
            } else {
                throw IllegalArgumentException("Required argument \"cancelDestinationId\" is missing and does not have an android:defaultValue")
            }
            // Every local here has passed its presence and null checks, so the smart casts allow
            // the non-null constructor.
            return PRNMedicineNotMatchedDialogScreenArgs(__patientId, __unitId, __date, __representation, __cancelDestinationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PRNMedicineNotMatchedDialogScreenArgs {
            val __patientId : String?
            if (savedStateHandle.contains("patientId")) {
                // The value's type is inferred from the declared local; a key present with a null
                // value is rejected just below.
                __patientId = savedStateHandle["patientId"]
                if (__patientId == null) {
                    throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            val __unitId : Int?
            if (savedStateHandle.contains("unitId")) {
                __unitId = savedStateHandle["unitId"]
                if (__unitId == null) {
                    throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            val __date : LocalDate?
            if (savedStateHandle.contains("date")) {
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
                            Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    // The same class check as fromBundle guards the read, even though
                    // SavedStateHandle takes no class loader here.
                    __date = savedStateHandle["date"]
                } else {
                    throw UnsupportedOperationException(LocalDate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            val __representation : PRNTaskRepresentation?
            if (savedStateHandle.contains("representation")) {
                if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java) ||
                            Serializable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
                    __representation = savedStateHandle["representation"]
                } else {
                    throw UnsupportedOperationException(PRNTaskRepresentation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__representation == null) {
                    throw IllegalArgumentException("Argument \"representation\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"representation\" is missing and does not have an android:defaultValue")
            }
            val __cancelDestinationId : Int?
            if (savedStateHandle.contains("cancelDestinationId")) {
                // A boxed Int or null; only non-null passes to the constructor.
                __cancelDestinationId = savedStateHandle["cancelDestinationId"]
                if (__cancelDestinationId == null) {
                    throw IllegalArgumentException("Argument \"cancelDestinationId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cancelDestinationId\" is missing and does not have an android:defaultValue")
            }
            return PRNMedicineNotMatchedDialogScreenArgs(__patientId, __unitId, __date, __representation, __cancelDestinationId)
        }
    }
}
