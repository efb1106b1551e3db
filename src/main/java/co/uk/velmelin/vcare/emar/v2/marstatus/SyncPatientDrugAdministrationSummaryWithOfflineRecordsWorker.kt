/*
 * Runs a background WorkManager job that syncs offline medicine-administration records with the
 * server, either one record by id or all of them. The companion builds one-time requests that
 * carry the id, or the all-records marker, under offlineRecordsKey and need a connected network.
 * doWork reads that key back, injects syncCommand through the application's offline-sync
 * component, then calls the matching sync method while holding one process-wide mutex, so syncs
 * from separate workers run one after another.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import co.uk.velmelin.vcare.emar.v2.alert.runJobAndRetryOnAnyError
import co.uk.velmelin.vcare.emar.v2.getLogger
import dagger.Subcomponent
import dagger.android.AndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.slf4j.Logger

class SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker(
    context: Context,
    params: WorkerParameters,
) :
    CoroutineWorker(context, params) {

    @Subcomponent
    interface Component : AndroidInjector<SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker>

    @Inject
    lateinit var syncCommand: SyncPatientMedicineAdministrationSummaryWithOfflineRecords

    private val logger = getLogger(javaClass)

    @Deprecated("use withContext(...) inside doWork() instead.")
    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    /**
     * Refers to the companion's single Mutex, so every instance in the process shares the same
     * lock rather than each worker having its own.
     */
    val onlyOneAtTime = sharedSyncLock // avoid concurrent syncing

    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {

            coroutineScope {
                // Inject dependencies
                val factory = (applicationContext as HasOfflineRecordsServerSyncComponent)
                    .offlineSyncComponent()
                // Must run before syncCommand is read, or the lateinit field throws; the cast
                // fails if the application class does not implement
                // HasOfflineRecordsServerSyncComponent.
                factory.inject(this@SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker)

                val recordId = inputData.getString(offlineRecordsKey)

                // The value this returns becomes the worker's Result through coroutineScope and
                // withContext.
                runJobAndRetryOnAnyError {
                    onlyOneAtTime.withLock {

                        // The marker string is compared by value, so a request built by
                        // syncAllRecordsRequest takes this branch; any other id syncs just that
                        // record.
                        if (recordId == allRequests) {
                            logger.debug("SyncPatientDrugAdministrationSummary sync all offline records triggered.")
                            syncCommand.syncAllOfflineRecords()
                        } else {
                            logger.debug("SyncPatientDrugAdministrationSummary sync offline record triggered for {}", recordId)
                            // With no input under the key, recordId is null, no sync call is made,
                            // and the block still reaches the done log.
                            recordId?.also {
                                syncCommand.syncOfflineRecord(it)
                            }
                        }

                        logger.debug("SyncPatientDrugAdministrationSummary sync offline record done for {}", recordId)
                    }
                }
            }
        }

    companion object {
        private val LOG = getLogger(SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker::class.java)
        private val sharedSyncLock = Mutex()
        const val offlineRecordsKey = "summaryId"
        /**
         * Sentinel put in place of a record id to ask for every offline record.
         */
        private const val allRequests = "all-requests"

        fun syncAllRecordsRequest(): OneTimeWorkRequest = syncOfflineRecordIdRequest(allRequests)

        /**
         * Example: syncOfflineRecordIdRequest("abc") yields a request whose input maps "summaryId"
         * to "abc", tagged offlineMARRecord, which runs only while a network is connected.
         */
        fun syncOfflineRecordIdRequest(recordId: String): OneTimeWorkRequest {
            LOG.debug("Creating offline record request for recordId={}", recordId)
            return OneTimeWorkRequest.Builder(SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setLinearBackoffCriteria()
                .setInputData(workDataOf(offlineRecordsKey to recordId))
                .addTag("offlineMARRecord")
                .build()
        }
    }
}
