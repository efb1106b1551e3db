/*
 * Describes one medication to administer (item, drug, and optional course segment, dosage and
 * variable-dosage flag) for JSON and for Parcel transfer. writeToParcel and
 * Creator.createFromParcel must use the same field order and the same null encoding, so a change
 * to one has to be mirrored in the other.
 */
package co.uk.velmelin.vcare.emar.v2.task

import android.os.Parcel
import android.os.Parcelable
import co.uk.velmelin.vcare.emar.v2.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class MedAdminDetails(
        val medicationItemId : Int,
        val drugId : Int,
        val courseSegmentId : Int ?= null,
        @Serializable(with = BigDecimalSerializer::class)
        val dosage : BigDecimal ?= null,
        val isVariableDosage : Boolean ?= null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(medicationItemId)
        parcel.writeInt(drugId)
        // Nullable values are written as a presence flag followed by the value
        if (courseSegmentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(courseSegmentId)
        }
        // The serializable path handles a null dosage itself, unlike the Int and Boolean fields,
        // which need explicit flags.
        parcel.writeSerializable(dosage)
        if (isVariableDosage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Parcel is given the Boolean as an int, 1 for true and 0 for false, and the reader
            // turns any non-zero value back into true.
            parcel.writeInt(if (isVariableDosage) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<MedAdminDetails> {
        /**
         * For example, id 5, drug 7, no segment, dosage 2.5 and variable true are written as 5, 7,
         * 0, 2.5, 1, 1 and read back as the same values, with the segment null.
         */
        override fun createFromParcel(parcel: Parcel) : MedAdminDetails = MedAdminDetails(
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as BigDecimal?,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )

        override fun newArray(size: Int): Array<MedAdminDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MedAdminDetails> = Creator()
    }
}
