/*
 * Declares one provider method that returns a SyncFollowUpsWorker.Component for implementers to
 * supply.
 */
package co.uk.velmelin.vcare.emar.v2.followup

interface HasOfflineFollowUpRecordsServerSyncComponent {
    fun offlineFollowUpSyncComponent(): SyncFollowUpsWorker.Component
}
