/*
 * Holds one vital sign's allowed range as decimal bounds, a step size, a units label and optional
 * warning limits. The type travels two ways: through kotlinx serialization with a decimal
 * serializer, and through an Android Parcel. The parcel path is hand-written, so writeToParcel and
 * Creator must keep the same field order.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.os.Parcelable
import co.uk.velmelin.vcare.emar.v2.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class VitalRangeDefinition(
    @Serializable(with = BigDecimalSerializer::class)
    val minValue: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val maxValue: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val increment: BigDecimal,
    val units: String,
    @Serializable(with = BigDecimalSerializer::class)
    val warningMax: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val warningMin: BigDecimal? = null
) : Parcelable {

    /**
     * Writes fields in declaration order; the nullable warning limits are still written, so reads
     * stay aligned.
     */
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeSerializable(minValue)
        out.writeSerializable(maxValue)
        out.writeSerializable(increment)
        out.writeString(units)
        out.writeSerializable(warningMax)
        out.writeSerializable(warningMin)
    }

    /**
     * Zero flags that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VitalRangeDefinition> = Creator()
    }

    class Creator : Parcelable.Creator<VitalRangeDefinition> {
        override fun createFromParcel(parcel: android.os.Parcel): VitalRangeDefinition {
            // Reads back in exactly the order writeToParcel wrote.
            return VitalRangeDefinition(
                minValue = parcel.readSerializable() as BigDecimal,
                maxValue = parcel.readSerializable() as BigDecimal,
                increment = parcel.readSerializable() as BigDecimal,
                units = parcel.readString() as String,
                warningMax = parcel.readSerializable() as BigDecimal?,
                warningMin = parcel.readSerializable() as BigDecimal?,
            )
        }

        override fun newArray(size: Int): Array<VitalRangeDefinition?> {
            return arrayOfNulls(size)
        }
    }
}
