/*
 * Runs a WorkManager job that, once a network connection is available, calls
 * SyncSiblingTasksRecords.sync with the remote id carried in the request's input data. The
 * companion builds the request, and doWork injects the sync command through a Dagger subcomponent
 * taken from the application before running the sync through runJobAndRetryOnAnyError.
 */
package co.uk.velmelin.vcare.emar.v2.alert

import android.content.Context

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import co.uk.velmelin.vcare.emar.v2.marstatus.setLinearBackoffCriteria

import dagger.Subcomponent
import dagger.android.AndroidInjector

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class SyncSiblingTasksRecordsWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    @Inject
    lateinit var syncCommand: SyncSiblingTasksRecords

    @Subcomponent
    interface Component : AndroidInjector<SyncSiblingTasksRecordsWorker>

    companion object {
        const val remoteIdAllKey = "all"
        const val remoteIdKey = "remoteId"
        /**
         * The given remoteId is stored under remoteIdKey, which doWork reads back. The request
         * waits for a connected network and carries the offlineMARRecord tag, so these jobs can be
         * queried or cancelled by tag.
         */
        fun syncSiblingTaskRequest(remoteId: String): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<SyncSiblingTasksRecordsWorker>()
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setLinearBackoffCriteria()
                .setInputData(workDataOf((remoteIdKey to remoteId)))
                .addTag("offlineMARRecord")
                .build()
    }

    override val coroutineContext: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        coroutineScope {
            // The application context must implement HasSiblingTasksOfflineSyncComponent or this
            // cast throws. Injection must come first because syncCommand is lateinit and throws if
            // read before it is set.
            val hasComponent = applicationContext as HasSiblingTasksOfflineSyncComponent
            hasComponent.offlineSiblingTaskSyncComponent().inject(this@SyncSiblingTasksRecordsWorker)

            // getString returns null when the input data lacks remoteIdKey, and that null is
            // passed to sync unchanged.
            return@coroutineScope runJobAndRetryOnAnyError {
                syncCommand.sync(inputData.getString(remoteIdKey))
            }
        }
    }
}
