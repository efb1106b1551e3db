package co.uk.velmelin.vcare.emar.v2.patient

import co.uk.velmelin.vcare.emar.v2.database.BaseDao

interface MedicalConditionsReferenceDao : BaseDao {

    suspend fun insert(medicalConditionReference: MedicalConditionReference)

    suspend fun insertAll(medicalConditionReferenceList: List<MedicalConditionReference>)

    /**
     * Returns the whole reference, not just the name; null means nothing matches conditionId.
     */
    suspend fun getMedicalConditionName(conditionId: Int): MedicalConditionReference?

    suspend fun getMedicalConditionList(): List<MedicalConditionReference>

    suspend fun nuke()

}
