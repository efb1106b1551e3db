/*
 * Holds one PRN task as a Room table row that can also be sent as JSON, with extra fields
 * describing the sibling task. Joda date-times, local dates and BigDecimal stock values pass
 * through custom serializers, while TaskConverters handles Room storage for the non-primitive
 * columns. Rows are built either directly or from a Task via the secondary constructor, which also
 * attaches a summaryId.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapAction
import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.http.LocalDateSerializer
import co.uk.velmelin.vcare.emar.v2.task.Action
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.SubTask
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.task.TaskConverters
import co.uk.velmelin.vcare.emar.v2.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Rows are keyed by remoteId rather than taskId, so two records with the same remoteId address the
 * same row. Only taskId, remoteId, the start and end times and summaryId must be supplied; every
 * other field defaults to null.
 */
@Serializable
@Entity
@TypeConverters(TaskConverters::class)
data class SiblingPRNTask(
        val taskId: Int,
        @PrimaryKey
        val remoteId: String,
        val courseRoundId: Int? = null,
        val courseSegmentId: Int? = null,
        val medicationId: Int? = null,
        val parentId: Int? = null,
        val serviceUserId: Int? = null,
        @Serializable(with = DateTimeSerializer::class) val startDateTime: DateTime,
        @Serializable(with = DateTimeSerializer::class) val endDateTime: DateTime,
        val taskSourceId: Int? = null,
        val taskStatusId: Int? = null,
        val subTasks: List<SubTask>? = null,

        val action: Action? = null,
        val actionHistory: List<Action>? = null,
        val witnessUserId: Int? = null,

        val summaryId: String,

        @Serializable(with = BigDecimalSerializer::class)
        val currentStock: BigDecimal? = null,
        @Serializable(with = BigDecimalSerializer::class)
        val initialStock: BigDecimal? = null,

        val medication: Medication? = null,

        val parentRemoteId: String? = null,
        val siblingTaskCreatedByUserId: Int? = null,
        @Serializable(with = LocalDateSerializer::class) val siblingTaskDateCreated: LocalDate? = null,
        val siblingTaskUnitId: Int? = null,
        val siblingTaskMedication: Medication? = null,
        val lastBodyMapAction: List<BodyMapAction>? = null
) {
    /**
     * Copies the task's scheduling, status, action and sibling fields one by one, but takes
     * medication from the argument and summaryId from the caller. initialStock,
     * siblingTaskMedication and lastBodyMapAction are not set here, so they keep their null
     * defaults until a later copy assigns them.
     */
    constructor(task: Task, medication: Medication?, summaryId: String) : this(
            taskId = task.taskId,
            remoteId = task.remoteId,
            courseRoundId = task.courseRoundId,
            courseSegmentId = task.courseSegmentId,
            medicationId = task.medicationId,
            parentId = task.parentId,
            serviceUserId = task.serviceUserId,
            startDateTime = task.startDateTime,
            endDateTime = task.endDateTime,
            taskSourceId = task.taskSourceId,
            taskStatusId = task.taskStatusId,
            subTasks = task.subTasks,
            witnessUserId = task.witnessUserId,
            action = task.action,
            actionHistory = task.actionHistory,
            summaryId= summaryId,
            currentStock = task.currentStock,
            medication = medication,
            parentRemoteId = task.parentRemoteId,
            siblingTaskCreatedByUserId = task.siblingTaskCreatedByUserId,
            siblingTaskDateCreated = task.siblingTaskDateCreated,
            siblingTaskUnitId = task.siblingTaskUnitId
    )
}
