/*
 * Shows a dialog for recording or editing a consciousness vital. It inflates the binding, gets a
 * VitalDialogScreenViewModel from the injected factory, and builds a group of selectable buttons
 * from the vital definition's value definition with index 0. Button selections, save and delete
 * are passed on to the view model. The dialog dismisses itself when the view model's close event
 * emits true. Whether it is in edit mode depends only on whether the view model holds an existing
 * record.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.ConsciousnessVitalDialogBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import javax.inject.Inject

class ConsciousnessVitalDialog : BaseVitalDialog(), HasViewLifecycleOwner {

    private val LOG = getLogger(javaClass)
    /**
     * Must be injected before onCreateDialog runs, because the view model is created from it
     * there.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VitalDialogScreenViewModel>
    override fun cancelScanningBtnClicked() {
    }

    override fun onBluetoothEnabled() {
    }

    private lateinit var binding: ConsciousnessVitalDialogBinding
    lateinit var viewModel: VitalDialogScreenViewModel

    override fun getViewLifecycleOwner(): LifecycleOwner = this

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = ConsciousnessVitalDialogBinding.inflate(layoutInflater)
        // The view model has to exist before the observer is registered and before vitalDefinition
        // and vitalRecord are read below.
        viewModel = ViewModelProvider(this, viewModelFactory).getAndSetupViewModel(VitalDialogScreenViewModel::class.java, findNavController(), binding.root)

        observe(viewModel.closeDialogSingleLiveEvent) { close ->
            if (close) {
                dismiss()
            }
        }

        setDialogToolbar(binding.root, viewModel.vitalDefinition?.vitalTypeName, R.drawable.consciousness, false)
        binding.apply { setBaseOnClickListeners(root) }

        // Runs after inflation because it writes into the binding's views; it also preselects the
        // buttons for the record being edited.
        setSelectableButtons(viewModel.vitalDefinition, viewModel.vitalRecord)

        // Chooses the edit or new title using isEditMode, so a non-null record makes this an edit.
        binding.consciousnessBlackTitle.text = if (isEditMode()) getString(R.string.edit_vital_record, viewModel.vitalDefinition?.vitalTypeName) else getString(R.string.new_vital_record, viewModel.vitalDefinition?.vitalTypeName)


        // The override button has no action yet
        binding.consciousnessOverrideBtn.setOnClickListener {
        }

        return setupDialog(binding.root)
    }

    private fun setSelectableButtons(vitalDefinition: VitalDefinition?, vitalRecord: VitalRecord?) {
        val selectableButtons = vitalDefinition?.valueDefinitions?.firstOrNull { it.index == 0 }?.selectionDefinition
        binding.consciousnessSelectableButtons.visibility = if (selectableButtons != null) VISIBLE else GONE

        // With no selection definition the button group stays hidden and the title text is not
        // set.
        if(selectableButtons == null) return

        val selectableButtonValues = selectableButtons.values
        binding.consciousnessTitle.text = vitalDefinition?.valueDefinitions?.firstOrNull { it.index == 0 }?.name
        binding.consciousnessSelectableButtons.setupButtons(selectableButtonValues, selectableButtons.canSelectMultiple, ::onButtonSelected, ::onButtonDeselected)

        // Preselects every value stored in the record's entry 0, turning each one into a button id
        // with toInt; a missing entry selects nothing.
        vitalRecord?.values?.let {
            (it[0])?.forEach { v ->
                binding.consciousnessSelectableButtons.selectButtonById(v.toInt())
            }
        }
    }

    override fun recordBtnClicked() {

    }

    /**
     * The notes are passed through unchanged; the view model does the saving and triggers the
     * close event.
     */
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
        // The isInitialized checks cover a dialog destroyed before onCreateDialog assigned these
        // properties.
        if(::viewModel.isInitialized) viewModel.clearObservers()
        if(::viewModelFactory.isInitialized) viewModelStore.clear()
    }

    private fun onButtonSelected(buttonId: Int) {
        viewModel.consciousnessButtonSelected(buttonId)
    }

    private fun onButtonDeselected(buttonId: Int) {
        viewModel.consciousnessButtonDeselected(buttonId)
    }

}
