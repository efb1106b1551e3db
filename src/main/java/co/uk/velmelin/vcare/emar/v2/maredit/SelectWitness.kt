/*
 * Loads the PIN-set status of the picked witness into data, and only does so while the network is
 * available.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetConfig

internal suspend fun SkipDialogScreenViewModel.selectWitness(witnessPickerItem: WitnessPickerItem) {
    // An item without an id is ignored and leaves data unchanged.
    val id = witnessPickerItem.id ?: return
    // When offline, only the error is set and the status is not fetched.
    if (data.networkAvailable.not()) {
        data = data.copy(error = R.string.error_no_internet)
    } else {
        val result: WitnessPinSetConfig = unitUserDataSource.getWitnessPinSetStatus(id)
        data = data.withWitnessPinSet(result)
    }
}
