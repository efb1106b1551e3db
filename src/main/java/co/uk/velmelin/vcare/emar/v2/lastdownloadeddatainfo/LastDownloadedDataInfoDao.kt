/*
 * Room queries over the last-downloaded table, keyed by the id string built in the record class.
 */
package co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.uk.velmelin.vcare.emar.v2.database.BaseDao
import org.joda.time.LocalDate

@Dao
interface LastDownloadedDataInfoDao : BaseDao {

    /**
     * REPLACE makes a second insert with the same id overwrite the earlier row, so each date,
     * patient and flag combination keeps only its latest timestamp.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(offlineRecord: LastDownloadedDataInfoRecord)

    @Query("SELECT * FROM ${LastDownloadedDataInfoDatabaseConstants.TABLE_LAST_DOWNLOADED_DATA_INFO} WHERE id=:id")
    suspend fun getRecord(id: String): LastDownloadedDataInfoRecord?

    @Query("SELECT * FROM ${LastDownloadedDataInfoDatabaseConstants.TABLE_LAST_DOWNLOADED_DATA_INFO}")
    suspend fun getAllRecords(): List<LastDownloadedDataInfoRecord>

    @Delete
    suspend fun deleteAll(offlineRecords: List<LastDownloadedDataInfoRecord>)

    /**
     * Deletes rows whose date is strictly before the given date; a row dated exactly that day is
     * kept.
     */
    @Query("DELETE FROM ${LastDownloadedDataInfoDatabaseConstants.TABLE_LAST_DOWNLOADED_DATA_INFO} WHERE date < :twoWeeksFromToday")
    suspend fun deleteAllRecordsFromLastTwoWeeks(twoWeeksFromToday: LocalDate)

    @Query("DELETE FROM ${LastDownloadedDataInfoDatabaseConstants.TABLE_LAST_DOWNLOADED_DATA_INFO}")
    suspend fun deleteAllRecords()
}
