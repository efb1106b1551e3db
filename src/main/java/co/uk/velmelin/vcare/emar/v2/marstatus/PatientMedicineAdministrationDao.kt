/*
 * Room data access for daily per-patient administration summaries and for the offline
 * administration records kept beside them. Summaries are read by unit, date and patient, either
 * once through suspend calls or as LiveData that Room refreshes when the tables change. Every
 * insert replaces on primary-key conflict, so writing a summary or record with an existing id
 * overwrites it. Offline records can be listed for syncing, and those flagged isSynced = 1 can be
 * deleted in bulk. Each table also has a method that wipes it entirely.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import co.uk.velmelin.vcare.emar.v2.database.BaseDao
import org.joda.time.LocalDate

@Dao
interface PatientMedicineAdministrationDao : BaseDao {

    @Transaction
    @Query("SELECT * FROM PatientMedicinesAdministrationSummaryForDate WHERE id = :id")
    suspend fun getPatientDrugAdministrationSummaryForDateWithOfflineRecords(id: String): PatientMedicinesAdministrationSummaryForDateWithOfflineRecords?

    /**
     * The unit filter uses the summary's own unitId, so a summary stored for a different unit
     * yields no row.
     */
    @Transaction
    @Query(
        """
        SELECT * FROM PatientMedicinesAdministrationSummaryForDate
        WHERE unitId = :unitId 
        AND date = :date 
        AND patientId = :patientId
    """
    )
    suspend fun getPatientDrugAdministrationSummaryForDateWithOfflineRecords(
        unitId: Int,
        date: LocalDate,
        patientId: String
    ): PatientMedicinesAdministrationSummaryForDateWithOfflineRecords?

    @Transaction
    @Query(
        """
        SELECT * FROM PatientMedicinesAdministrationSummaryForDate WHERE date = :date
    """
    )
    /**
     * Covers every unit, unlike the other date queries, which also filter on unitId.
     */
    suspend fun getSummariesFor(date: LocalDate): List<PatientMedicinesAdministrationSummaryForDateWithOfflineRecords>

    @Transaction
    @Query(
        """
        SELECT * FROM PatientMedicinesAdministrationSummaryForDate
        WHERE unitId = :unitId 
        AND date = :date 
        AND patientId = :patientId
    """
    )
    /**
     * Uses the same filter as the suspend overload; the LiveData emits again whenever Room sees
     * the queried tables change, and it emits null while no row matches.
     */
    fun getPatientDrugAdministrationSummaryForDateWithOfflineRecordsLive(
        unitId: Int,
        date: LocalDate,
        patientId: String
    ): LiveData<PatientMedicinesAdministrationSummaryForDateWithOfflineRecords?>

    @Transaction
    @Query(
        """
        SELECT * FROM PatientMedicinesAdministrationSummaryForDate
        WHERE unitId = :unitId AND date = :date
    """
    )
    suspend fun getPatientsDrugAdministrationSummariesForDateWithOfflineRecords(
        unitId: Int,
        date: LocalDate
    ): List<PatientMedicinesAdministrationSummaryForDateWithOfflineRecords>

    @Transaction
    @Query(
        """
        SELECT * FROM PatientMedicinesAdministrationSummaryForDate
        WHERE unitId = :unitId AND date = :date 
    """
    )
    fun getPatientsDrugAdministrationSummariesForDateWithOfflineRecordsLive(
        unitId: Int,
        date: LocalDate
    ): LiveData<List<PatientMedicinesAdministrationSummaryForDateWithOfflineRecords>>

    /**
     * BETWEEN includes both ends, so a range from the 1st to the 3rd returns up to three days'
     * summaries for the patient.
     */
    @Transaction
    @Query(
        """
        SELECT * FROM PatientMedicinesAdministrationSummaryForDate
        WHERE unitId = :unitId 
        AND date BETWEEN Date(:startDate) AND Date(:endDate)
        AND patientId = :patientId
    """
    )
    suspend fun getPatientDrugAdministrationSummaryForDateRangeWithOfflineRecords(
        unitId: Int,
        startDate: LocalDate,
        endDate: LocalDate,
        patientId: String,
    ): List<PatientMedicinesAdministrationSummaryForDateWithOfflineRecords>

    /**
     * Returns the newest offline record for the medicine by actionTime, or null when there is none.
     * If actionTimes tie, which record is returned is not fixed.
     */
    @Query(
        """
            SELECT PatientMedicineAdministrationOfflineRecord.* FROM PatientMedicineAdministrationOfflineRecord
            WHERE id = (SELECT id FROM PatientMedicineAdministrationOfflineRecord
                WHERE drugDispensationId = :id 
                ORDER BY actionTime DESC LIMIT 1)
        """
    )
    /**
     * The inner query picks a single id, and the outer query then loads that full row.
     */
    suspend fun getOfflineRecord(id: String): PatientMedicineAdministrationOfflineRecord?

    @Query("""DELETE FROM PatientMedicinesAdministrationSummaryForDate WHERE id NOT IN (:ids)""")
    suspend fun removeSummariesForDateById(ids: List<String>)

    /**
     * Clears every summary row but leaves offline records, which nukeOfflineRecords clears
     * separately.
     */
    @Query("""DELETE FROM PatientMedicinesAdministrationSummaryForDate""")
    suspend fun nukeSummaries()

    @Query("""DELETE FROM PatientMedicineAdministrationOfflineRecord""")
    suspend fun nukeOfflineRecords()

    /**
     * Runs as one transaction, so the summary is written and the given offline records are deleted
     * together, or neither change persists if a step throws; the insert replaces any summary with
     * the same id.
     */
    @Transaction
    suspend fun insertDetailsAndDeleteRecords(
        summaryForDate: PatientMedicinesAdministrationSummaryForDate,
        offlineRecordsToRemove: List<PatientMedicineAdministrationOfflineRecord>
    ) {
        insert(summaryForDate)
        // The @Delete matches on primary key and ignores records in the list that are no longer in
        // the table.
        deleteAll(offlineRecordsToRemove)
    }

    /**
     * REPLACE overwrites summaries whose id already exists, and the whole list is written in one
     * transaction.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(summariesForDate: List<PatientMedicinesAdministrationSummaryForDate>)

    /**
     * Returns the ids of summaries that still have at least one offline record carrying the same
     * summaryId.
     */
    @Query("""SELECT PatientMedicinesAdministrationSummaryForDate.id FROM PatientMedicinesAdministrationSummaryForDate WHERE PatientMedicinesAdministrationSummaryForDate.id IN (SELECT summaryId from PatientMedicineAdministrationOfflineRecord)""")
    suspend fun getPatientMedicineAdministrationSummariesIdsToSync(): List<String>

    /**
     * Returns every offline record, synced or not.
     */
    @Query("""SELECT * FROM PatientMedicineAdministrationOfflineRecord""")
    suspend fun getPatientMedicineAdministrationOfflineRecordsToSync(): List<PatientMedicineAdministrationOfflineRecord>

    @Delete
    suspend fun deleteAll(
        offlineRecord: List<PatientMedicineAdministrationOfflineRecord>
    )

    /**
     * Rows are matched by primary key, so only each summary's id matters here.
     */
    @Delete
    suspend fun deleteSummaries(
        summariesForDate: List<PatientMedicinesAdministrationSummaryForDate>
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(summariesForDate: PatientMedicinesAdministrationSummaryForDate)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(offlineRecord: PatientMedicineAdministrationOfflineRecord)

    @Delete
    suspend fun delete(offlineRecord: PatientMedicineAdministrationOfflineRecord)

    @Query("SELECT * FROM PatientMedicineAdministrationOfflineRecord")
    fun getOfflineRecordsLive(): LiveData<List<PatientMedicineAdministrationOfflineRecord>>

    /**
     * Uses the same isSynced = 1 filter as deleteSuccessfullySyncedOfflineRecords below.
     */
    @Query("SELECT * FROM PatientMedicineAdministrationOfflineRecord WHERE isSynced = 1")
    suspend fun getSyncedOfflineRecords(): List<PatientMedicineAdministrationOfflineRecord>

    /**
     * isSynced = 1 is what counts as synced here. Returns the number of rows deleted.
     */
    @Query("DELETE FROM PatientMedicineAdministrationOfflineRecord WHERE isSynced = 1")
    suspend fun deleteSuccessfullySyncedOfflineRecords(): Int

    @Transaction
    @Query("SELECT * FROM PatientMedicineAdministrationOfflineRecord WHERE id = :id")
    suspend fun getOfflineRecordWithTask(id: String): PatientDrugAdministrationOfflineRecordWithTask?

    /**
     * The result is null when no record carries this siblingTaskRemoteId.
     */
    @Query("SELECT * FROM PatientMedicineAdministrationOfflineRecord WHERE siblingTaskRemoteId = :remoteId")
    suspend fun getOfflineRecordBySiblingTaskRemoteId(remoteId: String): PatientMedicineAdministrationOfflineRecord?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllRecords(offlineRecords: List<PatientMedicineAdministrationOfflineRecord>)
}
