package co.uk.velmelin.vcare.emar.v2.bodymap

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.maredit.WitnessPickerItem

suspend fun BodyMapViewModel.addWitnessFlow(witnessPickerItem: WitnessPickerItem) {
    val witnessId = witnessPickerItem.id ?: return

    if (!data.networkAvailable) {
        data = data.withWitnessError(R.string.error_no_internet)
    } else {
        val config = unitUserDataSource.getWitnessPinSetStatus(witnessId)
        data = data.withWitnessPinSet(config)
    }

}
