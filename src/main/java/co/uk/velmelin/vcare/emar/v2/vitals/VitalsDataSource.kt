/*
 * Keeps the DAO's local copy of vitals, vital records and vital definitions in step with the
 * remote API, and queues background sync for changes made on the device. Remote reads send the
 * state version saved in UserSession or given by the caller, save the returned one, merge the
 * result into the DAO, and fall back to local data when the call throws or returns nothing. Local
 * saves, edits and deletes write the record flagged offline and unsynced, then enqueue a
 * SyncVitalRecordsWorker request keyed by the record's remoteId. The LiveData getters hand out DAO
 * queries directly, so observers see every write made here.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import androidx.lifecycle.LiveData
import androidx.work.WorkManager
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.session.UserSession
import org.slf4j.Logger
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Responsible of fetching offline data and saving data offline
 */
@Singleton
class VitalsDataSource @Inject constructor(private val vitalsApi: VitalsApi,
                                           private val vitalsDao: VitalsDao,
                                           private val userSession: UserSession,
                                           private val workManager: WorkManager) {

    private val LOG: Logger = getLogger(VitalsDataSource::class.java)

    /**
     * The new state version is saved before the definitions are returned, so an empty response
     * still advances it; API exceptions are not caught here and reach the caller.
     */
    private suspend fun fetchVitalsDefinitions(): List<VitalDefinition>? {
        val stateVersion = userSession.getVitalsDefinitionsStateVersion()
        val response = vitalsApi.getVitalsDefinitionsAsync(stateVersion).await()
        userSession.saveVitalsDefinitionsStateVersion(response.stateVersion)
        return response.definitions
    }

    fun getVitalRecordsForPatientLive(patientId: Int): LiveData<VitalWithRecords?> {
        return vitalsDao.getVitalForPatientLive(patientId)
    }

    fun getVitalForUnitLive(unitId: Int): LiveData<List<VitalWithRecords>> {
        return vitalsDao.getVitalForUnitLive(unitId)
    }

    /**
     * Returns the fetched list on success without re-reading the DAO; a null or empty fetch, or
     * any exception, returns the stored definitions instead, or an empty list if the DAO gives
     * null.
     */
    suspend fun getVitalsDefinitions(userId: Int): List<VitalDefinition> {
        try {
            val definitions = fetchVitalsDefinitions()
            if (definitions.isNullOrEmpty()) {
                return vitalsDao.getVitalsDefinitions() ?: emptyList()
            }

            // Definitions are stored before starring, so every star written below refers to a
            // stored definition.
            vitalsDao.insertVitalsDefinitions(definitions)

            // Star every fetched definition for the user unless already present
            val starredDefinitions = definitions.map {
                StarredVitalDefinition(it.vitalTypeId, userId, null)
            }
            vitalsDao.insertStarredVitalDefinitionIfNotPresent(starredDefinitions)
            return definitions
        } catch (e: Exception) {
            Timber.e(e)
            Timber.e("Could not fetch Vital definitions, error=$e")
            LOG.warn("Could not fetch Vital definitions, error=$e")
            Timber.w("Could not fetch Vital definitions, error=$e")
        }
        return vitalsDao.getVitalsDefinitions() ?: emptyList()
    }

    suspend fun saveStarredVitalDefinitions(vitalDefinitions: List<StarredVitalDefinition>) {
        vitalsDao.insertStarredVitalDefinition(vitalDefinitions)
    }

    suspend fun getStarredVitalDefinitions(userId: Int): List<StarredVitalDefinition> {
        return vitalsDao.getStarredVitalDefinitions(userId) ?: emptyList()
    }

    /**
     * Example: fetched vitals with ids 1 and 2, local vitals 1 and 3 whose records are all synced;
     * vital 3 is deleted and 1 and 2 are inserted. A local vital with any record whose isSynced is
     * false is kept even if the server no longer lists it.
     */
    suspend fun getVitalsForUnit(unitId: Int): List<VitalWithRecords> {
        try {
            val vitalResponses = fetchVitalsForUnitId(unitId)
            // An empty response returns local data and deletes nothing, so it never clears the
            // unit's vitals.
            if (vitalResponses.isEmpty()) {
                return vitalsDao.getVitalsForUnitId(unitId) ?: emptyList()
            }

            val vitals = arrayListOf<Vital>()
            val vitalRecords = arrayListOf<VitalRecord>()

            vitalResponses.forEach { vitalResponse ->
                val vital = vitalResponse.toVital(unitId)
                // Each record is tagged with the requested unitId and the id of the vital built
                // from its response, so it links to the vital saved below.
                vitalResponse.records?.let { recordList ->
                    vitalRecords.addAll(recordList.map { it.copy(unitId = unitId).copy(vitalId = vital.id) })
                }
                vitals.add(vital)
            }
            // Records are merged before any vital is deleted or inserted.
            saveVitalRecords(vitalRecords, unitId)

            // Delete local vitals whose records are all synced (or unknown)
            // and that are not among the fetched ones
            val localVitalsOnServer = vitalsDao.getVitalsForUnitId(unitId)?.filter { vitalWithRecords ->
                vitalWithRecords.vitalRecords.all { it.isSynced != false }
            }?.map { it.vital } ?: emptyList()

            val vitalsToDelete = localVitalsOnServer.filter { localVital ->
                vitals.none { fetchedVital -> localVital.id == fetchedVital.id }
            }

            // Deletion runs before insertion, so a fetched vital is never removed right after it
            // is written.
            vitalsDao.deleteVitals(vitalsToDelete)
            vitalsDao.insertVitals(vitals)
        } catch (e: Exception) {
            Timber.e(e)
            Timber.e("Could not fetch Vitals for unitId=$unitId")
            Timber.e("Could not fetch Vitals for unit exception=$e")
            LOG.error("Could not fetch Vitals for unitId=$unitId")
            Timber.e("Could not fetch Vitals for unitId=$unitId")
            LOG.error("Could not fetch Vitals for unit exception=$e")
            Timber.e("Could not fetch Vitals for unit exception=$e")
        }
        // Both the success and failure paths return a fresh DAO read, so the result reflects the
        // merge above.
        return vitalsDao.getVitalsForUnitId(unitId) ?: emptyList()
    }

    /**
     * Unlike the unit fetch, the state version comes from the caller and is stored on the
     * patient's Vital row, not in UserSession.
     */
    suspend fun getVitalForPatientFromAPI(serviceUserId: Int, unitId: Int, stateVersion: String?): VitalWithRecords? {
        try {
            val vitalResponse = vitalsApi.getVitalForPatientAsync(serviceUserId, unitId, stateVersion).await()
            val newStateVersion = vitalResponse.stateVersion
            val vital = vitalResponse.toVital(unitId)

            // A missing local Vital is created with the response's risk and new state version; an
            // existing one only has its state version updated, keyed by the response's
            // serviceUserId and unitId.
            val existingVital = vitalsDao.getVitalForPatientId(serviceUserId)
            if (existingVital == null) {
                LOG.debug("Inserting new Vital to local db")
                vitalsDao.insertVital(Vital(vital.unitId, serviceUserId, vital.risk, newStateVersion))
            } else {
                vitalsDao.updateVitalStateVersion(newStateVersion, vital.serviceUserId, vital.unitId)
            }
            // When the response has no records, the local row is returned at once; otherwise the
            // records are merged and control falls through to the same DAO read after the catch.
            vitalResponse.records?.let { recordList ->
                val vitalRecords = arrayListOf<VitalRecord>()
                vitalRecords.addAll(recordList.map { it.copy(unitId = unitId).copy(vitalId = vital.id) })
                saveVitalRecordsForPatientId(vitalRecords, serviceUserId)
            } ?: return vitalsDao.getVitalWithRecordsForPatientId(serviceUserId)
        } catch (e: Exception) {
            Timber.e(e)
            Timber.e("Could not get Vitals for patientId=$serviceUserId")
            Timber.e("Could not get Vitals for exception=$e")
            LOG.error("Could not fetch Vitals for patientId=$serviceUserId and unitId=$unitId")
            Timber.e("Could not fetch Vitals for patientId=$serviceUserId and unitId=$unitId")
            LOG.error("Could not fetch Vitals for patient exception=$e")
            Timber.e("Could not fetch Vitals for patient exception=$e")
        }
        return vitalsDao.getVitalWithRecordsForPatientId(serviceUserId)
    }

    /**
     * Only synced local records are candidates for deletion, so unsent offline changes survive.
     * Example: local synced remoteIds a and b, fetched b and c; a is deleted, then b and c are
     * inserted. An empty fetched list deletes all of the patient's synced records.
     */
    private suspend fun saveVitalRecordsForPatientId(vitalRecords: List<VitalRecord>, patientId: Int) {
        val syncedVitalRecordsForPatientId = vitalsDao.getSyncedVitalRecordsForServiceUserId(patientId)
        val vitalRecordForPatientToDelete = syncedVitalRecordsForPatientId.filter { localVitalRecord ->
            vitalRecords.none { it.remoteId == localVitalRecord.remoteId }
        }
        LOG.debug("Vital records for patient to delete: ${vitalRecordForPatientToDelete.size}")
        vitalsDao.deleteVitalRecords(vitalRecordForPatientToDelete)
        vitalsDao.insertVitalRecordsForUnitId(vitalRecords)
    }

    /**
     * Same merge as the patient version, scoped to every synced record of the unit.
     */
    private suspend fun saveVitalRecords(vitalRecords: List<VitalRecord>, unitId: Int) {
        val syncedVitalRecords = vitalsDao.getSyncedVitalRecordsForUnitId(unitId)
        val vitalRecordsToDelete = syncedVitalRecords.filter { localVitalRecord ->
            vitalRecords.none { it.remoteId == localVitalRecord.remoteId }
        }
        LOG.debug("Vital records to delete: ${vitalRecordsToDelete.size}")
        vitalsDao.deleteVitalRecords(vitalRecordsToDelete)
        vitalsDao.insertVitalRecordsForUnitId(vitalRecords)
    }

    /**
     * Like the definitions fetch, the returned state version is saved before the vitals are
     * returned, and exceptions are left to the caller.
     */
    private suspend fun fetchVitalsForUnitId(unitId: Int): List<VitalResponse> {
        val stateVersion: String? = userSession.getUnitStateVersion()
        val vitalsForUnitResponse: VitalsForUnitResponse = vitalsApi.getVitalsForUnitAsync(unitId, stateVersion).await()
        userSession.saveUnitStateVersion(vitalsForUnitResponse.stateVersion)
        return vitalsForUnitResponse.vitals
    }

    /**
     * A non-numeric patientId makes parseInt throw, which is caught here and yields null, as does
     * any DAO failure.
     */
    suspend fun getLocalVitalsForPatient(patientId: String): VitalWithRecords? {
        try {
            return vitalsDao.getVitalWithRecordsForPatientId(Integer.parseInt(patientId))
        } catch (e: Exception) {
            Timber.e(e)
            Timber.e("Could not get Vitals for patient=$patientId")
            Timber.e("Could not Vitals get for patient exception=$e")
            LOG.error("Could not get Vitals for patient=$patientId")
            Timber.e("Could not get Vitals for patient=$patientId")
            LOG.error("Could not Vitals get for patient exception=$e")
            Timber.e("Could not Vitals get for patient exception=$e")
        }
        return null
    }

    /**
     * A record without serviceUserId is logged and dropped: nothing is written and no sync is
     * queued.
     */
    suspend fun saveVitalRecord(vitalRecord: VitalRecord) {
        LOG.debug("Trying to save vital record = {}", vitalRecord)

        val patientId = vitalRecord.serviceUserId
        if (patientId == null) {
            val errorText = "Vital record.id=${vitalRecord.remoteId} has serviceUserId null"
            LOG.error(errorText)
            Timber.e(errorText)
            return
        }

        val existingVital = vitalsDao.getVitalForPatientId(patientId)
        // Creates the patient's parent Vital with a null risk when none exists, so the new record
        // has a row to belong to.
        if (existingVital == null) {
            LOG.debug("Inserting new Vital to local db")
            vitalsDao.insertVital(Vital(vitalRecord.unitId, patientId, null))
        }
        val newVitalRecord = vitalRecord.copy(isOffline = true, isSynced = false)
        vitalsDao.insertVitalRecord(newVitalRecord)
        LOG.debug("Saved vital record = {}", vitalRecord)

        // Enqueued after the DAO write, so the worker can look the record up by remoteId.
        workManager.enqueue(SyncVitalRecordsWorker.syncVitalRecordRequest(VitalRecordRequestType.SAVE,
                vitalRecord.remoteId))
    }


    /**
     * Only isSynced changes; isOffline and every other field are written as passed in.
     */
    suspend fun updateSyncedVitalRecord(vitalRecord: VitalRecord) {
        val newVitalRecord = vitalRecord.copy(isSynced = true)
        vitalsDao.insertVitalRecord(newVitalRecord)
    }

    suspend fun getLocalVitalsDefinitions(): List<VitalDefinition> {
        return vitalsDao.getVitalsDefinitions() ?: emptyList()
    }

    suspend fun getLocalVitalsForUnit(unitId: Int): List<VitalWithRecords> {
        return vitalsDao.getVitalsForUnitId(unitId) ?: emptyList()
    }

    /**
     * Unlike saveVitalRecord, no parent Vital is checked or created and a null serviceUserId is
     * not rejected.
     */
    suspend fun editVitalRecord(vitalRecord: VitalRecord) {
        LOG.debug("Trying to edit vital record = {}", vitalRecord)

        val newVitalRecord = vitalRecord.copy(
                isOffline = true,
                isSynced = false)
        vitalsDao.insertVitalRecord(newVitalRecord)
        LOG.debug("Edited vital record = {}", vitalRecord)

        workManager.enqueue(SyncVitalRecordsWorker.syncVitalRecordRequest(VitalRecordRequestType.EDIT,
                vitalRecord.remoteId))
    }

    /**
     * A soft delete: the row stays in the DAO with isDeleted set, and the DELETE request tells the
     * worker to remove it remotely.
     */
    suspend fun deleteVitalRecord(vitalRecord: VitalRecord) {
        LOG.debug("Trying to delete vital record by setting isDeleted to true = {}", vitalRecord)

        val newVitalRecord = vitalRecord.copy(
                isOffline = true,
                isDeleted = true,
                isSynced = false)
        vitalsDao.insertVitalRecord(newVitalRecord)
        LOG.debug("Deleted vital record = {}", vitalRecord)

        workManager.enqueue(SyncVitalRecordsWorker.syncVitalRecordRequest(VitalRecordRequestType.DELETE,
                vitalRecord.remoteId))
    }


    /**
     * Goes straight to the API with no local caching, so network errors reach the caller.
     */
    suspend fun fetchEscalationPathForVitalsUnitId(unitId: Int): List<ServiceUserRiskOutComes> {
        return vitalsApi.getServiceUserRiskOutComesAsync(unitId).await()
    }

    /**
     * Returns the raw Response, leaving the status check to the caller; exceptions also propagate.
     */
    suspend fun acknowledgeRiskLevelEscalation(riskResponse: RiskResponse, serviceUserId: Int, eventId: Int): Response<Void> {
        return vitalsApi.acknowledgeRiskLevelEscalationAsync(riskResponse, serviceUserId, eventId).await()
    }

    suspend fun getVitalRecordByRemoteId(remoteId: String): VitalRecord? {
        return vitalsDao.getVitalRecordByRemoteId(remoteId)
    }

    /**
     * Gives the pending offline records, for example for sending outside the per-record worker
     * requests.
     */
    suspend fun getAllOfflineVitalRecordsToSync(): List<VitalRecord> {
        return vitalsDao.getAllOfflineVitalRecordsToSync()
    }

    suspend fun getVitalByServiceUserId(serviceUserId: Int): Vital? {
        return vitalsDao.getVitalForPatientId(serviceUserId)
    }

    suspend fun saveVital(vital: Vital) {
        vitalsDao.insertVital(vital)
    }

    /**
     * Emits again whenever saveVitalRecord, editVitalRecord or deleteVitalRecord writes an
     * unsynced record for the unit.
     */
    fun getOfflineVitalRecordsByUnitId(unitId: Int): LiveData<List<VitalRecord>> {
        return vitalsDao.getNotSyncedOfflineVitalRecordsByUnitId(unitId)
    }

    fun getOfflineVitalRecordsByServiceUserId(serviceUserId: Int): LiveData<List<VitalRecord>> {
        return vitalsDao.getNotSyncedOfflineVitalRecordsByServiceUserId(serviceUserId)
    }

    fun getVitalRecordsForUnitLive(unitId: Int): LiveData<List<VitalRecord>> {
        return vitalsDao.getVitalRecordsForUnitLive(unitId)
    }
}
