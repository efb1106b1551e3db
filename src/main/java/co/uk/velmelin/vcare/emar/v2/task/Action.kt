/*
 * Holds one recorded action on a task and moves it in two ways: kotlinx serialization, with
 * DateTimeSerializer for the DateTime fields, and a hand-written Parcelable. writeToParcel and
 * Creator.createFromParcel form a matching pair. The read order must mirror the write order field
 * by field, because a parcel carries no field names. A nullable Int, Boolean or list is written as
 * a presence int, then its value only when present.
 */
package co.uk.velmelin.vcare.emar.v2.task

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapAction
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpAction
import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import java.math.BigDecimal

@Serializable
data class Action(
        val taskId: Int,
        val taskActionId: Int,
        val taskStatusId: Int,
        val isRemoved: Boolean,
        @Serializable(with = DateTimeSerializer::class)
        val actionTimeUTC: DateTime,

        val taskActionItems: List<TaskActionItem>,
        val whoCreated: String? = null,
        @Serializable(with = DateTimeSerializer::class)
        val whenCreated: DateTime? = null,
        val witnessUser: String? = null,
        val witnessId: Int? = null,

        val followUps: List<PRNFollowUpAction> = emptyList(),

        val hasFollowUpTask: Boolean? = null,
        val bodyMapActions: List<BodyMapAction>? = null
): Parcelable {

    // Pain level taken from the first item that carries a vital
    fun getPainLevel(): BigDecimal? {
        // Takes the first item whose vital is non-null and parses that item's painLevel text. The
        // result is null when no item has a vital, when its painLevel is null, or when the text
        // isn't numeric: "7" gives 7, "n/a" gives null.
        return taskActionItems.firstOrNull{ it.vital != null}
                ?.painLevel
                ?.toBigDecimalOrNull()
    }

    /**
     * The write order here is the parcel layout. Reordering or adding a field without the same
     * change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(taskId)
            writeInt(taskActionId)
            writeInt(taskStatusId)
            // Booleans travel as 1 or 0, and the reader treats any nonzero as true.
            writeInt(if(isRemoved) 1 else 0)
            writeSerializable(actionTimeUTC)

            // A count is written before the items so the reader knows how many TaskActionItem
            // entries to consume.
            writeInt(taskActionItems.size)
            taskActionItems.forEach {
                it.writeToParcel(parcel, flags)
            }

            writeString(whoCreated)
            // writeSerializable accepts null here, and the reader casts back to DateTime? to
            // match.
            writeSerializable(whenCreated)
            writeString(witnessUser)

            // For example, a witnessId of 42 writes 1 then 42, while null writes only 0.
            if(witnessId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(witnessId)
            }

            writeInt(followUps.size)
            followUps.forEach{ it.writeToParcel(parcel, flags) }

            // Two ints keep three states apart: null writes 0, false writes 1,0 and true writes
            // 1,1.
            if(hasFollowUpTask == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if(hasFollowUpTask) 1 else 0)
            }

            // A null list writes 0, while an empty list writes 1,0, so null and empty survive the
            // round trip as different values.
            if(bodyMapActions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(bodyMapActions.size)
                bodyMapActions.forEach{ it.writeToParcel(parcel, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Action> = Creator()
    }

    class Creator: Parcelable.Creator<Action> {
        override fun createFromParcel(parcel: Parcel): Action {
            val taskId = parcel.readInt()
            val taskActionId = parcel.readInt()
            val taskStatusId= parcel.readInt()
            val isRemoved = parcel.readInt() != 0

            val actionTimeUTC: DateTime = parcel.readSerializable() as DateTime

            val taskActionItemsCount = parcel.readInt()
            // The list is presized from the count, and each entry is rebuilt by the
            // parcelize-generated creator for TaskActionItem.
            val taskActionItems = ArrayList<TaskActionItem>(taskActionItemsCount)
            for(i in 0 until taskActionItemsCount){
                taskActionItems += parcelableCreator<TaskActionItem>().createFromParcel(parcel)
            }

            val whoCreated = parcel.readString()
            val whenCreated: DateTime? = parcel.readSerializable() as DateTime?
            val witnessUser = parcel.readString()

            var witnessId: Int? = null
            // The value int is consumed only when the presence flag is nonzero, which mirrors the
            // writer.
            if(parcel.readInt() != 0) {
                witnessId = parcel.readInt()
            }

            val followUpsSize = parcel.readInt()
            val followUps: ArrayList<PRNFollowUpAction> = ArrayList<PRNFollowUpAction>(followUpsSize)
            for(i in 0 until followUpsSize) {
                followUps += PRNFollowUpAction.CREATOR.createFromParcel(parcel)
            }

            var hasFollowUpTask: Boolean? = null
            if(parcel.readInt() != 0) {
                hasFollowUpTask = parcel.readInt() != 0
            }

            var bodyMapActions: ArrayList<BodyMapAction>? = null
            // bodyMapActions stays null unless the flag is set, so an empty list comes back as
            // empty rather than null.
            if(parcel.readInt() != 0) {
                val bodyMapActionSize = parcel.readInt()
                bodyMapActions = ArrayList<BodyMapAction>(bodyMapActionSize)
                for(i in 0 until bodyMapActionSize) {
                    bodyMapActions+= BodyMapAction.CREATOR.createFromParcel(parcel)
                }
            }

            return Action(taskId = taskId,
                    taskActionId = taskActionId,
                    taskStatusId = taskStatusId,
                    isRemoved = isRemoved,
                    actionTimeUTC = actionTimeUTC,
                    taskActionItems = taskActionItems,
                    whoCreated = whoCreated,
                    whenCreated = whenCreated,
                    witnessUser = witnessUser,
                    witnessId = witnessId,
                    followUps = followUps,
                    hasFollowUpTask = hasFollowUpTask,
                    bodyMapActions = bodyMapActions
            )
        }

        override fun newArray(size: Int): Array<Action?> {
            // Per the Creator contract, this returns an array of the requested size with every
            // slot null.
            return arrayOfNulls(size)
        }
    }
}
