package co.uk.velmelin.vcare.emar.v2.task

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapAction
import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.http.LocalDateSerializer
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.Period

/**
 * In JSON, only taskId, remoteId, startDateTime and endDateTime are required; any other missing
 * field takes its default.
 */
@Serializable
@Entity
@TypeConverters(TaskConverters::class)
data class Task(
        val taskId: Int,
        @PrimaryKey
        val remoteId: String,
        val courseRoundId: Int? = null,
        val courseSegmentId: Int? = null,
        val medicationId: Int? = null,
        val parentId: Int? = null,
        val serviceUserId: Int? = null,
        @Serializable(with = DateTimeSerializer::class)
        val startDateTime: DateTime,
        @Serializable(with = DateTimeSerializer::class)
        val endDateTime: DateTime,
        val taskSourceId: Int? = null,
        val isScheduled: Boolean = false,
        val isWarfarin: Boolean = false,
        val isPRN: Boolean = false,
        val isInsulin: Boolean = false,
        val isTimed: Boolean = false,
        val taskStatusId: Int? = null,
        val subTasks: List<SubTask>? = null,
        val action: Action? = null,
        val actionHistory: List<Action>? = null,
        val witnessUserId: Int? = null,
        val parentRemoteId: String? = null,
        val isSiblingTask: Boolean = false,
        val siblingTaskCreatedByUserId: Int? = null,
        @Serializable(with = LocalDateSerializer::class)
        val siblingTaskDateCreated: LocalDate? = null,
        val siblingTaskUnitId: Int? = null,
        val summaryId: String? = null,
        val dispensationId: String? = null,
        val siblingTaskMedication: Medication? = null,
        @Serializable(with = BigDecimalSerializer::class)
        val currentStock: BigDecimal? = null,
        val isSynced: Boolean? = false,
        val offlineRecord: PatientMedicineAdministrationOfflineRecord? = null,
        val newDispensationId: String? = null,
        val lastBodyMapAction: List<BodyMapAction>? = null,
        val serviceUserAbsenceTypeId: Int? = null
) {
    // Joda reads days as 24 hours, so a span across a clock change is off by an hour. A month or
    // more makes toStandardDuration throw. For 08:00 to 10:30 this is 2h30m (9,000,000 ms), and it
    // is negative if end precedes start.
    val taskDuration: Duration
        get() = Period(startDateTime, endDateTime).toStandardDuration()

    // A null isSynced counts as not synced, the same as false.
    val isNotSynced: Boolean
        get() = isSynced != true

    companion object {
        const val TABLE_NAME = "Task"
        const val COLUMN_REMOTE_ID = "remoteId"
        const val COLUMN_PRESCRIPTION_ID = "remoteId"
        const val COLUMN_COURSE_TASK_IDENTIFIER = "isSiblingTask"
        const val COLUMN_SIBLING_TASK_EXTERNAL_REF = "parentRemoteId"
        const val COLUMN_EMAR_TASK = "isSynced"
    }
}
