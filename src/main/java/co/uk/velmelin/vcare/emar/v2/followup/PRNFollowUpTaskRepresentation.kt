/*
 * Holds one PRN follow-up task as an immutable value that can be sent either through kotlinx
 * serialization, with custom serializers for Joda DateTime and BigDecimal, or as an Android
 * Parcel. The time-based properties compare the start and end times with the current clock, and
 * followUpStatusCode folds them and the action into one integer. The parcel constructor must read
 * fields in exactly the order writeToParcel writes them, and nullable numbers and nested objects
 * carry a leading 0/1 presence flag. CREATOR exposes the parcel constructor to Android.
 */
package co.uk.velmelin.vcare.emar.v2.followup

import android.os.Parcel
import android.os.Parcelable
import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

@Serializable
data class PRNFollowUpTaskRepresentation(
    val remoteId: String,
    val followUpTaskId: Int?,
    val parentTaskId: Int?,
    val parentRemoteId: String? = null,
    val drugName: String?,
    @Serializable(with = DateTimeSerializer::class)
    val startDateTime: DateTime?,
    @Serializable(with = DateTimeSerializer::class)
    val endDateTime: DateTime?,
    val medicationId: Int?,
    @Serializable(with = DateTimeSerializer::class)
    val whenUpdated: DateTime?,
    val whoCreatedUserId: String?,
    val whoCreatedUser: String?,
    val serviceUserId: Int?,
    val medication: Medication?,
    val isOffline: Boolean = false,
    val isEdited: Boolean = false,
    val summaryId: String,
    val unitId: Int,
    val instruction: String?,
    val action: PRNFollowUpAction? = null,
    @Serializable(with = DateTimeSerializer::class)
    val parentAdminTimeUTC: DateTime? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val parentAdminDosage: BigDecimal? = null,
    val parentDosageInstruction: String? = null
) : Parcelable {
    /**
     * True only when both parentAdminTimeUTC and startDateTime are set and their calendar dates
     * differ, each taken in its own DateTime zone; if either is null the result is false. Example:
     * parent given at 23:30 and follow-up starting at 00:15 the next day gives true.
     */
    val isParentFromDifferentDay: Boolean
        get() = parentAdminTimeUTC?.let {
            startDateTime?.toLocalDate()?.let { followUpStartDate -> !followUpStartDate.isEqual(it.toLocalDate()) }
        } ?: false

    /**
     * Mirrors writeToParcel field for field; for each nullable Int the first readInt consumes the
     * presence flag and the second, evaluated only when the flag is nonzero, reads the value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as DateTime?,
        parcel.readSerializable() as DateTime?,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as DateTime?,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else Medication.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PRNFollowUpAction.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as DateTime?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readString()
    )


    /**
     * Evaluated against the current time on every access, so the result can change while the
     * object stays the same; a null start gives false.
     */
    val isScheduled: Boolean
        get() = startDateTime?.isAfterNow ?: false

    val isMissed: Boolean
        get() = endDateTime?.isBeforeNow ?: false

    // Scheduled: 3, missed: 1, no action taken yet: 2, otherwise: 0
    fun followUpStatusCode(): Int {
        // Order decides ties: a task whose start is still ahead and whose end has already passed
        // reports 3, and the action is checked only when neither time condition holds.
        return when {
            isScheduled -> 3
            isMissed -> 1
            action == null -> 2
            else -> 0
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(remoteId)
        // The 0/1 flag lets the reader tell a null from a real zero value.
        if (followUpTaskId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(followUpTaskId)
        }
        if (parentTaskId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentTaskId)
        }
        parcel.writeString(parentRemoteId)
        parcel.writeString(drugName)
        parcel.writeSerializable(startDateTime)
        parcel.writeSerializable(endDateTime)
        if (medicationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(medicationId)
        }
        parcel.writeSerializable(whenUpdated)
        parcel.writeString(whoCreatedUserId)
        parcel.writeString(whoCreatedUser)
        if (serviceUserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serviceUserId)
        }
        // The nested medication is written inline right after its flag, so Medication.CREATOR must
        // read it at this same position.
        if (medication == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            medication.writeToParcel(parcel, flags)
        }
        // Booleans are stored as 1 or 0 and read back as nonzero checks.
        parcel.writeInt(if (isOffline) 1 else 0)
        parcel.writeInt(if (isEdited) 1 else 0)
        parcel.writeString(summaryId)
        parcel.writeInt(unitId)
        parcel.writeString(instruction)

        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            action.writeToParcel(parcel, flags)
        }
        // DateTime and BigDecimal go through Java serialization, which also accepts null.
        parcel.writeSerializable(parentAdminTimeUTC)
        parcel.writeSerializable(parentAdminDosage)
        parcel.writeString(parentDosageInstruction)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which is where Android looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PRNFollowUpTaskRepresentation> =
            object : Parcelable.Creator<PRNFollowUpTaskRepresentation> {
                override fun createFromParcel(parcel: Parcel): PRNFollowUpTaskRepresentation {
                    return PRNFollowUpTaskRepresentation(parcel)
                }

                override fun newArray(size: Int): Array<PRNFollowUpTaskRepresentation?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
