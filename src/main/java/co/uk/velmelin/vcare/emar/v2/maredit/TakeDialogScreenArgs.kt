/*
 * Moves the arguments of the take dialog screen between navigation destinations by writing them
 * to, and reading them from, either a Bundle or a SavedStateHandle under fixed string keys that
 * match the property names. toBundle and toSavedStateHandle write all eleven properties.
 * fromBundle and fromSavedStateHandle read them back and throw IllegalArgumentException when any
 * of the six required keys is missing or holds null; for the five optional keys they fall back to
 * the constructor defaults. The three object-typed values are stored as Parcelable when their
 * declared class implements it, otherwise as Serializable, and the call throws
 * UnsupportedOperationException when the class implements neither. Every key string must stay
 * identical in all four methods, because a rename on one side only makes the reading side report
 * the argument as missing.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * The six properties without defaults are required by both read methods. The five with defaults
 * are optional there, and the read methods hard-code the same fallback values (false, false, 0,
 * false, false). A default changed here must be changed in both fromBundle and
 * fromSavedStateHandle, or an absent key and an omitted constructor argument will give different
 * objects.
 */
data class TakeDialogScreenArgs (
    val patientId: String,
    val unitId: Int,
    val date: LocalDate,
    val administrations: PatientMedicineAdministrationStatusRecordId.List,
    val submitBackDestinationId: Int,
    val takeDialogDispensationAction: TakeDialogDispensationAction,
    val enablePainLevel: Boolean = false,
    val enableBloodSugarLevel: Boolean = false,
    val currentIndex: Int = 0,
    val isEditing: Boolean = false,
    val isWarningDialogShown: Boolean = false
) : NavArgs {
    /**
     * Writes every property, defaults included, so the resulting Bundle always holds all eleven
     * keys and fromBundle never needs its fallbacks for a Bundle built here. Primitive and String
     * values use the typed put methods; the three object values go through the
     * Parcelable/Serializable choice.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("patientId", this.patientId)
        result.putInt("unitId", this.unitId)
        // The check looks at the declared class, not the runtime value, so the same branch is
        // taken on every call. Joda-Time's LocalDate implements Serializable and not the Android
        // Parcelable interface, so the date is stored with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.putSerializable("date", this.date as Serializable)
        } else {
            // Reached only if the class implements neither interface, and then toBundle fails
            // before returning any Bundle, even though earlier keys were already written to it.
            throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same Parcelable-first, Serializable-second order as for the date. For a class
        // implementing both, it is stored as Parcelable, and reading back uses the same key
        // whichever branch was taken.
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.putParcelable("administrations", this.administrations as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.putSerializable("administrations", this.administrations as Serializable)
        } else {
            throw UnsupportedOperationException("${PatientMedicineAdministrationStatusRecordId.List::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a plain Int. fromBundle treats this key as required even though getInt could
        // yield 0 for it.
        result.putInt("submitBackDestinationId", this.submitBackDestinationId)
        result.putBoolean("enablePainLevel", this.enablePainLevel)
        result.putBoolean("enableBloodSugarLevel", this.enableBloodSugarLevel)
        // The dispensation action follows the same type choice. It is written after the two
        // boolean flags, but the key, not the write order, is what the read methods match on.
        if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
            result.putParcelable("takeDialogDispensationAction", this.takeDialogDispensationAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
            result.putSerializable("takeDialogDispensationAction", this.takeDialogDispensationAction as Serializable)
        } else {
            throw UnsupportedOperationException("${TakeDialogDispensationAction::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // These three values can be left out by a caller that builds the Bundle by hand.
        // fromBundle then uses 0, false and false.
        result.putInt("currentIndex", this.currentIndex)
        result.putBoolean("isEditing", this.isEditing)
        result.putBoolean("isWarningDialogShown", this.isWarningDialogShown)
        return result
    }

    /**
     * Mirrors toBundle key for key, with the same type branching, but stores the values in a new
     * SavedStateHandle, so fromSavedStateHandle can read back every key set here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("patientId", this.patientId)
        result.set("unitId", this.unitId)
        // Same declared-class check as in toBundle. The cast only satisfies the compiler, and the
        // stored object is the same date instance.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.set("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.set("date", this.date as Serializable)
        } else {
            throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.set("administrations", this.administrations as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.set("administrations", this.administrations as Serializable)
        } else {
            throw UnsupportedOperationException("${PatientMedicineAdministrationStatusRecordId.List::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // Int and Boolean values are set as boxed objects. fromSavedStateHandle reads them back as
        // nullable boxes and rejects a null.
        result.set("submitBackDestinationId", this.submitBackDestinationId)
        result.set("enablePainLevel", this.enablePainLevel)
        result.set("enableBloodSugarLevel", this.enableBloodSugarLevel)
        if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
            result.set("takeDialogDispensationAction", this.takeDialogDispensationAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
            result.set("takeDialogDispensationAction", this.takeDialogDispensationAction as Serializable)
        } else {
            throw UnsupportedOperationException("${TakeDialogDispensationAction::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("currentIndex", this.currentIndex)
        result.set("isEditing", this.isEditing)
        result.set("isWarningDialogShown", this.isWarningDialogShown)
        return result
    }

    /**
     * Two factory functions rebuild the arguments. Both read the required keys first in a fixed
     * order, so the first missing or null required key named in the exception is the earliest one
     * in that order.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TakeDialogScreenArgs {
            // Points the Bundle at this class's loader before any read, so Parcelable or
            // Serializable values of app classes can be restored. Without it, unmarshalling may
            // fall back to a loader that cannot find those classes.
            bundle.classLoader = TakeDialogScreenArgs::class.java.classLoader
            // Declared nullable because getString returns null both for an absent key and for a
            // key mapped to null. The containsKey test separates the two cases into different
            // error messages.
            val __patientId : String?
            if (bundle.containsKey("patientId")) {
                __patientId = bundle.getString("patientId")
                if (__patientId == null) {
                    throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            val __unitId : Int
            if (bundle.containsKey("unitId")) {
                // containsKey comes first because getInt returns 0 for an absent key. Without the
                // check, a Bundle lacking unitId would silently produce unit 0 instead of failing.
                __unitId = bundle.getInt("unitId")
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            val __date : LocalDate?
            if (bundle.containsKey("date")) {
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) || Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    // The key's value is cast to LocalDate?. A key holding another type fails here
                    // with a Kotlin ClassCastException, not the IllegalArgumentException used for
                    // missing values.
                    __date = bundle.get("date") as LocalDate?
                } else {
                    throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected with its own message, so a null date
                // never reaches the non-null constructor parameter.
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            val __administrations : PatientMedicineAdministrationStatusRecordId.List?
            if (bundle.containsKey("administrations")) {
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java) || Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    __administrations = bundle.get("administrations") as PatientMedicineAdministrationStatusRecordId.List?
                } else {
                    throw UnsupportedOperationException("${PatientMedicineAdministrationStatusRecordId.List::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__administrations == null) {
                    throw IllegalArgumentException("Argument \"administrations\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"administrations\" is missing and does not have an android:defaultValue")
            }
            val __submitBackDestinationId : Int
            if (bundle.containsKey("submitBackDestinationId")) {
                // Like unitId, this Int is required. Only the presence test can tell an absent key
                // from a stored 0.
                __submitBackDestinationId = bundle.getInt("submitBackDestinationId")
            } else {
                throw IllegalArgumentException("Required argument \"submitBackDestinationId\" is missing and does not have an android:defaultValue")
            }
            val __enablePainLevel : Boolean
            if (bundle.containsKey("enablePainLevel")) {
                // Optional flag. An absent key gives false, which matches the constructor default.
                // A present key is read with getBoolean, which also yields false for a value of
                // the wrong type.
                __enablePainLevel = bundle.getBoolean("enablePainLevel")
            } else {
                __enablePainLevel = false
            }
            val __enableBloodSugarLevel : Boolean
            if (bundle.containsKey("enableBloodSugarLevel")) {
                __enableBloodSugarLevel = bundle.getBoolean("enableBloodSugarLevel")
            } else {
                __enableBloodSugarLevel = false
            }
            val __takeDialogDispensationAction : TakeDialogDispensationAction?
            if (bundle.containsKey("takeDialogDispensationAction")) {
                if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java) || Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
                    // Read after the two optional flags, but the key lookup makes the read order
                    // irrelevant to the result. The cast follows the same rule as the date and the
                    // administrations.
                    __takeDialogDispensationAction = bundle.get("takeDialogDispensationAction") as TakeDialogDispensationAction?
                } else {
                    throw UnsupportedOperationException("${TakeDialogDispensationAction::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__takeDialogDispensationAction == null) {
                    throw IllegalArgumentException("Argument \"takeDialogDispensationAction\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"takeDialogDispensationAction\" is missing and does not have an android:defaultValue")
            }
            val __currentIndex : Int
            if (bundle.containsKey("currentIndex")) {
                // Any stored Int is accepted as-is, including a negative number. Nothing here
                // compares it with the number of entries in administrations.
                __currentIndex = bundle.getInt("currentIndex")
            } else {
                __currentIndex = 0
            }
            val __isEditing : Boolean
            if (bundle.containsKey("isEditing")) {
                __isEditing = bundle.getBoolean("isEditing")
            } else {
                __isEditing = false
            }
            val __isWarningDialogShown : Boolean
            if (bundle.containsKey("isWarningDialogShown")) {
                __isWarningDialogShown = bundle.getBoolean("isWarningDialogShown")
            } else {
                __isWarningDialogShown = false
            }
            // Arguments are positional and follow the constructor's declaration order, not the
            // order the keys were read, so takeDialogDispensationAction goes sixth. The nullable
            // locals are non-null here because every null path above has thrown.
            return TakeDialogScreenArgs(__patientId, __unitId, __date, __administrations, __submitBackDestinationId, __takeDialogDispensationAction, __enablePainLevel, __enableBloodSugarLevel, __currentIndex, __isEditing, __isWarningDialogShown)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TakeDialogScreenArgs {
            val __patientId : String?
            if (savedStateHandle.contains("patientId")) {
                // The handle's generic get is typed by the declared local type. The null check
                // that follows is the only validation of the value itself.
                __patientId = savedStateHandle["patientId"]
                if (__patientId == null) {
                    throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            val __unitId : Int?
            if (savedStateHandle.contains("unitId")) {
                // A present but null unitId is rejected with a message about integer not
                // supporting null. In fromBundle the same situation would yield 0.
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
                    // Same declared-class guard as in fromBundle, but the value comes straight
                    // from the handle without a Bundle cast expression.
                    __date = savedStateHandle["date"]
                } else {
                    throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            val __administrations : PatientMedicineAdministrationStatusRecordId.List?
            if (savedStateHandle.contains("administrations")) {
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java) || Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    __administrations = savedStateHandle["administrations"]
                } else {
                    throw UnsupportedOperationException("${PatientMedicineAdministrationStatusRecordId.List::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__administrations == null) {
                    throw IllegalArgumentException("Argument \"administrations\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"administrations\" is missing and does not have an android:defaultValue")
            }
            val __submitBackDestinationId : Int?
            if (savedStateHandle.contains("submitBackDestinationId")) {
                // Required Int. Both an absent key and a null value throw, each with its own
                // message.
                __submitBackDestinationId = savedStateHandle["submitBackDestinationId"]
                if (__submitBackDestinationId == null) {
                    throw IllegalArgumentException("Argument \"submitBackDestinationId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"submitBackDestinationId\" is missing and does not have an android:defaultValue")
            }
            val __enablePainLevel : Boolean?
            if (savedStateHandle.contains("enablePainLevel")) {
                // A present key must hold a non-null Boolean. Only an absent key falls back to
                // false.
                __enablePainLevel = savedStateHandle["enablePainLevel"]
                if (__enablePainLevel == null) {
                    throw IllegalArgumentException("Argument \"enablePainLevel\" of type boolean does not support null values")
                }
            } else {
                __enablePainLevel = false
            }
            val __enableBloodSugarLevel : Boolean?
            if (savedStateHandle.contains("enableBloodSugarLevel")) {
                __enableBloodSugarLevel = savedStateHandle["enableBloodSugarLevel"]
                if (__enableBloodSugarLevel == null) {
                    throw IllegalArgumentException("Argument \"enableBloodSugarLevel\" of type boolean does not support null values")
                }
            } else {
                __enableBloodSugarLevel = false
            }
            val __takeDialogDispensationAction : TakeDialogDispensationAction?
            if (savedStateHandle.contains("takeDialogDispensationAction")) {
                if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java) || Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
                    // Required like in fromBundle. A missing key and a null value lead to
                    // different exceptions, as for the other object values.
                    __takeDialogDispensationAction = savedStateHandle["takeDialogDispensationAction"]
                } else {
                    throw UnsupportedOperationException("${TakeDialogDispensationAction::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__takeDialogDispensationAction == null) {
                    throw IllegalArgumentException("Argument \"takeDialogDispensationAction\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"takeDialogDispensationAction\" is missing and does not have an android:defaultValue")
            }
            val __currentIndex : Int?
            if (savedStateHandle.contains("currentIndex")) {
                __currentIndex = savedStateHandle["currentIndex"]
                if (__currentIndex == null) {
                    throw IllegalArgumentException("Argument \"currentIndex\" of type integer does not support null values")
                }
            } else {
                // An absent key gives index 0, the same as the constructor default. For example, a
                // handle holding only the six required keys yields currentIndex 0 with isEditing
                // and isWarningDialogShown false.
                __currentIndex = 0
            }
            val __isEditing : Boolean?
            if (savedStateHandle.contains("isEditing")) {
                __isEditing = savedStateHandle["isEditing"]
                if (__isEditing == null) {
                    throw IllegalArgumentException("Argument \"isEditing\" of type boolean does not support null values")
                }
            } else {
                __isEditing = false
            }
            val __isWarningDialogShown : Boolean?
            if (savedStateHandle.contains("isWarningDialogShown")) {
                __isWarningDialogShown = savedStateHandle["isWarningDialogShown"]
                if (__isWarningDialogShown == null) {
                    throw IllegalArgumentException("Argument \"isWarningDialogShown\" of type boolean does not support null values")
                }
            } else {
                __isWarningDialogShown = false
            }
            // Same positional order as fromBundle. Boxed locals are unboxed into the primitive
            // parameters, which is safe because every null has already caused a throw.
            return TakeDialogScreenArgs(__patientId, __unitId, __date, __administrations, __submitBackDestinationId, __takeDialogDispensationAction, __enablePainLevel, __enableBloodSugarLevel, __currentIndex, __isEditing, __isWarningDialogShown)
        }
    }
}
