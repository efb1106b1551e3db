/*
 * Stores one list of feature strings per unit as a Room row keyed by unitId, and also makes it
 * parcelable and serializable. The list column goes through UnitFeaturesConverters as a JSON
 * string.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import kotlinx.serialization.Serializable

@Serializable
@Entity
@TypeConverters(UnitFeaturesConverters::class)
data class UnitFeatures(
    @PrimaryKey
    var unitId: Int = 0,
    val features: List<String>? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnitFeatures> = object : Parcelable.Creator<UnitFeatures> {
            override fun createFromParcel(parcel: Parcel): UnitFeatures {
                return UnitFeatures(
                    parcel.readInt(),
                    parcel.createStringArrayList(),
                )
            }

            override fun newArray(size: Int): Array<UnitFeatures?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // unitId is written first and the list second, and createFromParcel reads them back in
        // that order; a null list written here comes back as null from createStringArrayList.
        parcel.writeInt(this.unitId)
        parcel.writeStringList(this.features)
    }
}
