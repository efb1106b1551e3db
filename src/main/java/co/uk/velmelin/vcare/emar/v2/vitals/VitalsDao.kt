package co.uk.velmelin.vcare.emar.v2.vitals

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import co.uk.velmelin.vcare.emar.v2.database.BaseDao

@Dao
interface VitalsDao: BaseDao {

    @Delete
    abstract suspend fun deleteVitalRecords(vitalsRecordsToRemove: List<VitalRecord>)

    @Delete
    abstract suspend fun deleteVitals(vitals: List<Vital>)

        @Transaction
        @Query("SELECT * FROM vitals WHERE serviceUserId = :patientId")
        abstract fun getVitalForPatientLive(patientId: Int): LiveData<VitalWithRecords>

        /**
         * Null when the patient has no vital row.
         */
        @Transaction
        @Query("SELECT * FROM vitals WHERE serviceUserId = :serviceUserId")
        abstract suspend fun getVitalWithRecordsForPatientId(serviceUserId: Int): VitalWithRecords?

        @Query("SELECT * FROM vital_records WHERE unitId = :unitId")
        abstract suspend fun getSyncedVitalRecordsForUnitId(unitId: Int): List<VitalRecord>

        @Query("SELECT * FROM vitals WHERE vitalId = :vitalId")
        abstract suspend fun getVitalByVitalId(vitalId: String): VitalWithRecords

        @Query("SELECT * FROM vitals WHERE vitalId = :vitalId")
        abstract suspend fun getVitalById(vitalId: String): Vital

        @Query("SELECT * FROM vitals WHERE unitId = :unitId")
        abstract suspend fun getVitalsForUnitId(unitId: Int): List<VitalWithRecords>

        @Query("SELECT * FROM vitals WHERE serviceUserId = :serviceUserId")
        abstract suspend fun getVitalForPatientId(serviceUserId: Int): Vital

        @Transaction
        @Query("SELECT * FROM vitals WHERE unitId = :unitId")
        abstract fun getVitalForUnitLive(unitId: Int): LiveData<List<VitalWithRecords>>

        @Query("SELECT * FROM vital_records WHERE unitId = :unitId")
        abstract fun getVitalRecordsForUnitLive(unitId: Int): LiveData<List<VitalRecord>>


        @Query("SELECT * FROM vitalsDefinitions")
        abstract suspend fun getVitalsDefinitions(): List<VitalDefinition>


        /**
         * Returns only records with a localId; rows with a null localId are excluded.
         */
        @Query(
                "SELECT * FROM vital_records " +
                        "WHERE serviceUserId = :serviceUserId AND  localId IS NOT NULL"
        )
        abstract suspend fun getSyncedVitalRecordsForServiceUserId(
                serviceUserId: Int
        ): List<VitalRecord>


        /**
         * Reads the separate enteredOfflineVitalRecords table, not vital_records.
         */
        @Query("SELECT * FROM enteredOfflineVitalRecords")
        abstract suspend fun getAllOfflineVitalRecordsToSync(): List<VitalRecord>

        @Query("SELECT * FROM enteredOfflineVitalRecords WHERE serviceUserId = :serviceUserId")
        abstract fun getNotSyncedOfflineVitalRecordsByServiceUserId(
                serviceUserId: Int
        ): LiveData<List<VitalRecord>>

        @Query("SELECT * FROM enteredOfflineVitalRecords WHERE unitId = :unitId")
        abstract fun getNotSyncedOfflineVitalRecordsByUnitId(
                unitId: Int
        ): LiveData<List<VitalRecord>>


        /**
         * REPLACE deletes a row with a conflicting key and inserts the new one, so incoming data
         * overwrites local data.
         */
        @Transaction
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        abstract suspend fun insertVitals(vitals: List<Vital>)

        @Transaction
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        abstract suspend fun insertVital(vital: Vital)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertVitalRecordsForUnitId(vitalsRecords: List<VitalRecord>)


        /**
         * SQL `= NULL` never matches, so a null serviceUserId or unitId updates no rows.
         */
        @Transaction
        @Query("UPDATE vitals SET stateVersion = :stateVersion WHERE serviceUserId = :serviceUserId AND unitId = :unitId")
        abstract suspend fun updateVitalStateVersion(
                stateVersion: String?,
                serviceUserId: Int?,
                unitId: Int?
        )

        @Transaction
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        abstract suspend fun insertVitalsDefinitions(definitions: List<VitalDefinition>)

        @Transaction
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        abstract suspend fun insertVitalRecord(vitalsRecord: VitalRecord)

        /**
         * Removes every record for all units and patients.
         */
        @Transaction
        @Query("DELETE FROM vital_records")
        abstract suspend fun nukeVitalRecords()

        @Transaction
        @Query("DELETE FROM vitals")
        abstract suspend fun nukeVitals()

        /**
         * The inner join drops starred entries whose definition is not in vitalsDefinitions.
         */
        @Transaction
        @Query("SELECT definition.starredVitalDefinitionIdId, definition.definitionId, starred.userId FROM starred_vitals_definitionsId AS starred INNER JOIN vitalsDefinitions AS definition ON definition.definitionId = starred.vitalDefinitionId WHERE userId = :userId ")
        abstract suspend fun getStarredVitalDefinitions(userId: Int): List<StarredVitalDefinition>

        @Transaction
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        abstract suspend fun insertStarredVitalDefinition(definitions: List<StarredVitalDefinition>)

        /**
         * IGNORE keeps existing starred rows on conflict, unlike insertStarredVitalDefinition,
         * which overwrites them.
         */
        @Transaction
        @Insert(onConflict = OnConflictStrategy.IGNORE)
        abstract suspend fun insertStarredVitalDefinitionIfNotPresent(definitions: List<StarredVitalDefinition>)


        @Query("SELECT * FROM vital_records WHERE remoteId = :remoteId")
        abstract suspend fun getVitalRecordByRemoteId(
                remoteId: String
        ): VitalRecord



    }
