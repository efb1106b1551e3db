/*
 * Represents a reference to a task by remote id, with an optional parent id and start time. It can
 * be read and written by kotlinx serialization, where the start time goes through
 * DateTimeSerializer, and it is also an Android Parcelable. writeToParcel and the Creator must
 * handle the fields in the same order.
 */
package co.uk.velmelin.vcare.emar.v2.task

import android.os.Parcel
import android.os.Parcelable

import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer

import kotlinx.serialization.Serializable

import org.joda.time.DateTime

@Serializable
data class SiblingTask(
        val parentTaskId: Long?,
        val remoteId: String,
        @Serializable(DateTimeSerializer::class) val startTime: DateTime? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (parentTaskId) {
            // A 0 or 1 flag tells the reader whether a parent id follows, because a nullable Long
            // has no null form in a parcel.
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(parentTaskId)
            }
        }
        parcel.writeString(remoteId)
        parcel.writeSerializable(startTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SiblingTask> = Creator()
    }

    class Creator : Parcelable.Creator<SiblingTask> {
        override fun createFromParcel(parcel: Parcel): SiblingTask {
            return SiblingTask(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readSerializable() as DateTime?
            )
        }

        override fun newArray(size: Int): Array<SiblingTask?> {
            return arrayOfNulls(size)
        }
    }
}
