/*
 * Loads one drug administration for the screen's unit, patient and date, then fetches that
 * administration's medicine history and stores both in the view model's data. The status comes
 * from the MAR data source, including offline records. The history id it passes to the history
 * data source depends on whether the administration is scheduled. Nothing is shown until loadData
 * has run.
 */
package co.uk.velmelin.vcare.emar.v2.medicinehistory

import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource
import co.uk.velmelin.vcare.emar.v2.marstatus.MedicineAdministrationType
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import kotlinx.coroutines.Job
import javax.inject.Inject

class MedicineHistoryScreenViewModel @Inject constructor(
    args: MedicineHistoryScreenArgs,
    val marService: MARDataSource,
    val historyDataSource: MedicineHistoryDataSource
) :
    BaseViewModelData<MedicineHistoryData>(MedicineHistoryData(args = args)) {

    /**
     * The coroutine returns and leaves data unchanged in three cases: no summary exists, the
     * administration status id is not found, or a non-scheduled entry has no record index.
     */
    fun loadData(): Job = launchSafe {
        val args = data.args
        val drugStatus = marService
            .getPatientDrugAdministrationSummaryForDateWithOfflineRecords(
                args.unitId,
                data.date,
                args.patientId
            )
            ?.findAdministration(args.drugAdministrationId.administrationStatusId)
            ?: return@launchSafe

        when (drugStatus.type) {
            MedicineAdministrationType.Scheduled -> {
                val list = historyDataSource.getMedicineHistory(drugStatus.historyId)
                data = data.copy(administration = drugStatus, medicineHistory = list)
            }
            else -> {
                // Non-scheduled administrations keep a history per recorded round time
                val index = args
                    .drugAdministrationId
                    .administrationRecordIndex
                    ?: return@launchSafe
                val record: MARApi.PatientDrugAdministrationRecord =
                    drugStatus.administrationRecords[index]

                // The history key comes from the chosen record's round time as a string, so each
                // recorded round of a non-scheduled drug has its own history.
                val historyId = drugStatus.nonScheduledHistoryId(record.roundTime.toString())
                val list = historyDataSource.getMedicineHistory(historyId)
                data = data.copy(administration = drugStatus, medicineHistory = list)
            }
        }
    }

    fun back() {
        navigator.navigateBack()
    }

}
