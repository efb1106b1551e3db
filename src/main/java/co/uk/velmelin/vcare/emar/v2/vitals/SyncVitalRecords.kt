/*
 * Pushes locally stored offline vital records to the server and brings local state in line with
 * the server's reply. syncAllOfflineVitalRecords walks every record the data source offers for
 * syncing and picks delete, edit or save from its flags. It hands each record to
 * syncOfflineVitalRecord, which reloads it by remoteId, calls the matching VitalsApi endpoint and
 * then passes it to updateSyncedVitalRecord. Each successful API reply updates the unit state
 * version in the session, plus the service user's stored state version and risk. After at least
 * one success, today's medicine administration status is refetched for the current user's unit,
 * and any collected failures are then rethrown together as one SyncRoundError.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncRoundError
import co.uk.velmelin.vcare.emar.v2.session.UserSession
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import org.joda.time.LocalDate
import org.slf4j.Logger
import timber.log.Timber
import javax.inject.Inject

class SyncVitalRecords @Inject constructor(
        private val vitalsApi: VitalsApi,
        private val vitalsDataSource: VitalsDataSource,
        private val marDataSource: MARDataSource,
        private val userDataSource: UnitUserDataSource,
        private val userSession: UserSession
) {
    private val log: Logger = getLogger(javaClass)

    /**
     * One failing record does not stop the round: each exception is caught, logged and collected,
     * so later records still get their attempt.
     */
    suspend fun syncAllOfflineVitalRecords() {
        val errors = arrayListOf<Exception>()
        var successCount = 0
        // A null list is treated like an empty one, so there are no API calls, no refresh and no
        // throw.
        vitalsDataSource.getAllOfflineVitalRecordsToSync()
                ?.forEach { vitalRecord ->
                    try {
                        // Delete is checked first, so a record flagged both deleted and edited is
                        // sent only as DELETE. SAVE needs both flags to be explicitly false; if no
                        // branch matches, nothing is sent.
                        when{
                            vitalRecord.isDeleted == true -> syncOfflineVitalRecord(vitalRecord.remoteId, VitalRecordRequestType.DELETE)
                            vitalRecord.isEdited == true -> syncOfflineVitalRecord(vitalRecord.remoteId, VitalRecordRequestType.EDIT)
                            vitalRecord.isDeleted == false && vitalRecord.isEdited == false -> syncOfflineVitalRecord(vitalRecord.remoteId, VitalRecordRequestType.SAVE)
                        }
                        // This counts any record whose branch returned without throwing, including
                        // records that syncOfflineVitalRecord skipped early.
                        successCount += 1
                    } catch (e: Exception) {
                        val msg = "Failed to sync vitalRecord.remoteId={} : ${vitalRecord.remoteId}"
                        Timber.e(e)
                        Timber.e(msg)

                        log.error("Failed to sync vitalRecord.remoteId={}",vitalRecord.remoteId, e.message)
                        Timber.e("Failed to sync vitalRecord.remoteId={}",vitalRecord.remoteId, e.message)
                        errors.add(e)
                    }
                }
                // The refresh runs before the error check, so a round with mixed results still
                // refetches status and then throws.
                if (successCount > 0){
                    refreshData()
                }
        if (errors.isNotEmpty()){
            log.debug("Errors {} found during sync round. Will throw to retry round")
            // The caller receives every exception from the round at once, not just the first.
            throw SyncRoundError(errors)
        }
    }

    /**
     * The record is re-read by remoteId, so the stored copy is what gets sent. A null remoteId, a
     * missing record or an explicitly non-offline record ends with only a warning. A null type
     * makes no API call but still reaches updateSyncedVitalRecord.
     */
    suspend fun syncOfflineVitalRecord(remoteId: String?, type: VitalRecordRequestType?) {
        val vitalRecord = remoteId?.let { vitalsDataSource.getVitalRecordByRemoteId(it) }
        if (vitalRecord == null) {
            log.warn("No vital record found for remoteId={}",remoteId)
            Timber.w("No vital record found for remoteId={}",remoteId)
            return
        }
        if (vitalRecord.isOffline == false) {
            log.warn("Record is not an offline record, remoteId={}", remoteId)
            Timber.w("Record is not an offline record, remoteId={}", remoteId)
            return
        }
        when(type){
            VitalRecordRequestType.SAVE -> saveVitalRecordApi(vitalRecord)
            VitalRecordRequestType.EDIT -> editVitalRecordApi(vitalRecord)
            VitalRecordRequestType.DELETE -> deleteVitalRecordApi(vitalRecord)
            else -> {}
        }
        log.debug("Trying to refresh data after successful sync for vital record remoteId={}", vitalRecord.remoteId)
        // This is reached only when the API helper returned normally; a thrown error skips it, so
        // the record is offered again in the next round.
        vitalsDataSource.updateSyncedVitalRecord(vitalRecord)
        log.info("Done syncing vitalRecord.remoteId={}",vitalRecord.remoteId)
    }

    private suspend fun saveVitalRecordApi(vitalRecord: VitalRecord) {
        log.debug("SAVE - Will try sync to vitalRecord.remoteId={}", vitalRecord.remoteId)
        val unitId = vitalRecord.unitId
                ?: throw Exception("vital record unitId is empty")
        val serviceUserId = vitalRecord.serviceUserId
                ?: throw Exception("Vital record serviceUserId is empty")
        // The POST body is a one-element list. A non-2xx response becomes an Exception carrying
        // the error body's toString.
        val result = vitalsApi.postRecordAsync(listOf(vitalRecord), unitId).await()
        if (result.isSuccessful) {
            // If the body is null, both versions and the risk are null, and the session's unit
            // state version is then saved as null.
            val unitStateVersion = result.body()?.unitStateVersion
            val serviceUserStateVersion = result.body()?.serviceUserStateVersion
            updateStateVersion(unitStateVersion, serviceUserId, serviceUserStateVersion)
            val newRisk = result.body()?.risk
            addVitalRiskEscalationIfExists(serviceUserId, newRisk)
        } else {
            throw Exception(result.errorBody()?.toString())
        }
    }

    private suspend fun editVitalRecordApi(vitalRecord: VitalRecord) {
        val id = vitalRecord.remoteId
        log.debug("EDIT - Will try sync to vitalRecord.remoteId={}", id)
        val unitId = vitalRecord.unitId
                ?: throw Exception("vital record unitId is empty")
        val serviceUserId = vitalRecord.serviceUserId
                ?: throw Exception("Vital record serviceUserId is empty")
        val result = vitalsApi.putRecordAsync(vitalRecord, unitId).await()
        if (result.isSuccessful) {
            val unitStateVersion = result.body()?.unitStateVersion
            val serviceUserStateVersion = result.body()?.serviceUserStateVersion
            updateStateVersion(unitStateVersion, serviceUserId, serviceUserStateVersion)
            val newRisk = result.body()?.risk
            addVitalRiskEscalationIfExists(serviceUserId, newRisk)
        } else {
            throw Exception(result.errorBody()?.toString())
        }
    }

    private suspend fun deleteVitalRecordApi(vitalRecord: VitalRecord) {
        val id = vitalRecord.remoteId
        log.debug("DELETE - Will try sync to vitalRecord.remoteId={}", id)
        val unitId = vitalRecord.unitId
                ?: throw Exception("Vital record unitId is empty")
        val serviceUserId = vitalRecord.serviceUserId
                ?: throw Exception("Vital record serviceUserId is empty")
        // DELETE identifies the record by unit, service user and remoteId, without sending the
        // record itself.
        val result = vitalsApi.deleteRecordAsync(unitId, serviceUserId, id).await()
        if (result.isSuccessful) {
            val unitStateVersion = result.body()?.unitStateVersion
            val serviceUserStateVersion = result.body()?.serviceUserStateVersion
            updateStateVersion(unitStateVersion, serviceUserId, serviceUserStateVersion)
            val newRisk = result.body()?.risk
            addVitalRiskEscalationIfExists(serviceUserId, newRisk)
        } else {
            throw Exception(result.errorBody()?.toString())
        }
    }

    /**
     * The unit version is always written to the session. The service user version is copied only
     * into a vital already stored for that user.
     */
    private suspend fun updateStateVersion(unitStateVersion: String?, serviceUserId: Int, serviceUserStateVersion: String?) {
        userSession.saveUnitStateVersion(unitStateVersion)
        val persistedVital = vitalsDataSource.getVitalByServiceUserId(serviceUserId)
        if (persistedVital != null) {
            val newVital = persistedVital.copy(stateVersion = serviceUserStateVersion)
            vitalsDataSource.saveVital(newVital)
        }
    }

    private suspend fun addVitalRiskEscalationIfExists(serviceUserId: Int, vitalRisk: VitalRisk?) {
        val persistedVital = vitalsDataSource.getVitalByServiceUserId(serviceUserId) ?: return
        // Elvis binds tighter than <, so a missing eventId counts as 0. With a stored 3 and a new
        // 5, the new risk is saved; with a null new risk, 3 < 0 is false and the stored risk
        // stays.
        if (persistedVital.risk?.eventId ?: 0 < vitalRisk?.eventId ?: 0) {
            // difference means there is a risk escalation happening due to this vital record
            val newVital = persistedVital.copy(risk = vitalRisk)
            vitalsDataSource.saveVital(newVital)
        }
    }

    private suspend fun refreshData() {
        log.info("Trying to refresh data")
        // Without a current user or unitId, the refresh is skipped silently.
        val user = userDataSource.currentUnitUser() ?: return
        val unitId = user.unitId ?: return
        // Joda's LocalDate() is today's date in the default time zone.
        marDataSource.fetchMedicineAdministrationStatus(unitId, LocalDate())
    }
}
