/*
 * Carries the sixteen arguments a warning dialog destination receives, and converts them to and
 * from the two containers Android navigation uses: a Bundle and a SavedStateHandle. Each property
 * is stored under a key identical to its name. Primitives go through typed setters, while object
 * values are routed at run time as Parcelable or Serializable, depending on which interface their
 * class implements. The two companion factories read the same keys back. They throw
 * IllegalArgumentException when a required key is absent or a non-null value is null, and
 * substitute the constructor defaults for the six optional flags and counters. Keys, defaults and
 * nullability must stay identical across all four methods for a round trip to work.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentationList
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * Immutable argument holder implementing NavArgs. The first ten properties have no default, so
 * their keys must be present when parsed. Four of them (prnTaskRepresentationList,
 * administrations, administration, drugAdministrationIds) are nullable, so a key mapped to null is
 * accepted while a missing key is not. The last six default to false or 0 and may be absent
 * entirely.
 */
data class WarningDialogFragmentArgs(
    val patientId: String,
    val unitId: Int,
    val date: LocalDate,
    val prnTaskRepresentationList: PRNTaskRepresentationList?,
    val administrations: PatientMedicineAdministrationStatusRecordId.List?,
    val submitBackDestinationId: Int,
    val takeDialogDispensationAction: TakeDialogDispensationAction,
    val isTakeAction: TakeAction,
    val administration: PatientMedicineAdministrationStatusRecordId?,
    val drugAdministrationIds: PatientMedicineAdministrationStatusRecordId.List?,
    val enablePainLevel: Boolean = false,
    val enableBloodSugarLevel: Boolean = false,
    val currentIndex: Int = 0,
    val isEditing: Boolean = false,
    val medicationId: Int = 0,
    val isEditMode: Boolean = false
) : NavArgs {
    /**
     * Each cast below is reached only after the matching isAssignableFrom test succeeds, so a cast
     * to an interface the class does not implement is never executed. The annotation silences the
     * warning about those casts.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // The keys written here must match the ones fromBundle reads. Every one of the sixteen
        // keys is written, null values included, so the result passes fromBundle's presence and
        // non-null checks.
        val result = Bundle()
        result.putString("patientId", this.patientId)
        result.putInt("unitId", this.unitId)
        // Parcelable is tried before Serializable, so a class implementing both travels as
        // Parcelable. Joda-Time's LocalDate implements Serializable, so for date the second branch
        // is taken.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.putSerializable("date", this.date as Serializable)
        } else {
            // Reached only if the class implements neither interface. The test runs on every call,
            // so this failure appears when the arguments are first converted, not at build time.
            throw UnsupportedOperationException(LocalDate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Nullable value: the nullable cast keeps null, and putting null still creates the key.
        // This matters because fromBundle treats a missing key as an error but accepts a null
        // value for this argument.
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
            result.putParcelable("prnTaskRepresentationList",
                    this.prnTaskRepresentationList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
            result.putSerializable("prnTaskRepresentationList",
                    this.prnTaskRepresentationList as Serializable?)
        } else {
            throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same List type is used for administrations and drugAdministrationIds. Each has its
        // own key, so the two stay apart only as long as those key strings differ.
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.putParcelable("administrations", this.administrations as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.putSerializable("administrations", this.administrations as Serializable?)
        } else {
            throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Int and Boolean values go through typed setters and need no interface test.
        result.putInt("submitBackDestinationId", this.submitBackDestinationId)
        // Defaulted flags are written even when they hold their default, so the reader always sees
        // an explicit value rather than falling back.
        result.putBoolean("enablePainLevel", this.enablePainLevel)
        result.putBoolean("enableBloodSugarLevel", this.enableBloodSugarLevel)
        // Non-null property, so the cast targets the non-null interface type; fromBundle rejects a
        // null under this key.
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
        result.putInt("currentIndex", this.currentIndex)
        result.putBoolean("isEditing", this.isEditing)
        // The property type is TakeAction, so it goes through the same interface routing as the
        // other object arguments rather than putBoolean.
        if (Parcelable::class.java.isAssignableFrom(TakeAction::class.java)) {
            result.putParcelable("isTakeAction", this.isTakeAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TakeAction::class.java)) {
            result.putSerializable("isTakeAction", this.isTakeAction as Serializable)
        } else {
            throw UnsupportedOperationException(TakeAction::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Single nullable record id, stored under its own key apart from the two lists of the same
        // element type.
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
            result.putParcelable("administration", this.administration as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
            result.putSerializable("administration", this.administration as Serializable?)
        } else {
            throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // medicationId defaults to 0, so a reader cannot tell an explicit 0 from a key that was
        // never written.
        result.putInt("medicationId", this.medicationId)
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.putParcelable("drugAdministrationIds", this.drugAdministrationIds as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.putSerializable("drugAdministrationIds",
                    this.drugAdministrationIds as Serializable?)
        } else {
            throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isEditMode", this.isEditMode)
        return result
    }

    /**
     * Same keys and the same Parcelable-before-Serializable order as toBundle, but written into a
     * SavedStateHandle, so fromSavedStateHandle can rebuild the arguments from it.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // After the calls below, the handle holds all sixteen keys, with null entries for any null
        // list or record id.
        val result = SavedStateHandle()
        // Primitives are stored boxed. fromSavedStateHandle reads them back as nullable boxed
        // types and rejects a null entry.
        result.set("patientId", this.patientId)
        result.set("unitId", this.unitId)
        // As in toBundle, LocalDate falls through to the Serializable branch.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.set("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.set("date", this.date as Serializable)
        } else {
            throw UnsupportedOperationException(LocalDate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null list is stored as a null entry under the key, which keeps contains true when
        // fromSavedStateHandle reads it back.
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
            result.set("prnTaskRepresentationList",
                    this.prnTaskRepresentationList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
            result.set("prnTaskRepresentationList",
                    this.prnTaskRepresentationList as Serializable?)
        } else {
            throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.set("administrations", this.administrations as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.set("administrations", this.administrations as Serializable?)
        } else {
            throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The order of set calls does not affect the result, because every value is later looked
        // up by key.
        result.set("submitBackDestinationId", this.submitBackDestinationId)
        result.set("enablePainLevel", this.enablePainLevel)
        result.set("enableBloodSugarLevel", this.enableBloodSugarLevel)
        // Non-null argument; a null entry under this key would be rejected when read back.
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
        result.set("currentIndex", this.currentIndex)
        result.set("isEditing", this.isEditing)
        // The property type is TakeAction, so it is routed by interface like the other objects.
        if (Parcelable::class.java.isAssignableFrom(TakeAction::class.java)) {
            result.set("isTakeAction", this.isTakeAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TakeAction::class.java)) {
            result.set("isTakeAction", this.isTakeAction as Serializable)
        } else {
            throw UnsupportedOperationException(TakeAction::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Nullable single record id: a null value is stored as a null entry, not omitted.
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
            result.set("administration", this.administration as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
            result.set("administration", this.administration as Serializable?)
        } else {
            throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // medicationId is written even at its default of 0.
        result.set("medicationId", this.medicationId)
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.set("drugAdministrationIds", this.drugAdministrationIds as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.set("drugAdministrationIds", this.drugAdministrationIds as Serializable?)
        } else {
            throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("isEditMode", this.isEditMode)
        return result
    }

    /**
     * Factories that rebuild the arguments. Each reads keys independently of order and validates
     * presence, nullability and interface support for every argument in turn, stopping at the
     * first failure.
     */
    companion object {
        /**
         * Lets Java callers invoke WarningDialogFragmentArgs.fromBundle directly instead of
         * through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): WarningDialogFragmentArgs {
            // The class loader is set before any read, because unparceling a Bundle needs it to
            // resolve the app's Parcelable and Serializable classes such as the record id types.
            bundle.classLoader = WarningDialogFragmentArgs::class.java.classLoader
            // Declared nullable because getString can return null; the check below turns that into
            // an exception, so the constructor receives a non-null String.
            val __patientId : String?
            if (bundle.containsKey("patientId")) {
                __patientId = bundle.getString("patientId")
                // A key that is present but holds null is reported with a different message from a
                // missing key; both are errors for patientId.
                if (__patientId == null) {
                    throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            val __unitId : Int
            // Presence is the only test: getInt returns 0 when the key maps to null or to a
            // non-Int value, so such input silently becomes 0.
            if (bundle.containsKey("unitId")) {
                __unitId = bundle.getInt("unitId")
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            val __date : LocalDate?
            if (bundle.containsKey("date")) {
                // The interface test is repeated on read. For LocalDate the Serializable side
                // holds, so the value is fetched and cast.
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    // This cast is checked, so a value of another class stored under "date" throws
                    // ClassCastException here rather than IllegalArgumentException.
                    __date = bundle.get("date") as LocalDate?
                } else {
                    throw UnsupportedOperationException(LocalDate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // For example, a Bundle with "date" mapped to null passes containsKey but fails
                // here, while a Bundle without "date" fails in the else branch below.
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            // Nullable but without a default: a Bundle with prnTaskRepresentationList mapped to
            // null yields a null property, but a Bundle lacking the key is rejected.
            val __prnTaskRepresentationList : PRNTaskRepresentationList?
            if (bundle.containsKey("prnTaskRepresentationList")) {
                if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java) ||
                        Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                    // No null check follows, unlike date, because the property type allows null.
                    __prnTaskRepresentationList =
                            bundle.get("prnTaskRepresentationList") as PRNTaskRepresentationList?
                } else {
                    throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prnTaskRepresentationList\" is missing and does not have an android:defaultValue")
            }
            // Same rule as prnTaskRepresentationList: the key is required, but its value may be
            // null.
            val __administrations : PatientMedicineAdministrationStatusRecordId.List?
            if (bundle.containsKey("administrations")) {
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)
                        || Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    __administrations =
                            bundle.get("administrations") as PatientMedicineAdministrationStatusRecordId.List?
                } else {
                    throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"administrations\" is missing and does not have an android:defaultValue")
            }
            val __submitBackDestinationId : Int
            if (bundle.containsKey("submitBackDestinationId")) {
                // As with unitId, a null or non-Int value under this key reads as 0.
                __submitBackDestinationId = bundle.getInt("submitBackDestinationId")
            } else {
                throw IllegalArgumentException("Required argument \"submitBackDestinationId\" is missing and does not have an android:defaultValue")
            }
            // Optional flag; its fallback must match the constructor default of false, and the two
            // must be changed together.
            val __enablePainLevel : Boolean
            if (bundle.containsKey("enablePainLevel")) {
                // getBoolean yields false for a null or non-Boolean value, the same as an absent
                // key.
                __enablePainLevel = bundle.getBoolean("enablePainLevel")
            } else {
                __enablePainLevel = false
            }
            // Optional flag with the same fallback rule as enablePainLevel.
            val __enableBloodSugarLevel : Boolean
            if (bundle.containsKey("enableBloodSugarLevel")) {
                __enableBloodSugarLevel = bundle.getBoolean("enableBloodSugarLevel")
            } else {
                __enableBloodSugarLevel = false
            }
            // Required and non-null: a missing key and a null value both throw.
            val __takeDialogDispensationAction : TakeDialogDispensationAction?
            if (bundle.containsKey("takeDialogDispensationAction")) {
                if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java) ||
                        Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
                    // The cast fails with ClassCastException if another type was stored under this
                    // key.
                    __takeDialogDispensationAction =
                            bundle.get("takeDialogDispensationAction") as TakeDialogDispensationAction?
                } else {
                    throw UnsupportedOperationException(TakeDialogDispensationAction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__takeDialogDispensationAction == null) {
                    throw IllegalArgumentException("Argument \"takeDialogDispensationAction\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"takeDialogDispensationAction\" is missing and does not have an android:defaultValue")
            }
            // Optional index falling back to 0. No range check is made, so any Int, including a
            // negative one, is accepted.
            val __currentIndex : Int
            if (bundle.containsKey("currentIndex")) {
                __currentIndex = bundle.getInt("currentIndex")
            } else {
                __currentIndex = 0
            }
            // Optional flag; false when absent, matching the constructor.
            val __isEditing : Boolean
            if (bundle.containsKey("isEditing")) {
                __isEditing = bundle.getBoolean("isEditing")
            } else {
                __isEditing = false
            }
            // Read with get and a cast rather than getBoolean, since the property type is
            // TakeAction; the key is required and its value must be non-null.
            val __isTakeAction : TakeAction?
            if (bundle.containsKey("isTakeAction")) {
                if (Parcelable::class.java.isAssignableFrom(TakeAction::class.java) ||
                        Serializable::class.java.isAssignableFrom(TakeAction::class.java)) {
                    __isTakeAction = bundle.get("isTakeAction") as TakeAction?
                } else {
                    throw UnsupportedOperationException(TakeAction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__isTakeAction == null) {
                    throw IllegalArgumentException("Argument \"isTakeAction\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isTakeAction\" is missing and does not have an android:defaultValue")
            }
            // The key is required, but its value may be null, matching the nullable property.
            val __administration : PatientMedicineAdministrationStatusRecordId?
            if (bundle.containsKey("administration")) {
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java) ||
                        Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
                    __administration =
                            bundle.get("administration") as PatientMedicineAdministrationStatusRecordId?
                } else {
                    throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"administration\" is missing and does not have an android:defaultValue")
            }
            // Optional; an absent key yields 0, the constructor default.
            val __medicationId : Int
            if (bundle.containsKey("medicationId")) {
                __medicationId = bundle.getInt("medicationId")
            } else {
                __medicationId = 0
            }
            // The key is required and its value may be null. It shares its type with
            // administrations but is read from its own key.
            val __drugAdministrationIds : PatientMedicineAdministrationStatusRecordId.List?
            if (bundle.containsKey("drugAdministrationIds")) {
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)
                        || Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    __drugAdministrationIds =
                            bundle.get("drugAdministrationIds") as PatientMedicineAdministrationStatusRecordId.List?
                } else {
                    throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"drugAdministrationIds\" is missing and does not have an android:defaultValue")
            }
            // isEditMode and isEditing are separate keys, and each falls back to false
            // independently.
            val __isEditMode : Boolean
            if (bundle.containsKey("isEditMode")) {
                __isEditMode = bundle.getBoolean("isEditMode")
            } else {
                __isEditMode = false
            }
            // Arguments are passed by position in declaration order, which differs from the order
            // the keys were read. Reordering the constructor requires updating this call, and
            // swapping two arguments of the same type, such as the two lists or the Boolean flags,
            // would still compile.
            return WarningDialogFragmentArgs(__patientId, __unitId, __date, __prnTaskRepresentationList,
                    __administrations, __submitBackDestinationId, __takeDialogDispensationAction,
                    __isTakeAction, __administration, __drugAdministrationIds, __enablePainLevel,
                    __enableBloodSugarLevel, __currentIndex, __isEditing, __medicationId,
                    __isEditMode)
        }

        /**
         * Uses the same keys, defaults and error cases as fromBundle. Primitives are read as
         * nullable boxed values, so a key holding null is rejected with a type-specific message
         * instead of silently becoming 0 or false.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WarningDialogFragmentArgs {
            // contains checks only the key; the value may still be null and is tested next.
            val __patientId : String?
            if (savedStateHandle.contains("patientId")) {
                __patientId = savedStateHandle["patientId"]
                if (__patientId == null) {
                    throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            // Declared Int? so a stored null can be detected before the value fills the primitive
            // constructor parameter.
            val __unitId : Int?
            if (savedStateHandle.contains("unitId")) {
                __unitId = savedStateHandle["unitId"]
                // For example, a handle whose "unitId" maps to null throws here, whereas
                // fromBundle would read the same situation as 0.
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
                    // For LocalDate the Serializable half of the test above holds, so this read is
                    // the path taken.
                    __date = savedStateHandle.get<LocalDate?>("date")
                } else {
                    throw UnsupportedOperationException(LocalDate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present but null date is rejected; only a non-null LocalDate reaches the
                // constructor.
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            // The key is required, but a null entry is accepted and passed through to the
            // property.
            val __prnTaskRepresentationList : PRNTaskRepresentationList?
            if (savedStateHandle.contains("prnTaskRepresentationList")) {
                if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java) ||
                        Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                    __prnTaskRepresentationList =
                            savedStateHandle.get<PRNTaskRepresentationList?>("prnTaskRepresentationList")
                } else {
                    throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prnTaskRepresentationList\" is missing and does not have an android:defaultValue")
            }
            // Same rule as prnTaskRepresentationList: the key is required, and its value may be
            // null.
            val __administrations : PatientMedicineAdministrationStatusRecordId.List?
            if (savedStateHandle.contains("administrations")) {
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)
                        || Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    __administrations =
                            savedStateHandle.get<PatientMedicineAdministrationStatusRecordId.List?>("administrations")
                } else {
                    throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"administrations\" is missing and does not have an android:defaultValue")
            }
            // Required Int: both a missing key and a null entry throw.
            val __submitBackDestinationId : Int?
            if (savedStateHandle.contains("submitBackDestinationId")) {
                __submitBackDestinationId = savedStateHandle["submitBackDestinationId"]
                if (__submitBackDestinationId == null) {
                    throw IllegalArgumentException("Argument \"submitBackDestinationId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"submitBackDestinationId\" is missing and does not have an android:defaultValue")
            }
            // A missing flag falls back to false, but a present null throws, unlike getBoolean in
            // fromBundle, which would return false.
            val __enablePainLevel : Boolean?
            if (savedStateHandle.contains("enablePainLevel")) {
                __enablePainLevel = savedStateHandle["enablePainLevel"]
                if (__enablePainLevel == null) {
                    throw IllegalArgumentException("Argument \"enablePainLevel\" of type boolean does not support null values")
                }
            } else {
                __enablePainLevel = false
            }
            // Same handling as enablePainLevel: false when absent, an error when null.
            val __enableBloodSugarLevel : Boolean?
            if (savedStateHandle.contains("enableBloodSugarLevel")) {
                __enableBloodSugarLevel = savedStateHandle["enableBloodSugarLevel"]
                if (__enableBloodSugarLevel == null) {
                    throw IllegalArgumentException("Argument \"enableBloodSugarLevel\" of type boolean does not support null values")
                }
            } else {
                __enableBloodSugarLevel = false
            }
            // Required and non-null, as in fromBundle.
            val __takeDialogDispensationAction : TakeDialogDispensationAction?
            if (savedStateHandle.contains("takeDialogDispensationAction")) {
                if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java) ||
                        Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
                    __takeDialogDispensationAction =
                            savedStateHandle.get<TakeDialogDispensationAction?>("takeDialogDispensationAction")
                } else {
                    throw UnsupportedOperationException(TakeDialogDispensationAction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__takeDialogDispensationAction == null) {
                    throw IllegalArgumentException("Argument \"takeDialogDispensationAction\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"takeDialogDispensationAction\" is missing and does not have an android:defaultValue")
            }
            // Optional index: 0 when absent, an error when present but null, and no range check
            // otherwise.
            val __currentIndex : Int?
            if (savedStateHandle.contains("currentIndex")) {
                __currentIndex = savedStateHandle["currentIndex"]
                if (__currentIndex == null) {
                    throw IllegalArgumentException("Argument \"currentIndex\" of type integer does not support null values")
                }
            } else {
                __currentIndex = 0
            }
            // Optional flag: false when absent, an error when null.
            val __isEditing : Boolean?
            if (savedStateHandle.contains("isEditing")) {
                __isEditing = savedStateHandle["isEditing"]
                if (__isEditing == null) {
                    throw IllegalArgumentException("Argument \"isEditing\" of type boolean does not support null values")
                }
            } else {
                __isEditing = false
            }
            // The value is read as a TakeAction object; a missing key and a null entry both throw.
            val __isTakeAction : TakeAction?
            if (savedStateHandle.contains("isTakeAction")) {
                if (Parcelable::class.java.isAssignableFrom(TakeAction::class.java) ||
                        Serializable::class.java.isAssignableFrom(TakeAction::class.java)) {
                    __isTakeAction = savedStateHandle.get<TakeAction?>("isTakeAction")
                } else {
                    throw UnsupportedOperationException(TakeAction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__isTakeAction == null) {
                    throw IllegalArgumentException("Argument \"isTakeAction\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isTakeAction\" is missing and does not have an android:defaultValue")
            }
            // The key is required, but a null entry is accepted for this nullable record id.
            val __administration : PatientMedicineAdministrationStatusRecordId?
            if (savedStateHandle.contains("administration")) {
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java) ||
                        Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
                    __administration =
                            savedStateHandle.get<PatientMedicineAdministrationStatusRecordId?>("administration")
                } else {
                    throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"administration\" is missing and does not have an android:defaultValue")
            }
            // Optional: 0 when absent, an error when present but null.
            val __medicationId : Int?
            if (savedStateHandle.contains("medicationId")) {
                __medicationId = savedStateHandle["medicationId"]
                if (__medicationId == null) {
                    throw IllegalArgumentException("Argument \"medicationId\" of type integer does not support null values")
                }
            } else {
                __medicationId = 0
            }
            // The key is required and its value may be null, read under its own key apart from
            // administrations.
            val __drugAdministrationIds : PatientMedicineAdministrationStatusRecordId.List?
            if (savedStateHandle.contains("drugAdministrationIds")) {
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)
                        || Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    __drugAdministrationIds =
                            savedStateHandle.get<PatientMedicineAdministrationStatusRecordId.List?>("drugAdministrationIds")
                } else {
                    throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"drugAdministrationIds\" is missing and does not have an android:defaultValue")
            }
            // Optional flag: false when absent, an error when null.
            val __isEditMode : Boolean?
            if (savedStateHandle.contains("isEditMode")) {
                __isEditMode = savedStateHandle["isEditMode"]
                if (__isEditMode == null) {
                    throw IllegalArgumentException("Argument \"isEditMode\" of type boolean does not support null values")
                }
            } else {
                __isEditMode = false
            }
            // Same positional order as in fromBundle. The boxed locals are smart-cast to non-null
            // after their checks, so they can fill the primitive parameters.
            return WarningDialogFragmentArgs(__patientId, __unitId, __date, __prnTaskRepresentationList,
                    __administrations, __submitBackDestinationId, __takeDialogDispensationAction,
                    __isTakeAction, __administration, __drugAdministrationIds, __enablePainLevel,
                    __enableBloodSugarLevel, __currentIndex, __isEditing, __medicationId,
                    __isEditMode)
        }
    }
}
