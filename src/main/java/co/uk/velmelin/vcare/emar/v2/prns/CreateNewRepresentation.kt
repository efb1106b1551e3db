/*
 * Builds PRNTaskRepresentation values for display from three sources: a single follow-up task, a
 * single PRN task, and lists of offline or sibling tasks. The follow-up path always sets TAKEN
 * status and fills missing times with the current time. The PRN task path starts from the
 * PRNTaskRepresentation(prnTask, date) constructor and then overrides the admin details and dosage
 * with copy. The two list builders follow the same steps: skip tasks that lack a medication or
 * service user, sum the drug stocks, and take the first administration subtask's details. They
 * then total those details' dosages into a string, and differ in their flags and in where the
 * record comes from.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpTaskRepresentation
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.getMarRoundStatus
import co.uk.velmelin.vcare.emar.v2.utils.bigDecimalZero
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.LocalDate

fun createRepresentationFromFollowUpTask(
    prnFollowUpTaskRepresentation: PRNFollowUpTaskRepresentation,
    date: LocalDate
): PRNTaskRepresentation {

    // A follow-up task with no parent id cannot be mapped, so a plain Exception is thrown and
    // reaches the caller instead of a null being returned.
    val prnTaskId = prnFollowUpTaskRepresentation.parentTaskId
        ?: throw Exception("ParentTaskId is null")

    // Missing start or end times fall back to the moment of the call, so two calls can give
    // different times. Status and taskStatusId both come from TAKEN, whatever state the follow-up
    // task holds.
    return PRNTaskRepresentation(
        taskId = prnTaskId,
        remoteId = prnFollowUpTaskRepresentation.parentRemoteId ?: "",
        summaryId = prnFollowUpTaskRepresentation.summaryId,
        date = date,
        medicationId = prnFollowUpTaskRepresentation.medicationId,
        serviceUserId = prnFollowUpTaskRepresentation.serviceUserId,
        startDateTime = prnFollowUpTaskRepresentation.startDateTime
            ?: DateTime.now(),
        endDateTime = prnFollowUpTaskRepresentation.endDateTime
            ?: DateTime.now(),
        taskStatusId = MARRoundStatus.TAKEN.code,
        medication = prnFollowUpTaskRepresentation.medication,
        status = MARRoundStatus.TAKEN,
        warnings = prnFollowUpTaskRepresentation.medication?.warnings,
        prnFollowUp = prnFollowUpTaskRepresentation
    )
}

/**
 * Only the first subtask where isAdministration() is true counts. If there is none,
 * medAdminDetails is empty and dosage is "0.0". For example, dosages 2.5 and null sum to 2.5,
 * giving "2.5".
 */
fun createRepresentationFromPRNTask(
    prnTask: PRNTask,
    date: LocalDate,
    prnFollowUp: PRNFollowUpTaskRepresentation?
) = PRNTaskRepresentation(prnTask, date).copy(
    medAdminDetails = prnTask.subTasks?.firstOrNull { it.isAdministration() }?.medAdminDetails
        ?: emptyList(),
    prnFollowUp = prnFollowUp,
    dosage = (prnTask.subTasks?.firstOrNull { it.isAdministration() }?.medAdminDetails
        ?: emptyList())
        .fold(BigDecimal("0.0")) { acc, details ->
            acc.add(details.dosage ?: BigDecimal("0.0"))
        }.toString()
)

fun representationsFromOfflineTasks(
    tasks: List<OfflinePRNTask>,
    date: LocalDate,
    predefinedCurrentStock: BigDecimal? = null
): List<PRNTaskRepresentation> {
    val representations: MutableList<PRNTaskRepresentation> = mutableListOf()
    // The results keep the input order, and any skipped task leaves the list shorter than the
    // input.
    for (task in tasks) {
        // Tasks without a medication or a service user are skipped
        val medication = task.medication ?: continue
        val serviceUserId = task.serviceUserId ?: continue

        // The task's own stock wins over the caller's default. When both are null, the trolley
        // stock sum below is used instead.
        val currentStock = task.currentStock ?: predefinedCurrentStock

        val administrationTask = task.subTasks?.firstOrNull { it.isAdministration() }

        // initialStock is the sum of every drug's shelf stock, with null counted as zero. For
        // example, 10, null and 5 give 15, and a null drugs list gives zero.
        val shelfStock = medication.drugs?.fold(bigDecimalZero) { acc, drug ->
            acc.add(drug.shelfStock ?: bigDecimalZero)
        } ?: bigDecimalZero

        // Without a current stock, the starting stock is the sum of the trolley stocks, or zero
        // when drugs is null.
        val startingStock = currentStock ?: medication.drugs?.fold(bigDecimalZero) { acc, drug ->
            acc.add(drug.trolleyStock ?: bigDecimalZero)
        } ?: bigDecimalZero

        val adminDetails = administrationTask?.medAdminDetails ?: emptyList()
        // Each null dosage adds nothing to the total. For example, 1 and 0.5 give "1.5".
        val doseRecorded =
            adminDetails.fold(BigDecimal("0.0")) { acc, details ->
                acc.add(details.dosage ?: BigDecimal("0.0"))
            }.toString()

        // Status falls back to SCHEDULED when getMarRoundStatus finds no match for the id. The
        // record is copied as stored, and isOfflinePRNTask is always true here.
        representations.add(
            PRNTaskRepresentation(
                taskId = task.taskId,
                remoteId = task.remoteId,
                summaryId = task.summaryId,
                date = date,
                courseRoundId = task.courseRoundId,
                courseSegmentId = task.courseSegmentId,
                medicationId = task.medicationId,
                parentId = task.parentId,
                parentRemoteId = task.parentRemoteId,
                serviceUserId = task.serviceUserId,
                startDateTime = task.startDateTime,
                endDateTime = task.endDateTime,
                taskSourceId = task.taskSourceId,
                taskStatusId = task.taskStatusId,
                subTasks = task.subTasks,
                action = task.action,
                actionHistory = task.actionHistory,
                witnessUserId = task.witnessUserId,
                isSiblingPRNTask = task.isSiblingTask,
                medication = medication,
                isOfflinePRNTask = true,
                isEdited = task.isEdited,
                status = getMarRoundStatus(task.taskStatusId)
                    ?: MARRoundStatus.SCHEDULED,
                initialStock = shelfStock,
                currentStock = startingStock,
                medAdminDetails = adminDetails,
                warnings = medication.warnings,
                dosage = doseRecorded,
                record = task.record
            )
        )
    }
    return representations
}

/**
 * Uses the same stock and dosage steps as the offline builder. Every result here is marked as a
 * sibling, with no offline or edited flag, and lastBodyMapAction is carried over.
 */
fun representationsFromSiblingTasks(
    tasks: List<SiblingPRNTask>,
    date: LocalDate,
    predefinedCurrentStock: BigDecimal? = null
): List<PRNTaskRepresentation> {
    val representations = mutableListOf<PRNTaskRepresentation>()

    for (task in tasks) {

        val medication = task.medication ?: continue
        val serviceUserId = task.serviceUserId ?: continue
        val currentStock = task.currentStock ?: predefinedCurrentStock

        val administrationTask = task.subTasks?.firstOrNull { it.isAdministration() }

        val shelfStock = medication.drugs?.fold(bigDecimalZero) { acc, drug ->
            acc.add(drug.shelfStock ?: bigDecimalZero)
        } ?: bigDecimalZero

        val startingStock = currentStock ?: medication.drugs?.fold(bigDecimalZero) { acc, drug ->
            acc.add(drug.trolleyStock ?: bigDecimalZero)
        } ?: bigDecimalZero

        val adminDetails = administrationTask?.medAdminDetails ?: emptyList()
        val doseRecorded =
            adminDetails.fold(BigDecimal("0.0")) { acc, details ->
                acc.add(details.dosage ?: BigDecimal("0.0"))
            }.toString()

        // The record is rebuilt by mapTaskActionsToPRNRecords from the task's action and the same
        // admin details used for the dosage.
        representations.add(
            PRNTaskRepresentation(
                taskId = task.taskId,
                remoteId = task.remoteId,
                summaryId = task.summaryId,
                date = date,
                courseRoundId = task.courseRoundId,
                courseSegmentId = task.courseSegmentId,
                medicationId = task.medicationId,
                parentId = task.parentId,
                parentRemoteId = task.parentRemoteId,
                serviceUserId = task.serviceUserId,
                startDateTime = task.startDateTime,
                endDateTime = task.endDateTime,
                taskSourceId = task.taskSourceId,
                taskStatusId = task.taskStatusId,
                subTasks = task.subTasks,
                action = task.action,
                actionHistory = task.actionHistory,
                witnessUserId = task.witnessUserId,
                isSiblingPRNTask = true,
                medication = medication,
                status = getMarRoundStatus(task.taskStatusId) ?: MARRoundStatus.SCHEDULED,
                initialStock = shelfStock,
                currentStock = startingStock,
                medAdminDetails = adminDetails,
                warnings = medication.warnings,
                dosage = doseRecorded,
                record = mapTaskActionsToPRNRecords(task.action, adminDetails),
                lastBodyMapAction = task.lastBodyMapAction
            )
        )
    }
    return representations
}
