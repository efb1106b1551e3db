/*
 * Carries the skip-PRN dialog screen's arguments through navigation as one immutable value, and
 * converts them to and from the two Android state containers. toBundle and toSavedStateHandle
 * write the same six string keys, and fromBundle and fromSavedStateHandle read those keys back, so
 * a value written by either writer can be rebuilt by the matching reader. The key strings are the
 * only contract between writer and reader. If a key is renamed on one side only, the reader throws
 * IllegalArgumentException for a missing required argument, or quietly falls back to false for
 * isEditing. The two object-typed fields are stored as Parcelable or Serializable, chosen by
 * checking their class at run time.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * Five arguments are required. Only isEditing has a default, false, and both readers use that same
 * default when its key is absent.
 */
data class SkipPRNDialogScreenArgs(
    val patientId: String,
    val unitId: Int,
    val date: LocalDate,
    val prnTaskRepresentationList: PRNTaskRepresentationList,
    val submitBackDestinationId: Int,
    val isEditing: Boolean = false
) : NavArgs {
    /**
     * Builds a new Bundle with every field stored under its own name as the key. isEditing is
     * written even when it is false, so fromBundle never needs its default for bundles made here.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("patientId", this.patientId)
        result.putInt("unitId", this.unitId)
        // Joda-Time LocalDate implements Serializable rather than Parcelable, so this check fails
        // and the Serializable branch is the one taken. The order prefers Parcelable when a class
        // implements both.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.putSerializable("date", this.date as java.io.Serializable)
        } else {
            // Reached only when the class implements neither interface. The test is on the
            // declared class, not on the value, so it fails the same way for every instance.
            throw UnsupportedOperationException(LocalDate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same selection applies to the task list: the interface its class implements decides
        // whether the Bundle stores it by parcelling or by Java serialization.
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
            result.putParcelable("prnTaskRepresentationList",
                    this.prnTaskRepresentationList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
            result.putSerializable("prnTaskRepresentationList",
                    this.prnTaskRepresentationList as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Primitive fields go in with typed puts, which fromBundle reads back with getInt and
        // getBoolean.
        result.putInt("submitBackDestinationId", this.submitBackDestinationId)
        result.putBoolean("isEditing", this.isEditing)
        return result
    }

    /**
     * Mirrors toBundle key for key but writes into a new SavedStateHandle. The object fields are
     * cast to Parcelable or Serializable under the same class checks, so both containers hold the
     * same kinds of values.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("patientId", this.patientId)
        result.set("unitId", this.unitId)
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.set("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
            result.set("date", this.date as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(LocalDate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
            result.set("prnTaskRepresentationList",
                    this.prnTaskRepresentationList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
            result.set("prnTaskRepresentationList",
                    this.prnTaskRepresentationList as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The Int and Boolean are stored boxed, and fromSavedStateHandle reads them back as
        // nullable values and rejects null.
        result.set("submitBackDestinationId", this.submitBackDestinationId)
        result.set("isEditing", this.isEditing)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SkipPRNDialogScreenArgs {
            // Sets the class loader before any read, so that when the Bundle unparcels it can
            // resolve this app's classes such as the stored date and task list.
            bundle.classLoader = SkipPRNDialogScreenArgs::class.java.classLoader
            val patientId : String
            // Each required key is checked with containsKey first, so a missing argument and a
            // null value give different messages. For patientId, a stored null still fails through
            // the elvis throw.
            if (bundle.containsKey("patientId")) {
                patientId = bundle.getString("patientId") ?:
                        throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            val unitId : Int
            // Only presence is checked here. Bundle.getInt returns 0 when the key holds a non-Int
            // value, so a wrongly typed entry reads as 0 rather than raising an error.
            if (bundle.containsKey("unitId")) {
                unitId = bundle.getInt("unitId")
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            val date : LocalDate
            if (bundle.containsKey("date")) {
                // Repeats the writer's class rule. bundle.get returns the stored object however it
                // was put, and the cast to LocalDate? lets the elvis turn a stored null into
                // IllegalArgumentException.
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    date = bundle.get("date") as LocalDate?  ?:
                            throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(LocalDate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            val prnTaskRepresentationList : PRNTaskRepresentationList
            if (bundle.containsKey("prnTaskRepresentationList")) {
                if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)
                        || Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                    // The task list is read the same way: a key present with null fails with the
                    // null-value message, and an absent key fails with the missing-argument
                    // message.
                    prnTaskRepresentationList =
                            bundle.get("prnTaskRepresentationList") as PRNTaskRepresentationList?
                                    ?: throw IllegalArgumentException("Argument \"prnTaskRepresentationList\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prnTaskRepresentationList\" is missing and does not have an android:defaultValue")
            }
            val submitBackDestinationId : Int
            if (bundle.containsKey("submitBackDestinationId")) {
                // As with unitId, a present key holding another type reads as 0.
                submitBackDestinationId = bundle.getInt("submitBackDestinationId")
            } else {
                throw IllegalArgumentException("Required argument \"submitBackDestinationId\" is missing and does not have an android:defaultValue")
            }
            val isEditing : Boolean
            // isEditing is the only optional key. Absent gives false, and present gives the stored
            // Boolean, or false if the entry is not a Boolean.
            if (bundle.containsKey("isEditing")) {
                isEditing = bundle.getBoolean("isEditing")
            } else {
                isEditing = false
            }
            // Arguments are passed by position in declaration order, so reordering the constructor
            // parameters means changing both reader calls.
            return SkipPRNDialogScreenArgs(patientId, unitId, date, prnTaskRepresentationList,
                    submitBackDestinationId, isEditing)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SkipPRNDialogScreenArgs {
            val patientId : String?
            if (savedStateHandle.contains("patientId")) {
                patientId = savedStateHandle.get<String?>("patientId")
                if (patientId == null) {
                    throw IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"patientId\" is missing and does not have an android:defaultValue")
            }
            val unitId : Int?
            if (savedStateHandle.contains("unitId")) {
                unitId = savedStateHandle.get<Int?>("unitId")
                // A stored null is refused because the field is a non-null Int. After this check,
                // unitId is smart-cast to Int for the constructor.
                if (unitId == null) {
                    throw IllegalArgumentException("Argument \"unitId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            val date : LocalDate?
            if (savedStateHandle.contains("date")) {
                // The same Parcelable or Serializable class check as the writers guards the read,
                // so both readers and both writers accept exactly the same field types.
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)
                        || Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    date = savedStateHandle.get<LocalDate?>("date")
                    // A present key holding null is rejected here; an absent key is rejected by
                    // the outer else with the missing-argument message.
                    if (date == null) {
                        throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(LocalDate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            val prnTaskRepresentationList : PRNTaskRepresentationList?
            if (savedStateHandle.contains("prnTaskRepresentationList")) {
                if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)
                        || Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                    prnTaskRepresentationList =
                            savedStateHandle.get<PRNTaskRepresentationList?>("prnTaskRepresentationList")
                    // This follows the same null rule as date, so an explicitly stored null task
                    // list never reaches the constructor.
                    if (prnTaskRepresentationList == null) {
                        throw IllegalArgumentException("Argument \"prnTaskRepresentationList\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prnTaskRepresentationList\" is missing and does not have an android:defaultValue")
            }
            val submitBackDestinationId : Int?
            if (savedStateHandle.contains("submitBackDestinationId")) {
                submitBackDestinationId = savedStateHandle.get<Int?>("submitBackDestinationId")
                // The destination id gets the same integer null rule as unitId.
                if (submitBackDestinationId == null) {
                    throw IllegalArgumentException("Argument \"submitBackDestinationId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"submitBackDestinationId\" is missing and does not have an android:defaultValue")
            }
            val isEditing : Boolean?
            if (savedStateHandle.contains("isEditing")) {
                isEditing = savedStateHandle.get<Boolean?>("isEditing")
                // A present isEditing key holding null is rejected rather than defaulted. Only an
                // absent key falls back to false, which matches fromBundle for absent keys.
                if (isEditing == null) {
                    throw IllegalArgumentException("Argument \"isEditing\" of type boolean does not support null values")
                }
            } else {
                isEditing = false
            }
            // After the null checks, each nullable local is smart-cast to its non-null type. For
            // example, a handle holding patientId "p1", unitId 3, a date, a list and destination
            // 7, but no isEditing, yields args with isEditing false.
            return SkipPRNDialogScreenArgs(patientId, unitId, date, prnTaskRepresentationList,
                    submitBackDestinationId, isEditing)
        }
    }
}
