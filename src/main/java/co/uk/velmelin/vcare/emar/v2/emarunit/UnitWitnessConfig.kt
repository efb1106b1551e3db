/*
 * Holds one action's witness and manager-authorisation settings, mapped from JSON by Gson names or
 * kotlinx serialization and passed between Android components as a Parcelable. writeToParcel
 * writes the name, then each nullable flag, and Creator reads them back in that same order, so the
 * two must change together.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class UnitWitnessConfig(
    @SerializedName(value = "actionName")
    var actionName: String? = null,
    @SerializedName(value = "requiresWitness")
    var requiresWitness: Boolean? = null,
    @SerializedName(value = "requiresManagerAuthorisation")
    var requiresManagerAuthorisation: Boolean? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnitWitnessConfig> = Creator()
    }

    class Creator : Parcelable.Creator<UnitWitnessConfig> {
        override fun createFromParcel(parcel: Parcel): UnitWitnessConfig = UnitWitnessConfig(
            actionName = parcel.readString(),
            requiresWitness = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            requiresManagerAuthorisation = if (parcel.readInt() == 0) null else {
                parcel.readInt() != 0
            },
        )

        override fun newArray(size: Int) = arrayOfNulls<UnitWitnessConfig?>(size)
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionName)
        // The presence int keeps null distinct from false, which a single int could not do.
        if (requiresWitness != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (requiresWitness!!) 1 else 0)
        } else parcel.writeInt(0)

        if (requiresManagerAuthorisation != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (requiresManagerAuthorisation!!) 1 else 0)
        } else parcel.writeInt(0)
    }

}
