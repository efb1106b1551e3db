package co.uk.velmelin.vcare.emar.v2.alert

import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.http.LocalDateSerializer
import co.uk.velmelin.vcare.emar.v2.http.LocalTimeSerializer
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.utils.asId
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
