/*
 * Uploads one patient's pending offline edits to the server and stores a refreshed copy locally.
 * syncOfflineRecords loads the patient and skips patients without offline changes. For the rest it
 * passes the patient to syncPatient and saves the result next to the original. syncPatient lays
 * each offline field over the stored value and either creates a service user or edits an existing
 * one through ServiceUserApi. It then uploads any new image as Base64 and builds the returned
 * Patient from the request it just sent, so the two lateinit fields carry that request from its
 * branch to the final conversion.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import android.util.Base64
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitGroupDao
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.patient.PatientFromServiceUser
import co.uk.velmelin.vcare.emar.v2.patient.PatientFromServiceUserRequest
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource
import co.uk.velmelin.vcare.emar.v2.user.ServiceUser
import co.uk.velmelin.vcare.emar.v2.user.ServiceUserApi
import co.uk.velmelin.vcare.emar.v2.user.ServiceUserRequest
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import java.io.File
import java.io.FileInputStream
import java.net.URI
import javax.inject.Inject
import org.joda.time.DateTime
import org.slf4j.Logger
import timber.log.Timber

/**
 * Holds per-call request state in its lateinit fields, so the values they keep are those of the
 * most recent syncPatient call.
 */
class SyncPatientRecords @Inject constructor(
    private val unitGroupDao: EMARUnitGroupDao,
    private val patientsDataSource: PatientsDataSource,
    private val serviceUserApi: ServiceUserApi,
    private val userDataSource: UnitUserDataSource) {

    private val LOG = getLogger(this::class.java)
    /**
     * Assigned only in the edit branch of syncPatient; reading it before any assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var editPatientRequest: ServiceUser
    /**
     * Assigned only in the create branch of syncPatient, right before the create request is
     * posted.
     */
    private lateinit var newPatientRequest: ServiceUserRequest

    /**
     * Pushes the offline changes of a single patient to the server and saves
     * the refreshed patient locally.
     *
     * @param patientId   The ID of the patient for the follow-up request of
     *                    synchronising offline records.
     */
    suspend fun syncOfflineRecords(patientId: String) {
        val patient = patientsDataSource.getPatientForId(patientId)

        // Without offline changes there is nothing to push, so no server call is made and nothing
        // is saved.
        if (patient.offlineChanges == null) {
            LOG.info("Patient changes for patientId = {} has no offline changes.", patientId)
            return
        }

        // A missing unit ID makes syncPatient throw, and that exception reaches the caller rather
        // than this null branch.
        val updatedPatient = syncPatient(patient)
        if (updatedPatient == null) {
            LOG.error("Error during Patient sync = {}.", patientId)
            Timber.e("Error during Patient sync = {}.", patientId)
            return
        } else {
            LOG.debug("Saved patient with id = {}.", patientId)
            // The local record, whose ID may be a temporary "new." one, is handed over together
            // with the server-derived record, which may carry a different ID.
            patientsDataSource.saveRefreshedPatientAfterSync(patient, updatedPatient)
        }

        LOG.info("Done processing patientId={}", patientId)
    }

    private suspend fun syncPatient(patient: Patient): Patient? {
        // Every server call below is scoped to this unit, so the sync aborts when there is no
        // current unit user or that user has no unit ID.
        val unitId = userDataSource.currentUnitUser()?.unitId ?: throw Exception("No unit ID available")
        // Non-null here because syncOfflineRecords returns early otherwise; a direct call with no
        // offline changes throws NullPointerException.
        val offlineChanges = patient.offlineChanges!!
        var newPatientId: Int? = null

        var isNewPatient = false
        // An ID such as "new.3" marks a record not yet known to the server and takes the create
        // path, while "42" takes the edit path with ID 42.
        if (patient.id.contains("new.")) {
            // patient created offline
            isNewPatient = true
        }

        // Sync the Patient data to the server.
        val patientUnitGroupId = if (offlineChanges.unitGroupId != null) offlineChanges.unitGroupId else patient.unitGroupId
        // The group name is used only in the returned Patient and is null when there is no group
        // ID or no local group matches it.
        val unitGroupName = if (patientUnitGroupId != null) unitGroupDao.getEMARUnitGroupById(patientUnitGroupId)?.unitGroupName else null

        val newImageSubmitted = offlineChanges.localImagePath
        var image: String? = null
        if (newImageSubmitted != null) {
            val path = URI(newImageSubmitted).path
            val imageFile = File(path)
            val inputSteam = FileInputStream(imageFile)
            val imageBytes = inputSteam.readBytes()
            // Base64.DEFAULT wraps the encoded output with line breaks.
            image = Base64.encodeToString(imageBytes, Base64.DEFAULT)
        }

        if (isNewPatient) {
            // submit a new Patient
            val firstName = offlineChanges.firstName ?: patient.firstName
            val middleName = offlineChanges.middleName ?: patient.middleName
            val lastName = offlineChanges.lastName ?: patient.lastName
            val birthDate = offlineChanges.birthDate ?: patient.birthDate
            val sex = offlineChanges.sex ?: patient.sex
            val notes = offlineChanges.notes ?: patient.notes
            val allergies = offlineChanges.allergies ?: patient.allergies
            val nhsNumber = offlineChanges.nhsNumber ?: patient.nhsNumber
            val roomNumber = offlineChanges.roomNumber ?: patient.roomNumber
            // The GP fields come from the offline changes alone and are sent as null when they
            // were not edited, with no fallback to the stored patient.
            val groupName = offlineChanges.gpName
            val gpAddress = offlineChanges.gpAddress
            // An unset deceased or inactive flag is sent as false.
            val isDead = offlineChanges.isDeceased ?: false
            val isInactive = offlineChanges.isInactive ?: false
            // The death date is the moment of syncing, not when the change was made offline, and
            // is set only when the flag is true.
            val diedAt = if (offlineChanges.isDeceased == true) DateTime() else null

            val serviceUserRequest = ServiceUserRequest(
                    firstName,
                    middleName,
                    lastName,
                    birthDate,
                    sex,
                    nhsNumber,
                    groupName,
                    gpAddress,
                    allergies,
                    notes = notes,
                    roomNumber = roomNumber,
                    isDeceased = isDead,
                    unitGroupId = patientUnitGroupId,
                    deceasedDateUtc = diedAt,
                    isInactive = isInactive)

            newPatientRequest = serviceUserRequest
            // The server's returned ID is later used for the image upload and as the ID of the
            // returned Patient.
            newPatientId = serviceUserApi.postServiceUserAsync(unitId!!, serviceUserRequest).await()

        } else {
            // Throws NumberFormatException if the ID is not numeric.
            val id = patient.id.toLong()
            val firstName = offlineChanges.firstName ?: patient.firstName
            val middleName = offlineChanges.middleName ?: patient.middleName
            val lastName = offlineChanges.lastName ?: patient.lastName
            val birthDate = offlineChanges.birthDate ?: patient.birthDate
            val sex = offlineChanges.sex ?: patient.sex
            val notes = offlineChanges.notes ?: patient.notes
            val allergies = offlineChanges.allergies ?: patient.allergies
            val nhsNumber = offlineChanges.nhsNumber ?: patient.nhsNumber
            val roomNumber = offlineChanges.roomNumber ?: patient.roomNumber
            val gpName = offlineChanges.gpName
            val gpAddress = offlineChanges.gpAddress
            val isDead = offlineChanges.isDeceased ?: false
            val isInactive = offlineChanges.isInactive ?: false
            val diedAt = if (offlineChanges.isDeceased == true) DateTime() else null

            val editPatient = ServiceUser(
                    id,
                    firstName,
                    middleName,
                    lastName,
                    birthDate,
                    sex,
                    nhsNumber,
                    gpName,
                    gpAddress,
                    allergies,
                    notes = notes,
                    roomNumber = roomNumber,
                    unitGroupId = patientUnitGroupId,
                    deceasedDateUtc = diedAt,
                    isDeceased = isDead,
                    isInactive = isInactive)

            editPatientRequest = editPatient
            serviceUserApi.postEditServiceUserAsync(unitId!!, editPatient).await()
        }

        // Sync any image being presented
        if (isNewPatient && newPatientId != null && image != null) {
            // A patient created offline has its image stored under the ID the server just
            // assigned.
            serviceUserApi.postServiceUserImageAsync(unitId!!, newPatientId, image).await()
        } else if (image != null) {
            // Other patients upload under their existing ID, parsed here as an Int.
            serviceUserApi.postServiceUserImageAsync(unitId!!, patient.id.toInt(), image).await()
        }

        LOG.debug("Synced patient with id = {}", patient.id)

        // The temporary file is deleted only when the offline image ID differs from the patient's
        // current one.
        if (newImageSubmitted != null && offlineChanges.imageId != patient.imageId) {
            // New image needs to be cleaned up
            LOG.debug("Removing old temporary image file: $newImageSubmitted")
            File(newImageSubmitted).delete()
        }

        // Keep the local image path on the updated Patient
        return  if (isNewPatient && newPatientId != null) {
            // The returned patient is built from the request sent, not fetched from the server,
            // and keeps the image path for display.
            PatientFromServiceUserRequest(
                    newPatientRequest,
                    unitId!!,
                    newPatientId.toString(),
                    unitGroupName).copy(localImagePath = newImageSubmitted)
        } else {
            // For edits, the same conversion uses the edit request and the patient's existing ID
            // inside it.
            PatientFromServiceUser(
                    editPatientRequest,
                    unitId!!,
                    unitGroupName).copy(localImagePath = newImageSubmitted)
        }.also {
            LOG.debug("Updated Patient {}", it)
        }
    }
}
