/*
 * Lets a holder expose the offline-records sync worker's component.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

interface HasOfflineRecordsServerSyncComponent {
    fun offlineSyncComponent(): SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker.Component
}
