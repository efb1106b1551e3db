/*
 * Shows the dialog in which a PRN medication is recorded as taken at a chosen body map point, and
 * wires it to an activity-scoped PRNBodyMapViewModel. Views are inflated in onCreateView, and
 * onViewCreated then gets the view model, subscribes to its live state and attaches the input
 * listeners. Each new state redraws the date/time pickers, the current/specific time radio
 * buttons, the last applied entry, the medication name, the region and note text and the warnings.
 * User input flows back through useSpecificTime, changeNotes, onTakePoint and
 * navigator.navigateBack, so the view model stays the single source of what is shown.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns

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
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.bodymap.setLastAppliedMedication
import co.uk.velmelin.vcare.emar.v2.databinding.BodyMapTakeDialogScreenBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner

import javax.inject.Inject

import timber.log.Timber

class PRNBodyMapTakeDialogScreen : BaseDialogFragment(),
  HasViewLifecycleOwner {

  /**
   * lateinit, so it must be injected before onViewCreated builds the view model, otherwise reading
   * it throws UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelFactory<PRNBodyMapViewModel>

  private lateinit var binding: BodyMapTakeDialogScreenBinding

  /**
   * Assigned in onViewCreated; every listener and observer below reads it, so none of them may run
   * before that assignment.
   */
  lateinit var viewModel: PRNBodyMapViewModel

  // Observers and pickers are bound to the dialog fragment itself
  override fun getViewLifecycleOwner(): LifecycleOwner = this

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = BodyMapTakeDialogScreenBinding
        .inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Maps the checked id to a flag: the specific time button gives true, and any other id,
    // including the current time button, gives false.
    val onTimePickerListener = RadioGroup.OnCheckedChangeListener { _, id ->
      viewModel.useSpecificTime(id == binding.specificTimeRadioButton.id)
    }

    val navController = findNavController()
    // Scoped to the activity, not to this dialog, so the same instance and its state outlive the
    // dialog being closed and reopened.
    viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
        .getAndSetupViewModel(PRNBodyMapViewModel::class.java, navController, this.view)

    observe(viewModel.live){ viewState ->
      val dateTimePicker = viewState.actioningViewModel?.dateTimePickerViewModel

      binding.dialogDatePicker.viewModel = dateTimePicker
      binding.dialogTimePicker.viewModel = dateTimePicker

      // The listener is detached while the buttons are set from state, so these programmatic
      // changes are not sent back to useSpecificTime; it is reattached right after.
      binding.dialogTimeGroup.setOnCheckedChangeListener(null)
      // With no picker, both comparisons against null are false and neither button ends up
      // checked.
      binding.currentTimeRadioButton.isChecked = dateTimePicker?.customTime == false
      binding.specificTimeRadioButton.isChecked = dateTimePicker?.customTime == true
      binding.dialogTimeGroup.setOnCheckedChangeListener(onTimePickerListener)

      binding.lastApplied.visibility = if(viewState.actioningViewModel?.point?.lastActionAdministration != null) View.VISIBLE
      else View.GONE
      binding.lastApplied.setLastAppliedMedication(viewState.actioningViewModel?.point?.lastActionAdministration)
      binding.medicationName.text = (viewState.medication?.medicationDrugName)
      val note = viewState.actioningViewModel?.point?.notes
      val regionName = viewState.actioningViewModel?.point?.regionName
      // Builds the label from region and note, e.g. "Left arm" and "Apply thinly" give "Left arm
      // || Apply thinly"; an empty note still adds the separator, and a null region prints as
      // "null".
      binding.regionName.text = "$regionName${if(note != null) " || $note" else ""}"

      // Flags both a null and an empty note, so submitting with no note stays visibly marked as an
      // error.
      binding.txtNoteLayout.error = if(note.isNullOrEmpty()) getString(R.string.please_fill_up_the_note) else null

      binding.customWarning.visibility = if(viewState.customDialogError == null) View.GONE else View.VISIBLE
      // customDialogError holds a string resource id, which is turned into text here; null clears
      // the text and hides the warning above.
      binding.customWarning.text = viewState.customDialogError?.let { getString(it) }
    }

    // The pickers get this fragment as lifecycle owner through the overridden
    // getViewLifecycleOwner.
    binding.dialogDatePicker.onViewCreated(this, viewLifecycleOwner)
    binding.dialogTimePicker.onViewCreated(this, viewLifecycleOwner)

    binding.dialogTimeGroup.setOnCheckedChangeListener(onTimePickerListener)

    setOnClicks()
    addTextWatchers()

    // Runs after the observer is set, so any warning this produces reaches the screen through the
    // live state.
    viewModel.validateDialogWarnings()
  }

  private fun addTextWatchers() {
    binding.note.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
          val note = s?.toString()
          // Every edit sends the whole current text, so the view model always holds the latest
          // full note; a null Editable is passed on as null.
          viewModel.changeNotes(note)
      }
    })
  }

  private fun setOnClicks() {
    // Close and cancel both just navigate back, so nothing is submitted.
    binding.closeButton.setOnClickListener {
      viewModel.navigator.navigateBack()
    }

    binding.submitButton.setOnClickListener {
        viewModel.onTakePoint()
    }

    binding.cancelButton.setOnClickListener {
      viewModel.navigator.navigateBack()
    }
  }

  override fun onStart() {
    super.onStart()

    val displayMetrics = DisplayMetrics()
    (requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displayMetrics)
    // Sizes the dialog to 90% of the screen width, e.g. 1080 px gives 972 px, with height wrapping
    // the content; it runs in onStart once the dialog window exists.
    dialog?.window?.setLayout((displayMetrics.widthPixels * 0.90).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  override fun onDestroyView() {
    super.onDestroyView()

    try {
      // Drops the pickers' references to the fragment and view model when the view goes away; any
      // failure is logged rather than thrown.
      binding.dialogDatePicker.dialogFragment = null
      binding.dialogDatePicker.viewModel = null
      binding.dialogTimePicker.viewModel = null
    } catch (e: Exception) {
      e.printStackTrace()
      Timber.e(e)
    }
  }
}
