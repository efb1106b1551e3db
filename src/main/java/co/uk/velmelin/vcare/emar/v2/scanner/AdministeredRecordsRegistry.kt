/*
 * Keeps, in one injected singleton, two in-memory lists, medicine administration records and PRN
 * tasks, that callers append to and later take out in one go.
 */
package co.uk.velmelin.vcare.emar.v2.scanner

import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.prns.OfflinePRNTask
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdministeredRecordsRegistry
@Inject constructor() {
    var administeredRecords: List<PatientMedicineAdministrationOfflineRecord> = listOf()
        private set

    // Returns the list and empties the store, so a second call with nothing added in between
    // returns an empty list; consumePRNs works the same way.
    fun consume(): List<PatientMedicineAdministrationOfflineRecord> =
        administeredRecords.also { administeredRecords = emptyList() }

    fun addAdministered(newItems: List<PatientMedicineAdministrationOfflineRecord>) {
        // distinct keeps the first of any equal items, so re-adding a record already held leaves
        // the list unchanged.
        administeredRecords = (administeredRecords + newItems).distinct()
    }

    var administeredPRNRecords: List<OfflinePRNTask> = listOf()
        private set

    fun consumePRNs(): List<OfflinePRNTask> =
        administeredPRNRecords.also { administeredPRNRecords = emptyList() }

    fun addAdministeredPRNs(newItems: List<OfflinePRNTask>) {
        administeredPRNRecords = (administeredPRNRecords + newItems).distinct()
    }
}
