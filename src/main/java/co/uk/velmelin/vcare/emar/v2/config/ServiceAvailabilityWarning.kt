/*
 * Carries an optional service warning (flag, text and header) and an optional login permission,
 * with JSON names for Gson and kotlinx serialization and a hand-written Parcelable form.
 * writeToParcel and Creator.createFromParcel must walk the fields in the same order: showWarning,
 * warning, warningHeader, allowLogin.
 */
package co.uk.velmelin.vcare.emar.v2.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceAvailabilityWarning(
    @SerializedName("showWarning") var showWarning: Boolean? = null,
    @SerializedName("warning") var warning: String? = null,
    @SerializedName("warningHeader") var warningHeader: String? = null,
    @SerializedName("allowLogin") var allowLogin: Boolean? = null
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable booleans are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Starts at 1 and drops to 0 for false, so true writes 1,1 and false writes 1,0.
        var showWarningValue = 1
        if (showWarning == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            if (showWarning != true) {
                showWarningValue = 0
            }
            parcel.writeInt(showWarningValue)
        }
        parcel.writeString(warning)
        parcel.writeString(warningHeader)
        if (allowLogin == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (allowLogin == true) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceAvailabilityWarning> = Creator()
    }

    class Creator : Parcelable.Creator<ServiceAvailabilityWarning> {
        override fun createFromParcel(parcel: Parcel): ServiceAvailabilityWarning {
            // A zero presence flag yields null without reading a value int, which matches the
            // writer, since it writes no value after a zero flag.
            return ServiceAvailabilityWarning(
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<ServiceAvailabilityWarning?> {
            return arrayOfNulls(size)
        }
    }

}
