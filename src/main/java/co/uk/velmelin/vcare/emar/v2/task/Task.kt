/*
 * Defines the locally stored and serialized medication task, and turns a task-details response
 * into the EMAR view of one patient. The tasks of that patient are split into a scheduled list (no
 * warfarin, PRN or insulin flag), a warfarin list and an insulin list. Each list goes through
 * mapTasksToDispensations, which joins every task with its medication and administration subtask
 * to build one dispensation. mapTaskActionsToRecords then turns the task's actions into
 * administration records. A task flagged only PRN goes into none of the three lists.
 */
package co.uk.velmelin.vcare.emar.v2.task

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapAction
import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.http.LocalDateSerializer
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.marstatus.getMarRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.getMarStatusCodified
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.utils.BigDecimalSerializer
import co.uk.velmelin.vcare.emar.v2.utils.bigDecimalZero
import co.uk.velmelin.vcare.emar.v2.utils.fullHourFormat
import java.math.BigDecimal
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.Period
import pl.brightinventions.codified.enums.codifiedEnum

/**
 * Room entity keyed by remoteId, not taskId, so rows with the same remoteId replace each other.
 * Nested lists and objects are stored through TaskConverters. Most fields are nullable with
 * defaults, so a partial payload still decodes.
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
    // Joda builds a Period between the two times and converts it to a fixed-length Duration, so
    // 08:00 to 08:30 gives 30 minutes. Joda's toStandardDuration throws if the period holds years
    // or months, so this expects spans shorter than a month.
    val taskDuration: Duration
        get() = Period(startDateTime, endDateTime).toStandardDuration()

    // A null isSynced counts as not synced, because only an explicit true passes.
    val isNotSynced: Boolean
        get() = isSynced != true

    // Column names for queries. Some constants share one underlying column, for example both the
    // remote and the prescription id resolve to remoteId.
    companion object {
        const val TABLE_NAME = "Task"
        const val COLUMN_REMOTE_ID = "remoteId"
        const val COLUMN_PRESCRIPTION_ID = "remoteId"
        const val COLUMN_COURSE_TASK_IDENTIFIER = "isSiblingTask"
        const val COLUMN_SIBLING_TASK_EXTERNAL_REF = "parentRemoteId"
        const val COLUMN_EMAR_TASK = "isSynced"
    }
}

/**
 * Returns true only when the list exists and every item has isVariableDosage set to true, with a
 * null flag counting as false. A null list gives false, but an empty list gives true, because
 * all() holds on no items.
 */
fun List<MedAdminDetails>?.isVariableDosage(): Boolean{
    return this?.all {
        it.isVariableDosage ?: false
    } ?: false
}

/**
 * Takes the first item that carries a vital and parses its painLevel text. Text that is missing or
 * not numeric, or a list with no vital item, yields null.
 */
@Suppress("unused")
fun List<TaskActionItem>.getPainLevel(): BigDecimal?{
    return filter {
        it.vital != null
    }.firstOrNull()?.painLevel?.toBigDecimalOrNull()
}

/**
 * The counterpart of getPainLevel: it reads notes from the first item without a vital, so note
 * items and vital items never overlap.
 */
@Suppress("unused")
fun List<TaskActionItem>.getNotes(): String?{
    return filter {
        it.vital == null
    }.firstOrNull()?.notes
}

/**
 * Each of the three lists is built from the same authorized users, so witness ids resolve the same
 * way in every list.
 */
@Suppress("DuplicatedCode")
fun tasksResponseToEMARDetailsForPatientResponse(
    taskDetailsResponse: GetTaskDetailsResponse,
    patient: Patient,
    roundGroups: List<MARApi.RoundGroup>,
    authorizedUsersWithoutCurrentUser: List<UnitUser>
): MARApi.EMARDetailsForPatientResponse{

    // orEmpty lets a response with null tasks or medications produce empty lists rather than fail.
    val allTasks = taskDetailsResponse.tasks.orEmpty()
    val allMedications = taskDetailsResponse.medications.orEmpty()
    // Patients are matched on the string form of serviceUserId, because patient.id is a String and
    // serviceUserId is an Int.
    val patientTasks = allTasks.filter {
        // TODO: clear discrepancy between patient Ids, in one case
        // we have String in other, int.
        // We need support for both (aka parse them to both types)
        it.serviceUserId.toString() == patient.id
    }

    // For each task, gathers the body map actions of every task in this list with the same
    // medicationId, itself included, with the newest action first. For example, actions at 10:00
    // and 08:00 give the 10:00 body maps first. Tasks with a null action time sort last, and tasks
    // with a null medicationId are grouped together.
    val nonInsulinNonPrnNonWarfarinTasks = patientTasks
        .filter {
            !it.isWarfarin && !it.isPRN && !it.isInsulin
        }.let { listTasks ->
            listTasks.map { task ->
                val allRelatedTaskActions = listTasks
                    .filter { it.medicationId == task.medicationId }
                    .sortedByDescending { it.action?.actionTimeUTC }
                    .flatMap { it.action?.bodyMapActions.orEmpty() }

                task.copy(
                    lastBodyMapAction = allRelatedTaskActions
                )
            }
        }

    // predefinedCurrentStock is left null here, so trolley stock is summed from the medication's
    // drugs.
    val patientDrugDispensations = mapTasksToDispensations(
        patientId = patient.id,
        tasks = nonInsulinNonPrnNonWarfarinTasks,
        medications = allMedications,
        unitUsers = authorizedUsersWithoutCurrentUser
    )

    // The warfarin and insulin lists filter independently, so a task flagged both appears in both.
    val warfarinPatientDrugDispensations = mapTasksToDispensations(
        patientId = patient.id,
        tasks = patientTasks.filter { it.isWarfarin },
        medications = allMedications,
        unitUsers = authorizedUsersWithoutCurrentUser
    )

    val insulinPatientDrugDispensations = mapTasksToDispensations(
        patientId = patient.id,
        tasks = patientTasks.filter { it.isInsulin },
        medications = allMedications,
        unitUsers = authorizedUsersWithoutCurrentUser
    )

    return MARApi.EMARDetailsForPatientResponse(
        roundGroups = roundGroups,
        scheduled = patientDrugDispensations,
        warfarin = warfarinPatientDrugDispensations,
        insulin = insulinPatientDrugDispensations
    )
}

/**
 * Produces at most one dispensation per task, in task order, each with a single round. A task is
 * dropped silently when its medication or its administration subtask cannot be found. When several
 * medications or subtasks match, the first one is used.
 */
@Suppress("MemberVisibilityCanBePrivate")
fun mapTasksToDispensations(
    patientId: String,
    tasks: List<Task>,
    medications: List<Medication>,
    predefinedCurrentStock: BigDecimal? = null,
    unitUsers: List<UnitUser> = listOf()
): List<MARApi.PatientDrugDispensation>{

    val dispensations = mutableListOf<MARApi.PatientDrugDispensation>()

    tasks.forEach { task ->
        val medication = medications.firstOrNull { medication ->
            medication.medicationId == task.medicationId
        }
        val administrationSubTask = task.subTasks?.firstOrNull { subTask ->
            subTask.isAdministration()
        }

        // Initial stock is the total shelf stock across the medication's drugs, with null entries
        // counting zero. For example, shelf stocks of 10 and null give 10.
        val totalInStockForMeds = if(medication != null){
            medication.drugs?.fold(bigDecimalZero){ total, item ->
                total.add(item.shelfStock ?: bigDecimalZero)
            } ?: bigDecimalZero
        }
        else bigDecimalZero

        // A caller-supplied stock overrides the trolley total for every task in the call.
        val totalStockInTrolley = predefinedCurrentStock
            ?: medication?.drugs?.fold(bigDecimalZero){ total, item ->
            total.add(item.trolleyStock ?: bigDecimalZero)
        } ?: bigDecimalZero

        val dosageInstruction = medication?.getDosageInstructionForCourseSegmentId(courseSegmentId = task.courseSegmentId)
        val medAdminDetails = administrationSubTask?.medAdminDetails.orEmpty()

        // A missing or unrecognized taskStatusId falls back to SCHEDULED.
        val marRoundStatus = getMarRoundStatus(task.taskStatusId)?.let { marRoundStatus ->
            codifiedEnum(marRoundStatus)
        } ?: codifiedEnum(MARRoundStatus.SCHEDULED)

        // Sums the administration dosages starting from a value with scale 1, so details of 2 and
        // null give "2.0", and no details give "0.0".
        val throughput = medAdminDetails.fold(BigDecimal("0.0")) { acc, item ->
            acc.add(item.dosage ?: BigDecimal("0.0"))
        }

        // The round records come only from the current action. A null action is wrapped in a list
        // and then skipped by mapTaskActionsToRecords. The history records get the task's start
        // time, formatted with fullHourFormat, as their round time.
        if(medication != null && administrationSubTask != null) {
            val dispensation = MARApi.PatientDrugDispensation(
                id = task.remoteId,
                patientId = patientId,
                drugName = medication.medicationDrugName,
                dosageInstruction = dosageInstruction,
                startDate = task.startDateTime,
                endDate = task.endDateTime,
                initialStock = totalInStockForMeds,
                currentStock = totalStockInTrolley,
                isInsulin = medication.isInsulin,
                isWarfarin = medication.isWarfarin,
                isPRN = medication.isPRN,
                rounds = listOf(
                    MARApi.PatientDrugDispensationRound(
                        roundTime = task.startDateTime.toLocalTime(),
                        dosage = throughput.toString(),
                        marRoundStatus = marRoundStatus,
                        records = mapTaskActionsToRecords(
                            listOf(task.action),
                            medAdminDetails,
                            unitUsers
                        ),
                        medAdminDetails = medAdminDetails
                    )
                ),
                warningSign = medication.warnings,
                marRoundStatus = marRoundStatus,
                marItemHistory = mapTaskActionsToRecords(task.actionHistory, medAdminDetails, unitUsers)
                    .map { it.copy(roundTime = task.startDateTime.toLocalTime().toString(fullHourFormat)) },
                routeOfAdministration = medication.routeOfAdministration,

                createdFromTask = task,
                medication = medication,
                medAdminDetails = medAdminDetails
            )

            dispensations.add(dispensation)
        }
    }

    return dispensations
}

/**
 * Null lists, null actions and actions without actionTimeUTC produce nothing. Each remaining
 * action yields one record per item without a vital. Notes and pain level are read from all items
 * of the action, so two such items give two records that share the same note and pain level.
 */
fun mapTaskActionsToRecords(
    taskActions: List<Action?>?,
    medAdminDetails: List<MedAdminDetails>?,
    unitUsers: List<UnitUser>
): MutableList<MARApi.PatientDrugAdministrationRecord> {
    val administrationRecords = mutableListOf<MARApi.PatientDrugAdministrationRecord>()

    taskActions?.forEach { action ->
        action?.let {
            val actionTimeUTC = it.actionTimeUTC ?: return@forEach
            val whenCreated = it.whenCreated
            val whoCreated = it.whoCreated
            val taskStatusId = it.taskStatusId
            val administracions = it.taskActionItems.filter { actionItem ->
                actionItem.vital == null
            }.map { actionItem ->
                val dosageGiven = actionItem.medActions?.fold(bigDecimalZero) {
                        total, value ->
                    total.add(value.dosageGiven ?: bigDecimalZero)
                } ?: bigDecimalZero

                val status = getMarStatusCodified(taskStatusId)
                val notes = it.taskActionItems.getNotes()
                val highlightPainLevel = it.taskActionItems.getPainLevel()?.toString()
                // whenUpdated prefers whenCreated and falls back to actionTimeUTC, while the
                // record's whenCreated is always actionTimeUTC.
                val administrationTime = (whenCreated ?: actionTimeUTC)
                // The witness id is found by an exact full-name match, so the first user with that
                // name wins, and no match leaves it null.
                MARApi.PatientDrugAdministrationRecord(
                    administeredAt = actionTimeUTC,
                    dosageTaken = dosageGiven.toString(),
                    status = status,
                    note = notes,
                    whenUpdated = administrationTime,
                    whenCreated = actionTimeUTC,
                    painLevel = highlightPainLevel,
                    witnessName = it.witnessUser,
                    witnessId = unitUsers.firstOrNull { unitUser ->
                        unitUser.fullName == it.witnessUser
                    }?.userId,
                    carerName = whoCreated,
                    medAdminDetails = medAdminDetails
                )
            }

            // Records are appended in the order of the actions, and within an action in the order
            // of its items.
            administrationRecords.addAll(administracions)
        }
    }

    return administrationRecords
}
