/*
 * View model for the PRN medicine information screen: its data starts holding only the injected
 * screen arguments, and loadData later copies their representation into that data.
 */
package co.uk.velmelin.vcare.emar.v2.medicineinformation

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import kotlinx.coroutines.Job
import javax.inject.Inject

class PRNMedicineInformationScreenViewModel @Inject constructor(
    medicineInformationScreenArgs: PRNMedicineInformationScreenArgs
) : BaseViewModelData<PRNMedicineInformationData>(
    PRNMedicineInformationData(
        args = medicineInformationScreenArgs

    )
) {
    fun loadData(): Job {
        return launchSafe {
            // Assigning through the data setter publishes the new copy to live observers, because
            // checkIfDataChanged stays false here.
            data = data.copy(
                representation = data.args.representation
            )
        }
    }

    fun back() {
        navigator.navigateBack()
    }
}
