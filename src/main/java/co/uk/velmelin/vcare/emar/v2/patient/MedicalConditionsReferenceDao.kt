/*
 * A Room DAO over the MedicalConditionReference table, offering upserts, lookup by id, a full
 * listing and a full delete, all as suspend calls.
 */
package co.uk.velmelin.vcare.emar.v2.patient

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.uk.velmelin.vcare.emar.v2.database.BaseDao

@Dao
interface MedicalConditionsReferenceDao : BaseDao {

    /**
     * REPLACE overwrites an existing row with the same conditionId instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(medicalConditionReference: MedicalConditionReference)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(medicalConditionReferenceList: List<MedicalConditionReference>)

    /**
     * Returns null when no row has this id.
     */
    @Query("select * from MedicalConditionReference where conditionId = :conditionId")
    suspend fun getMedicalConditionName(conditionId: Int): MedicalConditionReference?

    @Query("select * from MedicalConditionReference")
    suspend fun getMedicalConditionList(): List<MedicalConditionReference>

    /**
     * Deletes every row in the table.
     */
    @Query("delete from MedicalConditionReference")
    suspend fun nuke()

}
