/*
 * Room data-access interface for three tables: PRNTask, SiblingPRNTask and OfflinePRNTask. PRNTask
 * and SiblingPRNTask share the same set of calls: lookups by summaryId list, remoteId or taskId,
 * bulk insert, delete by entity and full clear. OfflinePRNTask works as a sync queue. Rows go in
 * through insertAllOfflinePRNTask, those with isSynced = 0 are read by getAllOfflineTasksToSync,
 * and deleteSuccessfullySyncedOfflinePRNTasks drops the ones marked isSynced = 1. Every call is a
 * suspend function except getOfflineRecordsLive and getAllOfflineTasksToSync.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.uk.velmelin.vcare.emar.v2.database.BaseDao

@Dao
interface PRNTaskDao: BaseDao {
    /**
     * Rows whose summaryId is in summaryIds.
     */
    @Query("SELECT * FROM PRNTask WHERE summaryId in (:summaryIds)")
    suspend fun getPRNTasksBySummaryIds(summaryIds: List<String>): List<PRNTask>

    /**
     * REPLACE deletes any row whose primary key clashes and inserts the new one, so the call works
     * as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPRNTask(prnTasks: List<PRNTask>)

    /**
     * LIKE makes the match a pattern match: % and _ inside remoteId act as wildcards, and ASCII
     * letters compare case-insensitively.
     */
    @Query("SELECT * FROM PRNTask WHERE remoteId like :remoteId")
    suspend fun getPRNTaskByRemoteId(remoteId: String): PRNTask

    /**
     * A null taskId never matches in SQL, so only the remoteId is compared then. If several rows match,
     * only one is returned.
     */
    @Query("SELECT * FROM PRNTask WHERE remoteId like :remoteId or taskId like :taskId")
    suspend fun getPRNTaskByRemoteIdOrTaskId(remoteId: String, taskId: Int?): PRNTask

    /**
     * Rows are matched by primary key, and entities with no stored row are ignored.
     */
    @Delete
    suspend fun deletePRNTasks(prnTasks: List<PRNTask>)

    /**
     * This clears PRNTask only; the sibling and offline tables have their own clear calls.
     */
    @Query("delete from PRNTask")
    suspend fun nukePRNTasks()

    @Query("SELECT * FROM SiblingPRNTask WHERE summaryId in (:summaryIds)")
    suspend fun getSiblingPRNTasksBySummaryIds(summaryIds: List<String>): List<SiblingPRNTask>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllSiblingPRNTask(prnTasks: List<SiblingPRNTask>)

    @Query("SELECT * FROM SiblingPRNTask WHERE remoteId like :remoteId")
    suspend fun getSiblingPRNTaskByRemoteId(remoteId: String): SiblingPRNTask

    @Query("SELECT * FROM SiblingPRNTask WHERE remoteId like :remoteId or taskId like :taskId")
    suspend fun getSiblingPRNTaskByRemoteIdOrTaskId(remoteId: String, taskId: Int?): SiblingPRNTask

    @Delete
    suspend fun deleteSiblingPRNTasks(siblings: List<SiblingPRNTask>)

    /**
     * Room re-emits this list whenever OfflinePRNTask changes.
     */
    @Query("select * from OfflinePRNTask")
    fun getOfflineRecordsLive(): LiveData<List<OfflinePRNTask>>

    /**
     * It is not suspend, so the query blocks whatever thread calls it.
     */
    @Query("SELECT * FROM OfflinePRNTask WHERE isSynced = 0")
    fun getAllOfflineTasksToSync(): List<OfflinePRNTask>

    @Query("delete from OfflinePRNTask")
    suspend fun nukeOfflineTasks()

    /**
     * Returns how many synced rows were removed. Rows not yet synced stay queued for sync.
     */
    @Query("DELETE FROM OfflinePRNTask WHERE isSynced = 1")
    suspend fun deleteSuccessfullySyncedOfflinePRNTasks(): Int

    @Query("SELECT * FROM OfflinePRNTask WHERE remoteId like :remoteId")
    suspend fun getOfflinePRNTaskByRemoteId(remoteId: String): OfflinePRNTask

    @Query("SELECT * FROM OfflinePRNTask WHERE remoteId like :remoteId or taskId like :taskId")
    suspend fun getOfflinePRNTaskByRemoteIdOrTaskId(remoteId: String, taskId: Int?): OfflinePRNTask

    @Query("delete from SiblingPRNTask")
    suspend fun nukeSiblings()

    /**
     * The integer column is compared as text through LIKE, so a null taskId matches no row.
     */
    @Query("SELECT * FROM OfflinePRNTask WHERE taskId like :taskId")
    suspend fun getOfflinePRNTaskByTaskId(taskId: Int?): OfflinePRNTask

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllOfflinePRNTask(prnTasks: List<OfflinePRNTask>)

    @Query("SELECT * FROM PRNTask WHERE taskId like :taskId")
    suspend fun getPRNTaskByTaskId(taskId: Int?): PRNTask

    @Query("SELECT * FROM SiblingPRNTask WHERE taskId like :taskId")
    suspend fun getSiblingPRNTaskByTaskId(taskId: Int?): SiblingPRNTask

}
