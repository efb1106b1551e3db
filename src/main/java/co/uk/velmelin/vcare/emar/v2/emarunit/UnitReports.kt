/*
 * Carries a report's id and name, serialisable via kotlinx and Gson and passable as an Android
 * Parcelable. Writing and reading must keep one field order: flag, optional id, name.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class UnitReports(
        @SerializedName("reportId")
        var reportId: Int? = null,
        @SerializedName("reportName")
        var reportName: String? = null,
): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the optional report id
        parcel.writeInt(reportId?.let { 1 } ?: 0)
        if (reportId!=null){
            parcel.writeInt(reportId!!)
        }
        parcel.writeString(reportName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnitReports> = Creator()
    }

    class Creator : Parcelable.Creator<UnitReports> {
        override fun createFromParcel(parcel: Parcel): UnitReports {
            // A zero flag means a null id and no id int follows; flag 1 then 42 gives reportId 42,
            // and the name is read next.
            return UnitReports(
                    parcel.readInt().let { reportIdValue -> if (reportIdValue == 0) null else parcel.readInt() },
                    parcel.readString())
        }

        /**
         * Used by the platform to build typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<UnitReports?> {
            return arrayOfNulls(size)
        }
    }


}
