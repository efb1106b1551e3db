/*
 * Room queries over two tables. OfflinePRNFollowUpTask holds follow-ups saved locally, carrying an
 * isSynced flag. PRNFollowUpTask holds follow-ups looked up by summaryId or remoteId. Both inserts
 * use REPLACE, so writing a row whose primary key already exists overwrites it. This is how a row
 * marked synced replaces its unsynced copy, before deleteSyncedFollowUps removes such rows and
 * returns how many it deleted.
 */
package co.uk.velmelin.vcare.emar.v2.followup

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import co.uk.velmelin.vcare.emar.v2.database.BaseDao

@Dao
interface PRNFollowUpDao : BaseDao {

    @Query("select * from OfflinePRNFollowUpTask where remoteId = :recordId")
    suspend fun getOfflinePRNFollowUpById(recordId: String): OfflinePRNFollowUpTask?

    @Query("DELETE FROM OfflinePRNFollowUpTask WHERE isSynced = 1")
    suspend fun deleteSyncedFollowUps(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOfflinePRNFollowUp(offlinePRNFollowUpTask: OfflinePRNFollowUpTask)

    @Delete
    suspend fun deleteOfflinePRNFollowUp(offlinePRNFollowUpTask: OfflinePRNFollowUpTask)

    @Query("delete from OfflinePRNFollowUpTask")
    suspend fun nukeOfflinePRNFollowUp()

    @Query("delete from PRNFollowUpTask")
    suspend fun nukePRNFollowUp()

    /**
     * Room expands the list into one bound argument per element, and an empty list yields an empty
     * result.
     */
    @Query("SELECT * FROM PRNFollowUpTask WHERE summaryId in (:summaries)")
    suspend fun getPRNFollowUpsBySummaryIds(summaries: List<String>): List<PRNFollowUpTask>

    @Query("select * from PRNFollowUpTask where remoteId = :recordId")
    suspend fun getPRNFollowUpById(recordId: String): PRNFollowUpTask?

    @Delete
    suspend fun deletePRNFollowUps(prnFollowUpsToRemoveTask: List<PRNFollowUpTask>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPRNFollowUp(prnFollowUpTask: List<PRNFollowUpTask>)
}
