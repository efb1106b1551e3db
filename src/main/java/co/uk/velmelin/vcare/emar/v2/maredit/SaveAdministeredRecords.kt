/*
 * Persists administered medication records and PRN tasks through their data sources, then hands
 * the same lists to the administered-records registry. Each function stops on empty input, so
 * neither the data source nor the registry is called. Saving runs before registering, so if the
 * save throws, the registry is left unchanged.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.prns.OfflinePRNTask
import co.uk.velmelin.vcare.emar.v2.prns.PRNTasksDataSource
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry
import org.slf4j.LoggerFactory

private val LOG = LoggerFactory.getLogger("saveAdministeredRecords")

suspend fun saveAdministeredRecords(
    unsavedRecords: List<PatientMedicineAdministrationOfflineRecord>?,
    marDataSource: MARDataSource,
    administeredRecordsRegistry: AdministeredRecordsRegistry,
) {
    // A null list is treated like an empty one, so nothing is saved or registered.
    unsavedRecords?.also {
        if(it.isEmpty()) {
            return
        }
        LOG.debug("Will save administered {} records", it.size)
        marDataSource.saveRecords(unsavedRecords)
        administeredRecordsRegistry.addAdministered(unsavedRecords)
    }
}

suspend fun saveAdministeredPRNRecords(
    unsavedPRNTasks: List<OfflinePRNTask>,
    prnTasksDataSource: PRNTasksDataSource,
    administeredRecordsRegistry: AdministeredRecordsRegistry,
) {
    if(unsavedPRNTasks.isEmpty()) {
        return
    }
    LOG.debug("Will save administered {} records", unsavedPRNTasks.size)
    // PRN tasks use their own data source and registry method, kept apart from regular records.
    prnTasksDataSource.savePRNTasks(unsavedPRNTasks)
    administeredRecordsRegistry.addAdministeredPRNs(unsavedPRNTasks)
}
