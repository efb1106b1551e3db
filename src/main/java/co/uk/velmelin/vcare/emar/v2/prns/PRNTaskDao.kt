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
     * Highest id comes first.
     */
    @Query("SELECT * FROM prn_task WHERE summaryId IN (:summaryIds) ORDER BY id DESC")
    suspend fun getPRNTasksBySummaryIds(summaryIds: List<String>): List<PRNTask>

    /**
     * A row clashing on a unique key is replaced rather than failing the whole batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPRNTask(prnTasks: List<PRNTask>)

    @Query("SELECT * FROM prn_task WHERE id = :remoteId")
    suspend fun getPRNTaskByRemoteId(remoteId: String): PRNTask

    /**
     * A null taskId never matches in SQL, so only the id is compared then. If several rows match,
     * only one is returned.
     */
    @Query("SELECT * FROM prn_task WHERE id = :remoteId OR taskId=:taskId")
    suspend fun getPRNTaskByRemoteIdOrTaskId(remoteId: String, taskId: Int?): PRNTask

    @Delete
    suspend fun deletePRNTasks(prnTasks: List<PRNTask>)

    @Query("DELETE FROM prn_charts")
    suspend fun nukePRNTasks()

    @Query("SELECT * FROM sibling_prn_task WHERE summaryId IN (:summaryIds) ORDER BY id DESC")
    suspend fun getSiblingPRNTasksBySummaryIds(summaryIds: List<String>): List<SiblingPRNTask>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllSiblingPRNTask(prnTasks: List<SiblingPRNTask>)

    @Query("SELECT * FROM sibling_prn_task WHERE id = :remoteId")
    suspend fun getSiblingPRNTaskByRemoteId(remoteId: String): SiblingPRNTask

    @Query("SELECT * FROM sibling_prn_task WHERE id = :remoteId OR taskId=:taskId")
    suspend fun getSiblingPRNTaskByRemoteIdOrTaskId(remoteId: String, taskId: Int?): SiblingPRNTask

    @Delete
    suspend fun deleteSiblingPRNTasks(siblings: List<SiblingPRNTask>)

    /**
     * Room re-emits this list whenever offline_prn_charts changes.
     */
    @Query("SELECT * FROM offline_prn_charts")
    fun getOfflineRecordsLive(): LiveData<List<OfflinePRNTask>>

    /**
     * This is not suspending, so it blocks the caller. Room rejects it on the main thread unless
     * the database allows main-thread queries.
     */
    @Query("SELECT * FROM offline_prn_charts")
    fun getAllOfflineTasksToSync(): List<OfflinePRNTask>

    @Query("DELETE FROM offline_prn_charts")
    suspend fun nukeOfflineTasks()

    /**
     * Returns how many uploaded rows were removed. Rows not yet uploaded stay queued for sync.
     */
    @Query("DELETE FROM offline_prn_charts WHERE uploaded = 1")
    suspend fun deleteSuccessfullySyncedOfflinePRNTasks(): Int

    @Query("SELECT * FROM offline_prn_charts WHERE id = :remoteId")
    suspend fun getOfflinePRNTaskByRemoteId(remoteId: String): OfflinePRNTask

    @Query("SELECT * FROM offline_prn_charts WHERE id = :remoteId OR taskId=:taskId")
    suspend fun getOfflinePRNTaskByRemoteIdOrTaskId(remoteId: String, taskId: Int?): OfflinePRNTask

    @Query("DELETE FROM sibling_prn_charts")
    suspend fun nukeSiblings()

    /**
     * A null taskId matches no row.
     */
    @Query("SELECT * FROM offline_prn_charts WHERE taskId=:taskId")
    suspend fun getOfflinePRNTaskByTaskId(taskId: Int?): OfflinePRNTask

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllOfflinePRNTask(prnTasks: List<OfflinePRNTask>)

    @Query("SELECT * FROM prn_task WHERE taskId=:taskId")
    suspend fun getPRNTaskByTaskId(taskId: Int?): PRNTask

    @Query("SELECT * FROM sibling_prn_task WHERE taskId=:taskId")
    suspend fun getSiblingPRNTaskByTaskId(taskId: Int?): SiblingPRNTask

}
