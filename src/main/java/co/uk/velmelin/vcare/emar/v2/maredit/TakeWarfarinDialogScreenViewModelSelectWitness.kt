/*
 * Handles a witness pick. Items without an id are ignored. When the network is unavailable it
 * records a no-internet error; otherwise it fetches that user's witness PIN status and stores it
 * in the data.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.R
import kotlinx.coroutines.launch
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe

fun TakeWarfarinDialogScreenViewModel.selectWitnessAction(witnessPickerItem: WitnessPickerItem) {
    launchSafe {
        witnessPickerItem.id?.let { userId ->
            if (!data.networkAvailable) {
                data = data.copy(error = R.string.error_no_internet)
            } else {
                val witnessPinSet = unitUserDataSource.getWitnessPinSetStatus(userId)
                data = data.withWitnessPinSet(witnessPinSet)
            }
        }
    }
}
