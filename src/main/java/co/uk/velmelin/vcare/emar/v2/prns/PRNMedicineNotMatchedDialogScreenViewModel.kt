/*
 * Holds screen data built from the dialog's navigation args and turns the user's two choices into
 * navigation: one step back for rescan, or back to a destination named in the args for cancel.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import javax.inject.Inject
import kotlinx.coroutines.Job

class PRNMedicineNotMatchedDialogScreenViewModel @Inject constructor(
        args: PRNMedicineNotMatchedDialogScreenArgs,
        private val marService: MARDataSource,
) : BaseViewModelData<PRNMedicineNotMatchedDialogScreenData>(
        PRNMedicineNotMatchedDialogScreenData(args)
) {

    /**
     * Copies the representation carried in the args into the screen data's own field, so the
     * screen reads it from data; the work runs inside launchSafe and its Job is returned.
     */
    fun loadData(): Job = launchSafe {
        val medicineRepresentation = data.args.representation
        data = data.copy(
                representation = medicineRepresentation,
        )
    }

    fun rescan() {
        navigator.navigateBack()
    }

    fun cancel() {
        // Unlike rescan, the target here is the destination id that the caller put into the args.
        navigator.navigateBackTo(data.args.cancelDestinationId)
    }
}
