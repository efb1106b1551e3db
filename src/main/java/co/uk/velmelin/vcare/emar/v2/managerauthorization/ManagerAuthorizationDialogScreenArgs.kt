/*
 * Carries the five arguments the manager authorization dialog screen receives through Navigation,
 * and turns them into a Bundle or SavedStateHandle and back. toBundle and toSavedStateHandle write
 * each value under a fixed string key, and fromBundle and fromSavedStateHandle read those same
 * keys to rebuild the object, so the keys must match on both sides. Each of the two list values is
 * stored as Parcelable or as Serializable, whichever its class implements, with Parcelable checked
 * first; the three Ints are stored as plain ints. Reading throws IllegalArgumentException when a
 * key is missing or holds null, and UnsupportedOperationException when a list class implements
 * neither interface.
 */
package co.uk.velmelin.vcare.emar.v2.managerauthorization

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRemoteIdsList
import java.io.Serializable

/**
 * Implementing NavArgs lets the screen obtain this object through the Navigation navArgs()
 * delegate, which builds it from the destination's argument Bundle.
 */
data class ManagerAuthorizationDialogScreenArgs(
    val administrations : PatientMedicineAdministrationStatusRecordId.List,
    val prnTaskRemoteIds: PRNTaskRemoteIdsList,
    val unitId : Int,
    val serviceUserId: Int,
    val medicationId: Int
) : NavArgs {
    /**
     * The list types are not declared as Parcelable or Serializable, so the casts below raise a
     * static cast warning; the isAssignableFrom test before each cast picks the branch whose cast
     * matches the declared class.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // A new Bundle is built on every call, so changes the caller makes to it never reach this
        // object.
        val result = Bundle()
        // The test runs on the declared class, not on the instance, so the branch is fixed per
        // type; a class implementing both interfaces is always written with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.putParcelable("administrations", this.administrations as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.putSerializable("administrations", this.administrations as Serializable)
        } else {
            // This failure only happens when the arguments are written, not when the object is
            // constructed.
            throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class
                .java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRemoteIdsList::class.java)) {
            result.putParcelable("prnTaskRemoteIds", this.prnTaskRemoteIds as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PRNTaskRemoteIdsList::class.java)) {
            result.putSerializable("prnTaskRemoteIds", this.prnTaskRemoteIds as Serializable)
        } else {
            throw UnsupportedOperationException(PRNTaskRemoteIdsList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The ints are written as primitives so that fromBundle can read them back with getInt.
        result.putInt("unitId", this.unitId)
        result.putInt("serviceUserId", this.serviceUserId)
        result.putInt("medicationId", this.medicationId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same keys as toBundle, so fromSavedStateHandle can read either form the same
        // way.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            // SavedStateHandle.set takes any value; the cast only decides which of the two allowed
            // kinds is recorded.
            result.set("administrations", this.administrations as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.set("administrations", this.administrations as Serializable)
        } else {
            throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class
                .java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRemoteIdsList::class.java)) {
            result.set("prnTaskRemoteIds", this.prnTaskRemoteIds as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PRNTaskRemoteIdsList::class.java)) {
            result.set("prnTaskRemoteIds", this.prnTaskRemoteIds as Serializable)
        } else {
            throw UnsupportedOperationException(PRNTaskRemoteIdsList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The ints are stored boxed, which is why fromSavedStateHandle reads them as Int? and
        // checks for null.
        result.set("unitId", this.unitId)
        result.set("serviceUserId", this.serviceUserId)
        result.set("medicationId", this.medicationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ManagerAuthorizationDialogScreenArgs {
            // Setting the class loader lets the app's own Parcelable list classes be unmarshalled;
            // with the default loader, reading them can fail with a class-not-found error.
            bundle.classLoader = ManagerAuthorizationDialogScreenArgs::class.java.classLoader
            val __administrations : PatientMedicineAdministrationStatusRecordId.List?
            if (bundle.containsKey("administrations")) {
                // Both branches read the value in the same way; the type test only rejects classes
                // that could never have been written.
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java) ||
                        Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    // A value of some other type under this key makes the cast throw
                    // ClassCastException, not IllegalArgumentException.
                    __administrations =
                        bundle.get("administrations") as PatientMedicineAdministrationStatusRecordId.List?
                } else {
                    throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class
                        .java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is reported separately from a key that is
                // missing; both make the screen's arguments unusable.
                if (__administrations == null) {
                    throw IllegalArgumentException("Argument \"administrations\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"administrations\" is missing and does not have an android:defaultValue")
            }
            val __prnTaskRemoteIds : PRNTaskRemoteIdsList?
            if (bundle.containsKey("prnTaskRemoteIds")) {
                if (Parcelable::class.java.isAssignableFrom(PRNTaskRemoteIdsList::class.java) ||
                        Serializable::class.java.isAssignableFrom(PRNTaskRemoteIdsList::class.java)) {
                    __prnTaskRemoteIds = bundle.get("prnTaskRemoteIds") as PRNTaskRemoteIdsList?
                } else {
                    throw UnsupportedOperationException(PRNTaskRemoteIdsList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__prnTaskRemoteIds == null) {
                    throw IllegalArgumentException("Argument \"prnTaskRemoteIds\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prnTaskRemoteIds\" is missing and does not have an android:defaultValue")
            }
            // containsKey only proves that the key exists; getInt returns 0 when the value has
            // another type, so unitId stored as the String "5" would be read as 0.
            val __unitId : Int
            if (bundle.containsKey("unitId")) {
                __unitId = bundle.getInt("unitId")
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            val __serviceUserId : Int
            if (bundle.containsKey("serviceUserId")) {
                __serviceUserId = bundle.getInt("serviceUserId")
            } else {
                throw IllegalArgumentException("Required argument \"serviceUserId\" is missing and does not have an android:defaultValue")
            }
            val __medicationId : Int
            if (bundle.containsKey("medicationId")) {
                __medicationId = bundle.getInt("medicationId")
            } else {
                throw IllegalArgumentException("Required argument \"medicationId\" is missing and does not have an android:defaultValue")
            }
            // At this point each nullable local has already been checked, so the non-null
            // constructor parameters accept them.
            return ManagerAuthorizationDialogScreenArgs(__administrations,__prnTaskRemoteIds , __unitId,__serviceUserId, __medicationId)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle, with the same keys and errors, but with no
         * class loader step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ManagerAuthorizationDialogScreenArgs {
            val __administrations : PatientMedicineAdministrationStatusRecordId.List?
            if (savedStateHandle.contains("administrations")) {
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java) ||
                        Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    __administrations =
                        savedStateHandle.get("administrations") as PatientMedicineAdministrationStatusRecordId.List?
                } else {
                    throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class
                        .java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__administrations == null) {
                    throw IllegalArgumentException("Argument \"administrations\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"administrations\" is missing and does not have an android:defaultValue")
            }
            val __prnTaskRemoteIds : PRNTaskRemoteIdsList?
            if (savedStateHandle.contains("prnTaskRemoteIds")) {
                if (Parcelable::class.java.isAssignableFrom(PRNTaskRemoteIdsList::class.java) ||
                        Serializable::class.java.isAssignableFrom(PRNTaskRemoteIdsList::class.java)) {
                    __prnTaskRemoteIds = savedStateHandle.get("prnTaskRemoteIds") as PRNTaskRemoteIdsList?
                } else {
                    throw UnsupportedOperationException(PRNTaskRemoteIdsList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__prnTaskRemoteIds == null) {
                    throw IllegalArgumentException("Argument \"prnTaskRemoteIds\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prnTaskRemoteIds\" is missing and does not have an android:defaultValue")
            }
            // Unlike getInt, get<Int> can return null, so each int needs its own null check before
            // the constructor can use it.
            val __unitId : Int?
            if (savedStateHandle.contains("unitId")) {
                __unitId = savedStateHandle.get<Int>("unitId")
                if (__unitId == null) {
                    throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            val __serviceUserId : Int?
            if (savedStateHandle.contains("serviceUserId")) {
                __serviceUserId = savedStateHandle.get<Int>("serviceUserId")
                if (__serviceUserId == null) {
                    throw IllegalArgumentException("Argument \"serviceUserId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceUserId\" is missing and does not have an android:defaultValue")
            }
            val __medicationId : Int?
            if (savedStateHandle.contains("medicationId")) {
                __medicationId = savedStateHandle.get<Int>("medicationId")
                if (__medicationId == null) {
                    throw IllegalArgumentException("Argument \"medicationId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"medicationId\" is missing and does not have an android:defaultValue")
            }
            // Returns an object equal to the one whose toSavedStateHandle produced the handle,
            // because all five values are read back under the same keys.
            return ManagerAuthorizationDialogScreenArgs(__administrations,__prnTaskRemoteIds, __unitId,__serviceUserId, __medicationId)
        }
    }
}
