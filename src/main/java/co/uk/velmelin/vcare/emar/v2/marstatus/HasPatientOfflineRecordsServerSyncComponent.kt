/*
 * Lets a holder expose the patient offline-records sync worker's component.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

interface HasPatientOfflineRecordsServerSyncComponent {
    fun offlinePatientSyncComponent(): SyncPatientWithOfflineRecordsWorker.Component
}
