/*
 * Shows a dialog for entering a new blood sugar reading, or editing an existing one, with a
 * slider. onCreateDialog inflates the layout and gets the view model. It then wires the view
 * model's close event to dismiss, sets up the slider and sets the toolbar and title text. The
 * dialog is in edit mode exactly when the view model already holds a vital record. Slider moves
 * are passed straight to the view model, and the save and delete buttons call into it too.
 * onDestroy releases observers and the view model store, but only for the lateinit fields that
 * were actually set.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.databinding.BloodSugarVitalDialogBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import org.slf4j.Logger
import javax.inject.Inject

class BloodSugarVitalDialog : BaseVitalDialog(), HasViewLifecycleOwner {

  private lateinit var binding: BloodSugarVitalDialogBinding
  lateinit var viewModel: VitalDialogScreenViewModel
  @Inject lateinit var viewModelFactory: ViewModelFactory<VitalDialogScreenViewModel>
  private val LOG: Logger = getLogger(javaClass)

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    binding = BloodSugarVitalDialogBinding.inflate(LayoutInflater.from(context))

    val decorView = binding.root
    // The view model must be assigned here, before setSlider and isEditMode run, because both read
    // its vitalDefinition or vitalRecord.
    viewModel = ViewModelProvider(this, viewModelFactory).getAndSetupViewModel(
      VitalDialogScreenViewModel::class.java,
      findNavController(),
      decorView
    )

    // Observation is bound to this dialog's own lifecycle, because getViewLifecycleOwner returns
    // this.
    observe(viewModel.closeDialogSingleLiveEvent) { if (it) dismiss() }

    setBaseOnClickListeners(binding.root)
    setSlider(
      vitalDefinition = viewModel.vitalDefinition,
      vitalRecord = viewModel.vitalRecord
    )
    setDialogToolbar(
      binding.root,
      viewModel.vitalDefinition?.vitalTypeName,
      R.drawable.blood_sugar_level_icon,
      false
    )
    binding.bloodSugarBlackTitle.text =  if(isEditMode())
      getString(R.string.edit_vital_record, viewModel.vitalDefinition?.vitalTypeName)
    else
      getString (R.string.new_vital_record, viewModel.vitalDefinition?.vitalTypeName)

    binding.bloodSugarOverrideBtn.setOnClickListener {
      Toast.makeText(requireContext(), "Override clicked!", Toast.LENGTH_SHORT).show()
    }
    return setupDialog(binding.root)
  }

  private fun setSlider(
    vitalDefinition: VitalDefinition?,
    vitalRecord: VitalRecord?
  ) {
    // Only the first value definition that has a range definition is used; with none, the subtitle
    // is hidden and the slider bounds fall back below.
    val rangeDefinition = vitalDefinition?.valueDefinitions
      ?.firstOrNull { valueDef -> valueDef.rangeDefinition != null }

    val sliderDefinition = rangeDefinition?.rangeDefinition

    // Each bound falls back to a default when the definition lacks it, so with no range definition
    // the slider runs from 4 to 10 in steps of 0.1.
    binding.bloodSugarSlider.setSlider(
      6f,
      sliderDefinition?.minValue?.toFloat() ?: 4f,
      sliderDefinition?.maxValue?.toFloat() ?: 10f,
      sliderDefinition?.increment?.toFloat() ?: 0.1f,
      R.string.blood_sugar_unit_mmoll,
      sliderDefinition?.units
    )

    // Each slider change goes to the view model at once with the flag false; saving later passes
    // true.
    binding.bloodSugarSlider.addOnChangeListener {
      viewModel.setVitalSliderValue(it, false)
    }

    binding.bloodSugarSubTitle.visibility =
      if (rangeDefinition?.name.isNullOrBlank()) View.GONE else View.VISIBLE
    binding.bloodSugarSubTitle.text = rangeDefinition?.name ?: ""
    // In edit mode, the slider starts at the first entry of the record's first value group.
    vitalRecord?.let { vitmvvm -> vitmvvm.values?.get(0)?.get(0)?.let { binding.bloodSugarSlider.setValue(it) } }

  }

  override fun saveBtnClicked(notes: String) {
    viewModel.saveVitalRecord(notes, true)
  }

  override fun onBluetoothEnabled() {
  }

  override fun cancelScanningBtnClicked() {
  }

  override fun deleteBtnClicked() {
    viewModel.deleteVitalRecord(viewModel.vitalRecord)
  }

  override fun recordBtnClicked() {
  }

  override fun isEditMode() = viewModel.vitalRecord != null

  override fun onDestroy() {
    super.onDestroy()
    // Both checks stop an UninitializedPropertyAccessException when the dialog is destroyed before
    // onCreateDialog or injection set these fields.
    if (this::viewModel.isInitialized)
      viewModel.clearObservers()
    if (this::viewModelFactory.isInitialized)
      viewModelStore.clear()
  }

  // Delegate to the default implementation in the HasViewLifecycleOwner interface
  override fun <T> observe(data: LiveData<T>, observer: (T) -> Unit) =
    super<HasViewLifecycleOwner>.observe(data, observer)

  // Expose viewLifecycleOwner as this
  override fun getViewLifecycleOwner(): LifecycleOwner = this
}
