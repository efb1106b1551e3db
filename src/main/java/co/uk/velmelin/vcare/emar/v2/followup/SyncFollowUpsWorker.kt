/*
 * Syncs one offline follow-up record to the server as WorkManager background work. The companion
 * builds the one-time request with the record id, a connected-network constraint and linear
 * backoff. doWork first injects the sync command, then reads that id back and runs the sync under
 * a shared mutex, wrapped in runJobAndRetryOnAnyError, whose Result it returns.
 */
package co.uk.velmelin.vcare.emar.v2.followup

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import co.uk.velmelin.vcare.emar.v2.alert.runJobAndRetryOnAnyError
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.marstatus.setLinearBackoffCriteria
import dagger.Subcomponent
import dagger.android.AndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SyncFollowUpsWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    /**
     * Stays unset until doWork injects it, so any earlier use throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var syncCommand: SyncFollowUpSummaryWithOfflineRecords

    private val log = getLogger(javaClass)

    override val coroutineContext: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        coroutineScope {
            // Inject dependencies through the application's sync component
            ((applicationContext) as HasOfflineFollowUpRecordsServerSyncComponent)
                .offlineFollowUpSyncComponent().inject(this@SyncFollowUpsWorker)

            // getString returns null when the key is missing, and that null is passed on to the
            // sync unchanged.
            val recordId = inputData.getString(remoteIdKey)
            runJobAndRetryOnAnyError {
                // Only one record is synced at a time
                onlyOneAtTime.withLock {
                    syncCommand.syncOfflineRecord(recordId)
                }
            }
        }
    }

    @Subcomponent
    interface Component : AndroidInjector<SyncFollowUpsWorker>

    companion object {
        private val LOG = getLogger(SyncFollowUpsWorker::class.java)
        /**
         * The lock lives in the companion, so only worker instances in the same process are
         * serialized.
         */
        internal val onlyOneAtTime = Mutex()
        /**
         * The same key is used to write the id when the request is built and to read it in doWork.
         */
        const val remoteIdKey = "remoteIdKey"

        fun syncOfflineRemoteIdRequest(recordId: String): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(SyncFollowUpsWorker::class.java)
                .apply {
                    setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED).build()
                    )
                }
                .setLinearBackoffCriteria()
                .setInputData(workDataOf(remoteIdKey to recordId))
                .addTag("offlineMARRecord").build()
        }
    }
}
