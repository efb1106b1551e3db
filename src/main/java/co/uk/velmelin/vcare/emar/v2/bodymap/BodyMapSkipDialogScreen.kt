/*
 * Lets the user skip the point being actioned by picking a reason, typing a note and choosing
 * current or specific time, then submitting or leaving. BodyMapViewModel comes from the
 * activity-scoped ViewModelProvider, so its state outlives this dialog. Listeners push each input
 * into the model, and one observer of viewModel.live writes the model's state back to the views.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RadioGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment
import co.uk.velmelin.vcare.emar.v2.databinding.BodyMapSkipDialogScreenBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import javax.inject.Inject

// Skips one body map point: reason, note and time, shared with the body map screen's view model.
class BodyMapSkipDialogScreen : BaseDialogFragment(), HasViewLifecycleOwner {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<BodyMapViewModel>

    lateinit var viewModel: BodyMapViewModel
    private lateinit var binding: BodyMapSkipDialogScreenBinding

    /**
     * Returns the fragment itself, so anything asking this dialog for its view lifecycle owner,
     * including the picker setup below, gets the fragment's own lifecycle.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BodyMapSkipDialogScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any checked id other than the specific-time button, including the current-time button,
        // passes false.
        val listener = RadioGroup.OnCheckedChangeListener { _, buttonId ->
            viewModel.useSpecificTime(binding.specificTimeRadioButton.id == buttonId)
        }
        // Must be assigned before any listener fires, since each one reads viewModel.
        viewModel = getAndSetupViewModel(
            ViewModelProvider(requireActivity(), viewModelFactory),
            BodyMapViewModel::class.java,
            findNavController(), view
        )
        // The reason list is submitted once here; observed updates only change the selection.
        binding.dialogSkipReasonSelector.submitList(viewModel.data.skipReasonsList)

        observe(viewModel.live) {
            val dateTimePickerViewModel = it.actioningViewModel?.dateTimePickerViewModel
            binding.dialogDatePicker.viewModel = dateTimePickerViewModel
            binding.dialogTimePicker.viewModel = dateTimePickerViewModel
            // Detached while the buttons are set from state, so these programmatic checks are not
            // echoed back to useSpecificTime; a null picker model leaves both unchecked.
            binding.dialogTimeGroup.setOnCheckedChangeListener(null)
            binding.currentTimeRadioButton.isChecked = dateTimePickerViewModel != null && !dateTimePickerViewModel.customTime
            binding.specificTimeRadioButton.isChecked = dateTimePickerViewModel != null && dateTimePickerViewModel.customTime
            binding.dialogTimeGroup.setOnCheckedChangeListener(listener)
            binding.medicationName.text = it.medication?.medicationDrugName
            binding.regionName.text = it.actioningViewModel?.point?.regionName
            // Moves the selector only when a reason is chosen (index >= 0) and differs from the
            // one shown; state 2 with selector at 2 makes no call and so triggers no repeat
            // changeSkipReason.
            if (it.selectedSkipReasonIndex >= 0 && binding.dialogSkipReasonSelector.selectedItemPosition != it.selectedSkipReasonIndex) {
                binding.dialogSkipReasonSelector.setSelection(it.selectedSkipReasonIndex)
            }
            binding.dialogSkipReasonSelectorLayout.error = it.actioningViewModel?.skipReasonError?.let { id -> getString(id) }
            // Shown only while customDialogError holds a string resource id.
            binding.customWarning.visibility = if (it.customDialogError == null) View.GONE else View.VISIBLE
            binding.customWarning.text = it.customDialogError?.let { id -> getString(id) }
        }
        binding.dialogDatePicker.onViewCreated(this, viewLifecycleOwner)
        binding.dialogTimePicker.onViewCreated(this, viewLifecycleOwner)
        // Attached here too, so taps reach the model whether or not the observer has run yet.
        binding.dialogTimeGroup.setOnCheckedChangeListener(listener)
        binding.dialogSkipReasonSelector.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.changeSkipReason(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.note.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.changeNotes(s?.toString())
            }
        })
        // Close and cancel both leave without submitting anything.
        binding.closeButton.setOnClickListener { viewModel.navigator.navigateBack() }
        binding.cancelButton.setOnClickListener { viewModel.navigator.navigateBack() }
        binding.submitButton.setOnClickListener { viewModel.onSkipPoint() }
        // Runs once after all wiring, so any warning it sets reaches the views through the
        // observer.
        viewModel.validateDialogWarnings()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pickers' links to this dialog and to the activity-scoped model, which outlives
        // this view.
        binding.dialogDatePicker.dialogFragment = null
        binding.dialogDatePicker.viewModel = null
        binding.dialogTimePicker.viewModel = null
    }
}
