/*
 * Moves seven navigation arguments for a skip-warfarin dialog screen between a typed object and
 * the two Android containers, Bundle and SavedStateHandle. Every value is stored under a string
 * key equal to its property name. toBundle pairs with fromBundle, and toSavedStateHandle pairs
 * with fromSavedStateHandle, so both sides of a pair must use the same keys. Every key is required
 * except "editedRecordIndex", which falls back to 0. The "prnTaskRepresentationList" key must be
 * present, but its value may be null.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentationList
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * patientId, date and administrations are non-null and required. prnTaskRepresentationList is
 * nullable, but its key is still required when reading. editedRecordIndex is the only argument
 * with a default, 0, and both readers apply that same default when the key is missing.
 */
data class SkipWarfarinDialogScreenArgs(
    val patientId: String,
    val unitId: Int,
    val date: LocalDate,
    val administrations: PatientMedicineAdministrationStatusRecordId.List,
    val submitBackDestinationId: Int,
    val prnTaskRepresentationList: PRNTaskRepresentationList?,
    val editedRecordIndex: Int = 0,
) : NavArgs {
    /**
     * Builds a new Bundle on each call. Every property is written, including a null
     * prnTaskRepresentationList and an editedRecordIndex of 0. Because of this, fromBundle always
     * finds every key it requires in the result. If a key string here is renamed without the
     * matching change in fromBundle, reading fails with the "is missing" IllegalArgumentException.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("patientId", this.patientId)
        result.putInt("unitId", this.unitId)
        // The test looks at the declared class, not the instance, so the branch is the same on
        // every call. Parcelable is tried first, so it wins when a class implements both. Joda's
        // LocalDate implements Serializable but not Parcelable, so the date goes through
        // putSerializable.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.putParcelable("date", this.date as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.putSerializable("date", this.date as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(LocalDate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same class-based choice as for date: Parcelable is preferred and Serializable is the
        // fallback. The throw further down is reached only if the list class implements neither
        // interface.
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.putParcelable("administrations", this.administrations as Parcelable)
        } else {
            if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                result.putSerializable("administrations",
                    this.administrations as Serializable)
            } else {
                throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
        result.putInt("submitBackDestinationId", this.submitBackDestinationId)
        // The cast is to a nullable type, so a null list is stored as a null value under the key.
        // It is not left out. This matters because fromBundle rejects a missing
        // "prnTaskRepresentationList" key but accepts a null value.
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
            result.putParcelable("prnTaskRepresentationList",
                this.prnTaskRepresentationList as Parcelable?)
        } else {
            if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                result.putSerializable("prnTaskRepresentationList",
                    this.prnTaskRepresentationList as Serializable?)
            } else {
                throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
        // Written even when it equals the default. For example, index 0 is stored as 0, and
        // fromBundle reads it back as 0 in either case.
        result.putInt("editedRecordIndex", this.editedRecordIndex)
        return result
    }

    /**
     * Mirrors toBundle key for key and check for check, so the handle it returns can be read back
     * by fromSavedStateHandle. It returns a fresh handle on each call. Values are stored with the
     * indexed set operator instead of typed put methods.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["patientId"] = this.patientId
        result["unitId"] = this.unitId
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result["date"] = this.date as Parcelable
        } else if (java.io.Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result["date"] = this.date as java.io.Serializable
        } else {
            throw UnsupportedOperationException(LocalDate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result["administrations"] = this.administrations as Parcelable
        } else {
            if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                result["administrations"] = this.administrations as Serializable
            } else {
                throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
        result["submitBackDestinationId"] = this.submitBackDestinationId
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
            // As in toBundle, a null list is stored under the key rather than omitted, because the
            // reader requires the key to be present.
            result["prnTaskRepresentationList"] =
                this.prnTaskRepresentationList as Parcelable?
        } else {
            if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                result["prnTaskRepresentationList"] =
                    this.prnTaskRepresentationList as Serializable?
            } else {
                throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
        result["editedRecordIndex"] = this.editedRecordIndex
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SkipWarfarinDialogScreenArgs {
            // Setting the class loader before any get lets the Bundle resolve the app's own
            // Parcelable or Serializable classes when it unpacks values. Without it, reading
            // "administrations" or "prnTaskRepresentationList" can fail to find those classes.
            bundle.classLoader = SkipWarfarinDialogScreenArgs::class.java.classLoader
            // Two separate failures are possible: the key may be absent, or present with a null
            // value. Both throw IllegalArgumentException, but with different messages.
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
            // getInt returns 0 for a missing key, so the containsKey check is what tells an absent
            // unitId apart from a real 0. An absent unitId throws instead of defaulting.
            __unitId = if (bundle.containsKey("unitId")) {
                bundle.getInt("unitId")
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            val __date : LocalDate?
            if (bundle.containsKey("date")) {
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    // bundle.get returns whatever object was stored. The cast to LocalDate? lets a
                    // null reach the check below instead of failing here. A stored value of
                    // another class fails with ClassCastException.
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
            val __administrations : PatientMedicineAdministrationStatusRecordId.List?
            if (bundle.containsKey("administrations")) {
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java) ||
                    Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    // Same pattern as date: a cast to the nullable list type here, then a separate
                    // null check. The null check exists because the constructor parameter is
                    // non-null.
                    __administrations =
                        bundle.get("administrations") as PatientMedicineAdministrationStatusRecordId.List?
                } else {
                    throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__administrations == null) {
                    throw IllegalArgumentException("Argument \"administrations\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"administrations\" is missing and does not have an android:defaultValue")
            }
            val __submitBackDestinationId : Int
            // Like unitId, a missing key throws rather than quietly becoming 0 from getInt.
            __submitBackDestinationId = if (bundle.containsKey("submitBackDestinationId")) {
                bundle.getInt("submitBackDestinationId")
            } else {
                throw IllegalArgumentException("Required argument \"submitBackDestinationId\" is missing and does not have an android:defaultValue")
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
            } else {
                throw IllegalArgumentException("Required argument \"prnTaskRepresentationList\" is missing and does not have an android:defaultValue")
            }
            val __editedRecordIndex : Int
            // This is the only optional key. For example, a bundle written without
            // "editedRecordIndex" gives an object whose editedRecordIndex is 0, the same as the
            // constructor default.
            __editedRecordIndex = if (bundle.containsKey("editedRecordIndex")) {
                bundle.getInt("editedRecordIndex")
            } else {
                0
            }
            // The arguments are positional and must follow the constructor's declared order.
            // patientId, date and administrations are smart-cast to non-null by the earlier
            // checks.
            return SkipWarfarinDialogScreenArgs(__patientId, __unitId, __date, __administrations,
                __submitBackDestinationId, __prnTaskRepresentationList, __editedRecordIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SkipWarfarinDialogScreenArgs {
            // Same rules as fromBundle, but there is no class loader step. Integer values are read
            // as Int? because the handle's get returns a nullable value, so each Int gets its own
            // explicit null check.
            val __patientId : String?
            if (savedStateHandle.contains("patientId")) {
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
                // An Int argument cannot hold null, so a "unitId" key that maps to null is
                // rejected here. Otherwise that null would reach the non-null constructor
                // parameter.
                if (__unitId == null) {
                    throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            val __date : LocalDate?
            if (savedStateHandle.contains("date")) {
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    // The result type is inferred from __date, so the handle's value is taken as
                    // LocalDate?. The null check below rejects a key whose value is null.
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
            val __administrations : PatientMedicineAdministrationStatusRecordId.List?
            if (savedStateHandle.contains("administrations")) {
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java) ||
                    Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    __administrations = savedStateHandle["administrations"]
                } else {
                    throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // administrations is non-null in the constructor, so a stored null is rejected
                // even though the key exists.
                if (__administrations == null) {
                    throw IllegalArgumentException("Argument \"administrations\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"administrations\" is missing and does not have an android:defaultValue")
            }
            val __submitBackDestinationId : Int?
            if (savedStateHandle.contains("submitBackDestinationId")) {
                __submitBackDestinationId = savedStateHandle["submitBackDestinationId"]
                // This null check plays the same role for submitBackDestinationId as the one for
                // unitId.
                if (__submitBackDestinationId == null) {
                    throw IllegalArgumentException("Argument \"submitBackDestinationId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"submitBackDestinationId\" is missing and does not have an android:defaultValue")
            }
            val __prnTaskRepresentationList : PRNTaskRepresentationList?
            if (savedStateHandle.contains("prnTaskRepresentationList")) {
                if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java) ||
                    Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                    // Unlike date and administrations, a null value here is accepted and passed
                    // on. Only a missing key throws.
                    __prnTaskRepresentationList = savedStateHandle["prnTaskRepresentationList"]
                } else {
                    throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prnTaskRepresentationList\" is missing and does not have an android:defaultValue")
            }
            val __editedRecordIndex : Int?
            if (savedStateHandle.contains("editedRecordIndex")) {
                __editedRecordIndex = savedStateHandle["editedRecordIndex"]
                if (__editedRecordIndex == null) {
                    throw IllegalArgumentException("Argument \"editedRecordIndex\" of type integer does not support null values")
                }
            } else {
                __editedRecordIndex = 0
            }
            // The same positional order as fromBundle. The Int? values are smart-cast to Int by
            // their null checks, so the call compiles without unwrapping.
            return SkipWarfarinDialogScreenArgs(__patientId, __unitId, __date, __administrations,
                __submitBackDestinationId, __prnTaskRepresentationList, __editedRecordIndex)
        }
    }
}
