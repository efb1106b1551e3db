/*
 * Room data access for unit groups, run as suspend calls: upsert one or many rows, read one by id
 * or all ordered by id, and delete every row.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.uk.velmelin.vcare.emar.v2.database.BaseDao

@Dao
interface EMARUnitGroupDao : BaseDao {

    /**
     * REPLACE makes a row whose unitGroupId already exists overwrite the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(emarUnitGroup: EMARUnitGroup)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(emarUnitGroups: List<EMARUnitGroup>)

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM emar_units_groups_table WHERE unitGroupId = :unitGroupId")
    suspend fun getEMARUnitGroupById(unitGroupId: Int): EMARUnitGroup?

    @Query("SELECT * FROM emar_units_groups_table ORDER BY unitGroupId")
    suspend fun getAllEMARUnitGroups(): List<EMARUnitGroup>

    @Query("DELETE FROM emar_units_groups_table")
    suspend fun nuke()
}
