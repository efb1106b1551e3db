/*
 * Handles a choice in the witness picker of the PRN take dialog. It wipes both the password and
 * PIN fields so that nothing typed earlier carries over to the new witness, records the chosen
 * witness in the screen's view model, and then refreshes the add-witness button state from that
 * witness's login requirement.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import android.view.View
import android.widget.AdapterView
import co.uk.velmelin.vcare.emar.v2.databinding.TakeDialogButtonsBinding
import co.uk.velmelin.vcare.emar.v2.databinding.TakeDialogScreenContentBinding
import co.uk.velmelin.vcare.emar.v2.maredit.WitnessPickerItem
import kotlin.jvm.internal.Ref

class TakePRNDialogScreenWitnessSelectedListener(
    private val bindingTakeDialogScreenContent: TakeDialogScreenContentBinding,
    private val witnessList: Ref.ObjectRef<List<WitnessPickerItem>>,
    private val screen: TakePRNDialogScreen,
    private val bindingTakeDialogButtons: TakeDialogButtonsBinding
) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        bindingTakeDialogScreenContent.dialogWitnessPassword.text?.clear()
        bindingTakeDialogScreenContent.dialogWitnessPin.text?.clear()

        // witnessList is a shared reference, so the list read here is whatever was last assigned
        // to it. An empty list skips the selection, since indexing it by position would throw.
        if (witnessList.element.isNotEmpty()) {
            screen.viewModel.selectWitness(witnessList.element[position])
        }

        screen.isAddWitnessBtnEnable(
            screen.viewModel.data.witnessRequiresLogin,
            bindingTakeDialogScreenContent,
            bindingTakeDialogButtons
        )
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // do nothing
    }
}
