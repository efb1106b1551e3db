/*
 * When a witness with an id is picked, this records a no-internet error while offline, or
 * otherwise fetches whether that witness has a PIN set and stores the result.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.maredit.WitnessPickerItem

suspend fun PRNBodyMapViewModel.selectWitnessAction(witnessPickerItem: WitnessPickerItem) {
    // A picker item with a null id is ignored, so data stays unchanged.
    witnessPickerItem.id?.let { id ->
        if (!data.networkAvailable) {
            data = data.withWitnessError(R.string.error_no_internet)
        } else {
            data = data.withWitnessPinSet(unitUserDataSource.getWitnessPinSetStatus(id))
        }
    }
}
