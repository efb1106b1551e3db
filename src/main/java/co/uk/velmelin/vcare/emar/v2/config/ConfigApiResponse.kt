/*
 * Models the remote config payload, an optional service warning plus a list of version rules,
 * readable from JSON and passable between Android components as a Parcel. writeToParcel and
 * Creator.createFromParcel must stay in step, because the reader consumes fields in exactly the
 * order and shape the writer emits them.
 */
package co.uk.velmelin.vcare.emar.v2.config

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigApiResponse(
    @SerializedName("serviceAvailabilityWarning")
    var serviceAvailabilityWarning: ServiceAvailabilityWarning? = ServiceAvailabilityWarning(),
    @SerializedName("versionSupport")
    var versionSupport: ArrayList<VersionSupport> = arrayListOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 or 1 flag precedes the warning so the reader knows whether its fields follow.
        if (serviceAvailabilityWarning == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            serviceAvailabilityWarning!!.writeToParcel(parcel, flags)
        }
        // Example: a null warning with two entries writes 0, then 2, then both entries; the reader
        // reads 0, skips the warning, and loops twice.
        parcel.writeInt(versionSupport.size)
        for (versionSupport in versionSupport) {
            versionSupport.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<ConfigApiResponse> {

        override fun createFromParcel(parcel: Parcel): ConfigApiResponse {
            val serviceAvailabilityWarning: ServiceAvailabilityWarning?
            if (0 == parcel.readInt()) {
                serviceAvailabilityWarning = null
            } else {
                serviceAvailabilityWarning = ServiceAvailabilityWarning.CREATOR.createFromParcel(parcel)
            }
            // Items were written as a count followed by each entry
            val size = parcel.readInt()
            val versionSupport = ArrayList<VersionSupport>(size)
            for (i in 0 until size) {
                versionSupport.add(parcelableCreator<VersionSupport>().createFromParcel(parcel))
            }
            return ConfigApiResponse(serviceAvailabilityWarning, versionSupport)
        }

        override fun newArray(size: Int): Array<ConfigApiResponse?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigApiResponse> = Creator()
    }
}
