/*
 * Holds the four navigation arguments of the PRN scanner screen (patient id, unit id, date and a
 * list of PRN task representations) and converts them to and from a Bundle and a SavedStateHandle.
 * Writers and readers use the same string keys, so whatever toBundle stores fromBundle reads back,
 * and likewise for the SavedStateHandle pair. For date and representations the storage method is
 * chosen at runtime from the class: Parcelable first, Serializable second, otherwise
 * UnsupportedOperationException. Readers throw IllegalArgumentException when any key is absent or
 * a non-null argument holds null.
 */
package co.uk.velmelin.vcare.emar.v2.prnsScanner

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentationList
import java.io.Serializable
import kotlin.jvm.JvmStatic
import org.joda.time.LocalDate

data class CameraXPRNScannerScreenArgs(
    val patientId: String,
    val unitId: Int,
    val date: LocalDate,
    val representations: PRNTaskRepresentationList
) : NavArgs {
    /**
     * Builds a Bundle under the keys "patientId", "unitId", "date" and "representations";
     * fromBundle expects exactly these keys, so renaming one here without the reader makes reading
     * fail as a missing argument.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
            result.putString("patientId", this.patientId)
            result.putInt("unitId", this.unitId)
        // The check is made on the declared class, not on the value, so the same branch is taken
        // for every instance; the cast below cannot fail once the check passes.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.putParcelable("date", this.date as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            result.putSerializable("date", this.date as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
            result.putParcelable("representations", this.representations as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                throw UnsupportedOperationException("${PRNTaskRepresentationList::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("representations", this.representations as Serializable)
        }
        return result
    }

    /**
     * Stores the same keys as toBundle, so fromSavedStateHandle can rebuild the arguments from a
     * handle created here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("patientId", this.patientId)
        result.set("unitId", this.unitId)
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.set("date", this.date as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.set("date", this.date as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
            result.set("representations", this.representations as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                throw UnsupportedOperationException("${PRNTaskRepresentationList::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.set("representations", this.representations as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CameraXPRNScannerScreenArgs {
            // The Bundle needs this class loader to unmarshal the app's own Parcelable or
            // Serializable classes stored under "date" and "representations".
            bundle.classLoader = CameraXPRNScannerScreenArgs::class.java.classLoader
            val __patientId : String
            if (bundle.containsKey("patientId")) {
                // A present key holding null is rejected here, separately from a missing key in
                // the else branch.
                __patientId = bundle.getString("patientId") ?:
                	throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            val __unitId : Int
            if (bundle.containsKey("unitId")) {
                // An Int cannot be null, so the only check for unitId is whether the key is
                // present.
                __unitId = bundle.getInt("unitId")
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            val __date : LocalDate?
            if (bundle.containsKey("date")) {
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
					Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    // The cast is to a nullable type, so a stored null passes through to the
                    // explicit null check below, while a value of another type throws
                    // ClassCastException.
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
            val __representations : PRNTaskRepresentationList?
            if (bundle.containsKey("representations")) {
                if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java) || 
						Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                    // Same pattern as date: a nullable cast followed by a null check, so a missing
                    // list and a null list give different messages.
                    __representations =
						bundle.get("representations") as PRNTaskRepresentationList?
                    if (__representations == null) {
						throw IllegalArgumentException("Argument \"representations\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
					)
                }
            } else {
                throw IllegalArgumentException("Required argument \"representations\" is missing and does not have an android:defaultValue")
            }
            // The earlier null checks let __date and __representations be passed as non-null
            // values here.
            return CameraXPRNScannerScreenArgs(__patientId, __unitId, __date, __representations)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CameraXPRNScannerScreenArgs {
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
                // Unlike the Bundle path, a handle can hold null under "unitId", so unitId is read
                // as Int? and a null is rejected explicitly.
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
                    // The Parcelable/Serializable check only decides whether reading is allowed;
                    // the value is taken from the handle as is, then null-checked.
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
            val __representations : PRNTaskRepresentationList?
            if (savedStateHandle.contains("representations")) {
                if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java) || 
						Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                    __representations =
						savedStateHandle["representations"]
                    if (__representations == null) {
						throw IllegalArgumentException("Argument \"representations\" is marked as non-null but was passed a null value")
					}
                } else {
                    throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
					)
                }
            } else {
                throw IllegalArgumentException("Required argument \"representations\" is missing and does not have an android:defaultValue")
            }
            return CameraXPRNScannerScreenArgs(__patientId, __unitId, __date, __representations)
        }
    }
}
