/*
 * A Parcelable key for a round group made of name, administration type and date; writeToParcel and
 * createFromParcel must keep the same three fields in the same order.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.LocalDate

data class GroupId(
        val name: String,
        val type: MedicineAdministrationType,
        val date: LocalDate) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Written as the constant name; valueOf on read throws if no constant has that name.
        dest.writeString(type.name)
        dest.writeSerializable(date)
    }

    class Creator : Parcelable.Creator<GroupId> {
        override fun createFromParcel(parcel: Parcel): GroupId {
            return GroupId(name = parcel.readString()!!,
                    type = MedicineAdministrationType.valueOf(parcel.readString()!!),
                    date = parcel.readSerializable() as LocalDate)
        }

        override fun newArray(size: Int): Array<GroupId?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupId> = Creator()
    }
}
