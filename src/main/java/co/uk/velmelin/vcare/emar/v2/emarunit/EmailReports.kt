/*
 * Holds an email address and a list of report ids, with Gson field names, kotlinx serialization
 * and hand-written Parcel support. writeToParcel and Creator.createFromParcel must keep the same
 * order: the email string, the list size, then each id.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class EmailReports(

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("reportIdList")
    var reportIdList: ArrayList<Int> = arrayListOf()
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailReports> = Creator()
    }

    class Creator : Parcelable.Creator<EmailReports> {
        override fun createFromParcel(source: Parcel): EmailReports {
            val email = source.readString()
            // The size written first sets how many ints are read next; a size of 2 reads two ids.
            val reportIdListSize = source.readInt()
            val reportIdList = ArrayList<Int>(reportIdListSize)
            repeat(reportIdListSize) {
                reportIdList.add(source.readInt())
            }
            return EmailReports(email, reportIdList)
        }

        override fun newArray(size: Int) = arrayOfNulls<EmailReports>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeInt(reportIdList.size)
        reportIdList.forEach {
            dest.writeInt(it)
        }
    }
}
