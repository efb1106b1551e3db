/*
 * Room data access for cached UnitUser rows, with reads by id or username, a list of stored
 * usernames, replacing inserts and a full wipe. Besides the suspend functions, two queries return
 * LiveData that Room refreshes when the UnitUser table changes.
 */
package co.uk.velmelin.vcare.emar.v2.user

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.uk.velmelin.vcare.emar.v2.database.BaseDao

@Dao
interface UnitUsersDao: BaseDao {
    @Query("select * from UnitUser")
    suspend fun findAll(): List<UnitUser>

    @Query("select * from UnitUser WHERE userId = :userId")
    suspend fun getById(userId: Int): UnitUser

    /**
     * This takes the id as a String, unlike getById, and emits null while no row matches.
     */
    @Query("select * from UnitUser WHERE userId = :id")
    fun observeWhereId(id: String): LiveData<UnitUser?>

    @Query("select * from UnitUser WHERE username = :username")
    suspend fun getByUsername(username: String): UnitUser

    /**
     * This returns the username column of every stored row, with no ordering.
     */
    @Query("select username from UnitUser")
    suspend fun rememberedUsernames(): List<String>

    @Query("select username from UnitUser")
    fun rememberedUsernamesLive(): LiveData<List<String>>

    /**
     * When a row conflicts, it is replaced instead of causing an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(unitUser: UnitUser)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(unitUser: List<UnitUser>)

    /**
     * This deletes every cached user row.
     */
    @Query("DELETE FROM UnitUser")
    suspend fun nuke()
}
