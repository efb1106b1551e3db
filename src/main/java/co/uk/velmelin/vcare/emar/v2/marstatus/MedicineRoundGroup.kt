/*
 * Holds a named group of rounds of one administration type on one date, over an end-open time
 * range, with an optional icon, and lets it pass through a Parcel. Its id is built from name, type
 * and date only, so groups that differ only in time range or icon share an id. writeToParcel and
 * createFromParcel must handle fields in the same order.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

import co.uk.velmelin.vcare.emar.v2.HasIdOf
import co.uk.velmelin.vcare.emar.v2.utils.EndOpenRange

import org.joda.time.LocalDate
import org.joda.time.LocalTime

data class MedicineRoundGroup(
    val type: MedicineAdministrationType,
    val name: String,
    val date: LocalDate,
    val timeRange: EndOpenRange<LocalTime>,
    @DrawableRes val icon: Int?
) : HasIdOf<GroupId>, Parcelable {
    override val id: GroupId = GroupId(name, type, date)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by name and rebuilt with valueOf, which throws if the name no longer
        // matches a constant.
        parcel.writeString(type.name)
        parcel.writeString(name)
        parcel.writeSerializable(date)
        parcel.writeValue(timeRange)
        // A presence flag, followed by the value only when there is one
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        }
    }

    companion object CREATOR : Parcelable.Creator<MedicineRoundGroup> {
        override fun createFromParcel(parcel: Parcel): MedicineRoundGroup {
            return MedicineRoundGroup(
                MedicineAdministrationType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readSerializable() as LocalDate,
                parcel.readValue(MedicineRoundGroup::class.java.classLoader) as EndOpenRange<LocalTime>,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MedicineRoundGroup?> {
            return arrayOfNulls(size)
        }
    }
}
