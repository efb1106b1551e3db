package co.uk.velmelin.vcare.emar.v2.task

import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.getMarRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.getMarStatusCodified
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.utils.bigDecimalZero
import co.uk.velmelin.vcare.emar.v2.utils.fullHourFormat

import java.math.BigDecimal

import pl.brightinventions.codified.enums.codifiedEnum

/**
 * A null list gives false, but an empty list gives true because all() holds on no elements. A
 * detail whose flag is null counts as not variable.
 */
fun List<MedAdminDetails>?.isVariableDosage(): Boolean{
    return this?.all {
        it.isVariableDosage ?: false
    } ?: false
}

@Suppress("unused")
fun List<TaskActionItem>.getPainLevel(): BigDecimal?{
    return filter {
        it.vital != null
    }.firstOrNull()?.painLevel?.toBigDecimalOrNull()
}

@Suppress("unused")
fun List<TaskActionItem>.getNotes(): String?{
    return filter {
        it.vital == null
    }.firstOrNull()?.notes
}

/**
 * A task belongs to the patient when its serviceUserId, turned into text, equals patient.id. PRN
 * tasks go into none of the three lists. A task flagged as both warfarin and insulin goes into
 * both of those lists.
 */
@Suppress("DuplicatedCode")
fun tasksResponseToEMARDetailsForPatientResponse(
    taskDetailsResponse: GetTaskDetailsResponse,
    patient: Patient,
    roundGroups: List<MARApi.RoundGroup>,
    authorizedUsersWithoutCurrentUser: List<UnitUser>
): MARApi.EMARDetailsForPatientResponse{

    val allTasks = taskDetailsResponse.tasks.orEmpty()
    val allMedications = taskDetailsResponse.medications.orEmpty()
    val patientTasks = allTasks.filter {
        // TODO: clear discrepancy between patient Ids, in one case
        // we have String in other, int.
        // We need support for both (aka parse them to both types)
        it.serviceUserId.toString() == patient.id
    }

    // Each regular task gets the body map actions of every regular task with the same
    // medicationId, newest action first. Actions with no time sort last.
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

    // No predefinedCurrentStock is passed here, so trolley stock comes from the medication's
    // drugs.
    val patientDrugDispensations = mapTasksToDispensations(
        patientId = patient.id,
        tasks = nonInsulinNonPrnNonWarfarinTasks,
        medications = allMedications,
        unitUsers = authorizedUsersWithoutCurrentUser
    )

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
 * Gives one dispensation per task, in task order, each with exactly one round. A task is dropped
 * when no medication has its medicationId or when it has no administration subtask.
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

        val totalInStockForMeds = if(medication != null){
            // Adds up shelf stock, counting a null as zero. For example, drugs with 2 and null
            // give 2.
            medication.drugs?.fold(bigDecimalZero){ total, item ->
                total.add(item.shelfStock ?: bigDecimalZero)
            } ?: bigDecimalZero
        }
        else bigDecimalZero

        // A predefinedCurrentStock, when given, replaces the trolley sum for every task in the
        // call.
        val totalStockInTrolley = predefinedCurrentStock
            ?: medication?.drugs?.fold(bigDecimalZero){ total, item ->
            total.add(item.trolleyStock ?: bigDecimalZero)
        } ?: bigDecimalZero

        val dosageInstruction = medication?.getDosageInstructionForCourseSegmentId(courseSegmentId = task.courseSegmentId)
        val medAdminDetails = administrationSubTask?.medAdminDetails.orEmpty()

        // A status id that getMarRoundStatus cannot map falls back to SCHEDULED.
        val marRoundStatus = getMarRoundStatus(task.taskStatusId)?.let { marRoundStatus ->
            codifiedEnum(marRoundStatus)
        } ?: codifiedEnum(MARRoundStatus.SCHEDULED)

        // For example, dosages 0.5 and 1 give "1.5". No details give "0.0".
        val throughput = medAdminDetails.fold(BigDecimal("0.0")) { acc, item ->
            acc.add(item.dosage ?: BigDecimal("0.0"))
        }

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
 * Skips null actions and actions without actionTimeUTC. Each action gives one record per item that
 * has no vital.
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

                // Status, notes and pain level are read from the whole action, so every record of
                // one action shares them.
                val status = getMarStatusCodified(taskStatusId)
                val notes = it.taskActionItems.getNotes()
                val highlightPainLevel = it.taskActionItems.getPainLevel()?.toString()
                // administrationTime prefers whenCreated, while the record's whenCreated field
                // always holds actionTimeUTC.
                val administrationTime = (whenCreated ?: actionTimeUTC)
                // The witness code comes from the first unit user whose full name equals
                // witnessUser, and is null when no name matches.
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

            administrationRecords.addAll(administracions)
        }
    }

    return administrationRecords
}
