package co.uk.velmelin.vcare.emar.v2.prns

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapAction
import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.marstatus.getMarStatus
import co.uk.velmelin.vcare.emar.v2.task.Action
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.SubTask
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.task.TaskConverters
import co.uk.velmelin.vcare.emar.v2.utils.BigDecimalSerializer
import co.uk.velmelin.vcare.emar.v2.utils.asId
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import org.joda.time.LocalDate
import java.math.BigDecimal

/**
 * Optional fields have defaults, so input missing them still decodes; isSynced then becomes false.
 */
@Serializable
@Entity
@TypeConverters(TaskConverters::class)
data class PRNTask(
        val taskId: Int,
        @PrimaryKey
        val remoteId: String,
        val summaryId: String,
        val courseRoundId: Int? = null,
        val courseSegmentId: Int? = null,
        val medicationId: Int? = null,
        val serviceUserId: Int? = null,
        @Serializable(with = DateTimeSerializer::class)
        val startDateTime: DateTime,
        @Serializable(with = DateTimeSerializer::class)
        val endDateTime: DateTime,
        val taskSourceId: Int? = null,
        val taskStatusId: Int? = null,
        val subTasks: List<SubTask>? = null,
        val action: Action? = null,
        val actionHistory: List<Action>? = null,
        val witnessUserId: Int? = null,
        @Serializable(with = BigDecimalSerializer::class)
        val currentStock: BigDecimal? = null,
        @Serializable(with = BigDecimalSerializer::class)
        val initialStock: BigDecimal? = null,
        val isSynced: Boolean? = false,
        val medication: Medication? = null,
        val lastBodyMapAction: List<BodyMapAction>? = null
) {
    /**
     * Built from a Task for one date and unit. summaryId joins the date id, serviceUserId and
     * unitId with dots, so serviceUserId 7 and unitId 3 give "<date id>.7.3", and a null
     * serviceUserId appears as "null". initialStock and lastBodyMapAction are always left null
     * here.
     */
    constructor(task: Task, medication: Medication?, date: LocalDate, unitId: Int): this(
            taskId = task.taskId,
            remoteId = task.remoteId,
            summaryId = "${date.asId}.${task.serviceUserId}.$unitId",
            courseRoundId = task.courseRoundId,
            courseSegmentId = task.courseSegmentId,
            medicationId = task.medicationId,
            serviceUserId = task.serviceUserId,
            startDateTime = task.startDateTime,
            endDateTime = task.endDateTime,
            taskSourceId = task.taskSourceId,
            taskStatusId = task.taskStatusId,
            subTasks = task.subTasks,
            action = task.action,
            actionHistory = task.actionHistory,
            witnessUserId = task.witnessUserId,
            currentStock = task.currentStock,
            initialStock = null,
            isSynced = task.isSynced,
            medication = medication,
            lastBodyMapAction = null
    )

    val shouldCreateSibling: Boolean
        get() {
            // A task with no recorded action never creates a sibling.
            val action = action ?: return false
            // Only the action's status counts, not the task's own taskStatusId.
            return getMarStatus(action.taskStatusId).isTakenOrSkipped
        }

    /**
     * Null when no medication is attached.
     */
    fun dosageInstruction() = medication?.getDosageInstructionForCourseSegmentId(courseSegmentId)
}
