/*
 * Holds one point marked on a body map, with its position, region, notes, task status and
 * timestamps. It can be serialized with kotlinx.serialization and also passed between Android
 * components as a Parcelable. The taken, skipped and color values are worked out from taskStatus
 * each time they are read. writeToParcel and the private Parcel constructor must handle fields in
 * the same order, and CREATOR rebuilds instances through that constructor.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

import android.os.Parcel
import android.os.Parcelable
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import pl.brightinventions.codified.enums.CodifiedEnum

@Serializable
data class BodyMapPoint(
        val xCoordinate: Double,
        val yCoordinate: Double,
        val bodyMapConfigId: Int,
        val bodyMapPointsId: Int?,
        val isPreMarked: Boolean = false,
        val regionId: Int,
        val regionName: String,
        val notes: String ?= null,

        @Serializable(with = BodyMapStatus.CodifiedSerializer::class)
        val taskStatus: CodifiedEnum<BodyMapStatus, String>? = null,

        @Serializable(with = DateTimeSerializer::class)
        val actionTimeUTC: DateTime? = null,
        val lastStatusColor: Int?=null,

        @Serializable(with = DateTimeSerializer::class)
        val lastActionAdministration: DateTime? = null

) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. A null bodyMapPointsId takes
     * one Int from the parcel, the 0 flag, and a present one takes two, the flag and the value.
     */
    private constructor(source: Parcel) : this(
            source.readDouble(),
            source.readDouble(),
            source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readInt() != 0,
            source.readInt(),
            source.readString()!!,
            source.readString(),
            source.readSerializable() as CodifiedEnum<BodyMapStatus, String>?,
            source.readSerializable() as DateTime?,
            if (source.readInt() != 0) source.readInt() else null,
            source.readSerializable() as DateTime?
    )

    /**
     * If the status code is unknown, knownOrNull() gives null, so the point counts as neither
     * taken nor skipped.
     */
    val isTaken get() = taskStatus?.knownOrNull()?.isApplied == true
    val isSkipped get() = taskStatus?.knownOrNull()?.isSkipped == true

    val isTakenOrSkipped get() = isTaken || isSkipped

    /**
     * Taken is checked first, so it wins if both flags hold. The result is a color resource id,
     * not a color value.
     */
    val statusColor: Int? get() =
        if (isTaken) R.color.taken
        else if (isSkipped) R.color.skipped
        else null




    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeDouble(xCoordinate)
        writeDouble(yCoordinate)
        writeInt(bodyMapConfigId)
        // A leading 0 or 1 records whether a value follows, since a Parcel Int cannot hold null.
        if (bodyMapPointsId == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(bodyMapPointsId)
        }
        writeInt(if (isPreMarked) 1 else 0)
        writeInt(regionId)
        writeString(regionName)
        writeString(notes)
        // These three values go in as Java serializables, and the constructor casts them back to
        // their nullable types.
        writeSerializable(taskStatus)
        writeSerializable(actionTimeUTC)

        // Uses the same presence flag as bodyMapPointsId.
        if (lastStatusColor == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(lastStatusColor)
        }

        writeSerializable(lastActionAdministration)
    }



    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BodyMapPoint> = object : Parcelable.Creator<BodyMapPoint> {
            override fun createFromParcel(source: Parcel): BodyMapPoint = BodyMapPoint(source)
            override fun newArray(size: Int): Array<BodyMapPoint?> = arrayOfNulls(size)
        }
    }
}
