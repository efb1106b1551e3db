/*
 * Backs the user details settings screen: on creation it loads the current user, unit, app mode
 * and saved Bluetooth devices into the screen data. It also counts unsynced offline records, backs
 * up two database files to a remote backup API, forgets saved devices, and wipes local tables
 * before logging out. State lives in the immutable `data` object. Each change replaces it with a
 * copy from a `with*` method. Backup must run in a fixed order: checkpoint the WAL, copy both
 * files, then upload the copies, so a failure at any step stops the later ones.
 */
package co.uk.velmelin.vcare.emar.v2.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.work.WorkManager

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomesDao
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDao
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitGroupDao
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpDao
import co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo.LastDownloadedDataInfoDao
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationDao
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientMedicineAdministrationSummaryWithOfflineRecords
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryDao
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchLoadingSingular
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import co.uk.velmelin.vcare.emar.v2.mvvm.showError
import co.uk.velmelin.vcare.emar.v2.mvvm.showToast
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDao
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskDao
import co.uk.velmelin.vcare.emar.v2.session.UserSession
import co.uk.velmelin.vcare.emar.v2.task.TasksDao
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import co.uk.velmelin.vcare.emar.v2.user.UnitUsersDao
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDao

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody

import timber.log.Timber

class UserDetailsScreenViewModel @Inject constructor(
    private val userDaoUnit: UnitUsersDao,
    private val unitUserDataSource: UnitUserDataSource,
    private val unitUsersDao: UnitUsersDao,
    private val emarUnitDao: EMARUnitDao,
    private val emarUnitGroupDao: EMARUnitGroupDao,
    private val carehomesDao: CarehomesDao,
    private val vitalsDao: VitalsDao,
    val patientsDao: PatientsDao,
    private val patientDrugAdministrationDao: PatientMedicineAdministrationDao,
    private val tasksDao: TasksDao,
    private val prnTaskDao: PRNTaskDao,
    private val medicineHistoryDao: MedicineHistoryDao,
    private val prnFollowUpDao: PRNFollowUpDao,
    val lastDownloadedDataInfoDao: LastDownloadedDataInfoDao,
    val workManager: WorkManager,
    val userSession: UserSession,
    val backupApi: BackupApi,
    val syncCommand: SyncPatientMedicineAdministrationSummaryWithOfflineRecords
) : BaseViewModelData<UserDetailsScreenData>(UserDetailsScreenData()) {

    init {
        // Fills the screen data once, one field per step, each step assigning the new copy back.
        // With no current user the admin flag falls back to false; with no unit user, unit and
        // user ids become null.
        launchSafe {
            val user = unitUserDataSource.currentUser()
            data = data.withUserIsAdmin(user?.isAdminUser ?: false)
            data = data.withUnitId(unitUserDataSource.currentUnitUser()?.unitId)
            data = data.withUserId(unitUserDataSource.currentUnitUser()?.userId)
            data = data.withAppMode(userSession.getApplicationMode())
            data = data.withSavedNC150BtDevice(userSession.getNC150Device())
            data = data.withSavedBM57BtDevice(userSession.getBM57Device())
        }
    }

    /**
     * Mutable backing field written only by sync; observers get the read-only isOfflineDataExist
     * view.
     */
    private var _isOfflineDataExist = MutableLiveData<Boolean>()
    val isOfflineDataExist: LiveData<Boolean> = _isOfflineDataExist

    // Count offline records that are not yet synced
    fun sync() = launchSafe {
        try {
            val totalOfflineRecords = syncCommand.getTotalOfflineRecords()
            Timber.i("UnScync Data", "Count : ${totalOfflineRecords}")
            // Only true when there are unsynced records and the network is not known to be up. A
            // null flag counts as not up. Examples: 3 records and null gives true; 3 records and
            // true gives false; 0 records always gives false.
            _isOfflineDataExist.value = totalOfflineRecords > 0 && data.networkAvailable != true
            data = data.withSyncOfflineRecordsCount(totalOfflineRecords)
        } catch (e: Exception) {
            Timber.e(e)
            // A DNS lookup failure message is turned into "No internet connection"; any other
            // message is passed through and may be null.
            data = data.withSyncDialogError(if (e.message?.contains("No address associated with hostname") == true) "No internet connection" else e.message)
        }
    }

    /**
     * Stores the latest connectivity flag, which sync reads when deciding whether offline data is
     * stranded.
     */
    fun onNetworkStatusChange(networkAvailable: Boolean) {
        data = data.withNetworkStatusChanged(networkAvailable)
    }

    /**
     * The two paths are the live databases; the two files are the local copies that get written
     * and then uploaded.
     */
    fun backup(
        currentDbPath: String, currentWorkDbPath: String,
        backupDb: File, backupWorkDb: File
    )
        = launchLoadingSingular {
        try {
            // File work runs on the IO dispatcher. The checkpoint comes first so changes still
            // held in the SQLite write-ahead log reach the main file; copying before it could
            // produce a backup without recent writes.
            withContext(Dispatchers.IO) {
                //Check point any changes
                forceCheckpoint()
                //Backup files
                val currentDB = File(currentDbPath)
                val src = FileInputStream(currentDB).channel
                val dst = FileOutputStream(backupDb).channel
                if (currentDB.exists()) {
                    // Copies src.size() bytes into the destination starting at position 0, so the
                    // backup holds the whole file as it was at this moment.
                    dst.transferFrom(src, 0, src.size())
                    src.close()
                    dst.close()
                }

                val currentWorkDb = File(currentWorkDbPath)
                val srcWorkDb = FileInputStream(currentWorkDb).channel
                val dstWorkDb = FileOutputStream(backupWorkDb).channel
                if (currentWorkDb.exists()) {
                    dstWorkDb.transferFrom(srcWorkDb, 0, srcWorkDb.size())
                    srcWorkDb.close()
                    dstWorkDb.close()
                }

                LOG.debug("Backup db path={}", backupDb.absolutePath)
                LOG.debug("Backup work manager db path={}", backupWorkDb.absolutePath)

                //Push files
                pushFiles(backupDb, backupWorkDb)
            }

            // Reached only when both copies and both uploads finished without throwing.
            messenger.showToast(R.string.backup_success)
        } catch (e: Exception) {
            Timber.e(e)
            messenger.showError(e)
            LOG.error("Backup database {}", e.message)
            Timber.e("Backup database {}", e.message)
        }
    }

    fun showBackupError() {
        messenger.showError(R.string.cannot_write_to_external_storage)
    }

    /**
     * Uploads each backup as its own multipart request, always using the part name "file" and the
     * file's own name as the filename. The main database is sent and awaited before the work
     * database is sent, so the uploads never overlap.
     */
    private suspend fun pushFiles(
        backupDb: File,
        backupWorkDb: File
    ) {
        // create backup RequestBody instance from file
        val backupDbBody =
            backupDb.asRequestBody("*/*".toMediaTypeOrNull())

        val backupWorkDbBody =
            backupWorkDb.asRequestBody("*/*".toMediaTypeOrNull())

        // MultipartBody.Part is used to send also the actual file name
        val backupDbfileBody =
            MultipartBody.Part.createFormData("file", backupDb.name, backupDbBody)

        val backWorkDbfile =
            MultipartBody.Part.createFormData("file", backupWorkDb.name, backupWorkDbBody)

        val backupDbCall = backupApi.backupFileAsync(backupDbfileBody)
        val backupDbResponse = backupDbCall.await()

        val backupWorkDbCall = backupApi.backupFileAsync(backWorkDbfile)
        val backupWorkDbResponse = backupWorkDbCall.await()

        if (backupDbResponse.isSuccessful && backupWorkDbResponse.isSuccessful) {

        } else {
            // When both uploads fail, only the main database's HTTP code is reported.
            if (!backupDbResponse.isSuccessful)
                throw Exception(
                    "Backup DB failed: ${backupDbResponse.code()}"
                )
            else
                throw Exception(
                    "Backup work DB failed: ${backupWorkDbResponse.code()}"
                )
        }
    }

    /**
     * Clears the saved device in the session and in the screen data together, so the screen
     * matches what is stored.
     */
    fun clearNC150BtDevice() {
        userSession.saveNC150Device(null)
        data = data.withSavedNC150BtDevice(null)
    }

    /**
     * Same as the NC150 case, for the BM57 device.
     */
    fun clearBM57BtDevice() {
        userSession.saveBM57Device(null)
        data = data.withSavedBM57BtDevice(null)
    }

    fun clearData() = launchLoadingSingular {
        // Background work is cancelled and pruned before any table is emptied. Logout comes last,
        // after every delete has finished.
        workManager.cancelAllWork()
        workManager.pruneWork()
        tasksDao.nuke()
        prnTaskDao.nukeOfflineTasks()
        prnTaskDao.nukeSiblings()
        prnTaskDao.nukePRNTasks()
        unitUsersDao.nuke()
        emarUnitDao.nuke()
        emarUnitGroupDao.nuke()
        carehomesDao.nuke()
        patientsDao.nuke()
        patientDrugAdministrationDao.nukeOfflineRecords()
        patientDrugAdministrationDao.nukeSummaries()
        prnFollowUpDao.nukePRNFollowUp()
        prnFollowUpDao.nukeOfflinePRNFollowUp()
        medicineHistoryDao.nuke()
        vitalsDao.nukeVitalRecords()
        vitalsDao.nukeVitals()
        logout()
    }

    /**
     * Marks the session as logged out, then moves to the login screen through the global
     * navigation action.
     */
    private fun logout() {
        userSession.userLoggedOut()
        navigator.navigate(R.id.showLoginScreenGlobal)
    }

    private suspend fun forceCheckpoint() {
        // A full WAL checkpoint is requested through every DAO. Each result must be 0. For
        // example, results of 0, 0, 1 throw here, and backup stops before any file is copied.
        val query = SimpleSQLiteQuery("pragma wal_checkpoint(full)")
        val results = listOf(
            tasksDao.checkpoint(query),
            unitUsersDao.checkpoint(query),
            emarUnitDao.checkpoint(query),
            emarUnitGroupDao.checkpoint(query),
            userDaoUnit.checkpoint(query),
            carehomesDao.checkpoint(query),
            patientsDao.checkpoint(query),
            patientDrugAdministrationDao.checkpoint(query),
            tasksDao.checkpoint(query),
            medicineHistoryDao.checkpoint(query),
            prnFollowUpDao.checkpoint(query),
            lastDownloadedDataInfoDao.checkpoint(query)
        )

        if(results.any { it != 0 })
            throw Exception("Unable to process WAL checkpoint")
    }

}
