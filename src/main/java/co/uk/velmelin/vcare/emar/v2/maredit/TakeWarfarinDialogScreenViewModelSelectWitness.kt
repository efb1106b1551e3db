package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.R
import kotlinx.coroutines.launch

fun TakeWarfarinDialogScreenViewModel.selectWitness(witnessPickerItem: WitnessPickerItem) {
    launch {
        witnessPickerItem.id?.let { userId ->
            if (!data.networkAvailable) {
                data = data.copy(errorResId = R.string.error_no_internet)
            } else {
                val witnessPinSet = unitUserDataSource.getWitnessPinSetStatus(userId)
                data = data.withWitnessPinSet(witnessPinSet)
            }
        }
    }
}
