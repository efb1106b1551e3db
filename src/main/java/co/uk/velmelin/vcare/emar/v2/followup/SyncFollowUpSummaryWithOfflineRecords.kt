/*
 * Uploads one offline PRN follow-up record to the server and then marks it as synced locally.
 * syncOfflineRecord loads the record by remote id and resolves its parent task id. The id comes
 * from the record itself, or else from looking up the parent remote id in three DAO sources. It
 * then makes one of three API calls: an action post for ad hoc tasks, an action post when a server
 * task id and an action already exist, or otherwise a task creation post. Ids returned by the
 * server are copied into the record before it is saved, and a failed response throws before
 * anything is saved.
 */
package co.uk.velmelin.vcare.emar.v2.followup

import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskDao
import co.uk.velmelin.vcare.emar.v2.utils.isNullOrZero

import javax.inject.Inject

import retrofit2.Response

import timber.log.Timber

class SyncFollowUpSummaryWithOfflineRecords @Inject constructor(private val prnFollowUpApi: PRNFollowUpApi,
                                                                private val prnTaskDao: PRNTaskDao,
                                                                private val prnFollowUpDataSource: PRNFollowUpDataSource) {
    private val LOG = getLogger(javaClass)

    /**
     * Returns quietly after logging when the id is null or no offline record exists. A missing
     * parent task id throws just before the API call, and an unsuccessful response throws at the
     * end, so the record is only saved as synced after a successful call.
     */
    suspend fun syncOfflineRecord(remoteId: String?) {

        if (remoteId == null) {
            LOG.warn("FollowUp for remoteId = {} not found", remoteId)
            Timber.w("FollowUp for remoteId = {} not found", remoteId)
            return
        }

        val followUp = prnFollowUpDataSource.getOfflineFollowUpById(remoteId)

        if (followUp == null) {
            LOG.warn("No followUps found for remoteId = {}", remoteId)
            Timber.w("No followUps found for remoteId = {}", remoteId)
            return
        }

        // Zero counts as absent. For example, a record with parentTaskId 0 gets null here and
        // falls back to a lookup by its parentRemoteId.
        var parentTaskId = if (followUp.parentTaskId.isNullOrZero()) null else followUp.parentTaskId
        if (parentTaskId == null)
            parentTaskId = checkForPRNTaskId(followUp.parentRemoteId)

        // Derived from the resolved task id, but only the non-ad hoc action branch sends it; the
        // ad hoc branch sends the record's own parentRemoteId.
        val parentRemoteId = checkForPRNRemoteId(parentTaskId)

        var syncedFollowUp: OfflinePRNFollowUpTask = followUp

        // Only reports a missing parent task id; the sync itself goes on
        if (parentTaskId.isNullOrZero()) {
            try {
                throw Exception("parentTaskId is either null or zero = $parentTaskId")
            } catch (e: Exception) {
                Timber.e(e.message)
            }
        }

        // Each branch's also block updates syncedFollowUp with any id the server returns, and the
        // chosen response is then checked once below.
        val response: Response<Int> = if (followUp.isAdhocTask) {
            // The body here is read even when the response is unsuccessful, but that case still
            // throws at the success check.
            prnFollowUpApi.postFollowUpTaskActionAsync(
                    unitId = followUp.unitId,
                    parentTaskId = parentTaskId
                            ?: throw Exception("parentTaskId is null"),
                    parentRemoteId = followUp.parentRemoteId,
                    followUpNotes = followUp.action?.followUpNotes,
                    followUpTaskId = followUp.followUpTaskId,
                    actionTimeUTC = followUp.action?.whenUpdatedUTC,
                    actionUserId = followUp.action?.whoUpdatedUserId,
                    unitID = followUp.unitId,
                    followUpRemoteId = followUp.remoteId
            ).await().also {
                try {
                    val newFollowUpActionId = it.body()
                    // A null or zero body leaves the action unchanged. If the record has no
                    // action, the copy keeps action null.
                    if (!newFollowUpActionId.isNullOrZero())
                        syncedFollowUp = syncedFollowUp.copy(action = syncedFollowUp.action?.copy(taskActionId = newFollowUpActionId))
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.e(e)
                }
            }
        } else {
            // The follow-up task already exists on the server, so only the local action is posted.
            if (followUp.hasAction && !followUp.followUpTaskId.isNullOrZero()) {
                prnFollowUpApi.postFollowUpTaskActionAsync(
                        unitId = followUp.unitId,
                        parentTaskId = parentTaskId
                                ?: throw Exception("parentTaskId is null"),
                        parentRemoteId = parentRemoteId,
                        followUpNotes = followUp.action?.followUpNotes,
                        followUpTaskId = followUp.followUpTaskId,
                        actionTimeUTC = followUp.action?.whenUpdatedUTC,
                        actionUserId = followUp.action?.whoUpdatedUserId,
                        unitID = followUp.unitId,
                        followUpRemoteId = followUp.remoteId
                ).await().also {
                    if (it.isSuccessful) {
                        try {
                            val newFollowUpActionId = it.body()
                            if (!newFollowUpActionId.isNullOrZero())
                                syncedFollowUp = syncedFollowUp.copy(action = syncedFollowUp.action?.copy(taskActionId = newFollowUpActionId))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Timber.e(e)
                        }
                    }
                }
            } else {
                // A new task cannot be created without a start time. This returns without
                // throwing, so the record stays unsynced and no request is sent.
                if (followUp.startDateTime == null) {
                    LOG.warn("Follow up with remoteId = {} have startDateTime null", remoteId)
                    Timber.w("Follow up with remoteId = {} have startDateTime null", remoteId)
                    return
                }
                prnFollowUpApi.postFollowUpTaskAsync(
                        unitId = followUp.unitId,
                        parentTaskId = parentTaskId
                                ?: throw Exception("parentTaskId is null"),
                        remoteId = followUp.remoteId,
                        startDateTime = followUp.startDateTime,
                        actionUserId = followUp.whoCreatedUserId?.toInt(),
                        instruction = followUp.instruction
                ).await().also {
                    if (it.isSuccessful) {
                        try {
                            val followUpTaskId = it.body()
                            // Unlike the action branches, a zero id is accepted and stored here.
                            if (followUpTaskId != null)
                                syncedFollowUp = syncedFollowUp.copy(followUpTaskId = followUpTaskId)
                        } catch (e: Exception) {
                            Timber.e(e.message)
                        }
                    }
                }
            }
        }

        // Throwing here skips the save below, so the record stays unsynced.
        if (!response.isSuccessful)
            throw Exception("PRN Follow Up with remoteId ${followUp.remoteId} cant sync")

        prnFollowUpDataSource.updateFollowUpAsSynced(syncedFollowUp)
    }

    /**
     * Tries offline, then sibling, then saved PRN tasks by remote id. An offline match with a null
     * or zero taskId falls through, but sibling and PRN matches return their taskId as is. A null
     * remoteId skips every lookup and yields null.
     */
    private suspend fun checkForPRNTaskId(remoteId: String?): Int? {
        val offlinePRNTask = remoteId?.let { prnTaskDao.getOfflinePRNTaskByRemoteId(it) }
        if (offlinePRNTask != null && !offlinePRNTask.taskId.isNullOrZero()) return offlinePRNTask.taskId

        val siblingTask = remoteId?.let { prnTaskDao.getSiblingPRNTaskByRemoteId(it) }
        if (siblingTask != null) return siblingTask.taskId

        val prnTask = remoteId?.let { prnTaskDao.getPRNTaskByRemoteId(it) }
        if (prnTask != null) return prnTask.taskId

        return null
    }

    /**
     * Mirrors checkForPRNTaskId by task id. The offline check tests taskId rather than remoteId,
     * so a matching offline task can return a null remoteId.
     */
    private suspend fun checkForPRNRemoteId(taskId: Int?): String? {
        val offlinePRNTask = taskId?.let { prnTaskDao.getOfflinePRNTaskByTaskId(it) }
        if (offlinePRNTask != null && !offlinePRNTask.taskId.isNullOrZero()) return offlinePRNTask.remoteId

        val siblingTask = taskId?.let { prnTaskDao.getSiblingPRNTaskByTaskId(it) }
        if (siblingTask != null) return siblingTask.remoteId

        val prnTask = taskId?.let { prnTaskDao.getPRNTaskByTaskId(it) }
        if (prnTask != null) return prnTask.remoteId

        return null
    }
}
