/*
 * A time-of-day range whose start is included and whose end is excluded. It is written to a Parcel
 * as two strings made with `formatter`. The parcel constructor parses them back in the same order,
 * start first, so the two sides must stay in step.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.LocalTime

data class ReadablePartialEndOpenRange(
  override val start: LocalTime,
  override val endExclusive: LocalTime
) : EndOpenRange<LocalTime>, Parcelable {
  /**
   * Reads the start string first and then the end string, which matches the order `writeToParcel`
   * writes them; swapping either side would swap the bounds.
   */
  constructor(parcel: Parcel) : this(
    LocalTime.parse(parcel.readString(), formatter),
    LocalTime.parse(parcel.readString(), formatter)
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(start.toString(formatter))
    parcel.writeString(endExclusive.toString(formatter))
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Parcelable requires this companion, named CREATOR, to rebuild instances and typed arrays.
   */
  companion object CREATOR : Parcelable.Creator<ReadablePartialEndOpenRange> {
    override fun createFromParcel(parcel: Parcel): ReadablePartialEndOpenRange {
      return ReadablePartialEndOpenRange(parcel)
    }

    override fun newArray(size: Int): Array<ReadablePartialEndOpenRange?> {
      return arrayOfNulls(size)
    }
  }
}
