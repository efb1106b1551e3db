/*
 * Shows a dialog for entering or editing a respiration rate reading with a slider. onCreateDialog
 * inflates the binding and gets the view model, then wires the close event, the base buttons, the
 * slider, the toolbar and the title before passing the root view to setupDialog. The view model
 * must be assigned before setSlider or isEditMode run, because both read its vitalDefinition and
 * vitalRecord. Slider changes, saves and deletes are all passed on to the view model.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.RespirationRateVitalDialogBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import javax.inject.Inject
import org.slf4j.Logger

class RespirationRateVitalDialog : BaseVitalDialog(), HasViewLifecycleOwner {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VitalDialogScreenViewModel>
    lateinit var viewModel: VitalDialogScreenViewModel
    /**
     * The dialog is its own lifecycle owner, so observers registered in onCreateDialog follow the
     * dialog's lifecycle.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner = this
    private val LOG: Logger = getLogger(javaClass)
    private lateinit var binding: RespirationRateVitalDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = RespirationRateVitalDialogBinding.inflate(layoutInflater)
        val rootView = binding.root
        viewModel = ViewModelProvider(this, viewModelFactory).getAndSetupViewModel(
            VitalDialogScreenViewModel::class.java,
            findNavController(),
            rootView
        )

        // The dialog is dismissed only when the event carries true; a false value is ignored.
        observe(viewModel.closeDialogSingleLiveEvent) {
            if (it) {
                dismiss()
            }
        }


        setBaseOnClickListeners(binding.root)
        setSlider(viewModel.vitalDefinition, viewModel.vitalRecord)

        setDialogToolbar(binding.root, viewModel.vitalDefinition?.vitalTypeName, R.drawable.respiration_rate_icon, false)


        // An existing record in the view model means edit mode. Both titles take the vital type
        // name, which may be null.
        val title = if (isEditMode()) {
            getString(R.string.edit_vital_record, viewModel.vitalDefinition?.vitalTypeName)
        } else {
            getString(R.string.new_vital_record, viewModel.vitalDefinition?.vitalTypeName)
        }
        binding.respirationRateBlackTitle.setText(title)

        binding.respirationRateOverrideBtn.setOnClickListener {
            Toast.makeText(requireContext(), "Override clicked!", Toast.LENGTH_SHORT).show()
        }

        return setupDialog(binding.root)
    }

    private fun setSlider(vitalDefinition: VitalDefinition?, vitalRecord: VitalRecord?) {
        // Uses the first value definition that has a range. Each missing range field falls back
        // separately, so a range with only minValue 12 gives 12 to 40 in steps of 1.
        val definition = vitalDefinition?.valueDefinitions?.firstOrNull { it.rangeDefinition != null }
        val rangeDef = definition?.rangeDefinition

        val slider = binding.respirationRateSlider
        slider.setSlider(
            20f,
            rangeDef?.minValue?.toFloat() ?: 10f,
            rangeDef?.maxValue?.toFloat() ?: 40f,
            rangeDef?.increment?.toFloat() ?: 1f,
            R.string.bpm,
            rangeDef?.units
        )
        slider.addOnChangeListener {
            viewModel.setVitalSliderValue(it, false)
        }

        val subTitle = binding.respirationRateSubTitle
        // The subtitle is hidden when the definition name is null or blank. The text falls back to
        // an empty string.
        subTitle.visibility = if (definition?.name.isNullOrBlank()) View.GONE else View.VISIBLE
        subTitle.text = definition?.name ?: ""

        // In edit mode the slider starts at the first number of the record's first value entry.
        vitalRecord?.values?.get(0)?.let {
            slider.setValue(it[0])
        }
    }

    override fun saveBtnClicked(notes: String) {
        viewModel.saveVitalRecord(notes, true)
    }

    override fun onBluetoothEnabled() {
        //NA
    }

    override fun cancelScanningBtnClicked() {
        //NA
    }

    override fun recordBtnClicked() {
        //NA
    }

    override fun isEditMode(): Boolean {
        return viewModel.vitalRecord != null
    }

    override fun onDestroy() {
        super.onDestroy()

        // These guards let cleanup run even if onCreateDialog or injection stopped before these
        // fields were assigned.
        if (::viewModel.isInitialized) {
            viewModel.clearObservers()
        }
        if (::viewModelFactory.isInitialized) {
            viewModelStore.clear()
        }
    }

    override fun deleteBtnClicked() {
        // Deletes whichever record the view model currently holds.
        viewModel.deleteVitalRecord(viewModel.vitalRecord)
    }

}
