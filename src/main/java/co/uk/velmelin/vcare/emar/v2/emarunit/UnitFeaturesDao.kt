/*
 * Room DAO for UnitFeatures rows, with suspend functions that insert or replace by unitId, delete
 * every row, and read one unit's row, returning null when none exists.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.uk.velmelin.vcare.emar.v2.database.BaseDao

@Dao
interface UnitFeaturesDao : BaseDao {

    /**
     * REPLACE overwrites any existing row that has the same unitId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(unitFeatures: UnitFeatures)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(unitFeaturesList: List<UnitFeatures>)

    @Query("DELETE FROM UnitFeatures")
    suspend fun nuke()

    @Query("SELECT * FROM UnitFeatures WHERE unitId = :unitId")
    suspend fun getUnitFeaturesData(unitId: Int): UnitFeatures?
}
