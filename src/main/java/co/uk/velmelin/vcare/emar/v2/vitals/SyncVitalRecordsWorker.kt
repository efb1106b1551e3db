/*
 * Runs vital-record syncing as a WorkManager job. The companion builds a one-time request that
 * needs a connected network, uses linear backoff, is tagged "offlineVitalRecord" and carries a
 * request type and remote id as input data. When run, doWork injects the sync command, reads that
 * input back and syncs either all offline records or one record inside runJobAndRetryOnAnyError.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.content.Context

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import co.uk.velmelin.vcare.emar.v2.marstatus.setLinearBackoffCriteria
import co.uk.velmelin.vcare.emar.v2.alert.runJobAndRetryOnAnyError

import dagger.Subcomponent
import dagger.android.AndroidInjector

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class SyncVitalRecordsWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    @Inject
    lateinit var syncCommand: SyncVitalRecords

    @Deprecated("use withContext(...) inside doWork() instead.")
    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            coroutineScope {
                (applicationContext as HasVitalRecordsSyncComponent).vitalRecordsSyncComponent().inject(this@SyncVitalRecordsWorker)
                // The !! throws if a key is missing. Requests built by syncVitalRecordRequest
                // always set both keys, so a SYNC_ALL request reads "" here.
                val remoteId = inputData.getString(remoteIdKey)!!
                val typeName = inputData.getString(typeKey)!!
                // valueOf throws IllegalArgumentException for a name that matches no constant.
                val type = VitalRecordRequestType.valueOf(typeName)
                runJobAndRetryOnAnyError {
                    when (type) {
                        // SYNC_ALL ignores remoteId. Every other type passes it on with the type.
                        VitalRecordRequestType.SYNC_ALL -> syncCommand.syncAllOfflineVitalRecords()
                        else -> syncCommand.syncOfflineVitalRecord(remoteId, type)
                    }
                }
            }
        }

    @Subcomponent
    interface Component : AndroidInjector<SyncVitalRecordsWorker>

    companion object {
        const val typeKey = "typeKey"
        const val remoteIdKey = "remoteId"

        fun syncAllSiblingVitalRecordsRequest() = syncVitalRecordRequest(VitalRecordRequestType.SYNC_ALL)

        /**
         * remoteId defaults to "", which suits SYNC_ALL, where the id is never used.
         */
        fun syncVitalRecordRequest(
            type: VitalRecordRequestType,
            remoteId: String = ""
        ) = OneTimeWorkRequestBuilder<SyncVitalRecordsWorker>()
            .setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            )
            .setLinearBackoffCriteria()
            .setInputData(
                workDataOf(
                    typeKey to type.name,
                    remoteIdKey to remoteId
                )
            )
            .addTag("offlineVitalRecord")
            .build()
    }
}
