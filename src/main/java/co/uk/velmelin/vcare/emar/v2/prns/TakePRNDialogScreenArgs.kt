/*
 * Holds the arguments for the PRN take dialog screen and converts them to and from a Bundle and a
 * SavedStateHandle. Each writer stores one entry per property under a key equal to the property
 * name, and the matching reader looks up the same keys, so toBundle pairs with fromBundle and
 * toSavedStateHandle with fromSavedStateHandle. The date, the task list and the dispensation
 * action are stored as Parcelable or Serializable, depending on which interface their class
 * implements. If a class implements neither, an UnsupportedOperationException is thrown. Readers
 * fail on any of six missing required entries and default the four Boolean flags to false when
 * their keys are absent.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * The four Boolean flags default to false, and both readers use the same false default when a flag
 * key is absent. An args object built with only the six required values therefore reads back the
 * same even if the flag entries are dropped.
 */
data class TakePRNDialogScreenArgs(
    val patientId: String,
    val unitId: Int,
    val date: LocalDate,
    val prnTaskRepresentationList: PRNTaskRepresentationList,
    val submitBackDestinationId: Int,
    val takeDialogDispensationAction: TakeDialogDispensationAction,
    val enablePainLevel: Boolean = false,
    val enableBloodSugarLevel: Boolean = false,
    val isEditing: Boolean = false,
    val isWarningDialogShown: Boolean = false
) : NavArgs {
    /**
     * Writes all ten properties into a new Bundle. The suppression covers the casts to Parcelable
     * or Serializable, which Kotlin cannot prove valid for these declared types; at run time only
     * the branch whose interface the class implements is taken.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("patientId", this.patientId)
        result.putInt("unitId", this.unitId)
        // The test is made on the class, not on the value, so every call takes the same branch.
        // Parcelable is checked first, so a class implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.putSerializable("date", this.date as Serializable)
        } else {
            throw UnsupportedOperationException(LocalDate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
            result.putParcelable("prnTaskRepresentationList",
                    this.prnTaskRepresentationList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
            result.putSerializable("prnTaskRepresentationList",
                    this.prnTaskRepresentationList as Serializable)
        } else {
            throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Keys are written in a different order from the constructor parameters. A Bundle is
        // keyed, so order does not matter, but each key string must match the one read in
        // fromBundle or the round trip fails.
        result.putInt("submitBackDestinationId", this.submitBackDestinationId)
        result.putBoolean("enablePainLevel", this.enablePainLevel)
        result.putBoolean("enableBloodSugarLevel", this.enableBloodSugarLevel)
        // The action is stored by the same Parcelable-then-Serializable rule as the date and the
        // task list. fromBundle reads it back with a plain get and a cast, so either storage form
        // restores it.
        if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
            result.putParcelable("takeDialogDispensationAction",
                    this.takeDialogDispensationAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
            result.putSerializable("takeDialogDispensationAction",
                    this.takeDialogDispensationAction as Serializable)
        } else {
            throw UnsupportedOperationException(TakeDialogDispensationAction::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flags are always written, even when false. A Bundle from toBundle therefore never
        // relies on the reader's false defaults.
        result.putBoolean("isEditing", this.isEditing)
        result.putBoolean("isWarningDialogShown", this.isWarningDialogShown)
        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same class checks, but stores entries through
     * SavedStateHandle.set. The casts only pick the static type passed to set; the stored object
     * is the property itself.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Int and Boolean values go in boxed. This is why fromSavedStateHandle reads them as
        // nullable and checks for null.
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
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
            result.set("prnTaskRepresentationList",
                    this.prnTaskRepresentationList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
            result.set("prnTaskRepresentationList",
                    this.prnTaskRepresentationList as Serializable)
        } else {
            throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("submitBackDestinationId", this.submitBackDestinationId)
        result.set("enablePainLevel", this.enablePainLevel)
        result.set("enableBloodSugarLevel", this.enableBloodSugarLevel)
        if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
            result.set("takeDialogDispensationAction",
                    this.takeDialogDispensationAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
            result.set("takeDialogDispensationAction",
                    this.takeDialogDispensationAction as Serializable)
        } else {
            throw UnsupportedOperationException(TakeDialogDispensationAction::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("isEditing", this.isEditing)
        result.set("isWarningDialogShown", this.isWarningDialogShown)
        return result
    }

    companion object {
        /**
         * Rebuilds the args from a Bundle, such as one made by toBundle. It throws
         * IllegalArgumentException when a required key is missing or holds null. For example, a
         * Bundle with the six required keys and none of the flags yields all four flags false.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TakePRNDialogScreenArgs {
            // Sets the Bundle's class loader to the one that loaded this class before any get
            // call, so the stored Parcelable or Serializable values of app classes can be resolved
            // when the Bundle is unparcelled.
            bundle.classLoader = TakePRNDialogScreenArgs::class.java.classLoader
            val __patientId : String?
            if (bundle.containsKey("patientId")) {
                // A present key can still yield null: getString returns null for a stored null.
                // The check turns that into an IllegalArgumentException instead of passing null
                // into a non-null property.
                __patientId = bundle.getString("patientId")
                if (__patientId == null) {
                    throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            val __unitId : Int
            if (bundle.containsKey("unitId")) {
                // The required check is containsKey alone. If the key holds a value that is not an
                // Int, Bundle.getInt returns 0 rather than failing, so a wrongly typed entry gives
                // unitId 0.
                __unitId = bundle.getInt("unitId")
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            val __date : LocalDate?
            if (bundle.containsKey("date")) {
                // The same class-level test as in toBundle, repeated on read. The value itself is
                // fetched with an untyped get, so it works for both the Parcelable and the
                // Serializable storage forms.
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    // A stored value of another type fails this cast with ClassCastException. A
                    // stored null passes the nullable cast and is rejected by the check just
                    // below.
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
            val __prnTaskRepresentationList : PRNTaskRepresentationList?
            if (bundle.containsKey("prnTaskRepresentationList")) {
                if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java) ||
                        Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                    __prnTaskRepresentationList =
                            bundle.get("prnTaskRepresentationList") as PRNTaskRepresentationList?
                } else {
                    throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__prnTaskRepresentationList == null) {
                    throw IllegalArgumentException("Argument \"prnTaskRepresentationList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prnTaskRepresentationList\" is missing and does not have an android:defaultValue")
            }
            val __submitBackDestinationId : Int
            if (bundle.containsKey("submitBackDestinationId")) {
                // Like unitId, a non-Int value under this key is read as 0 rather than rejected.
                __submitBackDestinationId = bundle.getInt("submitBackDestinationId")
            } else {
                throw IllegalArgumentException("Required argument \"submitBackDestinationId\" is missing and does not have an android:defaultValue")
            }
            val __enablePainLevel : Boolean
            if (bundle.containsKey("enablePainLevel")) {
                // Absent means false, the same as the constructor default. A present key read
                // through getBoolean likewise gives false for a non-Boolean value.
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
                if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)
                        || Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
                    // Read the same way as date and the task list. It is required with no default,
                    // although the constructor lists it after submitBackDestinationId.
                    __takeDialogDispensationAction = bundle.get("takeDialogDispensationAction") as
                            TakeDialogDispensationAction?
                } else {
                    throw UnsupportedOperationException(TakeDialogDispensationAction::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__takeDialogDispensationAction == null) {
                    throw IllegalArgumentException("Argument \"takeDialogDispensationAction\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"takeDialogDispensationAction\" is missing and does not have an android:defaultValue")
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
            // Arguments are positional in constructor order, so the action goes sixth, ahead of
            // the four flags. This is not the order in which toBundle writes the keys; reordering
            // constructor parameters would require updating this call.
            return TakePRNDialogScreenArgs(__patientId, __unitId, __date,
                    __prnTaskRepresentationList, __submitBackDestinationId, __takeDialogDispensationAction,
                    __enablePainLevel, __enableBloodSugarLevel, __isEditing, __isWarningDialogShown)
        }

        /**
         * Rebuilds the args from a SavedStateHandle. There is no class loader step, and each value
         * comes back through a generic get, so even Int and Boolean entries arrive as nullable and
         * are null-checked one by one.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TakePRNDialogScreenArgs {
            val __patientId : String?
            if (savedStateHandle.contains("patientId")) {
                // contains only reports that the key exists. The stored value may still be null,
                // which the following check rejects.
                __patientId = savedStateHandle["patientId"]
                if (__patientId == null) {
                    throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            val __unitId : Int?
            if (savedStateHandle.contains("unitId")) {
                // Unlike Bundle.getInt, the generic get can return null here, so a key holding
                // null fails with IllegalArgumentException instead of giving 0.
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
                    // The class test matches fromBundle's, although the handle returns the stored
                    // object directly, whichever interface it was written under.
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
            val __prnTaskRepresentationList : PRNTaskRepresentationList?
            if (savedStateHandle.contains("prnTaskRepresentationList")) {
                if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java) ||
                        Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                    __prnTaskRepresentationList =
                            savedStateHandle["prnTaskRepresentationList"]
                } else {
                    throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__prnTaskRepresentationList == null) {
                    throw IllegalArgumentException("Argument \"prnTaskRepresentationList\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prnTaskRepresentationList\" is missing and does not have an android:defaultValue")
            }
            val __submitBackDestinationId : Int?
            if (savedStateHandle.contains("submitBackDestinationId")) {
                // This is the second required Int, handled the same way as unitId. An absent key
                // and a stored null each throw, with different messages.
                __submitBackDestinationId = savedStateHandle["submitBackDestinationId"]
                if (__submitBackDestinationId == null) {
                    throw IllegalArgumentException("Argument \"submitBackDestinationId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"submitBackDestinationId\" is missing and does not have an android:defaultValue")
            }
            val __enablePainLevel : Boolean?
            if (savedStateHandle.contains("enablePainLevel")) {
                // When the key is present but null, this throws, while an absent key falls back to
                // false. Only a missing entry gets the default.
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
                if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)
                        || Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
                    // A missing or null action throws, because it has no default, unlike the four
                    // flags read around it.
                    __takeDialogDispensationAction = savedStateHandle["takeDialogDispensationAction"]
                } else {
                    throw UnsupportedOperationException(TakeDialogDispensationAction::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__takeDialogDispensationAction == null) {
                    throw IllegalArgumentException("Argument \"takeDialogDispensationAction\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"takeDialogDispensationAction\" is missing and does not have an android:defaultValue")
            }
            val __isEditing : Boolean?
            if (savedStateHandle.contains("isEditing")) {
                // Same present-but-null rule as the other flags. A handle made by
                // toSavedStateHandle always holds a non-null Boolean here.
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
            // The nullable locals are smart-cast to non-null types here, because every null path
            // above has already thrown. Argument order matches fromBundle and the constructor.
            return TakePRNDialogScreenArgs(__patientId, __unitId, __date,
                    __prnTaskRepresentationList, __submitBackDestinationId, __takeDialogDispensationAction,
                    __enablePainLevel, __enableBloodSugarLevel, __isEditing, __isWarningDialogShown)
        }
    }
}
