/*
 * State for the medicine-not-matched dialog starts from the navigation args. loadData then fills
 * in the matching administration record, and rescan or cancel close the dialog.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import javax.inject.Inject
import kotlinx.coroutines.Job

class MedicineNotMatchedDialogScreenViewModel @Inject constructor(
  args: MedicineNotMatchedDialogScreenArgs,
  private val marService: MARDataSource
) : BaseViewModelData<MedicineNotMatchedDialogScreenData>(
  MedicineNotMatchedDialogScreenData(args)
) {

  fun loadData(): Job = launchSafe {
    val args = data.args
    val patientAdminStatus = marService.getPatientDrugAdministrationSummaryForDateWithOfflineRecords(
      args.unitId,
      args.date,
      args.patientId
    )
    // record becomes null when the summary is null or holds no administration with that id.
    data = data.copy(
      record = patientAdminStatus?.findAdministration(args.drugAdministrationId)
    )
  }

  fun rescan() {
    navigator.navigateBack()
  }

  /**
   * Pops back to the destination named in the args, while rescan goes back only one step.
   */
  fun cancel() {
    navigator.navigateBackTo(data.args.cancelDestinationId)
  }

}
