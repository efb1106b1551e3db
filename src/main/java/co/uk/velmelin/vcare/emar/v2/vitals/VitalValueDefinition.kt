/*
 * Describes one value of a vital by index and name, optionally with a range or a selection
 * definition, and parcels it. Each nullable nested definition is written as a 0 or 1 presence
 * marker. When the marker is 1, the nested object's own fields follow inline. Creator reads index,
 * name, then each marker, and hands the nested read to that type's CREATOR, so write and read
 * order must stay aligned.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * [VitalValueDefinition] contains and provides the definition
 * of a value that accompanies a vital.
 */
@Serializable
data class VitalValueDefinition(
	val index: Int,
	val name: String,
	val rangeDefinition: VitalRangeDefinition? = null,
	val selectionDefinition: VitalSelectionDefinition? = null
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(index)
		dest.writeString(name)

		// Inside apply, this is rangeDefinition, so the writeToParcel call below is the nested
		// object's method, not this class's.
		rangeDefinition.apply {
			if(this == null)
				dest.writeInt(0)
			else {
				dest.writeInt(1)
				writeToParcel(dest, flags)
			}
		}

		selectionDefinition.apply {
			if(this == null)
				dest.writeInt(0)
			else {
				dest.writeInt(1)
				writeToParcel(dest, flags)
			}
		}
	}

	class Creator : Parcelable.Creator<VitalValueDefinition> {
		override fun createFromParcel(parcel: Parcel): VitalValueDefinition {
			// Kotlin evaluates the arguments left to right, so the reads run in the same order the
			// fields were written.
			return VitalValueDefinition(
				parcel.readInt(),
				parcel.readString()!!,
				if(parcel.readInt() != 0) VitalRangeDefinition.CREATOR.createFromParcel(parcel) else null,
				if(parcel.readInt() != 0) VitalSelectionDefinition.CREATOR.createFromParcel(parcel) else null
			)
		}

		override fun newArray(size: Int): Array<VitalValueDefinition?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<VitalValueDefinition> = Creator()
	}
}
