/*
 * Carries the six navigation arguments for the PRN body map screen and converts them to and from a
 * Bundle or a SavedStateHandle. The two writers and the two readers use the same six string keys,
 * so a value written by one side reads back unchanged on the other. The readers throw when a
 * required key is absent or holds null, and only isEditMode falls back to false. The
 * representation and date objects are written as Parcelable or Serializable, and the choice
 * depends only on which interface their class implements.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * Every field except isEditMode is required by both readers, and isEditMode defaults to false here
 * as it does there.
 */
data class PRNBodyMapScreenArgs(
        val medicationId: Int,
        val unitId: Int,
        val serviceUserId: String,
        val representation: PRNTaskRepresentation,
        val date: LocalDate,
        val isEditMode: Boolean = false
) : NavArgs {
    /**
     * Writes each field under a key named after its property, so fromBundle can rebuild an equal
     * instance from the result.
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putInt("medicationId", this.medicationId)
        __outBundle.putInt("unitId", this.unitId)
        __outBundle.putString("serviceUserId", this.serviceUserId)
        // The check is made on the class, not the instance, so every call takes the same branch,
        // and Parcelable wins if the class implements both.
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
            @Suppress("UNCHECKED_CAST")
            __outBundle.putParcelable("representation", this.representation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
            @Suppress("UNCHECKED_CAST")
            __outBundle.putSerializable("representation", this.representation as Serializable)
        } else {
            // Reached only when the class implements neither interface, and then no Bundle is
            // produced for any instance.
            throw UnsupportedOperationException(PRNTaskRepresentation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Joda-Time's LocalDate implements Serializable, so the Serializable branch is the one
        // that runs.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            @Suppress("UNCHECKED_CAST")
            __outBundle.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
            @Suppress("UNCHECKED_CAST")
            __outBundle.putSerializable("date", this.date as Serializable)
        } else {
            throw UnsupportedOperationException(LocalDate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written even when false, so a reader sees the key and does not need to fall back to the
        // default.
        __outBundle.putBoolean("isEditMode", this.isEditMode)
        return __outBundle
    }

    /**
     * Uses the same keys and type checks as toBundle, but sets values in a SavedStateHandle so
     * fromSavedStateHandle can read them back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("medicationId", this.medicationId)
        __outSavedStateHandle.set("unitId", this.unitId)
        __outSavedStateHandle.set("serviceUserId", this.serviceUserId)
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
            @Suppress("UNCHECKED_CAST")
            __outSavedStateHandle.set("representation", this.representation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
            @Suppress("UNCHECKED_CAST")
            __outSavedStateHandle.set("representation", this.representation as Serializable)
        } else {
            throw UnsupportedOperationException(PRNTaskRepresentation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            @Suppress("UNCHECKED_CAST")
            __outSavedStateHandle.set("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
            @Suppress("UNCHECKED_CAST")
            __outSavedStateHandle.set("date", this.date as Serializable)
        } else {
            throw UnsupportedOperationException(LocalDate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        __outSavedStateHandle.set("isEditMode", this.isEditMode)
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): PRNBodyMapScreenArgs {
            // Lets Parcelable or Serializable values be unmarshalled with this app's class loader
            // instead of the framework default.
            __bundle.setClassLoader(PRNBodyMapScreenArgs::class.java.classLoader)
            val __medicationId : Int
            // getInt returns 0 for a missing key, so presence is checked first to tell a real 0
            // apart from an absent argument.
            if (__bundle.containsKey("medicationId")) {
                __medicationId = __bundle.getInt("medicationId")
            } else {
                throw IllegalArgumentException("Required argument \"medicationId\" is missing and does not have an android:defaultValue")
            }
            val __unitId : Int
            if (__bundle.containsKey("unitId")) {
                __unitId = __bundle.getInt("unitId")
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            val __serviceUserId : String?
            if (__bundle.containsKey("serviceUserId")) {
                __serviceUserId = __bundle.getString("serviceUserId")
                // A key that is present but holds null counts as an error, just like an absent
                // key.
                if (__serviceUserId == null) {
                    throw IllegalArgumentException("Argument \"serviceUserId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceUserId\" is missing and does not have an android:defaultValue")
            }
            val __representation : PRNTaskRepresentation?
            if (__bundle.containsKey("representation")) {
                if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java) ||
                        Serializable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
                    // A stored value of some other type would fail this cast with a
                    // ClassCastException rather than an IllegalArgumentException.
                    __representation = __bundle.get("representation") as PRNTaskRepresentation?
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
            val __date : LocalDate?
            if (__bundle.containsKey("date")) {
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    // Works for both storage forms because get returns the stored object whether
                    // it was put as Parcelable or Serializable.
                    __date = __bundle.get("date") as LocalDate?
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
            val __isEditMode : Boolean
            // Only this key is optional, and an absent key gives false, which matches the
            // constructor default.
            if (__bundle.containsKey("isEditMode")) {
                __isEditMode = __bundle.getBoolean("isEditMode")
            } else {
                __isEditMode = false
            }
            return PRNBodyMapScreenArgs(__medicationId, __unitId, __serviceUserId, __representation,
                    __date, __isEditMode)
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle):
                PRNBodyMapScreenArgs {
            // Values in the handle come back boxed, so the integers are read as nullable and
            // checked, unlike getInt in fromBundle.
            val __medicationId : Int?
            if (__savedStateHandle.contains("medicationId")) {
                // The stored value is cast to the declared type, so a key holding a non-Int value
                // fails here instead of in the null check.
                __medicationId = __savedStateHandle["medicationId"]
                if (__medicationId == null) {
                    throw IllegalArgumentException("Argument \"medicationId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"medicationId\" is missing and does not have an android:defaultValue")
            }
            val __unitId : Int?
            if (__savedStateHandle.contains("unitId")) {
                __unitId = __savedStateHandle["unitId"]
                if (__unitId == null) {
                    throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            val __serviceUserId : String?
            if (__savedStateHandle.contains("serviceUserId")) {
                __serviceUserId = __savedStateHandle["serviceUserId"]
                if (__serviceUserId == null) {
                    throw IllegalArgumentException("Argument \"serviceUserId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceUserId\" is missing and does not have an android:defaultValue")
            }
            val __representation : PRNTaskRepresentation?
            if (__savedStateHandle.contains("representation")) {
                if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java) ||
                        Serializable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
                    // Either storage form reads back as the stored object, so one typed get covers
                    // both branches that toSavedStateHandle may have used.
                    __representation = __savedStateHandle["representation"]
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
            val __date : LocalDate?
            if (__savedStateHandle.contains("date")) {
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    __date = __savedStateHandle["date"]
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
            val __isEditMode : Boolean?
            if (__savedStateHandle.contains("isEditMode")) {
                __isEditMode = __savedStateHandle["isEditMode"]
                // An explicit null under this key is rejected, even though an absent key falls
                // back to false.
                if (__isEditMode == null) {
                    throw IllegalArgumentException("Argument \"isEditMode\" of type boolean does not support null values")
                }
            } else {
                __isEditMode = false
            }
            return PRNBodyMapScreenArgs(__medicationId, __unitId, __serviceUserId, __representation,
                    __date, __isEditMode)
        }
    }
}
