/*
 * Room data access for the carehomes table: it looks up one row by id, upserts a row with REPLACE
 * on conflict, and deletes every row through nuke.
 */
package co.uk.velmelin.vcare.emar.v2.carehome

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import co.uk.velmelin.vcare.emar.v2.database.BaseDao

@Dao
interface CarehomesDao : BaseDao {

    @Query("SELECT * FROM carehomes WHERE id = :carehomeId")
    suspend fun getCarehome(carehomeId: String): Carehome

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(carehome: Carehome)

    @Query("DELETE FROM carehomes")
    suspend fun nuke()
}
