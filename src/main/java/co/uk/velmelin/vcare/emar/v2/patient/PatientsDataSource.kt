/*
 * Manages patient records by combining a local patients DAO with the service-user and vitals
 * network APIs. Most reads come from the DAO, with each patient merged with its pending offline
 * changes. Both fetch methods turn a network list of service users into patients, keep offline
 * changes from stored patients with the same id, delete stored patients missing from the response,
 * refresh avatars, attach unit group names and save the result. A local save enqueues a
 * WorkManager sync request, and the synced record later replaces the stored one.
 */
package co.uk.velmelin.vcare.emar.v2.patient

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.work.WorkManager
import co.uk.velmelin.vcare.emar.v2.DatabaseRecordNotFoundException
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitGroup
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientWithOfflineRecordsWorker
import co.uk.velmelin.vcare.emar.v2.user.ServiceUser
import co.uk.velmelin.vcare.emar.v2.user.ServiceUserApi
import co.uk.velmelin.vcare.emar.v2.utils.saveImageToJPGFile
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsApi
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class PatientsDataSource @Inject constructor(
    private val context: Context,
    private val patientsDao: PatientsDao,
    private val serviceUserApi: ServiceUserApi,
    private val vitalsApi: VitalsApi,
    private val emarUnitDataSource: UnitDataSource,
    private val workManager: WorkManager
) {

    private val log = getLogger(javaClass)

    /**
     * Avatar JPEGs are written to the app's internal files directory, not its cache directory.
     */
    private val cacheDir get() = context.getFilesDir()

    fun getPatientForIdLive(patientId: String): LiveData<Patient?> =
        patientsDao.getPatientForIdLive(patientId).map { it?.mergedWithOfflineChanges() }

    suspend fun getPatientsForUnitId(unitId: Int): List<Patient> =
        patientsDao.getPatientsForUnitId(unitId).map { it.mergedWithOfflineChanges() }

    /**
     * Unlike the other getters, this one returns the stored record without merging offline
     * changes, and it throws when no row matches.
     */
    @Throws(DatabaseRecordNotFoundException::class)
    suspend fun getPatientForId(patientId: String): Patient =
        patientsDao.getPatientForId(patientId)
            ?: throw DatabaseRecordNotFoundException("Patient not found (patientId=$patientId)")

    private suspend fun fetchServiceUsersToPatients(
        serviceUsers: List<ServiceUser>,
        unitId: Int
    ): List<Patient> {
        val receivedPatients = serviceUsers.map { PatientFromServiceUser(it, unitId) }
        log.debug("Received patients.size={}", receivedPatients.size)
        // unitId is passed as the unit group id here. These stored rows supply offline changes,
        // old image ids and local avatar paths for the merge below.
        val offlinePatients = patientsDao.getNotNewServiceUsersForUnitGroupId(unitGroupId = unitId)

        // The server record wins for every field except offlineChanges, which is copied from the
        // stored patient with the same id.
        fun mergerPatientsWithOfflineOnes(): List<Patient> = receivedPatients.map { patient ->
            offlinePatients.find { it.id == patient.id }?.let {
                patient.copy(offlineChanges = it.offlineChanges)
            } ?: patient
        }

        val mergedPatients = mergerPatientsWithOfflineOnes()

        // A stored patient whose id is absent from the response is deleted. For example, with
        // stored ids 1, 2, 3 and received ids 1, 3, only 2 is removed.
        offlinePatients.filter { offlinePatient -> mergedPatients.none { it.id == offlinePatient.id } }
            .apply {
                patientsDao.deleteAll(this)
                log.debug("Removed patientsToRemove.size={}", size)
            }
        val groups = emarUnitDataSource.getEmarUnitGroups().orEmpty()
        val patientsToSave = mergedPatients.map { patient ->
            var localImagePath = offlinePatients.firstOrNull { it.id == patient.id }?.localImagePath
            val offlinePatientImageId = offlinePatients.firstOrNull { it.id == patient.id }?.imageId
            // Download the avatar again when the image changed or no local copy exists
            if (offlinePatientImageId != patient.imageId || patient.imageId == null || localImagePath == null) {
                localImagePath = getAvatarImagePath(
                    unitId = unitId,
                    serviceUserId = patient.id.toInt(),
                    imageId = patient.imageId
                )
            }
            // unitGroupName stays null when the group list is null or no group matches.
            val unitGroup: EMARUnitGroup? = groups.firstOrNull { it.unitGroupId == patient.unitGroupId }
            patient.copy(
                unitGroupName = unitGroup?.unitGroupName,
                localImagePath = localImagePath
            )
        }
        // The saved list is also the returned list, so callers get the patients with group names
        // and image paths.
        patientsDao.insertAll(patientsToSave)
        log.debug("Saved mergedPatients.size={}", mergedPatients.size)
        return patientsToSave
    }

    suspend fun fetchPatientsForUnitId(unitId: Int): List<Patient> {
        // If this call fails, the exception propagates before any local data is read or changed.
        val serviceUsers = serviceUserApi.getAllServiceUsersAsync(unitId = unitId).await()
        return fetchServiceUsersToPatients(serviceUsers, unitId)
    }

    suspend fun fetchPatientsForVitalsUnitId(unitId: Int): List<Patient> {
        val serviceUsers = vitalsApi.getServiceUsersAsync(unitId = unitId).await()
        return fetchServiceUsersToPatients(serviceUsers, unitId)
    }

    private suspend fun getAvatarImagePath(
        unitId: Int,
        serviceUserId: Int,
        imageId: String?
    ): String? {
        // A null id means no avatar, so the caller stores a null path.
        if (imageId == null) {
            log.debug(
                "Image ID for serviceUserId: {} is null or has not changed. " +
                        "Skipping download.", serviceUserId
            )
            return null
        }
        log.debug("Downloading image for serviceUserId: {}, {}", serviceUserId, imageId)
        val response =
            serviceUserApi.getServiceUserImageAsync(unitId, serviceUserId, imageId = imageId)
                .await()
        var imgPath: String? = null
        // The file name depends only on the service user and unit, so the same name is reused for
        // each refresh. Any failure returns null, and the patient is saved without a local image.
        if (response.isSuccessful && response.body() != null) {
            response.body()!!.let {
                imgPath =
                    saveImageToJPGFile(cacheDir, it, "avatar_${serviceUserId}_$unitId")?.absolutePath
                log.debug("Avatar image path for serviceUserId: {}, {}", serviceUserId, imgPath)
            }
        } else {
            log.error("Failed to load avatar image path for serviceUserId , {}", serviceUserId)
            Timber.e("Failed to load avatar image path for serviceUserId , {}", serviceUserId)
        }
        return imgPath
    }

    /**
     * Null rows from the DAO are dropped before merging.
     */
    fun getPatientsForUnitIdLive(unitId: Int): LiveData<List<Patient>> =
        patientsDao.getPatientsForUnitIdLive(unitId).map { patients ->
            patients.filterNotNull().map { it.mergedWithOfflineChanges() }
        }

    /**
     * Records are returned as stored, with no offline changes merged in.
     */
    suspend fun getPatients(ids: List<String>): List<Patient> =
        patientsDao.getPatientsForIds(ids)

    suspend fun savePatient(offlinePatient: Patient) {
        log.debug("Saving patient={}", offlinePatient)
        // The row is stored before the sync request is enqueued, so the worker starts after the
        // record exists.
        patientsDao.insertAll(listOf(offlinePatient))
        SyncPatientWithOfflineRecordsWorker.syncPatientIdRequest(offlinePatient.id).also {
            workManager.enqueue(it)
        }
    }

    suspend fun saveRefreshedPatientAfterSync(
        oldPatient: Patient,
        syncedPatient: Patient
    ) {
        // When the ids differ, a single DAO call removes the old row and inserts the synced one,
        // so the offline record does not remain alongside it.
        if (oldPatient.id == syncedPatient.id) {
            log.debug("Replacing offline patient with synced one = {}", oldPatient.id, syncedPatient.id)
            patientsDao.insertAll(listOf(syncedPatient))
        } else {
            log.debug("Removing old patient of id = {} and inserting new = {}", oldPatient.id, syncedPatient.id)
            patientsDao.deleteOldAndInsertNewPatient(
                patient = oldPatient,
                syncedPatient = syncedPatient
            )
        }
        log.debug("Saved new patient = {} and removed offline record", syncedPatient.id)
    }

    /**
     * This reads only the local database, with the same merge as getPatientsForUnitId.
     */
    suspend fun fetchLocalPatientsForUnitId(unitId: Int): List<Patient> =
        patientsDao.getPatientsForUnitId(unitId).map { it.mergedWithOfflineChanges() }
}
