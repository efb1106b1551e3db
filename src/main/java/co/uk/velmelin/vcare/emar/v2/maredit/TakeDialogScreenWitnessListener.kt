/*
 * Handles picking a witness from a dropdown. On each selection it wipes any witness password and
 * PIN already typed and passes the chosen item to the dialog's view model. It then asks the dialog
 * to recompute whether the add-witness button is enabled, using the view model's
 * witnessRequiresLogin flag. The listener keeps no state of its own beyond the bindings and dialog
 * it was given.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import android.view.View
import android.widget.AdapterView

import co.uk.velmelin.vcare.emar.v2.databinding.TakeDialogButtonsBinding
import co.uk.velmelin.vcare.emar.v2.databinding.TakeDialogScreenContentBinding

class TakeDialogScreenWitnessListener(
    private val bindingTakeDialogScreenContent: TakeDialogScreenContentBinding,
    // Read on every selection, so later updates to the list are seen.
    private val witnessList: () -> List<WitnessPickerItem>,
    private val dialogScreen: TakeDialogScreen,
    private val bindingTakeDialogButtons: TakeDialogButtonsBinding
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Credentials typed for the previously selected witness are discarded so they do not carry
        // over to the new one.
        bindingTakeDialogScreenContent.dialogWitnessPassword.text?.clear()
        bindingTakeDialogScreenContent.dialogWitnessPin.text?.clear()
        // With an empty list no witness is selected, but the button state below is still
        // refreshed.
        if (witnessList().isNotEmpty())
            dialogScreen.viewModel.selectWitness(witnessList()[position])
        dialogScreen.isAddWitnessBtnEnable(
            dialogScreen.viewModel.data.witnessRequiresLogin,
            bindingTakeDialogScreenContent,
            bindingTakeDialogButtons
        )
    }

    /**
     * Left empty, so the current witness and the button state stay as they were.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
