package co.uk.velmelin.vcare.emar.v2

import androidx.work.WorkManager
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker
import co.uk.velmelin.vcare.emar.v2.prns.SyncOfflinePRNTaskWorker
import co.uk.velmelin.vcare.emar.v2.vitals.SyncVitalRecordsWorker

/**
 * Held only in memory, so a new process enqueues the workers again.
 */
private var syncRoundTriggered = false

/*** Sync With Cloud Offline Saved Records Kick Off***/
/*** Enqueues the offline sync workers only on the first call.***/
fun WorkManager.triggerOfflineRecordsSyncRoundOnce(){
    if (!syncRoundTriggered) {
        // Set before enqueueing, so if an enqueue throws, later calls still do nothing. The
        // requests are independent, and enqueue order does not fix run order.
        syncRoundTriggered = true

        //1. Sync All Offline Saved Records With Cloud
        enqueue(SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker.syncAllRecordsRequest())

        //2. Sync PRN records saved offline
        enqueue(SyncOfflinePRNTaskWorker.syncAllOfflineTasksRequest())

        //3. Sync Offline Saved Vital Records With Cloud
        enqueue(SyncVitalRecordsWorker.syncAllSiblingVitalRecordsRequest())
    }
}
