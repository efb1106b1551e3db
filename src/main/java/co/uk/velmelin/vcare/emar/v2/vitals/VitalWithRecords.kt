package co.uk.velmelin.vcare.emar.v2.vitals

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Room fills vitalRecords with every VitalRecord row whose vitalId is this vital's id. It is empty
 * when there are none.
 */
@Parcelize
@Serializable
data class VitalWithRecords(
        @Embedded val vital: Vital,
        @Relation(parentColumn = "id", entityColumn = "vitalId")
        val vitalRecords: List<VitalRecord> = emptyList()

): Parcelable {

        // Only records explicitly flagged as not deleted; a null flag is excluded.
        fun getNotDeletedVitalRecords() = vitalRecords.filter { it.isDeleted == false }

}
