/*
 * Handles a witness pick: it ignores items without an id, records a no-internet error when
 * offline, and otherwise stores whether that witness has a PIN set.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.R

internal suspend fun SkipWarfarinDialogScreenViewModel.selectWitness(witnessPickerItem: WitnessPickerItem) {
    val selectedWitnessId = witnessPickerItem.id ?: return
    if (!data.networkAvailable) {
        data = data.copy(
            error = R.string.error_no_internet
        )
    } else {
        val isPinSet =
            unitUserDataSource.getWitnessPinSetStatus(selectedWitnessId)
        data = data.withWitnessPinSet(isPinSet)
    }
}
