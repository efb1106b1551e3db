/*
 * Stores whether the picked witness has a PIN set, or a no-internet error when offline. A picker
 * item without an id changes nothing.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.maredit.WitnessPickerItem

internal suspend fun TakePRNDialogScreenViewModel.selectWitnessAction(witnessPickerItem: WitnessPickerItem) {
    val witnessId = witnessPickerItem.id ?: return
    if (data.networkAvailable.not()) {
        data = data.copy(error = R.string.error_no_internet)
    } else {
        val witnessPinSet = unitUserDataSource.getWitnessPinSetStatus(witnessId)
        data = data.withWitnessPinSet(witnessPinSet)
    }
}
