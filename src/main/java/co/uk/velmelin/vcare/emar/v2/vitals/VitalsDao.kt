/*
 * Room data access for vitals, their records, vital definitions and each user's starred
 * definitions. Suspend methods run a query once, while the LiveData methods re-run it and emit
 * again whenever Room sees a table they read change. Record sync state rests on two VitalRecord
 * columns: a pending record has isOffline = 1 and isSynced not 1. Because SQLite's IS NOT treats
 * NULL as a plain value, a NULL isSynced counts as unsynced in those queries and also passes the
 * isSynced is not 0 queries. Inserts replace rows with the same primary key, except the starred
 * insert marked IfNotPresent.
 */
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
        @Query("select * from Vital where serviceUserId = :patientId")
        abstract fun getVitalForPatientLive(patientId: Int): LiveData<VitalWithRecords?>

        @Transaction
        @Query("select * from Vital where serviceUserId = :serviceUserId")
        abstract suspend fun getVitalWithRecordsForPatientId(serviceUserId: Int): VitalWithRecords?

        @Query("SELECT * FROM VitalRecord WHERE unitId = :unitId and isSynced is not 0")
        abstract suspend fun getSyncedVitalRecordsForUnitId(unitId: Int): List<VitalRecord>

        @Query("select * from Vital where id = :vitalId")
        abstract suspend fun getVitalByVitalId(vitalId: String): VitalWithRecords

        @Query("select * from Vital where id = :vitalId")
        abstract suspend fun getVitalById(vitalId: String): Vital

        @Query("select * from Vital where unitId = :unitId")
        abstract suspend fun getVitalsForUnitId(unitId: Int): List<VitalWithRecords>

        @Query("select * from Vital where serviceUserId = :serviceUserId")
        abstract suspend fun getVitalForPatientId(serviceUserId: Int): Vital?

        @Transaction
        @Query("select * from Vital where unitId = :unitId")
        abstract fun getVitalForUnitLive(unitId: Int): LiveData<List<VitalWithRecords>>

        /**
         * Room invalidates by table, so this emits again on any change to VitalRecord rows, not
         * just this unit's.
         */
        @Query("select * from VitalRecord where unitId = :unitId")
        abstract fun getVitalRecordsForUnitLive(unitId: Int): LiveData<List<VitalRecord>>


        @Query("select * from VitalDefinition")
        abstract suspend fun getVitalsDefinitions(): List<VitalDefinition>


        /**
         * Returns only records whose isSynced is not 0.
         */
        @Query(
                "SELECT * FROM VitalRecord " +
                        "WHERE serviceUserId = :serviceUserId and isSynced is not 0"
        )
        /**
         * A row whose isSynced is NULL also passes, since NULL IS NOT 0 is true in SQLite.
         */
        abstract suspend fun getSyncedVitalRecordsForServiceUserId(
                serviceUserId: Int
        ): List<VitalRecord>


        /**
         * Offline records that are not synced yet.
         */
        @Query("select * from VitalRecord where isOffline = 1 and isSynced is not 1")
        abstract suspend fun getAllOfflineVitalRecordsToSync(): List<VitalRecord>

        /**
         * Same pending filter as the offline-to-sync query above, narrowed to one service user and
         * observed live.
         */
        @Query("select * from VitalRecord where serviceUserId = :serviceUserId and isOffline = 1 and isSynced is not 1")
        abstract fun getNotSyncedOfflineVitalRecordsByServiceUserId(
                serviceUserId: Int
        ): LiveData<List<VitalRecord>>

        @Query("select * from VitalRecord where unitId = :unitId and isOffline = 1 and isSynced is not 1")
        abstract fun getNotSyncedOfflineVitalRecordsByUnitId(
                unitId: Int
        ): LiveData<List<VitalRecord>>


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
         * In SQL a comparison with NULL is never true, so passing null for serviceUserId or unitId
         * updates no rows.
         */
        @Transaction
        @Query("UPDATE Vital SET stateVersion = :stateVersion WHERE serviceUserId = :serviceUserId and unitId = :unitId")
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
         * Clears every record in the table, whatever its unit or sync state, so pending offline
         * records are removed too.
         */
        @Transaction
        @Query("delete from VitalRecord")
        abstract suspend fun nukeVitalRecords()

        @Transaction
        @Query("delete from Vital")
        abstract suspend fun nukeVitals()

        /**
         * The starred entries of this user.
         */
        @Transaction
        @Query("select * from StarredVitalDefinition where userId = :userId")
        abstract suspend fun getStarredVitalDefinitions(userId: Int): List<StarredVitalDefinition>

        @Transaction
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        abstract suspend fun insertStarredVitalDefinition(definitions: List<StarredVitalDefinition>)

        /**
         * IGNORE keeps the stored row when the key already exists, so existing stars stay as they
         * are, unlike the REPLACE insert above.
         */
        @Transaction
        @Insert(onConflict = OnConflictStrategy.IGNORE)
        abstract suspend fun insertStarredVitalDefinitionIfNotPresent(definitions: List<StarredVitalDefinition>)


        @Query("SELECT * FROM VitalRecord WHERE remoteId = :remoteId")
        abstract suspend fun getVitalRecordByRemoteId(
                remoteId: String
        ): VitalRecord



    }
