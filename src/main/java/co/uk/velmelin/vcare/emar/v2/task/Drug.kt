/*
 * Holds a drug's id, optional name and optional shelf and trolley stock amounts. kotlinx
 * serialization encodes it, using a custom BigDecimal serializer for both stock fields, and it is
 * passed between Android components as a Parcelable. writeToParcel and createFromParcel must keep
 * the same field order.
 */
package co.uk.velmelin.vcare.emar.v2.task

import android.os.Parcel
import android.os.Parcelable
import co.uk.velmelin.vcare.emar.v2.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class Drug(
    val drugId: Int,
    val drugName: String? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val shelfStock: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val trolleyStock: BigDecimal? = null
) : Parcelable {

    /**
     * Writes the id, name, shelf stock, then trolley stock; both stock values go through
     * writeSerializable.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(drugId)
        out.writeString(drugName)
        out.writeSerializable(shelfStock)
        out.writeSerializable(trolleyStock)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Drug> = Creator()
    }

    class Creator : Parcelable.Creator<Drug> {
        override fun createFromParcel(parcel: Parcel): Drug {
            // Reads fields in the exact order writeToParcel wrote them; swapping the two stock
            // reads would silently exchange shelf and trolley values.
            return Drug(
                parcel.readInt(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int): Array<Drug?> {
            return arrayOfNulls(size)
        }
    }
}
