package co.uk.velmelin.vcare.emar.v2.prns

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.RadioGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.DialogMedicineInformationBinding
import co.uk.velmelin.vcare.emar.v2.databinding.SkipDialogButtonsBinding
import co.uk.velmelin.vcare.emar.v2.databinding.SkipDialogScreenBinding
import co.uk.velmelin.vcare.emar.v2.databinding.SkipDialogScreenContentBinding
import co.uk.velmelin.vcare.emar.v2.databinding.SkipDialogTimeDatePickersBinding
import co.uk.velmelin.vcare.emar.v2.databinding.SkipDialogTitleBarBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry
import co.uk.velmelin.vcare.emar.v2.maredit.setContentWithSizeFactorAdjustedLayout
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver
import co.uk.velmelin.vcare.emar.v2.utils.setTextIfChanged
import javax.inject.Inject

// Dialog that skips a PRN medicine: reason, note, time and an optional witness.
class SkipPRNDialogScreen : BaseDialogFragment(), HasViewLifecycleOwner {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SkipPRNDialogScreenViewModel>

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var managerAuthorizationRegistry: ManagerAuthorizationRegistry

    @Inject
    lateinit var networkObserver: NetworkObserver

    lateinit var viewModel: SkipPRNDialogScreenViewModel

    override fun getViewLifecycleOwner(): LifecycleOwner = this

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = SkipDialogScreenBinding.inflate(layoutInflater)
        val header = DialogMedicineInformationBinding.bind(binding.root)
        val content = SkipDialogScreenContentBinding.bind(binding.root)
        val pickers = SkipDialogTimeDatePickersBinding.bind(binding.root)
        val buttons = SkipDialogButtonsBinding.bind(binding.root)
        val titleBar = SkipDialogTitleBarBinding.bind(binding.root)

        viewModel = ViewModelProvider(this, viewModelFactory).getAndSetupViewModel(
            SkipPRNDialogScreenViewModel::class.java, findNavController(), binding.root
        )
        observe(networkObserver) { viewModel.onNetworkStatusChange(it) }
        viewModel.loadData()

        content.dialogSkipReasonSelector.submitList(viewModel.data.skipReasonsList)
        val timeListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
            viewModel.useSpecificTime(checkedId == pickers.specificTimeRadioButton.id)
        }
        observe(viewModel.live) { state ->
            val medication = state.currentMedication
            header.dialogDrugName.text = medication?.medicationDrugName
            header.dialogDrugControlledDrug.isVisible = medication?.isControlledDrug == true
            header.dialogDrugDosageInstruction.text = state.representations.firstOrNull()?.dosageInstruction
            imageLoader.loadImage(header.dialogDrugImage, state.representations.firstOrNull()?.imageId)
            titleBar.dialogTitle.setText(if (state.isEditing) R.string.edit_skipped_medicine else R.string.skip_medicine)

            if (state.selectedSkipReasonIndex >= 0 && content.dialogSkipReasonSelector.selectedItemPosition != state.selectedSkipReasonIndex) {
                content.dialogSkipReasonSelector.setSelection(state.selectedSkipReasonIndex)
            }
            content.dialogSkipReasonSelectorLayout.error = state.skipReasonError?.let { getString(it) }
            content.dialogDrugNoteLayout.editText?.setTextIfChanged(state.note)
            content.dialogDrugNoteLayout.error = state.noteError?.let { getString(it) }

            content.dialogDrugWitnessName.setTextIfChanged(state.witnessName)
            content.dialogAddWitnessLayout.isVisible = state.isAddingWitness
            content.witnessSelector.isVisible = state.isAddingWitness
            content.witnessSelector.submitList(state.witnessList)
            content.dialogWitnessLoginLayout.isVisible = state.isAddingWitness && state.witnessRequiresLogin
            content.dialogWitnessPasswordLayout.isVisible = state.isAddingWitness && state.witnessRequiresLogin
            content.dialogWitnessPinLayout.isVisible = state.isAddingWitness && state.witnessRequiresLogin
            content.txtAuthError.text = state.witnessAuthError
            content.txtWitnessError.text = state.messageResId?.let { getString(it) }
            content.dialogUndoBar.isVisible = state.isEditing

            pickers.dialogDatePicker.viewModel = state.dateTimePickerViewModel
            pickers.dialogTimePicker.viewModel = state.dateTimePickerViewModel
            pickers.dialogTimeGroup.setOnCheckedChangeListener(null)
            pickers.currentTimeRadioButton.isChecked = !state.dateTimePickerViewModel.customTime
            pickers.specificTimeRadioButton.isChecked = state.dateTimePickerViewModel.customTime
            pickers.dialogTimeGroup.setOnCheckedChangeListener(timeListener)

            buttons.dialogAddWitness.isVisible = state.isAddingWitness
            buttons.dialogCancelAddWitness.isVisible = state.isAddingWitness
            buttons.dialogSubmit.isVisible = !state.isAddingWitness
            buttons.dialogSubmit.isEnabled = !state.isLoading
            buttons.dialogTake.isVisible = state.isEditing
            buttons.dialogUndo?.isVisible = state.isEditing
        }

        content.dialogSkipReasonSelector.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.changeSkipReason(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        content.witnessSelector.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.data.witnessList.getOrNull(position)?.takeIf { it.id != null }?.let { viewModel.selectWitness(it) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        content.dialogDrugNoteLayout.editText?.addTextChangedListener(afterTextChanged { viewModel.changeNote(it) })
        content.dialogWitnessLogin.addTextChangedListener(afterTextChanged { viewModel.changeLoginText(it) })
        content.dialogAddWitnessButton.setOnClickListener { viewModel.startAddWitness(true) }
        buttons.dialogCancelAddWitness.setOnClickListener { viewModel.startAddWitness(false) }
        buttons.dialogAddWitness.setOnClickListener {
            viewModel.addWitness(content.dialogWitnessPassword.text.toString().trim(), content.dialogWitnessPin.text.toString().trim())
        }
        buttons.dialogSubmit.setOnClickListener { viewModel.submit() }
        buttons.dialogTake.setOnClickListener { viewModel.showTakeMedicine() }
        buttons.dialogUndo?.setOnClickListener { viewModel.undoSkip() }
        content.dialogUndoBar.setOnClickListener { viewModel.undoSkip() }
        titleBar.dialogCloseButton.setOnClickListener { navController.navigateUp() }
        pickers.dialogDatePicker.onViewCreated(this, viewLifecycleOwner)
        pickers.dialogTimePicker.onViewCreated(this, viewLifecycleOwner)

        val dialog = Dialog(requireContext())
        dialog.setContentWithSizeFactorAdjustedLayout(binding.root)
        return dialog
    }

    private fun afterTextChanged(onChange: (String?) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = onChange(s?.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::viewModel.isInitialized) viewModel.clearObservers()
    }
}
