/*
 * Holds one risk response as a data class that moves two ways: kotlinx JSON serialization, where
 * the Joda timestamp uses DateTimeSerializer, and a hand-written Android Parcel form.
 * writeToParcel and CREATOR must handle the same fields in the same order, or later fields are
 * read from the wrong slots.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.os.Parcel
import android.os.Parcelable
import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

@Serializable
data class RiskResponse(
    val eventResponseId: Int? = null,
    val whoCreatedUserId: Int? = null,
    val comment: String? = null,
    val whoCreatedUser: String? = null,
    @Serializable(with = DateTimeSerializer::class)
    val whenCreatedUTC : DateTime? = null,
    val outcomeId: Int,
    val outcomeNotes: String? = null,
    ) : Parcelable {
    override fun describeContents(): Int {
        // Zero declares that the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        parcel.writeInt(if (eventResponseId == null) 0 else 1)
        if (eventResponseId != null) {
            parcel.writeInt(eventResponseId)
        }
        parcel.writeInt(if (whoCreatedUserId == null) 0 else 1)
        if(whoCreatedUserId != null) { parcel.writeInt(whoCreatedUserId) }
        parcel.writeString(comment)
        parcel.writeString(whoCreatedUser)
        // Joda DateTime is Java Serializable, so the timestamp, including null, goes through the
        // serializable slot.
        parcel.writeSerializable(whenCreatedUTC)
        // outcomeId is non-null, so it gets no presence flag.
        parcel.writeInt(outcomeId)
        parcel.writeString(outcomeNotes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiskResponse> =
            object : Parcelable.Creator<RiskResponse> {
                override fun createFromParcel(parcel: Parcel): RiskResponse {
                    return RiskResponse(
                        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readSerializable() as DateTime?,
                        parcel.readInt(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<RiskResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
