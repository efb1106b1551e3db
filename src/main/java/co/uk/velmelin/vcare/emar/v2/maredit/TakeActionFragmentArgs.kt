/*
 * Holds the arguments of a take-action screen as one immutable value and converts them to and from
 * the two key-value containers that androidx navigation uses: a Bundle and a SavedStateHandle.
 * Each property uses one string key in all four conversions, so the output of toBundle can be read
 * back by fromBundle, and the output of toSavedStateHandle by fromSavedStateHandle. An
 * object-typed value is stored as Parcelable when its declared class implements Parcelable,
 * otherwise as Serializable, and otherwise the conversion throws UnsupportedOperationException. On
 * reading, each property is either required and non-null, required but allowed to hold null, or
 * optional with a default of false or 0.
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
 * As a data class, equals, hashCode and copy cover all sixteen constructor properties. The last
 * six have defaults, so code that builds this directly may leave them out. Both readers fall back
 * to these same defaults when the matching key is absent, so an omitted optional value reads back
 * the same as it was built.
 */
data class TakeActionFragmentArgs(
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
    val isEditMode: Boolean = false,
) : NavArgs {
    /**
     * Builds a new Bundle on each call and writes every property under a key equal to its name. A
     * nullable object property is written even when its value is null, so its key is always
     * present, and that presence is what fromBundle requires. For example, args with
     * administration = null produce an "administration" entry holding null, which fromBundle
     * accepts and returns as null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("patientId", this.patientId)
        result.putInt("unitId", this.unitId)
        // The check runs on the declared class, not on the runtime object, so the same branch is
        // chosen on every call. Parcelable is tried first, so a type that implements both
        // interfaces is parcelled. Joda's LocalDate is Serializable and not Parcelable, so the
        // Serializable branch stores it.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            // date is non-null, so this is a plain cast and not a nullable one.
            result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.putSerializable("date", this.date as Serializable)
        } else {
            // Reached only when the declared class implements neither interface. The exception
            // escapes before the Bundle is returned, so the caller never gets a partly filled
            // Bundle.
            throw UnsupportedOperationException(LocalDate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This uses the same class-based choice as date, but the property is nullable.
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
            // Casting to Parcelable? rather than Parcelable lets a null list through, so the key
            // is stored with a null value instead of the cast throwing.
            result.putParcelable("prnTaskRepresentationList",
                this.prnTaskRepresentationList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
            result.putSerializable("prnTaskRepresentationList",
                this.prnTaskRepresentationList as Serializable?)
        } else {
            throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The administrations list is required on read but may be null, so it is written the same
        // way as the PRN list.
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.putParcelable("administrations",
                this.administrations as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.putSerializable("administrations",
                this.administrations as Serializable?)
        } else {
            throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Primitive values are stored with typed putters and need no interface check.
        result.putInt("submitBackDestinationId", this.submitBackDestinationId)
        result.putBoolean("enablePainLevel", this.enablePainLevel)
        result.putBoolean("enableBloodSugarLevel", this.enableBloodSugarLevel)
        // takeDialogDispensationAction is non-null, so this uses a non-null cast like date, and
        // fromBundle rejects a null value under this key.
        if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
            result.putParcelable("takeDialogDispensationAction",
                this.takeDialogDispensationAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
            result.putSerializable("takeDialogDispensationAction",
                this.takeDialogDispensationAction as Serializable)
        } else {
            throw UnsupportedOperationException(
                TakeDialogDispensationAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // currentIndex and isEditing are always written, even when they equal their defaults, so a
        // round trip never depends on the defaults matching.
        result.putInt("currentIndex", this.currentIndex)
        result.putBoolean("isEditing", this.isEditing)

        // The key isTakeAction holds a TakeAction object, not a Boolean, and goes through the same
        // Parcelable-or-Serializable choice as the other object types.
        if (Parcelable::class.java.isAssignableFrom(TakeAction::class.java)) {
            result.putParcelable("isTakeAction", this.isTakeAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TakeAction::class.java)) {
            result.putSerializable("isTakeAction", this.isTakeAction as Serializable)
        } else {
            throw UnsupportedOperationException(
                TakeAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // administration holds a single id, while administrations and drugAdministrationIds hold
        // lists. Each is written under its own key even though two of them share a type.
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
            result.putParcelable("administration", this.administration as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
            result.putSerializable("administration", this.administration as Serializable?)
        } else {
            throw UnsupportedOperationException(
                PatientMedicineAdministrationStatusRecordId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // medicationId is written as a plain Int. The reader defaults it to 0 only when the key is
        // missing.
        result.putInt("medicationId", this.medicationId)

        // This uses the same List type as administrations, so it always takes the same branch that
        // administrations took.
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.putParcelable("drugAdministrationIds", this.drugAdministrationIds as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.putSerializable("drugAdministrationIds", this.drugAdministrationIds as Serializable?)
        } else {
            throw UnsupportedOperationException(
                PatientMedicineAdministrationStatusRecordId.List::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // isEditMode is written last. Because values are read by key, the order of writes does not
        // matter to fromBundle.
        result.putBoolean("isEditMode", this.isEditMode)

        return result
    }

    /**
     * Writes the same keys with the same Parcelable-or-Serializable choice as toBundle, but into a
     * new SavedStateHandle. Each cast here only sets the static type handed to set. The object
     * stored is the property value itself.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Starts with an empty handle, so the result holds exactly the sixteen keys written below
        // and nothing else.
        val result = SavedStateHandle()
        result.set("patientId", this.patientId)
        result.set("unitId", this.unitId)
        // Because LocalDate is Serializable and not Parcelable, this takes the Serializable
        // branch, as in toBundle.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.set("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.set("date", this.date as Serializable)
        } else {
            throw UnsupportedOperationException(LocalDate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
            // A null list is stored under its key, which keeps the key present for
            // fromSavedStateHandle.
            result.set("prnTaskRepresentationList", this.prnTaskRepresentationList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
            result.set("prnTaskRepresentationList", this.prnTaskRepresentationList as Serializable?)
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
        // Ints and Booleans are stored boxed. The reader treats a null stored under one of these
        // keys as an error, not as the default.
        result.set("submitBackDestinationId", this.submitBackDestinationId)
        result.set("enablePainLevel", this.enablePainLevel)
        result.set("enableBloodSugarLevel", this.enableBloodSugarLevel)
        // A non-null property, so it is cast without the nullable marker.
        if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
            result.set("takeDialogDispensationAction", this.takeDialogDispensationAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
            result.set("takeDialogDispensationAction", this.takeDialogDispensationAction as Serializable)
        } else {
            throw UnsupportedOperationException(
                TakeDialogDispensationAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("currentIndex", this.currentIndex)
        result.set("isEditing", this.isEditing)

        // Same class-based choice as the other object types.
        if (Parcelable::class.java.isAssignableFrom(TakeAction::class.java)) {
            result.set("isTakeAction", this.isTakeAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TakeAction::class.java)) {
            // This branch passes the value without a cast. The stored object is the same either
            // way.
            result.set("isTakeAction", this.isTakeAction)
        } else {
            throw UnsupportedOperationException(
                TakeAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // A null administration is stored as null under its key, which fromSavedStateHandle
        // accepts.
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
            result.set("administration", this.administration as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
            result.set("administration", this.administration as Serializable?)
        } else {
            throw UnsupportedOperationException(
                PatientMedicineAdministrationStatusRecordId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // medicationId is written as an Int, so the reader finds a non-null value under its key.
        result.set("medicationId", this.medicationId)

        // Shares the List type with administrations, so it always takes the same branch that
        // administrations took.
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.set("drugAdministrationIds", this.drugAdministrationIds as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.set("drugAdministrationIds", this.drugAdministrationIds as Serializable?)
        } else {
            throw UnsupportedOperationException(
                PatientMedicineAdministrationStatusRecordId.List::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.set("isEditMode", this.isEditMode)
        // Returns the filled handle. Nothing else keeps a reference to it.
        return result
    }

    companion object {
        /**
         * Reads the keys one at a time and throws on the first problem, so a Bundle with several
         * faults reports only the earliest one in this reading order. A missing required key
         * raises IllegalArgumentException. A value of the wrong class under an object key raises
         * ClassCastException from the cast.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TakeActionFragmentArgs {
            // Sets the Bundle's class loader to the one that loaded this app's classes, so that
            // Parcelable and Serializable values of app types can be unmarshalled when they are
            // read.
            bundle.classLoader = TakeActionFragmentArgs::class.java.classLoader
            // Declared nullable because getString can return null. The null check below narrows it
            // to String before construction.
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
                // The key is checked first because getInt returns 0 for a missing key, which would
                // hide a missing required id. If the value stored under the key is not an Int,
                // Android's getInt also returns 0.
                __unitId = bundle.getInt("unitId")
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }

            // This is the same LocalDate class as the import, written in full.
            val __date : org.joda.time.LocalDate?
            if (bundle.containsKey("date")) {
                // The class check only decides whether reading is allowed at all. The object read
                // from the Bundle is then cast to the declared type.
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) || Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    // If something other than a LocalDate is stored under "date", this cast throws
                    // ClassCastException.
                    __date = bundle.get("date") as org.joda.time.LocalDate?
                } else {
                    throw UnsupportedOperationException(LocalDate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected because date is non-null in the
                // constructor.
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }

            // The key must be present, but a null value is accepted as is. For example, a Bundle
            // from toBundle with a null list reads back as null, but a Bundle with the key removed
            // throws below.
            val __prnTaskRepresentationList : PRNTaskRepresentationList?
            if (bundle.containsKey("prnTaskRepresentationList")) {
                if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java) ||
                        Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                    __prnTaskRepresentationList = bundle.get("prnTaskRepresentationList") as PRNTaskRepresentationList?
                } else {
                    throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prnTaskRepresentationList\" is missing and does not have an android:defaultValue")
            }

            val __administrations : PatientMedicineAdministrationStatusRecordId.List?
            if (bundle.containsKey("administrations")) {
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java) ||
                        Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    // Like the PRN list, a null value passes through and only a missing key is
                    // rejected.
                    __administrations = bundle.get("administrations") as PatientMedicineAdministrationStatusRecordId.List?
                } else {
                    throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"administrations\" is missing and does not have an android:defaultValue")
            }

            // Required with no default, so a Bundle without this key cannot be turned into args
            // even though the value is a plain Int.
            val __submitBackDestinationId : Int?
            if (bundle.containsKey("submitBackDestinationId")) {
                __submitBackDestinationId = bundle.getInt("submitBackDestinationId")
            } else {
                throw IllegalArgumentException("Required argument \"submitBackDestinationId\" is missing and does not have an android:defaultValue")
            }

            val __enablePainLevel : Boolean
            if (bundle.containsKey("enablePainLevel")) {
                // An absent key gives false, the same value as the constructor default.
                __enablePainLevel = bundle.getBoolean("enablePainLevel")
            } else {
                __enablePainLevel = false
            }

            // Same rule as enablePainLevel: an absent key gives false.
            val __enableBloodSugarLevel : Boolean
            if (bundle.containsKey("enableBloodSugarLevel")) {
                __enableBloodSugarLevel = bundle.getBoolean("enableBloodSugarLevel")
            } else {
                __enableBloodSugarLevel = false
            }

            // Required and non-null. A missing key and a present key holding null are reported as
            // different errors.
            val __takeDialogDispensationAction: TakeDialogDispensationAction?
            if (bundle.containsKey("takeDialogDispensationAction")) {
                if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java) ||
                    Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
                    __takeDialogDispensationAction = bundle.get("takeDialogDispensationAction") as TakeDialogDispensationAction?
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

            // An absent key gives 0, the same value as the constructor default.
            val __currentIndex : Int
            if (bundle.containsKey("currentIndex")) {
                __currentIndex = bundle.getInt("currentIndex")
            } else {
                __currentIndex = 0
            }

            // An absent key gives false.
            val __isEditing : Boolean
            if (bundle.containsKey("isEditing")) {
                __isEditing= bundle.getBoolean("isEditing")
            } else {
                __isEditing = false
            }

            // A required TakeAction object. A missing key or a null value both throw, with
            // different messages.
            val __isTakeAction: TakeAction?
            if (bundle.containsKey("isTakeAction")) {
                if (Parcelable::class.java.isAssignableFrom(TakeAction::class.java) ||
                    Serializable::class.java.isAssignableFrom(TakeAction::class.java)) {
                    __isTakeAction = bundle.get("isTakeAction") as TakeAction?
                } else {
                    throw UnsupportedOperationException(
                        TakeAction::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__isTakeAction == null) {
                    throw IllegalArgumentException(
                        "Argument \"isTakeAction\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"isTakeAction\" is missing and does not have an android:defaultValue")
            }

            // A nullable single id with no default. The key must exist, but its value may be null.
            val __administration: PatientMedicineAdministrationStatusRecordId?
            if (bundle.containsKey("administration")) {
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java) ||
                    Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)
                ) {
                    __administration =
                        bundle.get("administration") as PatientMedicineAdministrationStatusRecordId?
                } else {
                    throw UnsupportedOperationException(
                        PatientMedicineAdministrationStatusRecordId::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"administration\" is missing and does not have an android:defaultValue"
                )
            }

            // An absent key gives 0, the same value as the constructor default.
            val __medicationId : Int
            if (bundle.containsKey("medicationId")) {
                __medicationId = bundle.getInt("medicationId")
            } else {
                __medicationId = 0
            }

            // Same rule as administrations: the key is required and a null value is accepted.
            val __drugAdministrationIds: PatientMedicineAdministrationStatusRecordId.List?
            if (bundle.containsKey("drugAdministrationIds")) {
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java) ||
                    Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)
                ) {
                    __drugAdministrationIds =
                        bundle.get("drugAdministrationIds") as PatientMedicineAdministrationStatusRecordId.List?
                } else {
                    throw UnsupportedOperationException(
                        PatientMedicineAdministrationStatusRecordId.List::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {

                throw IllegalArgumentException(
                    "Required argument \"drugAdministrationIds\" is missing and does not have an android:defaultValue")
            }

            // An absent key gives false.
            val __isEditMode : Boolean
            if (bundle.containsKey("isEditMode")) {
                __isEditMode= bundle.getBoolean("isEditMode")
            } else {
                __isEditMode = false
            }

            // Arguments are passed by position in the constructor's declaration order, not in the
            // order they were read. For example, enablePainLevel is read before
            // takeDialogDispensationAction but passed after it. Reordering constructor parameters
            // therefore requires reordering this call.
            return TakeActionFragmentArgs(__patientId, __unitId, __date, __prnTaskRepresentationList,
                __administrations,
                __submitBackDestinationId,
                __takeDialogDispensationAction,
                __isTakeAction,
                __administration,
                __drugAdministrationIds,
                __enablePainLevel,
                __enableBloodSugarLevel,
                __currentIndex,
                __isEditing,
                __medicationId,
                __isEditMode
            )
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle, with the same keys and the same required,
         * nullable and defaulted groups. No class loader step is needed. Primitive values are read
         * as boxed nullable values, so a key that is present but holds null throws instead of
         * falling back to 0 or false.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TakeActionFragmentArgs {
            val __patientId : String?
            if (savedStateHandle.contains("patientId")) {
                // The type passed to the handle's get is taken from the declared type of the
                // local.
                __patientId = savedStateHandle["patientId"]
                if (__patientId == null) {
                    throw IllegalArgumentException(
                        "Argument \"patientId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }

            val __unitId : Int?
            if (savedStateHandle.contains("unitId")) {
                // Unlike the Bundle path, a null stored under unitId is seen here and rejected,
                // because the value is read boxed.
                __unitId = savedStateHandle["unitId"]
                if (__unitId == null) {
                    throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }

            val __date : org.joda.time.LocalDate?
            if (savedStateHandle.contains("date")) {
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    // As in fromBundle, the class check only decides whether reading is allowed.
                    // The value itself comes from the handle.
                    __date = savedStateHandle["date"]
                } else {
                    throw UnsupportedOperationException(LocalDate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // date is non-null, so a present key holding null is rejected here as well.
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
                    // A null list is accepted and only a missing key throws, matching fromBundle.
                    __prnTaskRepresentationList = savedStateHandle["prnTaskRepresentationList"]
                } else {
                    throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prnTaskRepresentationList\" is missing and does not have an android:defaultValue")
            }

            val __administrations : PatientMedicineAdministrationStatusRecordId.List?
            if (savedStateHandle.contains("administrations")) {
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java) ||
                    Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    // Same rule as the PRN list: a null value is kept and only a missing key
                    // throws.
                    __administrations = savedStateHandle["administrations"]
                } else {
                    throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"administrations\" is missing and does not have an android:defaultValue"
                )
            }

            val __submitBackDestinationId : Int?
            if (savedStateHandle.contains("submitBackDestinationId")) {
                // Required and read boxed. This throws both when the key is missing and when it
                // holds null.
                __submitBackDestinationId = savedStateHandle["submitBackDestinationId"]
                if (__submitBackDestinationId == null) {
                    throw IllegalArgumentException(
                        "Argument \"submitBackDestinationId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"submitBackDestinationId\" is missing and does not have an android:defaultValue")
            }

            val __enablePainLevel : Boolean
            if (savedStateHandle.contains("enablePainLevel")) {
                // The elvis throw narrows the boxed value to a non-null Boolean. The default of
                // false applies only when the key is absent.
                __enablePainLevel = savedStateHandle["enablePainLevel"]
                    ?: throw IllegalArgumentException(
                        "Argument \"enablePainLevel\" of type boolean does not support null values"
                    )
            } else {
                __enablePainLevel = false
            }

            val __enableBloodSugarLevel : Boolean
            if (savedStateHandle.contains("enableBloodSugarLevel")) {
                // Same pattern as enablePainLevel: null under a present key throws, and an absent
                // key gives false.
                __enableBloodSugarLevel = savedStateHandle["enableBloodSugarLevel"]
                    ?: throw IllegalArgumentException(
                        "Argument \"enableBloodSugarLevel\" of type boolean does not support null values"
                    )
            } else {
                __enableBloodSugarLevel = false
            }

            val __takeDialogDispensationAction: TakeDialogDispensationAction?
            if (savedStateHandle.contains("takeDialogDispensationAction")) {
                if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java) ||
                    Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
                    // A non-null object argument. The null check below rejects a present key that
                    // holds null.
                    __takeDialogDispensationAction = savedStateHandle["takeDialogDispensationAction"]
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

            val __currentIndex : Int
            if (savedStateHandle.contains("currentIndex")) {
                // A present key holding null throws. Only an absent key yields the default of 0.
                __currentIndex = savedStateHandle["currentIndex"]
                    ?: throw IllegalArgumentException(
                        "Argument \"currentIndex\" of type integer does not support null values"
                    )
            } else {
                __currentIndex = 0
            }

            val __isEditing : Boolean
            if (savedStateHandle.contains("isEditing")) {
                // A present key holding null throws. Only an absent key yields false.
                __isEditing = savedStateHandle["isEditing"]
                    ?: throw IllegalArgumentException(
                        "Argument \"isEditing\" of type boolean does not support null values"
                    )
            } else {
                __isEditing = false
            }

            val __isTakeAction: TakeAction?
            if (savedStateHandle.contains("isTakeAction")) {
                if (Parcelable::class.java.isAssignableFrom(TakeAction::class.java) ||
                    Serializable::class.java.isAssignableFrom(TakeAction::class.java)) {
                    // A required TakeAction object, checked for null just below.
                    __isTakeAction = savedStateHandle["isTakeAction"]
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

            val __administration : PatientMedicineAdministrationStatusRecordId?
            if (savedStateHandle.contains("administration")) {
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java) ||
                    Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
                    // A nullable single id. A null value is accepted, but the key must be present.
                    __administration = savedStateHandle["administration"]
                } else {
                    throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"administration\" is missing and does not have an android:defaultValue"
                )
            }

            val __medicationId : Int?
            if (savedStateHandle.contains("medicationId")) {
                // Read boxed and null-checked. An absent key gives 0.
                __medicationId = savedStateHandle["medicationId"]
                if (__medicationId == null) {
                    throw IllegalArgumentException(
                        "Argument \"medicationId\" of type integer does not support null values")
                }
            } else {
                __medicationId = 0
            }

            val __drugAdministrationIds : PatientMedicineAdministrationStatusRecordId.List?
            if (savedStateHandle.contains("drugAdministrationIds")) {
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java) ||
                    Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    // Same rule as administrations: the key is required and a null value is
                    // accepted.
                    __drugAdministrationIds = savedStateHandle["drugAdministrationIds"]
                } else {
                    throw UnsupportedOperationException(
                        PatientMedicineAdministrationStatusRecordId.List::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"drugAdministrationIds\" is missing and does not have an android:defaultValue"
                )
            }

            val __isEditMode : Boolean?
            if (savedStateHandle.contains("isEditMode")) {
                // Declared Boolean? even though the elvis leaves it non-null. The !! in the
                // constructor call unwraps it.
                __isEditMode = savedStateHandle["isEditMode"]
                    ?: throw IllegalArgumentException(
                        "Argument \"isEditMode\" of type boolean does not support null values"
                    )
            } else {
                __isEditMode = false
            }
            // Each !! here is reached only after its branch above has either thrown on null or
            // assigned a default, so none of them can fail. They only narrow the nullable locals
            // to the non-null constructor types. Arguments follow the constructor's declaration
            // order.
            return TakeActionFragmentArgs(__patientId, __unitId!!, __date!!,
                __prnTaskRepresentationList, __administrations, __submitBackDestinationId!!,
                __takeDialogDispensationAction!!, __isTakeAction!!, __administration,
                __drugAdministrationIds, __enablePainLevel, __enableBloodSugarLevel,
                __currentIndex, __isEditing, __medicationId!!, __isEditMode!!)
        }
    }
}
