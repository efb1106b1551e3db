/*
 * Sits between callers and PRNTaskDao for PRN task storage. savePRNTasks writes offline tasks and
 * enqueues one WorkManager sync request per distinct remoteId. updateSyncedOfflinePRNTask marks a
 * task as synced, and deleteSuccessfullySyncedOfflinePRNTasks removes synced tasks.
 * deleteUnnecessaryPRNTasksAndSiblings prunes stored regular and sibling tasks that a fresh
 * response no longer contains. All state lives in the DAO's store; the class itself holds only its
 * dependencies and logger.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import androidx.work.WorkManager
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.utils.isNullOrZero
import javax.inject.Inject

class PRNTasksDataSource @Inject constructor(
    private val prnTaskDao: PRNTaskDao,
    private val workManager: WorkManager
) {

    suspend fun getOfflinePRNTaskByRemoteId(remoteId: String): OfflinePRNTask? {
        return prnTaskDao.getOfflinePRNTaskByRemoteId(remoteId)
    }

    suspend fun updateSyncedOfflinePRNTask(offlinePRNTask: OfflinePRNTask) {
        // Writes back a copy flagged isSynced = true through the same insert call used for saving;
        // the caller's object is left unchanged.
        prnTaskDao.insertAllOfflinePRNTask(listOf(offlinePRNTask.copy(isSynced = true)))
        LOG.debug("Updated offlinePRNTask.remoteId = {} as successfully synced", offlinePRNTask.remoteId)
    }

    suspend fun savePRNTasks(offlinePRNTasks: List<OfflinePRNTask>) {
        LOG.debug("Saving recordsList.size={} recordsList={}",
                offlinePRNTasks.size,
                offlinePRNTasks.map { it.remoteId })

        prnTaskDao.insertAllOfflinePRNTask(offlinePRNTasks)

        LOG.debug("Saving recordsList.size={}", offlinePRNTasks.size)
        // distinct() yields one sync request per remoteId, so tasks with remoteIds A, A, B produce
        // two requests, not three.
        val submittedOfflineRecords = offlinePRNTasks
            .map { it.remoteId }
            .distinct()
            .map { remoteId -> SyncOfflinePRNTaskWorker.syncOfflinePRNTaskRequest(remoteId) }
        LOG.debug("Enqueuing offline record sync request")
        // Enqueuing happens only after the insert above returns, so the rows are already written
        // when the requests reach WorkManager.
        workManager.enqueue(submittedOfflineRecords)
    }

    suspend fun deleteSuccessfullySyncedOfflinePRNTasks(): Int {
        LOG.debug("Deleting successfully synced offline prn tasks")
        // Returns the count the DAO reports for the delete.
        return prnTaskDao.deleteSuccessfullySyncedOfflinePRNTasks()
    }

    private val LOG = getLogger(javaClass)

    fun getAllOfflineTasksToSync(): List<OfflinePRNTask> {
        return prnTaskDao.getAllOfflineTasksToSync()
    }

    /**
     * Only the summaries listed in summaryIds are touched. Within each one, a stored task is
     * deleted when no task in the response has its remoteId. Example: summary S has R1 and R2
     * stored, and the response holds only R1, so R2 is deleted. A summary with no tasks in the
     * response loses all its stored tasks.
     */
    suspend fun deleteUnnecessaryPRNTasksAndSiblings(
        prnTasks: List<PRNTask>,
        siblingPRNTasks: List<SiblingPRNTask>,
        summaryIds: List<String>
    ) {
        val tasksUnnecessary = mutableListOf<PRNTask>()
        // Loads all summaries in one query, then splits the rows by summaryId in memory.
        val allPRNTasksForSummaries = prnTaskDao.getPRNTasksBySummaryIds(summaryIds)
        for (summaryId in summaryIds) {
            val thoseInCurrentResponse = prnTasks.filter { it.summaryId == summaryId }
            val thoseInDatabase = allPRNTasksForSummaries.filter { it.summaryId == summaryId }
            val unnecessaryTasks = thoseInDatabase.filter { unnecessaryTask ->
                val neededTask = thoseInCurrentResponse.find { it.remoteId == unnecessaryTask.remoteId }
                neededTask == null
            }
            tasksUnnecessary.addAll(unnecessaryTasks)
        }
        LOG.debug("Trying to delete unused prn tasks = ${tasksUnnecessary.size}")
        prnTaskDao.deletePRNTasks(tasksUnnecessary)

        // Siblings are matched against siblingPRNTasks on their own, regardless of which regular
        // tasks were kept.
        val siblingTasksUnnecessary = mutableListOf<SiblingPRNTask>()
        val allSiblingPRNTasksForSummaries = prnTaskDao.getSiblingPRNTasksBySummaryIds(summaryIds)
        for (summaryId in summaryIds) {
            val thoseInCurrentResponse = siblingPRNTasks.filter { it.summaryId == summaryId }
            val thoseInDatabase = allSiblingPRNTasksForSummaries.filter { it.summaryId == summaryId }
            val unnecessaryTasks = thoseInDatabase.filter { unnecessaryTask ->
                val neededTask = thoseInCurrentResponse.find { it.remoteId == unnecessaryTask.remoteId }
                neededTask == null
            }
            siblingTasksUnnecessary.addAll(unnecessaryTasks)
        }
        LOG.debug("Trying to delete unused sibling prn tasks = ${siblingTasksUnnecessary.size}")
        prnTaskDao.deleteSiblingPRNTasks(siblingTasksUnnecessary)
    }

    // Looks the task id up in offline, sibling and regular PRN tasks, in that order; 0 if none has one.
    suspend fun getPRNTaskId(remoteId: String): Int {
        (prnTaskDao.getOfflinePRNTaskByRemoteId(remoteId)?.taskId)?.let { taskId ->
            if (!taskId.isNullOrZero()) return taskId
        }
        (prnTaskDao.getSiblingPRNTaskByRemoteId(remoteId)?.taskId)?.let { taskId ->
            if (!taskId.isNullOrZero()) return taskId
        }
        (prnTaskDao.getPRNTaskByRemoteId(remoteId)?.taskId)?.let { taskId ->
            if (!taskId.isNullOrZero()) return taskId
        }
        return 0
    }
}
