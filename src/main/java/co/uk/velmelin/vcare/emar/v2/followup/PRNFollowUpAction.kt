/*
 * Holds one follow-up record for a task, with its notes, pain level and who last updated it. It
 * can be converted by kotlinx.serialization, using custom serializers for the Joda DateTime and
 * BigDecimal fields, and it can be passed as an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, or reading will return
 * shifted values.
 */
package co.uk.velmelin.vcare.emar.v2.followup

import android.os.Parcel
import android.os.Parcelable
import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

/**
 * Every property is nullable and defaults to null, so input that leaves out a key still decodes,
 * with that property set to null.
 */
@Serializable
data class PRNFollowUpAction(
        val taskId:Int? = null,
        val followUpTaskId:Int? = null,
        val taskActionId:Int? = null,
        val followUpNotes:String? = null,
        @Serializable(with = DateTimeSerializer::class)
        val whenUpdatedUTC: DateTime?=null,
        val whoUpdatedUserId:Int? = null,
        val whoUpdatedUser:String? = null,
        @Serializable(with = BigDecimalSerializer::class)
        val painLevel:BigDecimal? = null
):Parcelable {
    /**
     * Returns 0 because none of the fields needs any special marshalling, such as a file
     * descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable ints are preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, taskId = 5 writes 1 then 5, while a null taskId writes only 0.
        if(taskId == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(taskId)
        }

        if(followUpTaskId == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(followUpTaskId)
        }
        if(taskActionId == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(taskActionId)
        }
        // Strings need no flag because writeString accepts null.
        out.writeString(followUpNotes)
        // Java serialization carries the DateTime, and createFromParcel casts it back.
        out.writeSerializable(whenUpdatedUTC)
        if(whoUpdatedUserId == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(whoUpdatedUserId)
        }
        out.writeString(whoUpdatedUser)
        out.writeSerializable(painLevel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PRNFollowUpAction> = Creator()
    }

    class Creator : Parcelable.Creator<PRNFollowUpAction> {
        override fun createFromParcel(parcel: Parcel): PRNFollowUpAction {
            // Arguments are read by position in constructor order, and each nullable int reads its
            // value only when its flag is nonzero.
            return PRNFollowUpAction(
                    if(parcel.readInt()== 0) null else parcel.readInt(),
                    if(parcel.readInt()== 0) null else parcel.readInt(),
                    if(parcel.readInt()== 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readSerializable() as DateTime?,
                    if(parcel.readInt()== 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int): Array<PRNFollowUpAction?> {
            return arrayOfNulls(size)
        }
    }

}
