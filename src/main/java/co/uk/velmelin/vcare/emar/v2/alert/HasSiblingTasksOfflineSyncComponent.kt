/*
 * Exposes a SyncSiblingTasksRecordsWorker.Component to whoever implements this.
 */
package co.uk.velmelin.vcare.emar.v2.alert

interface HasSiblingTasksOfflineSyncComponent {
    fun offlineSiblingTaskSyncComponent(): SyncSiblingTasksRecordsWorker.Component
}
