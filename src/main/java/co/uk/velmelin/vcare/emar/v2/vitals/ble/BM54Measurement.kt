/*
 * Holds one blood pressure reading: the fields filled from a parsed device record, the clock
 * fields of the reading, and an optional error string resource. It travels between Android
 * components as a flat sequence of ints through Parcelable. The parcel constructor and
 * writeToParcel must read and write the fields in the same order.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

data class BM54Measurement(
    var atrialFibrillation: Int = 0,
    var diastolic: Int = 0,
    var heartRhythmDisorder: Boolean = false,
    var mad: Int = 0,
    var measurementStatus: Int = 0,
    var pulse: Int = 0,
    var restingIndicator: Boolean = false,
    var systolic: Int = 0,
    var userOnMemory: Int = 0,
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var hour: Int = 0,
    var min: Int = 0,
    var second: Int = 0,
    override var errorStringRes: Int? = null
) : BLEMeasurement(), Parcelable {

    /**
     * Built again on each access from the six clock fields. The fields must form a valid date, so
     * with the default zeros (month 0) the Joda DateTime constructor throws.
     */
    val timestamp get() = DateTime(year,month, day, hour, min, second)

    /**
     * Reads the ints in the order writeToParcel writes them. Any non-zero int becomes true for the
     * two Boolean fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        // presence flag followed by the value
        if (parcel.readInt() == 0) null else parcel.readInt()) {

    }

    /**
     * Each field is written as one int, in constructor order. errorStringRes takes one int when
     * null (0) and two ints when set: a value of 5 writes 1, then 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(atrialFibrillation)
        parcel.writeInt(diastolic)
        parcel.writeInt(if (heartRhythmDisorder) 1 else 0)
        parcel.writeInt(mad)
        parcel.writeInt(measurementStatus)
        parcel.writeInt(pulse)
        parcel.writeInt(if (restingIndicator) 1 else 0)
        parcel.writeInt(systolic)
        parcel.writeInt(userOnMemory)
        parcel.writeInt(year)
        parcel.writeInt(month)
        parcel.writeInt(day)
        parcel.writeInt(hour)
        parcel.writeInt(min)
        parcel.writeInt(second)
        val res = errorStringRes
        if (res == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(res)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, so the companion object must
     * keep that name.
     */
    companion object CREATOR : Parcelable.Creator<BM54Measurement> {
        override fun createFromParcel(parcel: Parcel): BM54Measurement {
            return BM54Measurement(parcel)
        }

        override fun newArray(size: Int): Array<BM54Measurement?> {
            return arrayOfNulls(size)
        }
    }


}
