/*
 * Reads and writes UnitConfig rows through Room, one row per unitId, the primary key; both inserts
 * overwrite an existing row with the same unitId.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.uk.velmelin.vcare.emar.v2.database.BaseDao

@Dao
interface UnitConfigDao : BaseDao {
    @Query("DELETE FROM UnitConfig")
    suspend fun nuke()

    /**
     * Returns null when no row has this unitId.
     */
    @Query("SELECT * FROM UnitConfig WHERE unitId = :unitId")
    suspend fun getUnitConfigData(unitId: Int): UnitConfig?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(unitConfig: UnitConfig)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(unitConfigList: List<UnitConfig>)
}
