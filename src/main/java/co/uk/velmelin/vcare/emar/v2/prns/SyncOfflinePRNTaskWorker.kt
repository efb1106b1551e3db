/*
 * Runs a background WorkManager job that syncs offline PRN task records, either the one record
 * named by a remote id or all of them. The companion builds one-time requests that store the id,
 * or the all-records sentinel, under remoteIdKey, require a connected network and apply linear
 * backoff, and doWork later reads that same key back. Before anything else, doWork injects its
 * SyncOfflinePRNTask through a Dagger subcomponent reached from the application, and every sync
 * runs under one process-wide mutex.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import co.uk.velmelin.vcare.emar.v2.alert.runJobAndRetryOnAnyError
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.marstatus.setLinearBackoffCriteria
import dagger.Subcomponent
import dagger.android.AndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.slf4j.Logger

@Suppress("EXPERIMENTAL_API_USAGE")
class SyncOfflinePRNTaskWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    private val logger = getLogger(javaClass)

    @Inject
    lateinit var syncCommand: SyncOfflinePRNTask

    /**
     * Injection has to come first, because syncCommand is lateinit and reading it earlier would
     * throw. The application object must also implement HasOfflinePRNTaskWorkerComponent, or the
     * cast fails.
     */
    override suspend fun doWork(): Result = coroutineScope {
        (applicationContext as HasOfflinePRNTaskWorkerComponent).syncOfflinePRNTaskWorker().inject(this@SyncOfflinePRNTaskWorker)

        val remoteId = inputData.getString(remoteIdKey)

        runJobAndRetryOnAnyError {

            // Only one sync runs at a time across all workers
            onlyOneAtTime.withLock {
                // A request from syncAllOfflineTasksRequest carries "all-requests" and takes this
                // branch. Any other string is treated as the remote id of one record.
                if (remoteId == allRequests) {
                    logger.debug("SyncOfflinePRNTask sync all offline records triggered.")

                    syncCommand.syncAllOfflinePRNTasks()
                } else {
                    logger.debug("SyncOfflinePRNTask sync offline record triggered for {}", remoteId)

                    // A request built with the default null id reaches here, syncs nothing and
                    // still logs that it is done.
                    remoteId?.let {
                        syncCommand.syncOfflinePRNTask(it)
                    }
                }

                logger.debug("SyncOfflinePRNTask sync offline record done for {}", remoteId)
            }
        }
    }

    @Subcomponent
    interface Component : AndroidInjector<SyncOfflinePRNTaskWorker>

    companion object {
        private val LOG = getLogger(SyncOfflinePRNTaskWorker::class.java)

        /**
         * Shared by all worker instances, so only one sync runs at a time.
         */
        private val onlyOneAtTime = Mutex()

        const val remoteIdKey = "remoteId"
        private const val allRequests = "all-requests"

        fun syncAllOfflineTasksRequest() = syncOfflinePRNTaskRequest(allRequests)

        fun syncOfflinePRNTaskRequest(remoteId: String? = null): OneTimeWorkRequest {
            LOG.debug("Creating offline prn task request for remoteId = {}", remoteId)

            return OneTimeWorkRequestBuilder<SyncOfflinePRNTaskWorker>()
                    .setConstraints(
                            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                    )
                    .setLinearBackoffCriteria()
                    .setInputData(workDataOf(remoteIdKey to remoteId))
                    .addTag("offlinePRNTaskWorker")
                    .build()
        }
    }
}
