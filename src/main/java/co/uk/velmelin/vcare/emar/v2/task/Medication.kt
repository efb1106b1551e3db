/*
 * Holds one medication's settings, read from JSON through kotlinx.serialization, with Joda time
 * fields handled by custom serializers, and moved between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order. A
 * nullable Int or Boolean is written as a presence flag followed by its value. A list is written
 * as a flag, then its size, then each element. Strings, string lists and Joda values rely on
 * Parcel's own null handling. The helper members read only the first course or first body map, or
 * format a LocalTime as hours and minutes.
 */
package co.uk.velmelin.vcare.emar.v2.task

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapMedication
import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.http.LocalTimeSerializer
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import org.joda.time.LocalTime

/**
 * Constructor parameter order matters because createFromParcel passes its values by position.
 * nonMedicatedTopical and medicatedTopical default to false, not null, so JSON that leaves them
 * out gives false. The other nullable flags default to null.
 */
@Serializable
data class Medication(
        val medicationId: Int,
        val medicationDrugId: Int? = null,
        val medicationDrugName: String? = null,
        val isLongTerm: Boolean? = null,
        val warnings: String? = null,
        val isControlledDrug: Boolean? = null,
        val nonMedicatedTopical: Boolean? = false,
        val medicatedTopical: Boolean? = false,
        val isBodyMapUsed: Boolean? = null,
        val isAdministrationManaged: Boolean? = null,
        val isPainLevelShownOnEmar: Boolean? = null,
        val isQRCodeEnabled: Boolean = false,
        val isHighRisk: Boolean? = null,
        val isCovert: Boolean? = null,
        val covertInstruction: String? = null,
        val isStockCounted: Boolean? = null,
        val isFollowUpSuggestionEnabled: Boolean? = null,
        @Serializable(with = LocalTimeSerializer::class)
        val followUpInterval: LocalTime? = null,
        val followUpInstructions: String? = null,
        val drugs: List<Drug>? = null,
        val currentCourses: List<CurrentCourse>? = null,
        val isPRN: Boolean = false,
        val isInsulin: Boolean = false,
        val isWarfarin: Boolean = false,
        @Serializable(with = LocalTimeSerializer::class)
        val prnFirstDosageTime: LocalTime? = null,
        @Serializable(with = LocalTimeSerializer::class)
        val minIntervalBetweenAdmins: LocalTime? = null,
        val minIntervalWarning: String? = null,
        val maxAdminsIn24Hrs: Int? = null,
        val maxAdminsWarning: String? = null,
        val medicationQrCodeArray: List<String>? = null,
        val requireWitness: Boolean = false,
        val triggers: String? = null,
        val conditionsForMed: String? = null,
        val warningSigns: String? = null,
        @Serializable(with = LocalTimeSerializer::class)
        val timeExpectedForEffect: LocalTime? = null,
        val actionIfNoEffect: String? = null,
        val otherInfo: String? = null,
        val routeOfAdministration: String? = null,
        val reviewNotes: String? = null,
        @Serializable(with = DateTimeSerializer::class)
        val nextReviewDate: DateTime? = null,
        @Serializable(with = DateTimeSerializer::class)
        val latestReviewDate: DateTime? = null,
        val medicationBodyMap: List<BodyMapMedication>? = null
) : Parcelable {
    // Returns null when medicationBodyMap is null or empty. When the list holds several entries,
    // only the first is ever returned.
    val currentMedicationBodyMap: BodyMapMedication?
        get() = medicationBodyMap?.firstOrNull()

    // Only the first entry of currentCourses is searched, so a segment that sits in a later course
    // is never found. The result is null when there are no courses, the first course has no
    // segments, no segment id matches, or the matching segment has no instruction.
    fun getDosageInstructionForCourseSegmentId(courseSegmentId: Int?): String? {
        val currentCourse = currentCourses
                ?.firstOrNull()
                ?: return null

        val courseSegment = currentCourse.courseSegments
                ?.firstOrNull { it.courseSegmentId == courseSegmentId }
                ?: return null

        return courseSegment.dosageInstruction
    }

    // Formats the interval as unpadded hours and two-digit minutes. For example, 1:05 gives "1h
    // 05m", 0:45 gives "0h 45m" and 12:30 gives "12h 30m". The result is null when the interval is
    // null. Because the value is a LocalTime, the hours part can only be 0 to 23.
    fun getFormattedMinIntervalBetweenAdmins(): String? {
        val mintuesPart = minIntervalBetweenAdmins?.let { intervalLocalTime ->
            intervalLocalTime.minuteOfHour
        } ?: return null

        // The property is read again here, but the early return above already proved it non-null,
        // so "null" never shows up in the text.
        val hoursPart = minIntervalBetweenAdmins?.hourOfDay // zerobased
        // Pads minutes below ten with a leading zero. For example, 7 becomes "07", while 30 stays
        // "30".
        val separator = if (mintuesPart < 10) "0" else ""

        return "${hoursPart}h $separator${mintuesPart}m"
    }

    // Uses the same format as getFormattedMinIntervalBetweenAdmins. For example, 2:00 gives "2h
    // 00m", and a null timeExpectedForEffect gives null.
    fun getFormattedTimeExpectedForEffect(): String? {
        val mintuesPart = timeExpectedForEffect?.let { intervalLocalTime ->
            intervalLocalTime.minuteOfHour
        } ?: return null

        val hoursPart = timeExpectedForEffect?.hourOfDay // zerobased
        val separator = if (mintuesPart < 10) "0" else ""

        return "${hoursPart}h $separator${mintuesPart}m"
    }

    // Returns 0 because the parcelled contents carry no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The sequence of writes here is the wire format that CREATOR reads back field by field.
    // Moving, adding or removing a write without the matching change in createFromParcel shifts
    // every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(medicationId)
        // Presence-flag pattern: null writes a single 0, while a value writes 1 and then the
        // value. For example, medicationDrugId = 42 writes 1, 42.
        if (medicationDrugId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(medicationDrugId)
        }
        parcel.writeString(medicationDrugName)
        // A nullable Boolean takes one int when null and two otherwise. For example, null writes
        // 0, false writes 1, 0, and true writes 1, 1.
        if (isLongTerm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLongTerm) 1 else 0)
        }
        parcel.writeString(warnings)
        if (isControlledDrug == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isControlledDrug) 1 else 0)
        }
        if (nonMedicatedTopical == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (nonMedicatedTopical) 1 else 0)
        }
        if (medicatedTopical == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (medicatedTopical) 1 else 0)
        }
        if (isBodyMapUsed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBodyMapUsed) 1 else 0)
        }
        if (isAdministrationManaged == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAdministrationManaged) 1 else 0)
        }
        if (isPainLevelShownOnEmar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPainLevelShownOnEmar) 1 else 0)
        }
        // Non-nullable Booleans skip the presence flag and take exactly one int.
        parcel.writeInt(if (isQRCodeEnabled) 1 else 0)
        if (isHighRisk == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isHighRisk) 1 else 0)
        }
        if (isCovert == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCovert) 1 else 0)
        }
        parcel.writeString(covertInstruction)
        if (isStockCounted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isStockCounted) 1 else 0)
        }
        if (isFollowUpSuggestionEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFollowUpSuggestionEnabled) 1 else 0)
        }
        // Joda LocalTime and DateTime are java.io.Serializable, and writeSerializable accepts
        // null, which readSerializable returns as null.
        parcel.writeSerializable(followUpInterval)
        parcel.writeString(followUpInstructions)
        // Lists are written as 0 when null. Otherwise they are written as 1, the size, then each
        // element's own writeToParcel. The elements carry no null flag, so every element must be
        // non-null. An empty list writes 1, 0 and reads back as an empty list, not null.
        if (drugs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(drugs.size)
            for (i in drugs.indices) {
                drugs[i].writeToParcel(parcel, flags)
            }
        }
        if (currentCourses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentCourses.size)
            for (i in currentCourses.indices) {
                currentCourses[i].writeToParcel(parcel, flags)
            }
        }
        // isPRN, isInsulin and isWarfarin come right after currentCourses, matching the three
        // plain Boolean reads in CREATOR.
        parcel.writeInt(if (isPRN) 1 else 0)
        parcel.writeInt(if (isInsulin) 1 else 0)
        parcel.writeInt(if (isWarfarin) 1 else 0)
        parcel.writeSerializable(prnFirstDosageTime)
        parcel.writeSerializable(minIntervalBetweenAdmins)
        parcel.writeString(minIntervalWarning)
        if (maxAdminsIn24Hrs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxAdminsIn24Hrs)
        }
        parcel.writeString(maxAdminsWarning)
        // writeStringList writes its own null marker, which createStringArrayList turns back into
        // null.
        parcel.writeStringList(medicationQrCodeArray)
        parcel.writeInt(if (requireWitness) 1 else 0)
        parcel.writeString(triggers)
        parcel.writeString(conditionsForMed)
        parcel.writeString(warningSigns)
        parcel.writeSerializable(timeExpectedForEffect)
        parcel.writeString(actionIfNoEffect)
        parcel.writeString(otherInfo)
        parcel.writeString(routeOfAdministration)
        parcel.writeString(reviewNotes)
        parcel.writeSerializable(nextReviewDate)
        parcel.writeSerializable(latestReviewDate)
        // The body map list is written last, so it is also the last thing CREATOR reads.
        if (medicationBodyMap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(medicationBodyMap.size)
            for (i in medicationBodyMap.indices) {
                medicationBodyMap[i].writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        /**
         * Kotlin evaluates constructor arguments from left to right, so each parcel read below
         * runs in parameter order. That order must mirror writeToParcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<Medication> = object : Parcelable.Creator<Medication> {
            override fun createFromParcel(parcel: Parcel): Medication {
                return Medication(
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readSerializable() as LocalTime?,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else {
                            // The size read from the parcel sets the ArrayList capacity and the
                            // number of elements read.
                            val length = parcel.readInt()
                            ArrayList<Drug>(length).apply {
                                for (i in 0 until length) {
                                    // Drug is read through its explicit CREATOR field.
                                    // CurrentCourse and BodyMapMedication use parcelableCreator,
                                    // which looks up the CREATOR of the reified type.
                                    add(Drug.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        if (parcel.readInt() == 0) null else {
                            val length = parcel.readInt()
                            ArrayList<CurrentCourse>(length).apply {
                                for (i in 0 until length) {
                                    // Each element's createFromParcel consumes exactly what that
                                    // type's writeToParcel wrote, so the parcel position lands on
                                    // the next Medication field afterwards.
                                    add(parcelableCreator<CurrentCourse>().createFromParcel(parcel))
                                }
                            }
                        },
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readSerializable() as LocalTime?,
                        parcel.readSerializable() as LocalTime?,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.createStringArrayList(),
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readSerializable() as LocalTime?,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readSerializable() as DateTime?,
                        parcel.readSerializable() as DateTime?,
                        if (parcel.readInt() == 0) null else {
                            // This reads the body map list that writeToParcel writes last, using
                            // the same flag, size and element scheme.
                            val length = parcel.readInt()
                            ArrayList<BodyMapMedication>(length).apply {
                                for (i in 0 until length) {
                                    add(parcelableCreator<BodyMapMedication>().createFromParcel(parcel))
                                }
                            }
                        }
                )
            }

            // Parcel uses this when reading typed arrays. Every slot starts as null until it is
            // filled.
            override fun newArray(size: Int): Array<Medication?> {
                return arrayOfNulls(size)
            }
        }
    }
}
