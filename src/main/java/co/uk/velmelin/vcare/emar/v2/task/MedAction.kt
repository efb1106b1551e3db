/*
 * Holds a medication item id and an optional given dosage, serializable to JSON through the
 * BigDecimal serializer and passable between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and Creator reads them back in that same order.
 */
package co.uk.velmelin.vcare.emar.v2.task

import android.os.Parcel
import android.os.Parcelable
import co.uk.velmelin.vcare.emar.v2.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class MedAction(
        val medicationItemId : Int,
        @Serializable(with = BigDecimalSerializer::class)
        val dosageGiven: BigDecimal?
) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(medicationItemId)
        // writeSerializable accepts null, so a missing dosage comes back as null through
        // readSerializable without a separate presence flag.
        parcel.writeSerializable(dosageGiven)
    }

    class Creator : Parcelable.Creator<MedAction> {
        /**
         * Reads must match the write order in writeToParcel exactly (int, then serializable), or
         * the fields are misread.
         */
        override fun createFromParcel(parcel: Parcel) : MedAction  = MedAction(
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal?
        )

        override fun newArray(size: Int): Array<MedAction?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MedAction> = Creator()
    }
}
