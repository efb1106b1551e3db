/*
 * Dialog for creating or editing a vital whose value is picked from a group of selectable buttons.
 * onCreateDialog inflates the layout, obtains a VitalDialogScreenViewModel through the injected
 * factory, dismisses the dialog when the close event emits true, and fills the toolbar, title and
 * buttons from the view model's definition and record. Button taps, save and delete are all passed
 * on to the view model, and the presence of an existing record switches the dialog into edit mode.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.databinding.AirAndOxygenVitalDialogBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord

import javax.inject.Inject

import org.slf4j.Logger

class AirAndOxygenVitalDialog : BaseVitalDialog(), HasViewLifecycleOwner {

    private val LOG: Logger = getLogger(javaClass)

    /**
     * Supplies the dialog itself as the lifecycle owner that HasViewLifecycleOwner asks for.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner = this

    @Inject lateinit var viewModelFactory: ViewModelFactory<VitalDialogScreenViewModel>
    lateinit var viewModel: VitalDialogScreenViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBinding = AirAndOxygenVitalDialogBinding.inflate(layoutInflater)

        // The view model must be assigned first, because the toolbar, the buttons and isEditMode
        // below all read it.
        viewModel = ViewModelProvider(this, viewModelFactory).getAndSetupViewModel(VitalDialogScreenViewModel::class.java, findNavController(), dialogBinding.root)

        viewModel.closeDialogSingleLiveEvent.observe { if(it) dismiss() }

        setDialogToolbar(dialogBinding.root, viewModel.vitalDefinition?.vitalTypeName, R.drawable.air_and_oxygen, false)
        setBaseOnClickListeners(dialogBinding.root)

        setSelectableButtons(viewModel.vitalDefinition, viewModel.vitalRecord, dialogBinding)

        // An existing record selects the edit title, and no record selects the new-record title;
        // both are filled in with the vital type name.
        dialogBinding.airAndOxygenBlackTitle.text = if (isEditMode()) {
            getString(R.string.edit_vital_record, viewModel.vitalDefinition?.vitalTypeName)
        } else {
            getString(R.string.new_vital_record, viewModel.vitalDefinition?.vitalTypeName)
        }

        dialogBinding.airAndOxygenOverrideBtn.setOnClickListener {
            //TODO: Logic for override
            // show custom dialog for override
        }

        return setupDialog(dialogBinding.root)

    }

    /**
     * Empty overrides, because this dialog has no record or scanning actions and makes no
     * Bluetooth request.
     */
    override fun recordBtnClicked() {}
    override fun cancelScanningBtnClicked() {}
    override fun onBluetoothEnabled() {}

    private fun setSelectableButtons(
        vitalDefinition: VitalDefinition?,
        vitalRecord: VitalRecord?,
        binding: AirAndOxygenVitalDialogBinding
    ) {

        // Only the value definition with index 0 is used; if it is missing or has no selection
        // definition, the button group is hidden and the method returns without setting the title.
        val vitalValueDefinition = vitalDefinition?.valueDefinitions?.firstOrNull { it.index == 0 }
        val selectionDefinition = vitalValueDefinition?.selectionDefinition

        binding.airAndOxygenSelectableButtons.visibility = if (selectionDefinition == null) View.GONE else View.VISIBLE

        if (selectionDefinition == null) {
            return
        }

        val buttons = selectionDefinition.values

        binding.airAndOxygenTitle.text = vitalValueDefinition?.name

        // The buttons are set up before any saved choices are restored. Each entry of the record's
        // first value is converted to an Int and selected as a button id, so an edit opens with
        // the stored choices already marked.
        binding.airAndOxygenSelectableButtons.setupButtons(buttons,
            selectionDefinition.canSelectMultiple, { onButtonSelected(it) }, { onButtonDeselected(it) })

        (vitalRecord?.values?.get(0)?.forEach {
            binding.airAndOxygenSelectableButtons.selectButtonById(it.toInt())
        })
    }

    private fun onButtonSelected(id: Int) {
        // tell the view model that a button has been selected to true
        viewModel.airAndOxygenButtonSelected(id)
    }

    private fun onButtonDeselected(id: Int) {
        // tell the view model that a button has been deselected to false
        viewModel.airAndOxygenButtonDeselected(id)
    }


    override fun saveBtnClicked(notes: String) {
        viewModel.saveVitalRecord(notes)
    }

    override fun isEditMode(): Boolean {
        return viewModel.vitalRecord != null
    }

    override fun deleteBtnClicked() {
        viewModel.deleteVitalRecord(viewModel.vitalRecord)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Both lateinit checks stop onDestroy from throwing if the dialog is destroyed before
        // injection or onCreateDialog has assigned these fields.
        if (::viewModel.isInitialized) {
            viewModel.clearObservers()
        }

        if (::viewModelFactory.isInitialized) {
            // Clears the view models held in this dialog's own store once the factory is known to
            // have been injected.
            viewModelStore.clear()
        }

    }
}
