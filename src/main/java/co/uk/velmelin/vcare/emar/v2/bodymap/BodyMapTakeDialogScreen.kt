/*
 * Shows a dialog for recording that a medication was applied at a chosen body map point. It takes
 * its BodyMapViewModel from the activity, so it shares that model's state with other fragments of
 * the same activity. Each state emission sets the date and time pickers, the time radio buttons,
 * the last applied details, the region text and the warning. User input goes back into the model
 * through the radio listener, the note watcher and the submit button. The model must be assigned
 * before the observer and listeners are set up.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment
import co.uk.velmelin.vcare.emar.v2.databinding.BodyMapTakeDialogScreenBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import timber.log.Timber
import javax.inject.Inject

class BodyMapTakeDialogScreen : BaseDialogFragment(),
    HasViewLifecycleOwner {

    /**
     * Filled in by Dagger's Android injection and used only to build the view model in
     * onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<BodyMapViewModel>

    /**
     * Assigned in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: BodyMapViewModel
    private lateinit var binding: BodyMapTakeDialogScreenBinding

    /**
     * Returns the fragment itself, so the pickers' observers, registered in onViewCreated, follow
     * the fragment's lifecycle rather than the view's.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BodyMapTakeDialogScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is built before viewModel is assigned, but it reads viewModel only when a
        // button changes. It passes true only for the specific-time button, so checking current
        // time sends false.
        val listener =
            RadioGroup.OnCheckedChangeListener { _, buttonId ->
                viewModel.useSpecificTime(binding.specificTimeRadioButton.id == buttonId)
            }

        // Because the provider is scoped to the activity, this returns the same instance other
        // screens of that activity obtain.
        viewModel = getAndSetupViewModel(
            ViewModelProvider(requireActivity(), viewModelFactory),
            BodyMapViewModel::class.java,
            findNavController(), view
        )

        observe(viewModel.live) {
            val dateTimePickerViewModel = it.actioningViewModel?.dateTimePickerViewModel
            binding.dialogDatePicker.viewModel = dateTimePickerViewModel
            binding.dialogTimePicker.viewModel = dateTimePickerViewModel
            // Detach the listener so setting the radio buttons here is not taken as a user choice
            binding.dialogTimeGroup.setOnCheckedChangeListener(null)
            // With no picker model, both buttons end up unchecked; otherwise exactly one is
            // checked, chosen by customTime.
            binding.currentTimeRadioButton.isChecked =
                dateTimePickerViewModel != null && !dateTimePickerViewModel.customTime
            binding.specificTimeRadioButton.isChecked =
                dateTimePickerViewModel != null && dateTimePickerViewModel.customTime
            binding.dialogTimeGroup.setOnCheckedChangeListener(listener)
            // The last applied row is hidden unless the point has a last administration.
            binding.lastApplied.visibility =
                if (it.actioningViewModel?.point?.lastActionAdministration != null)
                    View.VISIBLE
                else
                    View.GONE
            binding.lastApplied.setLastAppliedMedication(
                it.actioningViewModel?.point?.lastActionAdministration
            )
            binding.medicationName.text = it.medication?.medicationDrugName

            val notes = it.actioningViewModel?.point?.notes
            val regionName = it.actioningViewModel?.point?.regionName
            // For example, region "Left arm" with notes "red" shows "Left arm || red", and with
            // null notes it shows "Left arm".
            binding.regionName.text =
                "$regionName${if (notes != null) " || $notes" else ""}"

            binding.customWarning.visibility =
                if (it.customDialogError == null) View.GONE else View.VISIBLE
            // customDialogError holds a string resource id, which is resolved here; its null state
            // also hides the warning above.
            binding.customWarning.text = it.customDialogError?.let { id -> getString(id) }
        }
        // The pickers are wired after the observer is registered, and they receive the fragment as
        // their lifecycle owner.
        binding.dialogDatePicker.onViewCreated(this, viewLifecycleOwner)
        binding.dialogTimePicker.onViewCreated(this, viewLifecycleOwner)

        // This first attachment covers the time before any emission; after that, the observer
        // detaches and reattaches the listener on every update.
        binding.dialogTimeGroup.setOnCheckedChangeListener(listener)
        setOnClicks()
        addTextWatchers()
        // Asks the model to compute any warning straight away, so the first emission can already
        // show it.
        viewModel.validateDialogWarnings()
    }

    private fun addTextWatchers() {
        binding.note.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Every edit sends the whole note text; a null Editable sends null.
                    viewModel.changeNotes(s?.toString())
                }
            }
        )
    }

    private fun setOnClicks() {
        // Close and cancel both just navigate back, without saving anything.
        binding.closeButton.setOnClickListener { viewModel.navigator.navigateBack() }
        binding.submitButton.setOnClickListener { viewModel.onTakePoint() }
        binding.cancelButton.setOnClickListener { viewModel.navigator.navigateBack() }
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens in onStart because the dialog window exists by then. On a display 1080
        // pixels wide, the width becomes 972.
        val metrics = DisplayMetrics()
        (requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            metrics
        )
        dialog?.window?.setLayout(
            (metrics.widthPixels * 0.90).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any exception while clearing the picker references is printed and logged, and teardown
        // carries on.
        try {
            binding.dialogDatePicker.dialogFragment = null
            binding.dialogDatePicker.viewModel = null
            binding.dialogTimePicker.viewModel = null
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e(e)
        }
    }
}
