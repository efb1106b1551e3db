/*
 * Text watcher for the witness PIN field. After each edit it clears that field and re-checks
 * whether the add-witness button should be enabled, based on the view model's witnessRequiresLogin
 * flag and the two bindings. Only afterTextChanged does any work; the other two callbacks are
 * empty.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import android.text.Editable
import android.text.TextWatcher

import co.uk.velmelin.vcare.emar.v2.databinding.TakeDialogButtonsBinding
import co.uk.velmelin.vcare.emar.v2.databinding.TakeDialogScreenContentBinding

class TakeDialogScreenWitnessPinWatcher(
    private val bindingTakeDialogScreenContent: TakeDialogScreenContentBinding,
    private val dialogScreen: TakeDialogScreen,
    private val bindingTakeDialogButtons: TakeDialogButtonsBinding
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        bindingTakeDialogScreenContent.dialogWitnessPin.text?.clear()
        // Runs after the clear, so the enable check sees the field as it is once cleared.
        dialogScreen.isAddWitnessBtnEnable(
            dialogScreen.viewModel.data.witnessRequiresLogin,
            bindingTakeDialogScreenContent,
            bindingTakeDialogButtons
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
