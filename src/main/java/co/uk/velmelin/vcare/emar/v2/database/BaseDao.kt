package co.uk.velmelin.vcare.emar.v2.database

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Room cannot check the caller-built query text at compile time.
 */
@Dao
interface BaseDao {
    /**
     * Triggers an `sqlite` checkpoint by running the supplied [supportSQLiteQuery].
     */
    @RawQuery
    suspend fun checkpoint(supportSQLiteQuery: SupportSQLiteQuery): Int
}
