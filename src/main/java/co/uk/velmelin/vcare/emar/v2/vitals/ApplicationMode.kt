/*
 * Holds the app's mode flags and an optional service user id. The class can be serialized with
 * kotlinx.serialization and is also Parcelable through hand-written writeToParcel and Creator
 * code, which must keep the same field order.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ApplicationMode(
    val vitalsMode: Boolean = false,
    val singleUserMode: Boolean = false,
    val serviceUserId: Int? = null,
) : Parcelable {

    fun isEMARMode(): Boolean = !vitalsMode

    /**
     * Community mode needs both the vitals flag and an id, so vitalsMode true with a null id is
     * neither EMAR nor community.
     */
    fun isCommunityMode(): Boolean = vitalsMode && serviceUserId != null

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(vitalsMode) 1 else 0)
        parcel.writeInt(if (singleUserMode) 1 else 0)
        // A nullable Int is written as a presence flag followed by the value only when it is
        // present, so vitalsMode true and id 7 give 1, 0, 1, 7.
        if (serviceUserId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(serviceUserId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationMode> = Creator()
    }

    class Creator : Parcelable.Creator<ApplicationMode> {
        override fun createFromParcel(parcel: Parcel): ApplicationMode {
            return ApplicationMode(
                vitalsMode = parcel.readInt() != 0,
                singleUserMode = parcel.readInt() != 0,
                serviceUserId = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ApplicationMode?> {
            return arrayOfNulls(size)
        }
    }
}
