/*
 * Uploads PRN medication records captured offline to the server, either one stored task by remote
 * id or every pending task in a batch. syncOfflinePRNTask loads the stored task and passes it to
 * syncRecord. syncRecord checks the patient and unit, builds a TaskActionRequest from the record,
 * and picks one of four TaskApi calls from the sibling, edit and body-map flags. On a successful
 * response it saves the task through prnTasksDataSource. syncAllOfflinePRNTasks runs this for each
 * pending task, gathers failures, refreshes the MAR status if any task succeeded, and then throws
 * SyncRoundError when there were failures.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncRoundError
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource
import co.uk.velmelin.vcare.emar.v2.task.MedAction
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.TaskActionItem
import co.uk.velmelin.vcare.emar.v2.task.TaskActionRequest
import co.uk.velmelin.vcare.emar.v2.task.TaskApi
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecordRequest
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.LocalDate
import org.slf4j.Logger
import timber.log.Timber

@Singleton
class SyncOfflinePRNTask @Inject constructor(
    private val taskApi: TaskApi,
    private val prnTasksDataSource: PRNTasksDataSource,
    private val patientsDataSource: PatientsDataSource,
    private val userDataSource: UnitUserDataSource,
    private val marDataSource: MARDataSource
) {

    private val LOG: Logger = getLogger(javaClass)

    /**
     * A remote id with no stored task is only logged and returns normally, so the batch loop
     * counts it as synced.
     */
    suspend fun syncOfflinePRNTask(remoteId: String) {
        val offlinePRNTask = prnTasksDataSource.getOfflinePRNTaskByRemoteId(remoteId)
        if (offlinePRNTask == null) {
            Timber.e("OfflinePRNTask.remoteId = {} not found", remoteId)
            return
        }
        syncRecord(offlinePRNTask)
    }

    private suspend fun syncRecord(offlinePRNTask: OfflinePRNTask) {
        val record = offlinePRNTask.record
        val serviceUserId = offlinePRNTask.serviceUserId

        // A missing service user or unit throws, which the batch records as an error that makes
        // the round throw.
        if (serviceUserId == null) throw Exception("Task has to be assigned to patient")

        val patient = patientsDataSource.getPatientForId(serviceUserId.toString())

        val unitId = patient.unitId
        if (unitId == null) throw Exception("Patient has no unitId assigned")

        val carerId = record.createdByCarerId
        val isSibling = offlinePRNTask.isSiblingTask
        val medAdminDetailsList = record.medAdminDetails
        val witnessId = record.witnessId
        val managerId = record.authorizingManagerId

        // Unlike the checks above, missing medAdminDetails or carerId only logs and returns, so
        // the batch counts the task as synced rather than failed.
        if (medAdminDetailsList == null || carerId == null) {
            LOG.error(
                "Offline prn task to sync has medAdminDetails == null->{}  userId == null->{}",
                medAdminDetailsList == null,
                carerId == null
            )
            Timber.e(
                "Offline prn task to sync has medAdminDetails == null->{}  userId == null->{}",
                medAdminDetailsList == null,
                carerId == null
            )
            return
        }

        // Every administration sub task gets this same list of medication and dosage pairs.
        val medActions =
            medAdminDetailsList.map { MedAction(it.medicationItemId, it.dosage)
        }

        val actionCode = record.status.code.toInt()
        val administeredAt = record.administeredAt

        // Sub task items are only sent when the medication was not marked as untaken
        val taskItems: List<TaskActionItem>? = if (actionCode != MARStatus.UNTAKE.code.toInt()) {
            // A null subTasks list gives null taskItems even for a non-untake action.
            // Administration sub tasks carry the medications, and other sub tasks carry only a
            // vital.
            offlinePRNTask.subTasks?.map { subTask ->
                if (subTask.isAdministration()) {
                    TaskActionItem(
                        orderIndex = subTask.orderIndex,
                        notes = record.note,
                        medActions = medActions,
                        vital = null
                    )
                } else {
                    val painLevel = record.painLevel
                    val vitalId = subTask.vitalId
                    // A vital is sent only when the sub task has a vitalId and the record has a
                    // pain level, and the pain level is its only value.
                    val vital = if (!subTask.isAdministration() && vitalId != null && painLevel != null) {
                        VitalRecordRequest(vitalId, listOf(painLevel))
                    } else {
                        null
                    }
                    TaskActionItem(
                        orderIndex = subTask.orderIndex,
                        notes = record.note,
                        medActions = null,
                        vital = vital
                    )
                }
            }
        } else {
            null
        }

        val actionRequest = TaskActionRequest(
            administeredAt,
            taskItems,
            witnessId,
            managerId,
            carerId
        )


        LOG.debug(
            "Will try to sync offline offlinePRNTask.remoteId={} summaryId={}",
            offlinePRNTask.remoteId,
            offlinePRNTask.summaryId
        )


        // This copy of the task is what gets saved after sync, and only the two sibling-creation
        // calls change its taskId.
        var newTaskRemoteId = offlinePRNTask
        val remoteId = offlinePRNTask.remoteId
        // A result of 0 is treated below as the server task id not being known.
        val taskId = prnTasksDataSource.getPRNTaskId(remoteId).toInt()
        val medication: Medication? = offlinePRNTask.medication

        val isBodyMaps: Boolean = medication?.isBodyMapUsed == true


        // For example, a sibling that is not edited and uses body maps falls to the else branch,
        // while the same task without body maps takes the createSiblingAndAction call in the first
        // branch.
        val result = when {
            // A sibling that is edited with a known taskId, or any non-sibling, acts on an
            // existing task in the inner else below, whatever the body-map flag is.
            !isSibling || (offlinePRNTask.isEdited && taskId != 0) || !isBodyMaps -> {

                // This case is a sibling with no body map that has no existing server task to act
                // on, so one is created and actioned in a single call.
                if (!isBodyMaps && isSibling && (!offlinePRNTask.isEdited || taskId == 0)) {

                    val parentId = offlinePRNTask.parentId ?: throw Exception("parentTaskId is null")

                    val response = taskApi.createSiblingAndActionAsync(
                        unitId,
                        parentId,
                        actionCode,
                        offlinePRNTask.remoteId,
                        offlinePRNTask.startDateTime.toLocalDate(),
                        actionRequest
                    )
                        .await()

                    // The response body is the new server task id, stored so the saved task points
                    // at the created sibling.
                    response.body()?.let {
                        newTaskRemoteId = newTaskRemoteId.copy(taskId = it)
                    }

                    response

                } else {

                    // For example, if the stored taskId is 0, the task is edited and the lookup
                    // gave 57, then 57 is used. If the task is not edited, 0 is sent as it is. If
                    // it is edited and the lookup also gave 0, sync fails.
                    val remoteIdToUse = if (offlinePRNTask.taskId == 0) {

                        if (!offlinePRNTask.isEdited) {
                            offlinePRNTask.taskId
                        } else if (taskId != 0) {
                            taskId
                        } else {
                            throw Exception(
                                "Can't sync offline PRN task with remoteId = ${offlinePRNTask.remoteId} because taskId == 0"
                            )
                        }
                    } else {
                        offlinePRNTask.taskId
                    }

                    if (isBodyMaps) {
                        taskApi.postBodyMapActionAsync(remoteIdToUse, actionCode, unitId, actionRequest)
                            .await()
                    } else {
                        taskApi.postActionOnTaskAsync(unitId, remoteIdToUse, actionCode, actionRequest)
                            .await()
                    }
                }
            }
            else -> {
                // This branch is a sibling that uses body maps and is either not edited or has no
                // known taskId, so the parent id is required to create it.
                val parentId = offlinePRNTask.parentId ?: throw Exception("ParentTaskId is null")
                val response = taskApi.postBodyMapSiblingActionAsync(
                    unitId,
                    parentId,
                    actionCode,
                    offlinePRNTask.remoteId,
                    offlinePRNTask.startDateTime.toLocalDate(),
                    actionRequest
                )
                    .await()

                response.body()?.let {
                    newTaskRemoteId = newTaskRemoteId.copy(taskId = it)
                }

                response
            }
        }


        // A non-2xx response throws before updateSyncedOfflinePRNTask, so the task is not saved as
        // synced.
        if (!result.isSuccessful) {
            val errorMessage = result.errorBody()?.toString()

            throw Exception(errorMessage)
        }

        prnTasksDataSource.updateSyncedOfflinePRNTask(newTaskRemoteId)
        LOG.debug("Record.id={} synced successfully", offlinePRNTask.remoteId)

    }

    suspend fun syncAllOfflinePRNTasks() {

        val errors = ArrayList<Exception>()

        var synced = 0

        // The try is placed around each task, so one failure does not stop the remaining tasks
        // from syncing.
        prnTasksDataSource.getAllOfflineTasksToSync().forEach { offlineTaskToSync ->
            try {
                syncOfflinePRNTask(offlineTaskToSync.remoteId)
                synced++
            } catch (ex: Exception) {
                Timber.e(ex)
                LOG.error("Failed to sync siblingTask.remoteId={}", offlineTaskToSync.remoteId, ex)
                Timber.e("Failed to sync siblingTask.remoteId={}", offlineTaskToSync.remoteId, ex)
                errors.add(ex)
            }
        }

        // The refresh runs before the error is thrown, so successful uploads show in the MAR
        // status even when the round fails.
        if (synced > 0) refreshData()

        if (errors.isNotEmpty()) {
            LOG.debug("Errors {} found during sync round. Will throw to retry round")
            throw SyncRoundError(errors)
        }
    }

    private suspend fun refreshData() {

        LOG.info("Trying to refresh data")

        // With no current user or no unit id, the refresh is skipped without error.
        val currentUser = userDataSource.currentUnitUser() ?: return

        val newUnitId = currentUser.unitId ?: return

        // LocalDate() is the current date in the default time zone, so only today's administration
        // status is fetched.
        marDataSource.fetchMedicineAdministrationStatus(newUnitId, LocalDate())
    }

}
