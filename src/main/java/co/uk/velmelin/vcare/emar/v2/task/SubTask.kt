/*
 * Holds one ordered step of a task, serializable with kotlinx.serialization and passable between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must handle
 * fields in the same order: orderIndex first, then each nullable field as an int flag (0 for null,
 * 1 otherwise), followed by its value only when present.
 */
package co.uk.velmelin.vcare.emar.v2.task

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SubTask(
    val orderIndex: Int,
    val isMandatory: Boolean? = null,
    val taskTypeId: Int? = null,
    val vitalId: Int? = null,
    val medAdminDetails: List<MedAdminDetails>? = null
) : Parcelable {
    /**
     * Only a taskTypeId of 1 counts as administration; null or any other id gives false.
     */
    fun isAdministration(): Boolean =
        when (taskTypeId) {
            1 -> true
            else -> false
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubTask> = Creator()
    }

    class Creator : Parcelable.Creator<SubTask> {
        /**
         * Reads in exactly the order writeToParcel writes, so changing one side shifts every later
         * read; a null vitalId, for example, takes up only its single 0 flag.
         */
        override fun createFromParcel(parcel: Parcel) = SubTask(
            orderIndex = parcel.readInt(),
            isMandatory = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt() != 0
            },
            taskTypeId = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            },
            vitalId = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            },
            medAdminDetails = when (parcel.readInt()) {
                0 -> null
                else -> List(parcel.readInt()) { MedAdminDetails.CREATOR.createFromParcel(parcel) }
            }
        )

        override fun newArray(size: Int): Array<SubTask?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(orderIndex)
        when (isMandatory) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The Boolean is stored as an int, 1 or 0, behind its own presence flag.
                parcel.writeInt(if (isMandatory) 1 else 0)
            }
        }
        when (taskTypeId) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(taskTypeId)
            }
        }
        when (vitalId) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(vitalId)
            }
        }
        when (medAdminDetails) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(medAdminDetails.size)
                medAdminDetails.forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }
}
