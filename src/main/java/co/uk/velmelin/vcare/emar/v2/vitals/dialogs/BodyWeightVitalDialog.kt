/*
 * Shows a dialog for entering a body weight reading on a slider, then saving or deleting it
 * through VitalDialogScreenViewModel. onCreateDialog inflates the binding first, then builds the
 * view model from it, then wires the slider, toolbar and title, all of which read from that view
 * model. Each slider move is pushed into the view model, and the save and delete buttons hand off
 * to it. A true close event from the view model dismisses the dialog. The dialog is in edit mode
 * whenever the view model already holds a record.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.app.Dialog
import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.BodyWeightVitalDialogBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import javax.inject.Inject
import org.slf4j.Logger

class BodyWeightVitalDialog : BaseVitalDialog(), HasViewLifecycleOwner {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VitalDialogScreenViewModel>

    private lateinit var binding: BodyWeightVitalDialogBinding

    private val LOG: Logger = getLogger(javaClass)

    /**
     * Returns the dialog itself, so observers registered through HasViewLifecycleOwner follow the
     * dialog's own lifecycle.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner = this

    lateinit var viewModel: VitalDialogScreenViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = BodyWeightVitalDialogBinding.inflate(
            layoutInflater
        )

        // Needs binding.root, so inflation must come first, and it must be assigned before
        // setSlider, the title and isEditMode read it.
        viewModel = ViewModelProvider(this, viewModelFactory).getAndSetupViewModel(
            VitalDialogScreenViewModel::class.java,
            this@BodyWeightVitalDialog.findNavController(),
            binding.root
        )

        // Only a true value dismisses; false events are ignored.
        observe(viewModel.closeDialogSingleLiveEvent) {
            if (it) dismiss()
        }

        setBaseOnClickListeners(binding.root)

        setSlider(viewModel.vitalDefinition, viewModel.vitalRecord)

        setDialogToolbar(
            binding.root,
            viewModel.vitalDefinition?.vitalTypeName,
            R.drawable.body_weight_icon,
            false,
        )

        binding.bodyWeightBlackTitle.text = if (isEditMode()) {
            getString(R.string.edit_vital_record, viewModel.vitalDefinition?.vitalTypeName)
        } else {
            getString(R.string.new_vital_record, viewModel.vitalDefinition?.vitalTypeName)
        }

        binding.bodyWeightOverrideBtn.setOnClickListener {
            Toast.makeText(requireContext(), "Override clicked!", Toast.LENGTH_SHORT).show()
        }

        return setupDialog(binding.root)
    }

    private fun setSlider(vd: VitalDefinition?, vitalRecord: VitalRecord?) {

        // Only the first value definition that carries a range drives the slider; any later ones
        // are ignored.
        val valueDef = vd?.valueDefinitions?.firstOrNull { it.rangeDefinition != null }

        val rangeDef = valueDef?.rangeDefinition

        // With no range defined, this falls back to 20 to 200 kg in steps of 1, starting at 80.
        binding.bodyWeightSlider.setSlider(
            80f,
            rangeDef?.minValue?.toFloat() ?: 20f,
            rangeDef?.maxValue?.toFloat() ?: 200f,
            rangeDef?.increment?.toFloat() ?: 1f,
            R.string.kg,
            rangeDef?.units,
        )

        binding.bodyWeightSlider.addOnChangeListener { value ->
            viewModel.setVitalSliderValue(value, false)
        }

        // The subtitle is hidden when the name is null, empty or only whitespace.
        binding.bodyWeightSubTitle.isVisible = valueDef?.name?.isNotBlank() == true
        binding.bodyWeightSubTitle.text = valueDef?.name ?: ""

        // In edit mode, the first value of the first stored entry replaces the starting value of
        // 80.
        val initialValue = vitalRecord?.values?.get(0)?.get(0)
        initialValue?.let { binding.bodyWeightSlider.setValue(it) }
    }

    override fun isEditMode(): Boolean {
        return viewModel.vitalRecord != null
    }

    override fun onBluetoothEnabled() {
        // no-op
    }

    override fun recordBtnClicked() {
        // no-op
    }

    override fun saveBtnClicked(notes: String) {
        viewModel.saveVitalRecord(
            notes,
            true
        )
    }

    override fun deleteBtnClicked() {
        viewModel.deleteVitalRecord(viewModel.vitalRecord)
    }

    override fun cancelScanningBtnClicked() {
        // no-op
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both guards stop the lateinit fields from throwing if the dialog is destroyed before
        // onCreateDialog assigned them.
        if (this::viewModel.isInitialized) viewModel.clearObservers()
        if (this::viewModelFactory.isInitialized) viewModelStore.clear()
    }

}
