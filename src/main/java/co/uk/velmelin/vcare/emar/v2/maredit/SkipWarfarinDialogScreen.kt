package co.uk.velmelin.vcare.emar.v2.maredit

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.SkipDialogTimeDatePickersBinding
import co.uk.velmelin.vcare.emar.v2.databinding.SkipDialogTitleBarBinding
import co.uk.velmelin.vcare.emar.v2.databinding.SkipWarfarinDialogButtonsBinding
import co.uk.velmelin.vcare.emar.v2.databinding.SkipWarfarinDialogScreenBinding
import co.uk.velmelin.vcare.emar.v2.databinding.SkipWarfarinDialogScreenContentBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver
import co.uk.velmelin.vcare.emar.v2.utils.setTextIfChanged
import javax.inject.Inject

/**
 * Dialog for skipping the warfarin administrations of a round with one reason.
 */
class SkipWarfarinDialogScreen : BaseDialogFragment(), HasViewLifecycleOwner {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SkipWarfarinDialogScreenViewModel>

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var networkObserver: NetworkObserver

    lateinit var viewModel: SkipWarfarinDialogScreenViewModel

    override fun getViewLifecycleOwner(): LifecycleOwner = this

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = SkipWarfarinDialogScreenBinding.inflate(layoutInflater)
        val titleBar = SkipDialogTitleBarBinding.bind(binding.root)
        val content = SkipWarfarinDialogScreenContentBinding.bind(binding.root)
        val pickers = SkipDialogTimeDatePickersBinding.bind(binding.root)
        val buttons = SkipWarfarinDialogButtonsBinding.bind(binding.root)

        viewModel = getAndSetupViewModel(
            ViewModelProvider(this, viewModelFactory), SkipWarfarinDialogScreenViewModel::class.java, navController, null
        )
        observe(networkObserver) { viewModel.onNetworkStatusChange(it) }
        viewModel.loadData()

        titleBar.dialogCloseButton.setOnClickListener { navController.popBackStack(R.id.marDetailsScreen, false) }
        content.dialogSkipReasonSelector.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.changeSkipReason(viewModel.data.skipReasonsList.getOrNull(position)?.marStatus)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        content.dialogDrugNoteLayout.editText?.doAfterTextChanged { viewModel.changeNote(it?.toString()) }
        content.dialogAddWitnessButton.setOnClickListener { viewModel.startAddWitness(true) }
        content.witnessSelector.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.data.getWitnessList().getOrNull(position)?.takeIf { it.id != null }?.let { viewModel.onWitnessPicked(it) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        pickers.dialogDatePicker.onViewCreated(this, this)
        pickers.dialogTimePicker.onViewCreated(this, this)
        pickers.dialogTimeGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.useSpecificTime(checkedId == pickers.specificTimeRadioButton.id)
        }
        buttons.dialogSubmit.setOnClickListener { viewModel.submit() }
        buttons.dialogCancelAddWitness.setOnClickListener { viewModel.startAddWitness(false) }
        buttons.dialogAddWitness.setOnClickListener {
            viewModel.addWitness(content.dialogWitnessPassword.text.toString(), content.dialogWitnessPin.text.toString())
        }

        observe(viewModel.live) { data ->
            titleBar.dialogTitle.setText(data.getDialogTitle())
            val drug = data.getDrugDescription()
            content.dialogDrugControlledDrug.isVisible = drug?.isControlledDrug == true
            content.dialogDrugNMT.isVisible = drug?.nonMedicatedTopical == true
            content.dialogDrugMT.isVisible = drug?.medicatedTopical == true
            content.warfarinMedicinesList.viewModel = SkipWarfarinListViewModel(viewModel.warfarinItemsList, imageLoader)
            content.dialogSkipReasonSelector.submitList(data.skipReasonsList)
            data.getSelectedSkipReasonIndex().takeIf { it >= 0 }?.let { content.dialogSkipReasonSelector.setSelection(it) }
            content.dialogSkipReasonSelectorLayout.error = data.getSkipReasonError()?.let { getString(it) }
            content.dialogDrugNoteLayout.editText?.setTextIfChanged(data.getNote())
            content.dialogDrugNoteLayout.error = data.getEmptyNoteError()?.let { getString(it) }
            content.dialogDrugWitnessName.setText(data.getWitnessName())
            content.dialogDrugWitnessNameLayout.error = data.getWitnessError()?.let { getString(it) }
            content.dialogAddWitnessButton.isVisible = data.getWitnessName().isNullOrEmpty() && !data.isAddingWitness
            content.dialogWitnessCredentialsLayout.isVisible = data.isAddingWitness
            content.witnessSelector.submitList(data.getWitnessList())
            content.dialogWitnessLogin.setTextIfChanged(data.witnessLogin)
            content.dialogWitnessPasswordLayout.isVisible = data.getWitnessRequiresLogin() && !data.isSecondaryLoginExit
            content.dialogWitnessPinLayout.isVisible = data.getWitnessRequiresLogin() && data.isSecondaryLoginExit
            content.txtAuthError.text = data.error?.let { getString(it) } ?: data.witnessAuthError
            content.txtAuthError.isVisible = content.txtAuthError.text.isNotEmpty()

            val picker = data.getDateTimePickerViewModel()
            pickers.dialogDatePicker.viewModel = picker
            pickers.dialogTimePicker.viewModel = picker
            picker?.let {
                pickers.currentTimeRadioButton.isChecked = !it.customTime
                pickers.specificTimeRadioButton.isChecked = it.customTime
            }
            buttons.dialogSubmit.isVisible = data.isBottomSubmitButtonVisible()
            buttons.dialogSubmit.isEnabled = !data.isLoading
            buttons.dialogTake.isVisible = false
            buttons.dialogUndo?.isVisible = false
            buttons.dialogAddWitness.isVisible = data.isAddingWitness
            buttons.dialogCancelAddWitness.isVisible = data.isAddingWitness
        }

        return Dialog(requireContext()).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setContentWithSizeFactorAdjustedLayout(binding.root)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::viewModel.isInitialized) viewModel.clearObservers()
    }
}
