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
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(patients:List<Patient>)

    @Query("SELECT * from patients WHERE unit_group_id == :unitId Order by first_name ASC")
    suspend fun getPatientsForUnitId(unitId: Int): List<Patient>

    /**
     * A null carehomeId matches no rows, because SQL "= NULL" is never true.
     */
    @Query("SELECT * from patients WHERE carehome_id == :carehomeId Order by first_name ASC")
    fun getPatientsForCarehomeIdLive(carehomeId: String?): LiveData<List<Patient>>

    @Query("SELECT * from patients WHERE carehome_id == :carehomeId AND has_offline_changes = 1 Order by first_name ASC")
    suspend fun getPatientsWithOfflineChangesForCarehomeId(carehomeId: String?): List<Patient>

    @Query("SELECT * from patients WHERE unit_group_id == :unitId Order by first_name ASC")
    fun getPatientsForUnitIdLive(unitId: Int): LiveData<List<Patient>>

    /**
     * Return type is non-null; use getPatientForId when the row may be missing.
     */
    @Query("SELECT * FROM patients WHERE id =:patientId")
    suspend fun loadById(patientId : String): Patient

    @Query("SELECT * FROM patients WHERE id =:patientId")
    suspend fun getPatientForId(patientId : String?): Patient?

    @Query("SELECT * FROM patients WHERE id =:patientId")
    fun getPatientForIdLive(patientId: String): LiveData<Patient?>

    /**
     * An empty list yields no rows.
     */
    @Query("SELECT * FROM patients WHERE id IN (:patientIds)")
    suspend fun getPatientsForIds(patientIds: List<String?>): List<Patient>

    @Delete
    suspend fun deleteAll(patients: List<Patient>)

    @Delete
    suspend fun deletePatientForId(patient: Patient)

    @Query("SELECT * from patients WHERE unit_group_id == :unitId AND new_patient == 0 Order by first_name ASC")
    suspend fun getNotNewServiceUsersForUnitGroupId(unitId: Int): List<Patient>

    /**
     * Removes every patient row, across all care homes and units.
     */
    @Query("DELETE FROM patients")
    suspend fun nuke()

    /**
     * Delete and insert share one transaction, so a failed insert also rolls back the delete.
     */
    @Transaction
    suspend fun deleteOldAndInsertNewPatient(patient: Patient, syncedPatient: Patient) {
        deletePatientForId(patient)
        insertAll(listOf(syncedPatient))
    }
}
