/*
 * Gives access to the offline PRN sync worker's component.
 */
package co.uk.velmelin.vcare.emar.v2.prns

interface HasOfflinePRNTaskWorkerComponent {

    fun syncOfflinePRNTaskWorker(): SyncOfflinePRNTaskWorker.Component
}
