/*
 * Room DAO for the UnitRole table: look up one role by its key, insert one role or a list, and
 * delete every row.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.uk.velmelin.vcare.emar.v2.database.BaseDao

@Dao
interface UnitRoleDao : BaseDao {

    /**
     * Returns null when no row has this appRoleId.
     */
    @Query("SELECT * FROM UnitRole WHERE appRoleId = :appRoleId LIMIT 1 ")
    suspend fun getAppRoleId(appRoleId: Int): UnitRole?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(unitRole: UnitRole)

    /**
     * A row whose appRoleId is already stored is replaced, not duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(unitRoleList: List<UnitRole>)

    @Query("DELETE FROM UnitRole")
    suspend fun nuke()

}
