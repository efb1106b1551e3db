/*
 * Carries one body-map point action both as kotlinx JSON and as an Android Parcel. writeToParcel
 * writes the fields in declaration order, and the private constructor, which CREATOR calls, reads
 * them back in that same order, so the two lists must stay aligned.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

import android.os.Parcel
import android.os.Parcelable
import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

// One body-map point's take/skip, sent with a task action and kept as the task's last body-map action.
@Serializable
data class BodyMapAction(
        val medicationId: Int? = null,
        val courseRoundId: Int? = null,
        val taskId: Int? = null,
        val courseSegmentId: Int? = null,
        val userId: Int? = null,
        val bodyMapPointsId: Int? = null,
        val bodyMapMarStatus: Int? = null,
        val notes: String? = null,
        val bodyMapConfigId: Int? = null,
        val bodyMapName: String? = null,
        val regionId: Int? = null,
        val isPreMarked: Boolean = false,
        val regionName: String? = null,
        val xCoordinate: Double? = null,
        val yCoordinate: Double? = null,
        @Serializable(with = DateTimeSerializer::class)
        val actionTimeUTC: DateTime? = null,
        val whoCreatedUser: String? = null,
        val whoUpdatedUser: String? = null
) : Parcelable {

    /**
     * Reads must mirror writeToParcel field by field and type by type. readValue returns null for
     * a null written by writeValue, so the nullable Int and Double fields survive as null.
     */
    private constructor(source: Parcel) : this(
            source.readValue(null) as Int?,
            source.readValue(null) as Int?,
            source.readValue(null) as Int?,
            source.readValue(null) as Int?,
            source.readValue(null) as Int?,
            source.readValue(null) as Int?,
            source.readValue(null) as Int?,
            source.readString(),
            source.readValue(null) as Int?,
            source.readString(),
            source.readValue(null) as Int?,
            source.readInt() != 0,
            source.readString(),
            source.readValue(null) as Double?,
            source.readValue(null) as Double?,
            source.readSerializable() as DateTime?,
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(medicationId)
        writeValue(courseRoundId)
        writeValue(taskId)
        writeValue(courseSegmentId)
        writeValue(userId)
        writeValue(bodyMapPointsId)
        writeValue(bodyMapMarStatus)
        writeString(notes)
        writeValue(bodyMapConfigId)
        writeString(bodyMapName)
        writeValue(regionId)
        // Stored as 1 or 0 and read back with != 0, so any nonzero int becomes true.
        writeInt(if (isPreMarked) 1 else 0)
        writeString(regionName)
        writeValue(xCoordinate)
        writeValue(yCoordinate)
        // DateTime goes through Java serialization here, separate from the JSON
        // DateTimeSerializer; a null time is written and read back as null.
        writeSerializable(actionTimeUTC)
        writeString(whoCreatedUser)
        writeString(whoUpdatedUser)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BodyMapAction> = object : Parcelable.Creator<BodyMapAction> {
            override fun createFromParcel(source: Parcel): BodyMapAction = BodyMapAction(source)
            override fun newArray(size: Int): Array<BodyMapAction?> = arrayOfNulls(size)
        }
    }
}

/**
 * Extension on a nullable Int, so bodyMapMarStatus.bodyMapStatus can be called even when the
 * status is null; getBodyMapStatus does the mapping.
 */
val Int?.bodyMapStatus: BodyMapStatus get() = getBodyMapStatus(this)
