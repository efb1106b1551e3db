/*
 * Holds whether more than one choice may be picked, plus the map from integer keys to choice
 * labels, and flattens it to and from an Android Parcel. writeToParcel writes a flag, the entry
 * count, then each key and label pair in map iteration order. Creator reads that same sequence
 * back, so both sides must keep the same field order.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * [VitalSelectionDefinition] holds and provides the innate properties for
 * a vital selection-based value.
 */
@Serializable
data class VitalSelectionDefinition(
	val canSelectMultiple: Boolean,
	val values: Map<Int, String>
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(if(canSelectMultiple) 1 else 0)
		// The count goes first so the reader knows how many pairs follow. For example, false with
		// {1:"Low", 2:"High"} is written as 0, 2, 1, "Low", 2, "High".
		dest.writeInt(values.size)

		for((k, v) in values) {
			dest.writeInt(k)
			dest.writeString(v)
		}
	}

	class Creator : Parcelable.Creator<VitalSelectionDefinition> {
		@Suppress("UNCHECKED_CAST")
		override fun createFromParcel(parcel: Parcel): VitalSelectionDefinition {
			val canSelectMultiple = parcel.readInt() != 0
			val numMapValues = parcel.readInt()

			// LinkedHashMap keeps the pairs in parcel order, so the rebuilt map iterates the way
			// the original was written.
			val values = LinkedHashMap<Int, String?>(numMapValues)

			for(i in 0 until numMapValues)
				values[parcel.readInt()] = parcel.readString()

			return VitalSelectionDefinition(canSelectMultiple, values as Map<Int, String>)
		}

		override fun newArray(size: Int): Array<VitalSelectionDefinition?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<VitalSelectionDefinition> = Creator()
	}
}
