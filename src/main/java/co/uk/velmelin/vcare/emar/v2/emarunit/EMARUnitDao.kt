/*
 * Room data access for stored units: clearing the table, looking up one unit by id, and inserting
 * with replace on conflict.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import co.uk.velmelin.vcare.emar.v2.database.BaseDao

@Dao
interface EMARUnitDao : BaseDao {
  /**
   * Removes every unit row, for example before a fresh sync.
   */
  @Query("DELETE FROM EMARUnit")
  suspend fun nuke()

  /**
   * Returns null when no row has this unit id.
   */
  @Query("SELECT * FROM EMARUnit WHERE unitId = :unitId")
  suspend fun getEMARUnit(unitId: Int): EMARUnit?

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(emarUnit: EMARUnit)
}
