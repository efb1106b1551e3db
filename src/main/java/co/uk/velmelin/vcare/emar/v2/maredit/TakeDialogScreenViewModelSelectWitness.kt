/*
 * For a picked witness with an id, loads whether that witness has a PIN set and stores it in data.
 * Without network it sets an error instead; a null id does nothing.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.R

suspend fun TakeDialogScreenViewModel.selectWitnessAction(witnessPickerItem: WitnessPickerItem) {
    witnessPickerItem.id?.let {

        if (!data.networkAvailable) {
            data = data.copy(error = R.string.select_witness_from_list)
            return
        }

        val witnessPinSetStatus = unitUserDataSource.getWitnessPinSetStatus(it)

        data = data.withWitnessPinSet(witnessPinSetStatus)


    }
}
