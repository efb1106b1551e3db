/*
 * Holds the medicine information screen's state, seeded with its arguments, and loads the matching
 * administration record.
 */
package co.uk.velmelin.vcare.emar.v2.medicineinformation

import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import javax.inject.Inject
import kotlinx.coroutines.Job

class MedicineInformationScreenViewModel @Inject constructor(medicineInformationScreenArgs: MedicineInformationScreenArgs, private val marService: MARDataSource) : BaseViewModelData<MedicineInformationData>(MedicineInformationData(medicineInformationScreenArgs)) {

    /**
     * Fetches the summary for the unit, date and patient, including offline records, then finds
     * the administration by id; a null summary leaves record null. The returned Job lets callers
     * cancel or await.
     */
    fun loadData(): Job = launchSafe {
        val args = data.args
        val status = marService.getPatientDrugAdministrationSummaryForDateWithOfflineRecords(args.unitId, args.date, args.patientId)?.findAdministration(args.drugAdministrationId)
        data = data.copy(
            record = status
        )
    }

    fun back() {
        navigator.navigateBack()
    }
}
