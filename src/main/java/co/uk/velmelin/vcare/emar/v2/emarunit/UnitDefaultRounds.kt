/*
 * Carries a unit's default round id, time and colour, annotated for Gson and kotlinx JSON, and
 * passes it between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must keep the same field order: id flag, id, time, colour.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class UnitDefaultRounds(
    @SerializedName("unitDefaultRoundId")
    var unitDefaultRoundId: Int? = null,
    @SerializedName("roundTime")
    var roundTime: String? = null,
    @SerializedName("roundColour")
    var roundColour: String? = null,
) : Parcelable {
    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<co.uk.velmelin.vcare.emar.v2.emarunit.UnitDefaultRounds> = object : Parcelable.Creator<co.uk.velmelin.vcare.emar.v2.emarunit.UnitDefaultRounds> {
            override fun createFromParcel(parcel: Parcel): co.uk.velmelin.vcare.emar.v2.emarunit.UnitDefaultRounds {
                return co.uk.velmelin.vcare.emar.v2.emarunit.UnitDefaultRounds(
                    // a leading 0 marks a null id, otherwise the id follows
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<co.uk.velmelin.vcare.emar.v2.emarunit.UnitDefaultRounds?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copies the var into a local so the null check smart-casts it to Int.
        val unitDefaultRoundId = this.unitDefaultRoundId
        if (unitDefaultRoundId == null) {
            // For id 7 this writes 1 then 7; for a null id it writes only 0, so the reader takes
            // one int instead of two.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unitDefaultRoundId)
        }
        parcel.writeString(roundTime)
        parcel.writeString(roundColour)
    }
}
