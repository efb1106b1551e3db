/*
 * Keeps one shared queue of offline administration records waiting to be scanned; callers add
 * batches, and consume hands over everything queued and empties it.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WarfarinAdministrationsToScannRegistry @Inject constructor() {
    var recordsToScan: List<PatientMedicineAdministrationOfflineRecord> = listOf()

    fun consume(): List<PatientMedicineAdministrationOfflineRecord> {
        val result = recordsToScan
        recordsToScan = listOf()
        return result
    }

    fun addRecordsToScan(newItems: List<PatientMedicineAdministrationOfflineRecord>) {
        // distinct drops records equal to ones already queued and keeps the first occurrence's
        // order.
        recordsToScan = (recordsToScan + newItems).distinct()
    }
}
