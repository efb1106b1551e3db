/*
 * Keeps local medication administration records for a unit in step with the server and serves them
 * to callers. Most reads hand straight through to DAOs as one-shot or LiveData queries.
 * fetchMedicineAdministrationStatus pulls one day of tasks from TaskApi and turns them into
 * patient summaries, PRN tasks, sibling PRN tasks, follow-ups, medicine history and last-taken
 * times. It then prunes stale local rows, writes the new rows, clears synced offline rows and
 * reads the summaries back. Offline writes are stored first, and WorkManager requests to sync them
 * are enqueued only after the store.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import androidx.lifecycle.LiveData
import androidx.work.WorkManager

import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.alert.SyncSiblingTasksRecordsWorker
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitApi
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitConfig
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpDao
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpTask
import co.uk.velmelin.vcare.emar.v2.mardetails.TimeOfLastMedicationTaken
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistory
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryDao
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource
import co.uk.velmelin.vcare.emar.v2.prns.OfflinePRNTask
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskDao
import co.uk.velmelin.vcare.emar.v2.prns.PRNTasksDataSource
import co.uk.velmelin.vcare.emar.v2.prns.tasksResponseToPRNTasks
import co.uk.velmelin.vcare.emar.v2.prns.tasksResponseToSiblingPRNTasks
import co.uk.velmelin.vcare.emar.v2.task.ServiceUserAbsence
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.task.TaskApi
import co.uk.velmelin.vcare.emar.v2.task.TasksDao
import co.uk.velmelin.vcare.emar.v2.task.tasksResponseToEMARDetailsForPatientResponse
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import co.uk.velmelin.vcare.emar.v2.utils.asId
import co.uk.velmelin.vcare.emar.v2.utils.endOfDayUTCTime
import co.uk.velmelin.vcare.emar.v2.utils.startOfDayUTCTime

import javax.inject.Inject

import kotlinx.coroutines.delay

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.slf4j.Logger

/**
 * Two PatientMedicineAdministrationDao parameters are injected, patientDrugAdministrationDao and
 * marDao, and different methods use different ones.
 */
class MARDataSource @Inject constructor(
  private val patientsDataSource: PatientsDataSource,
  private val patientDrugAdministrationDao: PatientMedicineAdministrationDao,
  private val unitDataSource: UnitDataSource,
  private val unitUserDataSource: UnitUserDataSource,
  private val marDao: PatientMedicineAdministrationDao,
  private val prnTaskDao: PRNTaskDao,
  private val prnTasksDataSource: PRNTasksDataSource,
  private val prnFollowUpDao: PRNFollowUpDao,
  private val tasksDao: TasksDao,
  private val workManager: WorkManager,
  private val taskApi: TaskApi,
  private val emarUnitApi: EMARUnitApi,
  private val medicineHistoryDao: MedicineHistoryDao,
) {
  private val LOG: Logger = getLogger(javaClass)

  suspend fun getUnitConfig(unitId: Int): UnitConfig {
    return unitDataSource.getUnitConfigByUnitId(unitId)
  }

  fun patientsDrugAdministrationSummariesForDateWithOfflineRecordsLive(
    unitId: Int,
    date: LocalDate
  ): LiveData<List<PatientMedicinesAdministrationSummaryForDateWithOfflineRecords>> {
    return patientDrugAdministrationDao
      .getPatientsDrugAdministrationSummariesForDateWithOfflineRecordsLive(
        unitId,
        date
      )
  }

  /**
   * Collects the absence of each stored summary for the date and skips summaries without one. If
   * the DAO returns null, the result is an empty list.
   */
  suspend fun getAbsencesForDate(date: LocalDate): List<ServiceUserAbsence> {
    return patientDrugAdministrationDao.getSummariesFor(date)
      ?.mapNotNull { it.summaryForDate.absence }.orEmpty()
  }

  fun patientDrugAdministrationSummaryForDateWithOfflineRecordsLive(
    unitId: Int, date: LocalDate,
    patientId: String
  ):
    LiveData<PatientMedicinesAdministrationSummaryForDateWithOfflineRecords?> {
    return patientDrugAdministrationDao
      .getPatientDrugAdministrationSummaryForDateWithOfflineRecordsLive(
        unitId,
        date,
        patientId
      )
  }

  suspend fun getPatientDrugAdministrationSummaryForDateWithOfflineRecords(
    unitId: Int,
    date: LocalDate,
    patientId: String
  ): PatientMedicinesAdministrationSummaryForDateWithOfflineRecords? {
    return marDao.getPatientDrugAdministrationSummaryForDateWithOfflineRecords(
      unitId,
      date,
      patientId
    )
  }

  suspend fun getPatientDrugAdministrationSummaryForDateRangeWithOfflineRecords(
    unitId: Int,
    startDate: LocalDate,
    endDate: LocalDate,
    patientId: String
  ): List<PatientMedicinesAdministrationSummaryForDateWithOfflineRecords> {
    return marDao.getPatientDrugAdministrationSummaryForDateRangeWithOfflineRecords(
      unitId,
      startDate,
      endDate,
      patientId,
    )
  }

  /**
   * Looks up a single summary by its own id rather than by unit, date and patient.
   */
  suspend fun getPatientDrugAdministrationSummaryForDateWithOfflineRecords(
    summaryId: String
  ): PatientMedicinesAdministrationSummaryForDateWithOfflineRecords? {
    return marDao.getPatientDrugAdministrationSummaryForDateWithOfflineRecords(
      summaryId
    )
  }

  fun getOfflineRecordsLive(): LiveData<List<PatientMedicineAdministrationOfflineRecord>> {
    return marDao.getOfflineRecordsLive()
  }

  fun getOfflinePRNRecordsLive(): LiveData<List<OfflinePRNTask>> {
    return prnTaskDao.getOfflineRecordsLive()
  }

  suspend fun getOfflineRecordWithTask(recordId: String): PatientDrugAdministrationOfflineRecordWithTask? {
    return marDao.getOfflineRecordWithTask(recordId)
  }

  suspend fun getPatientMedicineAdministrationOfflineRecordsToSync(): List<PatientMedicineAdministrationOfflineRecord> {
    return marDao.getPatientMedicineAdministrationOfflineRecordsToSync()
  }

  suspend fun getPRNRecordsToSync(): List<OfflinePRNTask> {
    return prnTaskDao.getAllOfflineTasksToSync()
  }

  /**
   * Runs its steps in a fixed order: fetch, derive, prune, insert, clean up synced offline rows,
   * then read back. With serviceUserId set, the request and the pruning are limited to that one
   * service user.
   */
  suspend fun fetchMedicineAdministrationStatus(
    unitId: Int,
    date: LocalDate,
    serviceUserId: String? = null
  ): PatientListWithGroups {
    val patients = patientsDataSource.getPatientsForUnitId(unitId)
    val defaultRoundGroups = emarUnitApi.getUnitDefaultRoundGroupsAsync(unitId).await()

    // The !! throws a NullPointerException if the awaited response is null, so nothing below runs
    // and nothing is written.
    val tasksResponse = taskApi.getTasksDetailsAsync(
      unitId,
      date.startOfDayUTCTime,
      date.endOfDayUTCTime,
      serviceUserId,
    ).await()!!

    // A last-taken row is kept only when the task has an action, a medication id and a service
    // user id, and the action status equals MARRoundStatus.TAKEN.code. A task without an action,
    // or with any other status, is dropped. This insert runs before any other write.
    tasksDao.insertTimeOfLastMedicationTakenList(tasksResponse.tasks?.mapNotNull {
      if (it.action != null &&
        it.medicationId != null &&
        it.serviceUserId != null &&
        it.action.taskStatusId == MARRoundStatus.TAKEN.code
      ) {
        TimeOfLastMedicationTaken(
          it.medicationId,
          it.serviceUserId.toString(),
          unitId,
          it.action.actionTimeUTC,
          it.taskId,
          it.remoteId
        )
      } else {
        null
      }
    }.orEmpty())

    // Service users in the response are matched to locally known patients by id string and kept in
    // response order. A response user with no local patient gets no summary.
    val patientList =
      tasksResponse.serviceUsers?.mapNotNull { patientsResponseItem ->
        patients.firstOrNull { it.id == patientsResponseItem.serviceUserId.toString() }
      }.orEmpty()

    val currentUser = unitUserDataSource.currentUser()
    val unit = unitDataSource.getEMARUnitById(unitId)
    // The current user is left out of the authorized users. If there is no current user, all are
    // kept. If the unit or its list is null, the list is empty.
    val authorizedUsers = unit?.authorizedUsers
      ?.filter { authorizedUser -> currentUser?.let { it.userId != authorizedUser.userId } ?: true }
      .orEmpty()

    val patientTaskMap = patientList.associateWith {
      tasksResponseToEMARDetailsForPatientResponse(
        tasksResponse,
        it,
        defaultRoundGroups,
        authorizedUsers
      )
    }

    val prnTasks =
      tasksResponseToPRNTasks(tasksResponse, date, unitId)
    val siblingPRNTasks =
      tasksResponseToSiblingPRNTasks(tasksResponse, date, unitId)

    // Follow-ups listed directly in the response are matched to their medication by medicationId.
    // The medication stays null when no match exists.
    val prnFollowUpTasks = tasksResponse.followUpTasks.map {
      val medication =
        tasksResponse.medications?.firstOrNull { medication -> medication.medicationId == it.medicationId }
      PRNFollowUpTask
        .fromResponse(it, date, unitId)
        .copy(medication = medication)
    }
    // Follow-ups nested in task actions need their parent task, found by taskId, to be built. Any
    // follow-up whose task is not in the response is dropped by filterNotNull.
    val prnFollowUpTasksFromTasks = tasksResponse.tasks?.flatMap { it.action?.followUps.orEmpty() }
      .orEmpty()
      .map {
        val task = tasksResponse.tasks?.firstOrNull { task -> task.taskId == it.taskId }
        val medication = task?.medicationId?.let { medicationId ->
          tasksResponse.medications?.firstOrNull { medication ->
            medication.medicationId == medicationId
          }
        }
        task?.let { taskX ->
          PRNFollowUpTask
            .fromActionAndTask(taskX, it, date, unitId)
            .copy(medication = medication)
        }
      }.filterNotNull()

    LOG.debug(
      "Fetched {} emar details for patients recordsDate={}, unitId={}",
      patientTaskMap.size,
      date,
      unitId
    )
    // Each summary is built with fetchedAtTime set to null, and every summary is given the same
    // response-wide list of service user absences.
    val summaries =
      patientTaskMap.map {
        patientDrugAdministrationSummaryForDate(
          unitId = unitId,
          date = date,
          response = it.value,
          patient = it.key,
          serviceUserAbsences = tasksResponse.serviceUserAbsences,
          fetchedAtTime = null
        )
      }

    // These three id lists are used only for the debug counts logged after saving.
    val summariesToUpdateIds = summaries.map { it.id }
    val prnTasksToSave = prnTasks.map { it.summaryId }
    val siblingPRNTasksToSave = siblingPRNTasks.map { it.summaryId }

    // Summary ids take the form dateId.serviceUserId.unitId, for example "<date.asId>.42.7" for
    // user 42 in unit 7. Without serviceUserId, there is one id for every local patient of the
    // unit, including patients absent from the response. Stored rows for those patients are then
    // also pruned.
    val filterSummaryId = serviceUserId
      ?.let { listOf("${date.asId}.$serviceUserId.$unitId") }
      ?: patients.map { "${date.asId}.${it.id}.$unitId" }

    val followUps = prnFollowUpTasks + prnFollowUpTasksFromTasks
    // Pruning runs before the inserts, so the existing rows it compares against are those stored
    // before this fetch.
    deleteUnnecessaryPRNTasksFollowUps(followUps, filterSummaryId)
    prnTasksDataSource.deleteUnnecessaryPRNTasksAndSiblings(
      prnTasks,
      siblingPRNTasks,
      filterSummaryId
    )

    prnFollowUpDao.insertPRNFollowUp(
      followUps
    )
    prnTaskDao.insertAllPRNTask(prnTasks)
    prnTaskDao.insertAllSiblingPRNTask(siblingPRNTasks)
    marDao.insertAll(summaries)
    // A history row is made for each entry in the marItemHistory of every scheduled, warfarin and
    // insulin dispensation. The index records the entry's position in that list, so three entries
    // become indexes 0, 1 and 2.
    medicineHistoryDao.insertAll(summaries.flatMap { summary ->
      (summary.scheduled.orEmpty() + summary.warfarin.orEmpty() + summary.insulin.orEmpty()).flatMap { dispensation ->
        dispensation.marItemHistory.orEmpty().mapIndexed { index, record ->
          MedicineHistory(dispensation.id, date, unitId, summary.patientId, record, index)
        }
      }
    })

    LOG.debug("Saved summariesToUpdateIds.size={}", summariesToUpdateIds.size)
    LOG.debug("Saved prnTasks.size={}", prnTasksToSave.size)
    LOG.debug("Saved siblingPRNTasks.size={}", siblingPRNTasksToSave.size)

    // Remove offline PRN tasks that have been synced
    val deletedPRNTasks = prnTasksDataSource.deleteSuccessfullySyncedOfflinePRNTasks()
    // Remove offline records that have been synced
    val deletedRecords = marDao.deleteSuccessfullySyncedOfflineRecords()
    // Remove follow ups that have been synced
    val deletedPRNFollowUps = prnFollowUpDao.deleteSyncedFollowUps()

    LOG.debug("Deleted {} successfully synced records", deletedRecords)
    LOG.debug("Deleted {} successfully synced offline prn tasks", deletedPRNTasks)
    LOG.debug("Deleted {} successfully synced offline prn follow ups", deletedPRNFollowUps)

    // Reads back the whole unit for the date, even when serviceUserId narrowed the fetch.
    // Summaries for other patients stored earlier are included.
    val result =
      patientDrugAdministrationDao.getPatientsDrugAdministrationSummariesForDateWithOfflineRecords(
        unitId,
        date
      )

    return PatientListWithGroups(result, defaultRoundGroups)
  }

  /**
   * Deletes stored follow-ups inside the given summary ids whose remoteId is missing from the
   * incoming follow-ups for the same summary. For example, stored remoteIds a and b, incoming a,
   * deletes b. If no follow-ups come in, every stored follow-up in scope is deleted. Summary ids
   * outside the list are never touched.
   */
  private suspend fun deleteUnnecessaryPRNTasksFollowUps(
    followUps: List<PRNFollowUpTask>,
    filterSummaryId: List<String>
  ) {
    val toDelete = mutableListOf<PRNFollowUpTask>()

    val existingRecords = prnFollowUpDao.getPRNFollowUpsBySummaryIds(filterSummaryId)
    for (summaryId in filterSummaryId) {
      val filteredFollowUps = followUps.filter { it.summaryId == summaryId }
      val existingFilteredRecords = existingRecords.filter { it.summaryId == summaryId }
      toDelete.addAll(
        existingFilteredRecords.filter { record ->
          filteredFollowUps.none { it.remoteId == record.remoteId }
        }
      )
    }
    prnFollowUpDao.deletePRNFollowUps(toDelete)
  }

  /**
   * Stores the offline records first, so that each sync worker can find its record.
   */
  suspend fun saveRecords(offlineRecords: List<PatientMedicineAdministrationOfflineRecord>) {
    LOG.debug(
      "Saving recordsList.size={} recordsList={}",
      offlineRecords.size,
      offlineRecords.map { it.id }
    )
    marDao.insertAllRecords(offlineRecords)

    LOG.debug("Saving recordsList.size={}", offlineRecords.size)

    // Record ids are deduplicated with toSet, so a list holding the same id twice enqueues a
    // single request for it.
    val workRequests =
      offlineRecords.map {
        it.id
      }.toSet().map {
        SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker.syncOfflineRecordIdRequest(
          it
        )
      }

    LOG.debug("Enqueuing offline record sync request")
    workManager.enqueue(workRequests)
  }

  /**
   * Stores the sibling task, then enqueues a sync request keyed by the task's remoteId.
   */
  suspend fun saveSiblingTask(task: Task) {
    tasksDao.insertSiblingTask(task)
    workManager.enqueue(SyncSiblingTasksRecordsWorker.syncSiblingTaskRequest(task.remoteId))
  }

  /**
   * Suspends for 500 ms, then overwrites the record with a copy flagged isSynced = true. The
   * caller's object itself is not changed.
   */
  suspend fun updateSyncedOfflineRecord(offlineRecord: PatientMedicineAdministrationOfflineRecord) {
    delay(500L)
    marDao
      .insert(offlineRecord.copy(isSynced = true))
  }

  /**
   * Overwrites the stored summary with the refreshed one. The fetchedAt value is logged before and
   * after the insert.
   */
  suspend fun saveSummaryWithFetchedAt(refreshedRecord: PatientMedicinesAdministrationSummaryForDate) {
    LOG.debug("Saving record refreshed with fetchedAt = {}", refreshedRecord.fetchedAt)
    marDao.insert(refreshedRecord)
    LOG.debug("Saved record with fetchedAt = {}", refreshedRecord.fetchedAt)
  }

  /**
   * Removes the given last-taken rows through TasksDao. These rows are written during
   * fetchMedicineAdministrationStatus.
   */
  suspend fun deleteTimeOfLastTakenMedication(timeOfLastMedicationTakenList: List<TimeOfLastMedicationTaken>) {
    tasksDao.deleteTimeOfLastTakenMedication(timeOfLastMedicationTakenList)
  }

  /**
   * Returns the stored last-taken rows that TasksDao matches against the given DateTime.
   */
  suspend fun getTimeOfLastTakenMedicationByDate(dateTime: DateTime): List<TimeOfLastMedicationTaken> {
    return tasksDao.getTimeOfLastTakenMedicationByDate(dateTime)
  }
}
