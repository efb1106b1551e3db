/*
 * Pairs a current and an initial stock amount as BigDecimal values. The pair is serializable
 * through kotlinx with a custom BigDecimal serializer and parcelable for Android. writeToParcel
 * writes current then initial, and CREATOR reads them back in that same order.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import android.os.Parcel
import android.os.Parcelable
import co.uk.velmelin.vcare.emar.v2.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class DrugStockQuantity(
    @Serializable(with = BigDecimalSerializer::class)
    val current: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val initial: BigDecimal,
): Parcelable {

    companion object {

        @JvmField
        val CREATOR = object: Parcelable.Creator<DrugStockQuantity> {
            // The read order must match writeToParcel, or current and initial swap.
            override fun createFromParcel(source: Parcel) =
                DrugStockQuantity(source.readSerializable() as BigDecimal, source.readSerializable() as BigDecimal)

            override fun newArray(size: Int) = arrayOfNulls<DrugStockQuantity>(size)
        }

        /**
         * Returns null unless both values are present, and strips trailing zeros from each, so
         * 2.500 becomes 2.5.
         */
        fun tryCreate(current: BigDecimal?, initial: BigDecimal?): DrugStockQuantity? {
            return if (current != null && initial != null) {
                DrugStockQuantity(current.stripTrailingZeros(), initial.stripTrailingZeros())
            } else {
                null
            }
        }
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(current)
        dest.writeSerializable(initial)
    }
}
