/*
 * Carries a course segment id and optional dosage instruction, serializable by kotlinx and
 * parcelable; CREATOR rebuilds what writeToParcel wrote.
 */
package co.uk.velmelin.vcare.emar.v2.task

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class CourseSegment(
    val courseSegmentId: Int,
    val dosageInstruction: String? = null
) : Parcelable {
    companion object {
        /**
         * Exposed as a static Java field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CourseSegment> = Creator()
    }

    class Creator : Parcelable.Creator<CourseSegment> {
        /**
         * Reads the int then the nullable string, matching writeToParcel's order; reordering
         * either side alone scrambles the fields.
         */
        override fun createFromParcel(parcel: Parcel) = CourseSegment(
            parcel.readInt(),
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<CourseSegment>(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(courseSegmentId)
        dest.writeString(dosageInstruction)
    }

    override fun describeContents() = 0
}
