/*
 * Room data access for the medicine history table. It offers inserts that overwrite rows, a full
 * wipe, a one-shot lookup by historyId pattern, and an observable query for one unit, patient and
 * date.
 */
package co.uk.velmelin.vcare.emar.v2.medicinehistory

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import co.uk.velmelin.vcare.emar.v2.database.BaseDao
import co.uk.velmelin.vcare.emar.v2.database.DbConstants
import org.joda.time.LocalDate

@Dao
interface MedicineHistoryDao : BaseDao {

    /**
     * Same key means same date, patient, unit, dispensation, round and index. REPLACE overwrites
     * such a row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insert(medicineHistory: MedicineHistory)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertAll(medicineHistories: List<MedicineHistory>)

    @Query("DELETE FROM ${DbConstants.MEDICINE_HISTORY_TABLE}")
    @Transaction
    suspend fun nuke()

    /**
     * With LIKE, any % or _ in the argument acts as a wildcard. A plain historyId returns every
     * index of that round.
     */
    @Query("SELECT * FROM ${DbConstants.MEDICINE_HISTORY_TABLE} WHERE historyId LIKE :historyId")
    suspend fun getMedicineHistory(historyId: String): List<MedicineHistory>

    /**
     * Room re-runs this query and emits a new list whenever the table changes.
     */
    @Query("SELECT * FROM ${DbConstants.MEDICINE_HISTORY_TABLE} WHERE unitId = :unitId AND date = :date AND patientId = :patientId")
    @Transaction
    fun getMedicineHistoryLive(
        unitId: Int,
        date: LocalDate,
        patientId: String
    ): LiveData<List<MedicineHistory>>
}
