/*
 * Turns a task-details response into PRNTask and SiblingPRNTask objects, stored by Room and
 * serialized with kotlinx, and turns a single action into a PRNTaskRecord. Both response mappers
 * keep part of the response's tasks and match each to a medication by medicationId. They fill
 * currentStock and initialStock by summing the drugs' trolleyStock and shelfStock, then attach the
 * body map actions of every related task, newest action first. The summaryId string built from the
 * date, service user and unit ties each task to a day's summary.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapAction
import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.marstatus.getMarStatus
import co.uk.velmelin.vcare.emar.v2.task.Action
import co.uk.velmelin.vcare.emar.v2.task.Drug
import co.uk.velmelin.vcare.emar.v2.task.GetTaskDetailsResponse
import co.uk.velmelin.vcare.emar.v2.task.MedAdminDetails
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.SubTask
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.task.TaskConverters
import co.uk.velmelin.vcare.emar.v2.task.getNotes
import co.uk.velmelin.vcare.emar.v2.task.getPainLevel
import co.uk.velmelin.vcare.emar.v2.utils.BigDecimalSerializer
import co.uk.velmelin.vcare.emar.v2.utils.asId
import co.uk.velmelin.vcare.emar.v2.utils.bigDecimalZero
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import org.joda.time.LocalDate
import java.math.BigDecimal

/**
 * remoteId is the primary key. List and object fields go through TaskConverters, and the DateTime
 * and BigDecimal fields need the custom serializers to round-trip through JSON.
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
     * Copies the Task's fields and leaves initialStock and lastBodyMapAction null;
     * tasksResponseToPRNTasks fills both later with copy. The summaryId joins the date id, service
     * user and unit with dots, so serviceUserId 42 and unitId 7 give "<date id>.42.7".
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
            // With no action there is nothing taken or skipped yet, so no sibling is wanted.
            val action = action ?: return false
            return getMarStatus(action.taskStatusId).isTakenOrSkipped
        }

    /**
     * Gives null when no medication was matched.
     */
    fun dosageInstruction() = medication?.getDosageInstructionForCourseSegmentId(courseSegmentId)
}

fun mapTaskActionsToPRNRecords(action: Action?, medAdminDetails: List<MedAdminDetails>?): PRNTaskRecord? {
    // A record needs an administration time, so an action without actionTimeUTC produces no
    // record.
    if (action == null || action.actionTimeUTC == null) return null

    val actionTimeUTC = action.actionTimeUTC
    val whenCreated = action.whenCreated
    val whoCreated = action.whoCreated
    val taskStatusId = action.taskStatusId

    // Items that carry a vital are left out, and each remaining item's medActions doses are
    // summed, with null doses counting as zero. For example, items with doses [1, null] and [0.5]
    // give 1.5, and dosageTaken becomes "1.5".
    val itemTotal = action.taskActionItems
            .filter { it.vital == null }
            .map { it.medActions?.fold(bigDecimalZero) { acc, it -> acc.plus(it.dosageGiven ?: bigDecimalZero) } ?: bigDecimalZero }
            .fold(bigDecimalZero) { acc: BigDecimal, x: BigDecimal -> acc.plus(x) }

    return action.let {
        // whenCreated and whenUpdated both fall back to actionTimeUTC when the action has no
        // whenCreated. painLevel stays null when getPainLevel finds none.
        PRNTaskRecord(
                administeredAt = actionTimeUTC,
                dosageTaken = itemTotal.toString(),
                note = it.taskActionItems.getNotes(),
                whenCreated = whenCreated ?: actionTimeUTC,
                whenUpdated = whenCreated ?: actionTimeUTC,
                actionTime = actionTimeUTC,
                painLevel = action.taskActionItems.getPainLevel()?.toString(),
                status = getMarStatus(taskStatusId),
                witnessName = it.witnessUser,
                carerName = whoCreated,
                medAdminDetails = medAdminDetails,
                hasFollowUpTask = it.hasFollowUpTask)
    }
}

/**
 * Applies the selector to each drug. A null medication, a null drug list or a null amount each
 * count as zero, so trolleyStock values 10 and null sum to 10.
 */
private fun Medication?.sumOfDrugs(amount: Drug.() -> BigDecimal?) = this?.drugs?.fold(bigDecimalZero) { sum, element -> sum.plus(element.amount() ?: bigDecimalZero) }
        ?: bigDecimalZero

fun tasksResponseToPRNTasks(taskDetailsResponse: GetTaskDetailsResponse, date: LocalDate, unitId: Int): List<PRNTask> {
    val tasks = taskDetailsResponse.tasks ?: listOf()
    val medRefs = taskDetailsResponse.medications ?: listOf()

    // parentId is not filtered here, so child tasks also feed the body map history of the main
    // tasks.
    val allMainPRNTasksForUnit = tasks.filter { task -> task.isPRN && !task.isWarfarin }

    // Only top-level tasks (parentId 0) that are PRN and not warfarin become PRNTasks.
    val mainTasks = tasks
            .filter { task -> task.isPRN && !task.isWarfarin && task.parentId == 0 }
            .map { task ->
                val medication = medRefs.find { it.medicationId == task.medicationId }
                PRNTask(
                        task = task,
                        medication = medication,
                        date = date,
                        unitId = unitId)
                        .copy(
                                currentStock = (medication.sumOfDrugs { trolleyStock }),
                                initialStock = (medication.sumOfDrugs { shelfStock })
                        )
            }

    // body map actions of all PRN tasks with the same medication, newest first, go on the main task
    val mainTasksWithPainChartHistory = mainTasks.map { mainTask ->
        val sortedPainAchartHistory = allMainPRNTasksForUnit
                .filter { it.medicationId == mainTask.medicationId }
                .sortedByDescending { it -> it.action?.actionTimeUTC }
        // sortedByDescending puts tasks with a null action time last. flatten keeps each task's
        // actions together in that order, and tasks with no action add nothing. The main task's
        // own actions are included because it matches its own medicationId.
        val allBodyMapActionsForMainTask = sortedPainAchartHistory.map { it.action?.bodyMapActions ?: listOf() }.flatten()
        mainTask.copy(lastBodyMapAction = allBodyMapActionsForMainTask)
    }

    return mainTasksWithPainChartHistory
}


/**
 * Unlike the main-task mapper, this one does not exclude warfarin tasks, either from the siblings
 * or from the history pool.
 */
fun tasksResponseToSiblingPRNTasks(taskDetailsResponse: GetTaskDetailsResponse, date: LocalDate, unitId: Int): List<SiblingPRNTask> {
    val tasks = taskDetailsResponse.tasks ?: listOf()
    val medRefs = taskDetailsResponse.medications ?: listOf()

    val allPRNTasks = tasks.filter { task -> task.isPRN }

    val siblingTasks = tasks
            .filter { task -> task.isPRN && task.parentId != 0 }
            .map { task ->
                val medication = medRefs.find { it.medicationId == task.medicationId }

                // Builds the same dotted summaryId format as the PRNTask constructor, inline.
                SiblingPRNTask(
                        task = task,
                        medication = medication,
                        summaryId = "${date.asId}.${task.serviceUserId}.${unitId}")
                        .copy(
                                currentStock = (medication.sumOfDrugs { trolleyStock }),
                                initialStock = (medication.sumOfDrugs { shelfStock })
                        )
            }

    val siblingTasksWithPainAchartHistory = siblingTasks.map { siblibgTask ->
        val sortedPainAchartHistory = allPRNTasks
                .filter { it.medicationId == siblibgTask.medicationId }
                .sortedByDescending { it -> it.action?.actionTimeUTC }
        // Same newest-first gathering as for main tasks, but drawn from every PRN task with this
        // medicationId.
        val allBodyMapActionsForMainTask = sortedPainAchartHistory.map { it.action?.bodyMapActions ?: listOf() }.flatten()

        siblibgTask.copy(lastBodyMapAction = allBodyMapActionsForMainTask)
    }

    return siblingTasksWithPainAchartHistory
}

/**
 * True when any entry is edited and has this remoteId. An empty list gives false.
 */
internal fun List<PRNTaskRepresentation>.isEditedMainTask(remoteId: String?) =
        this.any { task -> task.isEdited && remoteId == task.remoteId}
