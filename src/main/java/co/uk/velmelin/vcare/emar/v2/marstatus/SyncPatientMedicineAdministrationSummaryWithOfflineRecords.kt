/*
 * Pushes medicine administration records that were captured offline to the task API, and flags
 * each record as synced once its post succeeds. syncAllOfflineRecords sends every pending record
 * through syncOfflineRecord. That method loads the record with its task, stamps the daily
 * summary's fetchedAt and hands off to syncRecord, which builds a TaskActionRequest and picks the
 * body map, sibling task or plain task endpoint. Failures are thrown rather than swallowed, so the
 * record stays pending. A round collects these errors and throws them together, after refreshing
 * administration status if at least one record went through.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource
import co.uk.velmelin.vcare.emar.v2.task.MedAction
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.task.TaskActionItem
import co.uk.velmelin.vcare.emar.v2.task.TaskActionRequest
import co.uk.velmelin.vcare.emar.v2.task.TaskApi
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecordRequest

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.LocalDate
import org.joda.time.LocalTime

import timber.log.Timber

/**
 * Holds no mutable state besides the logger, so every call reads fresh values from the data
 * sources.
 */
@Singleton
class SyncPatientMedicineAdministrationSummaryWithOfflineRecords @Inject constructor(
    private val taskApi: TaskApi,
    private val marDataSource: MARDataSource,
    private val patientsDataSource: PatientsDataSource,
    private val userDataSource: UnitUserDataSource
) {

    private val LOG = getLogger(javaClass)

    /**
     * A null list from the data source counts as zero pending records.
     */
    suspend fun getTotalOfflineRecords(): Int {
        return marDataSource.getPatientMedicineAdministrationOfflineRecordsToSync()?.size ?: 0
    }

    /**
     * Records are handled one at a time in list order, and one failure does not stop the rest. For
     * example, with five records of which two throw, three are flagged synced, the status is
     * refreshed once, and a SyncRoundError holding the two exceptions is thrown so the round can
     * be retried.
     */
    suspend fun syncAllOfflineRecords() {

        val errors = mutableListOf<Exception>()
        var records = marDataSource.getPatientMedicineAdministrationOfflineRecordsToSync().orEmpty()

        var newSyncedRecords = 0


        records.forEach { offlineRecord ->
            try {
                // Passing true keeps shouldSync false inside syncOfflineRecord, because this round
                // refreshes once at its end instead.
                syncOfflineRecord(offlineRecord.id, true)
                newSyncedRecords++
            } catch (e: Exception) {
                Timber.e(e)
                LOG.error("Failed to sync offlineRecord.id={}", offlineRecord.id, e)
                Timber.e("Failed to sync offlineRecord.id={}", offlineRecord.id, e)
                errors.add(e)
            }
        }

        // A round in which every record failed skips the network refresh.
        if(newSyncedRecords > 0) {
            refreshData()
        }
        if (errors.isNotEmpty()) {
            LOG.debug("Errors {} found during sync round. Will throw to retry round")
            // Throw to retry all again later
            throw SyncRoundError(errors)
        }
    }

    /**
     * Reloads administration status for the current user's unit from today onward. Returns quietly
     * when there is no unit user.
     */
    private suspend fun refreshData() {
        LOG.info("Trying to refresh data")
        val unitId = userDataSource.currentUnitUser()?.unitId ?: return
        val afterDate = LocalDate()

        marDataSource.fetchMedicineAdministrationStatus(unitId, afterDate)

    }

    /**
     * Returns without error when the record or its summary is missing. Throws when the linked task
     * is not yet synced, so a later round retries it. The record is flagged synced only after
     * syncRecord returns normally.
     */
    suspend fun syncOfflineRecord(recordId: String, refreshAll: Boolean = false) {
        val result =  marDataSource.getOfflineRecordWithTask(recordId)

        val offlineRecord = result?.offlineRecord
        var offlineTask = result?.task

        if(offlineRecord == null) {
            LOG.info("Offline record.id={} not found", recordId)
            return
        }

        // A task created offline must reach the server first, since the action is posted against
        // its ids.
        if(offlineTask != null && offlineTask.isNotSynced) {
            LOG.info("Offline task is not synced", offlineTask.remoteId)
            throw Exception("Offline task ${offlineTask.remoteId} is not synced yet. Will retry.")
        }

        val summaryId = offlineRecord.summaryId
        val myRecord = marDataSource.getPatientDrugAdministrationSummaryForDateWithOfflineRecords(summaryId)
        if(myRecord == null) {
            LOG.info("Summary recordSummary.id={} not found", myRecord)
            return
        }

        // The summary's fetchedAt is stamped with the current time before posting, so a newer
        // fetchedAt written by a later fetch can be compared against it afterward.
        val time = LocalTime.now()
        val timeToUpdate = myRecord.summaryForDate.copy(fetchedAt = time)
        marDataSource.saveSummaryWithFetchedAt(timeToUpdate)

        syncRecord(myRecord, offlineRecord, offlineTask)

        val updatedPatientDrugAdministrations = marDataSource.getPatientDrugAdministrationSummaryForDateWithOfflineRecords(myRecord.summaryId)
        val lastFetchedAt = updatedPatientDrugAdministrations?.summaryForDate?.fetchedAt
        // True only when the stored fetchedAt is not after the stamped time and refreshAll is
        // false. A missing summary or fetchedAt yields false.
        val shouldSync = lastFetchedAt?.isAfter(time)?.not() == true && !refreshAll
        LOG.debug("Summary.id={}, fetchedAt={}, lastFetchedAt={}, should sync={}", myRecord.summaryId, time, lastFetchedAt, shouldSync)

        // Update flag as synced
        marDataSource.updateSyncedOfflineRecord(offlineRecord = offlineRecord)
        LOG.debug("Updated offlineRecord.id={} as successfully synced", offlineRecord.id)
    }

    /**
     * Any missing data or unsuccessful response ends in an exception, which leaves the record
     * pending in syncOfflineRecord.
     */
    private suspend fun syncRecord(
        recordSummary: PatientMedicinesAdministrationSummaryForDateWithOfflineRecords,
        offlineRecord: PatientMedicineAdministrationOfflineRecord,
        offlineTask: Task?
    ) {

        val patient = patientsDataSource.getPatientForId(recordSummary.summaryForDate.patientId)
        val unitId = patient.unitId ?: throw Exception("Patient has no unitId assigned")

        val userIdToSubmitWith = offlineRecord.createdByUserId
        // A record with a sibling task remote id goes to the sibling task endpoint, unless the
        // body map path applies first.
        val isTaskMedication = offlineRecord.siblingTaskRemoteId != null

        val medAdminDetails = offlineRecord.record.medAdminDetails
        // The task stored alongside the record takes precedence over the one the record was
        // created from.
        val taskToSync = offlineTask ?: offlineRecord.createdFromTask
        val witnessId = offlineRecord.record.witnessId
        val authorisingManagerId = offlineRecord.record.authorizingManagerId

        // Without a task, administration details or a submitting user nothing can be posted. The
        // method throws in that case so the record is not flagged as synced.
        if (taskToSync == null || medAdminDetails == null || userIdToSubmitWith == null) {
            LOG.error("Offline record to sync has task == null->{}  medAdminDetails == null->{}  userId == null->{}", taskToSync == null, medAdminDetails == null, userIdToSubmitWith == null)
            Timber.e("Offline record to sync has task == null->{}  medAdminDetails == null->{}  userId == null->{}", taskToSync == null, medAdminDetails == null, userIdToSubmitWith == null)
            throw Exception("Offline record ${offlineRecord.id} is missing task, administration details or user")
        }

        val administrations = medAdminDetails.map { // Convert admin to task inner administration
            MedAction(medicationItemId = it.medicationItemId, dosageGiven = it.dosage)
        }
        val status = offlineRecord.record.status

        val administeredAt = offlineRecord.record.administeredAt
        val noteItem = offlineRecord.record.note

        // Build one action item per subtask; none when the medication was not taken
        val itemsInfo = if (status.code() != MARStatus.UNTAKE.code) {
            // Administration subtasks carry the medication actions. Other subtasks carry a vital
            // reading only when a pain level was recorded and the subtask has a vital id. A null
            // subTasks list yields no items.
            taskToSync.subTasks?.map { subTask ->
                if (subTask.isAdministration()) {
                    TaskActionItem(orderIndex = subTask.orderIndex,
                        notes = noteItem,
                        medActions = administrations
                    )
                } else {
                    TaskActionItem(orderIndex = subTask.orderIndex,
                        notes = noteItem,
                        vital = offlineRecord.record.painLevel?.let { painLevel ->
                            if (!subTask.isAdministration() && subTask.vitalId != null) {
                                VitalRecordRequest(
                                    vitalId = subTask.vitalId!!.toInt(),
                                    values = listOf(painLevel)
                                )
                            } else null
                        }
                    )
                }
            }
        } else null

        // The action time comes from the record's administeredAt rather than the sync time, and
        // the action user is the record's creator.
        val taskItem = TaskActionRequest(
            actionTimeUTC = administeredAt,
            taskActionItems =  itemsInfo,
            witnessUserId = witnessId,
            authorizingManagerUserId = authorisingManagerId,
            actionUserId = userIdToSubmitWith
        )

        LOG.debug("Will try to sync offline record={} summaryId={}", offlineRecord.id, recordSummary.summaryForDate.id)

        // Uses the body map endpoint when the record's medication uses a body map. A null
        // medication or an unused body map falls through to the sibling task endpoint when
        // isTaskMedication is true, and to the plain task endpoint otherwise.
        val response = offlineRecord.medication?.let {
            if (it.isBodyMapUsed == true) {
                taskApi.postBodyMapActionAsync(taskId = taskToSync.taskId, taskStatusId = status.code().toInt(), unitId = unitId, taskActionRequest = taskItem)
                    .await()
            } else null
        } ?: if (isTaskMedication) {
            taskApi.postActionOnSiblingTaskAsync(
                unitId,
                taskStatusId = status.code().toInt(),
                remoteId = taskToSync.remoteId,
                request = taskItem
            ).await()
        } else {
            taskApi.postActionOnTaskAsync(unitId, taskToSync.taskId, status.code().toInt(), taskItem)
                .await()
        }



        // An unsuccessful HTTP response becomes an exception carrying the error body, so the
        // record is retried in a later round.
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.toString())
        }

        LOG.debug("Record.id={} synced successfully", offlineRecord.id)

    }
}
