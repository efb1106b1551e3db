package co.uk.velmelin.vcare.emar.v2.alert

import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.http.LocalDateSerializer
import co.uk.velmelin.vcare.emar.v2.http.LocalTimeSerializer
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.utils.asId
import co.uk.velmelin.vcare.emar.v2.utils.shortFullHourTimeFormat
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

// This is a class to keep track of a users actions on alerts when they are offline.
@Serializable
data class AlertOfflineRecord(
        val dispensationItemId : String,
        @Serializable(with = LocalTimeSerializer::class)
        val nextAlertTime : LocalTime?,
        @Serializable(with = LocalTimeSerializer::class)
        val currentAlertTime : LocalTime?,
        @Serializable(with = DateTimeSerializer::class)
        val actionTime: DateTime = DateTime.now(),
        @Serializable(with = LocalDateSerializer::class)
        val date: LocalDate = LocalDate.now(),
        val isRemoveAction: Boolean,
        val unitId: Int,
        val patientId: String,
        val siblingTask: Task?,
        val createdFromTask: Task?,
        val createdByUserId: Int
) {
    // Serialized, but not part of equals/hashCode/copy
    var id : String = date.asId.toString() + "." + patientId + "." + unitId
}

fun DateTime.toAlertTime(): String = this.toString(shortFullHourTimeFormat)

fun LocalTime.toAlertTime(): String = this.toString(shortFullHourTimeFormat)

/**
 * Throws on an empty list, because reduce needs one element. A single record comes back unchanged.
 */
fun List<AlertOfflineRecord>.reduceToSingleAlert(): AlertOfflineRecord =
    reduce { xElement, yElement ->
        if (yElement.isRemoveAction || xElement.currentAlertTime != null) {
            yElement
        } else if (xElement.isRemoveAction) {
            // Newer item follows a removal: keep it, carrying over the removed alert's next time.
            yElement.copy(nextAlertTime = xElement.nextAlertTime)
        } else {
            // Neither record is a removal and the earlier one has no current time: keep it, using
            // the newer record's next time as its current time.
            xElement.copy(currentAlertTime = yElement.nextAlertTime)
        }
    }
