/*
 * Holds the vitals details screen's navigation arguments: a unit id, a nullable patient id and a
 * Joda LocalDate. They can be written to and read from a Bundle or a SavedStateHandle under the
 * keys "unitId", "patientId" and "date". The date is stored as Parcelable or Serializable,
 * whichever LocalDate implements, and the check is made at runtime. When reading, every key must
 * be present; patientId may hold null, but date may not. For example, (5, null, date) becomes a
 * Bundle with unitId 5, a null patientId and a serialized date, and fromBundle turns it back into
 * an equal object.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import org.joda.time.LocalDate

data class VitalsDetailsScreenArgs(
    val unitId: Int,
    val patientId: String?,
    val date: LocalDate
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("unitId", this.unitId)
        result.putString("patientId", this.patientId)
        // Joda's LocalDate is Serializable rather than Parcelable, so the second branch is the one
        // that runs.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.putSerializable("date", this.date as Serializable)
        } else {
            // Thrown only if LocalDate implements neither interface.
            throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Uses the same keys as toBundle, so a screen can read either form with the matching factory.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("unitId", this.unitId)
        result.set("patientId", this.patientId)
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.set("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.set("date", this.date as Serializable)
        } else {
            throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VitalsDetailsScreenArgs {
            // Setting the class loader lets stored Parcelable or Serializable values be rebuilt
            // with the app's classes.
            bundle.classLoader = VitalsDetailsScreenArgs::class.java.classLoader
            val unitId: Int
            if (bundle.containsKey("unitId")) {
                unitId = bundle.getInt("unitId")
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }

            val patientId: String?
            if (bundle.containsKey("patientId")) {
                // A key stored with a null value passes the containsKey check and yields a null
                // patientId.
                patientId = bundle.getString("patientId")
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }

            val date: LocalDate?
            if (bundle.containsKey("date")) {
                // Repeats the writer's check, so a date stored as neither Parcelable nor
                // Serializable fails before it is read.
                if (!Parcelable::class.java.isAssignableFrom(LocalDate::class.java) && !Serializable::class.java.isAssignableFrom(
                        LocalDate::class.java
                    )
                ) {
                    throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A present key holding null is rejected, because the constructor needs a non-null
                // date.
                date = bundle.get("date") as LocalDate?
                if (date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }

            return VitalsDetailsScreenArgs(unitId, patientId, date)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VitalsDetailsScreenArgs {
            val unitId: Int?
            if (savedStateHandle.contains("unitId")) {
                // Reading through the generic getter allows null, so null is checked explicitly
                // because an Int argument cannot be null.
                unitId = savedStateHandle["unitId"]
                if (unitId == null) {
                    throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }

            val patientId: String?
            if (savedStateHandle.contains("patientId")) {
                // As with the Bundle reader, a null patientId is accepted as long as the key
                // exists.
                patientId = savedStateHandle["patientId"]
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }

            val date: LocalDate?
            if (savedStateHandle.contains("date")) {
                if (!Parcelable::class.java.isAssignableFrom(LocalDate::class.java) && !Serializable::class.java.isAssignableFrom(
                        LocalDate::class.java
                    )
                ) {
                    throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The value is cast to LocalDate? by the declared type; a stored value of another
                // type fails only when it is used.
                date = savedStateHandle["date"]
                if (date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }

            // The null check above has already thrown for a null unitId, so the non-null assertion
            // holds.
            return VitalsDetailsScreenArgs(unitId!!, patientId, date)
        }
    }
}
