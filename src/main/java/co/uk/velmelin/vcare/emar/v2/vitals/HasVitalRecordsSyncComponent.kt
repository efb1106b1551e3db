/*
 * Declares one method that supplies a SyncVitalRecordsWorker.Component.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

interface HasVitalRecordsSyncComponent {

    fun vitalRecordsSyncComponent(): SyncVitalRecordsWorker.Component

}
