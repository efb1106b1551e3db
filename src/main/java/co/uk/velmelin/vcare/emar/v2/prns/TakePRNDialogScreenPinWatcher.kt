/*
 * Text watcher for the PRN take dialog. After each change to the watched text, it empties the
 * witness PIN field and then asks the screen to recompute whether the add-witness button is
 * enabled, passing the selected witness's login requirement and both bindings. The before-change
 * and on-change callbacks are left empty.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import android.text.Editable
import android.text.TextWatcher
import co.uk.velmelin.vcare.emar.v2.databinding.TakeDialogButtonsBinding
import co.uk.velmelin.vcare.emar.v2.databinding.TakeDialogScreenContentBinding

class TakePRNDialogScreenPinWatcher(
    private val bindingTakeDialogScreenContent: TakeDialogScreenContentBinding,
    private val screen: TakePRNDialogScreen,
    private val bindingTakeDialogButtons: TakeDialogButtonsBinding
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        bindingTakeDialogScreenContent.dialogWitnessPin.text?.clear()
        screen.isAddWitnessBtnEnable(
            screen.viewModel.data.witnessRequiresLogin,
            bindingTakeDialogScreenContent,
            bindingTakeDialogButtons
        )
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }
}
