/*
 * Room data-access interface for the Patient table. Inserts replace rows that have the same key.
 * Reads filter by unit, care home or id and sort by first name, and the LiveData variants re-emit
 * when the table changes.
 */
package co.uk.velmelin.vcare.emar.v2.patient

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import co.uk.velmelin.vcare.emar.v2.database.BaseDao

@Dao
interface PatientsDao : BaseDao {

    /**
     * Rows whose primary key already exists are overwritten instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(patients:List<Patient>)

    @Query("SELECT * from Patient WHERE unitId == :unitId Order by firstName ASC")
    suspend fun getPatientsForUnitId(unitId: Int): List<Patient>

    @Query("SELECT * from Patient WHERE carehomeId == :carehomeId Order by firstName ASC")
    fun getPatientsForCarehomeIdLive(carehomeId: String?): LiveData<List<Patient>>

    /**
     * Returns only rows whose offlineChanges column is not null.
     */
    @Query("SELECT * from Patient WHERE carehomeId == :carehomeId AND offlineChanges IS NOT NULL Order by firstName ASC")
    suspend fun getPatientsWithOfflineChangesForCarehomeId(carehomeId: String?): List<Patient>

    @Query("SELECT * from Patient WHERE unitId == :unitId Order by firstName ASC")
    fun getPatientsForUnitIdLive(unitId: Int): LiveData<List<Patient>>

    /**
     * Unlike getPatientForId, the return type is non-null, so callers must be sure the id exists.
     */
    @Query("SELECT * FROM Patient WHERE id =:patientId")
    suspend fun loadById(patientId : String): Patient

    @Query("SELECT * FROM Patient WHERE id =:patientId")
    suspend fun getPatientForId(patientId : String?): Patient?

    @Query("SELECT * FROM Patient WHERE id =:patientId")
    fun getPatientForIdLive(patientId: String): LiveData<Patient?>

    @Query("SELECT * FROM Patient WHERE id IN (:patientIds)")
    suspend fun getPatientsForIds(patientIds: List<String?>): List<Patient>

    @Delete
    suspend fun deleteAll(patients: List<Patient>)

    @Delete
    suspend fun deletePatientForId(patient: Patient)

    /**
     * Skips ids that start with 'new.'. In LIKE, '%' matches any suffix and '.' is literal, so
     * 'new.42' is excluded while 'newer' is kept.
     */
    @Query("SELECT * from Patient WHERE unitId == :unitGroupId AND id NOT LIKE 'new.%' Order by firstName ASC")
    suspend fun getNotNewServiceUsersForUnitGroupId(unitGroupId: Int): List<Patient>

    @Query("DELETE FROM Patient")
    suspend fun nuke()

    /**
     * Runs the delete and the insert in one transaction, so a failure in either rolls back both
     * and the row is never left missing.
     */
    @Transaction
    suspend fun deleteOldAndInsertNewPatient(patient: Patient, syncedPatient: Patient) {
        deletePatientForId(patient)
        insertAll(listOf(syncedPatient))
    }
}
