/*
 * Holds one vital-signs risk result: the news score, aggregate and count, an acknowledgement flag,
 * an escalation message, a creation time and an optional response. It can be encoded to JSON by
 * kotlinx.serialization and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, with the same encoding for
 * each one.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.os.Parcel
import android.os.Parcelable
import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

@Serializable
data class VitalRisk (
    val eventId: Int? = null,
    val newsScore: Int? = null,
    val newsAggregate: Int? = null,
    val newsCount: Int? = null,
    val allowAcknowledgement: Boolean? = null,
    val escalationMessage: String? = null,
    @Serializable(with = DateTimeSerializer::class)
    private val eventWhenCreatedUTC: DateTime? = null,
    val response: RiskResponse? = null

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int is written as a presence int followed by the value, so eventId = 7
        // becomes the ints 1, 7, while null becomes a single 0.
        if (eventId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(eventId)
        }
        if (newsScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(newsScore)
        }

        if (newsAggregate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(newsAggregate)
        }

        if (newsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(newsCount)
        }

        if (allowAcknowledgement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean becomes two ints: true gives 1, 1, false gives 1, 0 and null gives a
            // single 0.
            parcel.writeInt(if (allowAcknowledgement) 1 else 0)
        }

        // writeString accepts null directly, so this field needs no presence int.
        parcel.writeString(escalationMessage)
        // The DateTime goes through Java serialization, and the reader casts readSerializable back
        // to DateTime.
        parcel.writeSerializable(eventWhenCreatedUTC)
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The response's fields are written inline after its flag, so RiskResponse.CREATOR
            // must read them back in that same order.
            response.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VitalRisk> = Creator()
    }

    class Creator : Parcelable.Creator<VitalRisk> {
        override fun createFromParcel(parcel: Parcel): VitalRisk {
            // Kotlin evaluates these named arguments in the order written, and each flag read
            // comes before its value read. Reordering lines would desynchronise the reads from
            // writeToParcel.
            return VitalRisk(
                eventId = if (parcel.readInt() == 0) null else parcel.readInt(),
                newsScore = if (parcel.readInt() == 0) null else parcel.readInt(),
                newsAggregate = if (parcel.readInt() == 0) null else parcel.readInt(),
                newsCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                allowAcknowledgement = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                escalationMessage = parcel.readString(),
                eventWhenCreatedUTC = parcel.readSerializable() as DateTime?,
                response = if (parcel.readInt() == 0) null else RiskResponse.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<VitalRisk?> {
            return arrayOfNulls(size)
        }
    }
}
