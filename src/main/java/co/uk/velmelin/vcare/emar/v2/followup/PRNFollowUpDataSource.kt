/*
 * Saves a follow-up locally, flags its parent PRN task as having a follow-up, then enqueues a sync
 * job keyed by the follow-up's remoteId. Once a sync has succeeded, updateFollowUpAsSynced
 * rewrites the stored row with isSynced set. That flag is what the DAO's deleteSyncedFollowUps
 * later uses to clear the row.
 */
package co.uk.velmelin.vcare.emar.v2.followup

import androidx.work.WorkManager

import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskDao

import javax.inject.Inject

// This bridges between the DAO & WorkManager for saving data locally & then attempting to sync
class PRNFollowUpDataSource @Inject constructor(
    private val prnFollowUpDao: PRNFollowUpDao,
    private val prnTaskDao: PRNTaskDao,
    private val workManager: WorkManager
) {

    private val LOG = getLogger(javaClass)

    suspend fun getOfflineFollowUpById(recordId: String) =
        prnFollowUpDao.getOfflinePRNFollowUpById(recordId)

    suspend fun saveOfflineFollowUp(offlineFollowUpTask: OfflinePRNFollowUpTask) {

        prnFollowUpDao.insertOfflinePRNFollowUp(offlineFollowUpTask)

        // The parent may sit in any of three tables. Each lookup matches on parentRemoteId or
        // parentTaskId, with a null parentRemoteId passed as an empty string.
        val offlinePRNTask =
            prnTaskDao.getOfflinePRNTaskByRemoteIdOrTaskId(
                remoteId = offlineFollowUpTask.parentRemoteId.orEmpty(),
                taskId = offlineFollowUpTask.parentTaskId
            )

        val siblingTask =
            prnTaskDao.getSiblingPRNTaskByRemoteIdOrTaskId(
                remoteId = offlineFollowUpTask.parentRemoteId.orEmpty(),
                taskId = offlineFollowUpTask.parentTaskId
            )

        val prnTask =
            prnTaskDao.getPRNTaskByRemoteIdOrTaskId(
                remoteId = offlineFollowUpTask.parentRemoteId.orEmpty(),
                taskId = offlineFollowUpTask.parentTaskId
            )

        // Each parent found is re-inserted with hasFollowUpTask = true, and a missing one is
        // skipped. For sibling and plain PRN tasks a null action stays null, so no flag is set
        // there.
        offlinePRNTask?.let {
            prnTaskDao.insertAllOfflinePRNTask(
                listOf(
                    it.copy(
                        record = it.record.copy(
                            hasFollowUpTask = true
                        )
                    )
                )
            )
        }

        siblingTask?.let {
            prnTaskDao.insertAllSiblingPRNTask(
                listOf(
                    it.copy(
                        action = it.action?.copy(hasFollowUpTask = true)
                    )
                )
            )
        }

        prnTask?.let {
            prnTaskDao.insertAllPRNTask(
                listOf(
                    it.copy(
                        action = it.action?.copy(hasFollowUpTask = true)
                    )
                )
            )
        }

        LOG.debug("Saved followUp={}", offlineFollowUpTask)

        // The job is enqueued only after the follow-up and its parent flags are stored, so the row
        // already exists when the worker, given only its remoteId, runs.
        val request =
            SyncFollowUpsWorker.syncOfflineRemoteIdRequest(offlineFollowUpTask.remoteId)

        workManager.enqueue(request)
    }

    suspend fun updateFollowUpAsSynced(
        followUpTaskToSync: OfflinePRNFollowUpTask
    ) {
        LOG.debug(
            "Before updating followUp as synced = {}",
            followUpTaskToSync
        )
        // The insert replaces the stored row with the same key, turning it into the synced copy
        // rather than adding a second row.
        prnFollowUpDao.insertOfflinePRNFollowUp(
            followUpTaskToSync.copy(isSynced = true)
        )
    }
}
