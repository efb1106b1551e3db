/*
 * Describes one vital type and its value definitions, stored as a Room entity, serialized with
 * kotlinx, and passed between Android components as a Parcelable. The value list is written into
 * the parcel as a count followed by each element, and Creator reads it back in the same order.
 * writeToParcel and createFromParcel must therefore change together.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import kotlin.jvm.JvmField

@Serializable
@Entity
@TypeConverters(VitalDefinitionConverters::class)
data class VitalDefinition(
    @PrimaryKey
    val vitalTypeId: Int,
    val vitalTypeName: String,
    val valueDefinitions: List<VitalValueDefinition>
) : Parcelable {
    // Declared outside the constructor, so it is left out of equals, copy and the parcel
    @Ignore
    @Serializable(with = DateTimeSerializer::class)
    var lastNewestRecordTimeStamp: DateTime? = null

    /**
     * True when at least one value definition has a range definition. False for an empty list.
     */
    val hasRangeDefinitions: Boolean get() {
        return valueDefinitions.any { it.rangeDefinition != null }
    }

    val hasSelectionDefinitions: Boolean get() {
        return valueDefinitions.any { it.selectionDefinition != null }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match createFromParcel: id, then name, then list size, then each
     * value definition.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(vitalTypeId)
        dest.writeString(vitalTypeName)
        dest.writeInt(valueDefinitions.size)
        for (valueDefinition in valueDefinitions) {
            valueDefinition.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VitalDefinition> = Creator()
    }

    class Creator : Parcelable.Creator<VitalDefinition> {
        override fun createFromParcel(source: Parcel): VitalDefinition {
            val vitalTypeId: Int = source.readInt()
            val vitalTypeName: String? = source.readString()
            // This count sets how many value definitions are read next. For example, 3 makes the
            // loop read three entries in turn from the same parcel.
            val sizeValueDefinitions: Int = source.readInt()
            val valueDefinitions: MutableList<VitalValueDefinition> = ArrayList(sizeValueDefinitions)
            for (i in 0 until sizeValueDefinitions) {
                valueDefinitions.add(VitalValueDefinition.CREATOR.createFromParcel(source))
            }

            // readString may return null, and then !! throws a NullPointerException.
            return VitalDefinition(vitalTypeId, vitalTypeName!!, valueDefinitions)
        }

        override fun newArray(size: Int): Array<VitalDefinition?> {
            return arrayOfNulls(size)
        }
    }
}
