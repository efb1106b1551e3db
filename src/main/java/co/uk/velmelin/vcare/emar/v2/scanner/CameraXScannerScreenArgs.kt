/*
 * Carries the scanner screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle using the same seven string keys. The writers, toBundle and toSavedStateHandle,
 * store every field. The readers, fromBundle and fromSavedStateHandle, check keys in a fixed order
 * (patientId, unitId, date, drugAdministrationIds, the optional currentIndex, the required
 * submitBackDestinationId, the optional isEditMode), throw on the first missing or null required
 * value, and fill defaults for the two optional ones. A key renamed in one method must be renamed
 * in all four, or a round trip fails.
 */
package co.uk.velmelin.vcare.emar.v2.scanner

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * currentIndex and isEditMode have defaults that match the readers, which substitute 0 and false
 * when those keys are absent.
 */
data class CameraXScannerScreenArgs(
    val patientId: String,
    val unitId: Int,
    val date: LocalDate,
    val drugAdministrationIds: PatientMedicineAdministrationStatusRecordId.List,
    val submitBackDestinationId: Int,
    val currentIndex: Int = 0,
    val isEditMode: Boolean = false
) : NavArgs {
    /**
     * The two object fields go through whichever of Parcelable or Serializable their class
     * implements, checked by reflection on the class rather than the instance, so the same branch
     * is taken on every call.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("patientId", this.patientId)
        result.putInt("unitId", this.unitId)
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.putParcelable("date", this.date as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.putSerializable("date", this.date as Serializable)
        } else {
            // Reached only if LocalDate implements neither interface, in which case every call
            // throws before a Bundle is returned.
            throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same dispatch as for date, applied to the list of administration record ids; the list's
        // class decides the branch, not its contents.
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.putParcelable("drugAdministrationIds", this.drugAdministrationIds as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.putSerializable("drugAdministrationIds", this.drugAdministrationIds as Serializable)
        } else {
            throw UnsupportedOperationException(
                PatientMedicineAdministrationStatusRecordId.List::class.java.name + " must implement " +
                        "Parcelable or Serializable or must be an Enum."
            )
        }
        // The primitive fields are stored unconditionally, so a Bundle built here always has all
        // seven keys and fromBundle never falls back to its defaults for it.
        result.putInt("currentIndex", this.currentIndex)
        result.putInt("submitBackDestinationId", this.submitBackDestinationId)
        result.putBoolean("isEditMode", this.isEditMode)
        return result
    }

    /**
     * Mirrors toBundle key for key but writes into a SavedStateHandle, which fromSavedStateHandle
     * reads back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("patientId", this.patientId)
        result.set("unitId", this.unitId)
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.set("date", this.date as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.set("date", this.date as Serializable)
        } else {
            throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.set("drugAdministrationIds", this.drugAdministrationIds as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
            result.set("drugAdministrationIds", this.drugAdministrationIds as Serializable)
        } else {
            throw UnsupportedOperationException(
                PatientMedicineAdministrationStatusRecordId.List::class.java.name + " must implement " +
                        "Parcelable or Serializable or must be an Enum."
            )
        }
        result.set("currentIndex", this.currentIndex)
        result.set("submitBackDestinationId", this.submitBackDestinationId)
        result.set("isEditMode", this.isEditMode)
        return result
    }

    companion object {
        /**
         * Example: a Bundle with patientId, unitId 3, date, drugAdministrationIds and
         * submitBackDestinationId 7 but no currentIndex or isEditMode yields currentIndex 0 and
         * isEditMode false; the same Bundle without submitBackDestinationId throws
         * IllegalArgumentException even though every earlier key was found.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): CameraXScannerScreenArgs {
            // The class loader is set before any value is read so that custom Parcelable or
            // Serializable values in the Bundle resolve to this app's classes when unmarshalled.
            bundle.classLoader = CameraXScannerScreenArgs::class.java.classLoader
            val currentIndex: Int
            val isEditMode : Boolean
            val drugAdministrationIds: PatientMedicineAdministrationStatusRecordId.List
            // The nested checks mean only the first missing required key is reported; for a Bundle
            // lacking both unitId and date, the message names unitId.
            if (bundle.containsKey("patientId")) {
                val patientId = bundle.getString("patientId") ?: throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.")
                if (bundle.containsKey("unitId")) {
                    // getInt returns 0 for a missing key, so the containsKey check above is what
                    // makes unitId required rather than silently 0.
                    val unitId = bundle.getInt("unitId")
                    if (!bundle.containsKey("date")) {
                        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
                    } else if (!Parcelable::class.java.isAssignableFrom(LocalDate::class.java) && !Serializable::class.java.isAssignableFrom(
                            LocalDate::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    } else {
                        // The untyped get is cast to LocalDate?, so a value of another type throws
                        // ClassCastException while a stored null falls to the explicit non-null
                        // check below.
                        val date = bundle["date"] as LocalDate?
                        if (date == null) {
                            throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                        } else if (!bundle.containsKey("drugAdministrationIds")) {
                            throw IllegalArgumentException("Required argument \"drugAdministrationIds\" is missing and does not have an android:defaultValue")
                        } else if (!Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java) && !Serializable::class.java.isAssignableFrom(
                                PatientMedicineAdministrationStatusRecordId.List::class.java
                            )
                        ) {
                            throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        } else {
                            // Same cast-then-null-check pattern as date: a wrong type throws
                            // ClassCastException, a null throws IllegalArgumentException.
                            drugAdministrationIds = bundle["drugAdministrationIds"] as PatientMedicineAdministrationStatusRecordId.List?
                                ?: throw IllegalArgumentException("Argument \"drugAdministrationIds\" is marked as non-null but was passed a null value.")
                            // Optional: absent means the first position, 0, the same default as
                            // the constructor.
                            currentIndex = if (bundle.containsKey("currentIndex")) {
                                bundle.getInt("currentIndex")
                            } else {
                                0
                            }
                            // Required despite following an optional key; its absence throws only
                            // after the four earlier required keys have passed.
                            val submitBackDestinationId = if (bundle.containsKey("submitBackDestinationId")) {
                                bundle.getInt("submitBackDestinationId")
                            } else {
                                throw IllegalArgumentException("Required argument \"submitBackDestinationId\" is missing and does not have an android:defaultValue")
                            }

                            isEditMode = if (bundle.containsKey("isEditMode")) {
                                bundle.getBoolean("isEditMode")
                            } else {
                                false
                            }

                            // Arguments are positional, so their order must follow the
                            // constructor, where submitBackDestinationId comes before currentIndex
                            // and isEditMode.
                            return CameraXScannerScreenArgs(
                                patientId,
                                unitId,
                                date,
                                drugAdministrationIds,
                                submitBackDestinationId,
                                currentIndex,
                                isEditMode
                            )
                        }
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
        }

        /**
         * Same key order, required keys and defaults as fromBundle, reading from a
         * SavedStateHandle instead.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CameraXScannerScreenArgs {
            val patientId: String
            val unitId: Int
            val date: LocalDate
            val drugAdministrationIds: PatientMedicineAdministrationStatusRecordId.List
            val isEditMode: Boolean
            if (savedStateHandle.contains("patientId")) {
                patientId = savedStateHandle.get<String>("patientId") ?: throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value")
                if (savedStateHandle.contains("unitId")) {
                    // Unlike getInt in fromBundle, get returns a nullable Int, so a key present
                    // with a null value throws here instead of being turned into a number.
                    unitId = savedStateHandle.get<Int>("unitId") ?: throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
                    if (!savedStateHandle.contains("date")) {
                        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
                    } else if (!Parcelable::class.java.isAssignableFrom(LocalDate::class.java) && !Serializable::class.java.isAssignableFrom(
                            LocalDate::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    } else {
                        // A stored null throws with the date's own message before
                        // drugAdministrationIds is looked at.
                        date = savedStateHandle.get<LocalDate>("date") ?: throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value")
                        if (!savedStateHandle.contains("drugAdministrationIds")) {
                            throw IllegalArgumentException("Required argument \"drugAdministrationIds\" is missing and does not have an android:defaultValue")
                        } else if (!Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java) && !Serializable::class.java.isAssignableFrom(
                                PatientMedicineAdministrationStatusRecordId.List::class.java
                            )
                        ) {
                            throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        } else {
                            drugAdministrationIds = savedStateHandle.get<PatientMedicineAdministrationStatusRecordId.List>("drugAdministrationIds") ?:
                            throw IllegalArgumentException("Argument \"drugAdministrationIds\" is marked as non-null but was passed a null value")
                            // Optional keys default to 0 and false as in fromBundle, but a key
                            // present with a null value throws rather than falling back.
                            val currentIndex: Int = if (savedStateHandle.contains("currentIndex")) {
                                savedStateHandle.get<Int>("currentIndex") ?: throw IllegalArgumentException("Argument \"currentIndex\" of type integer does not support null values")
                            } else {
                                0
                            }
                            val submitBackDestinationId: Int = if (savedStateHandle.contains("submitBackDestinationId")) {
                                savedStateHandle.get<Int>("submitBackDestinationId") ?: throw IllegalArgumentException(
                                    "Argument \"submitBackDestinationId\" of type integer does not " +
                                        "support null values"
                                )
                            } else {
                                throw IllegalArgumentException("Required argument \"submitBackDestinationId\" is missing and does not have an android:defaultValue")
                            }
                            isEditMode = if (savedStateHandle.contains("isEditMode")) {
                                savedStateHandle.get<Boolean>("isEditMode") ?: throw IllegalArgumentException(
                                    "Argument \"isEditMode\" of type boolean does not " +
                                        "support null values"
                                )
                            } else {
                                false
                            }
                            return CameraXScannerScreenArgs(
                                patientId,
                                unitId,
                                date,
                                drugAdministrationIds,
                                submitBackDestinationId,
                                currentIndex,
                                isEditMode
                            )
                        }
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
