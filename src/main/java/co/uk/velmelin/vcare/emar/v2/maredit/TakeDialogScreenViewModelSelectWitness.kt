package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.R

suspend fun TakeDialogScreenViewModel.selectWitness(witnessPickerItem: WitnessPickerItem) {
    witnessPickerItem.id?.let {

        if (!data.networkAvailable) {
            data = data.copy(witnessAuthError = R.string.select_witness_from_list)
            return
        }

        val witnessPinSetStatus = unitUserDataSource.getWitnessPinSetStatus(it)

        data = data.withWitnessPinSet(witnessPinSetStatus)


    }
}
