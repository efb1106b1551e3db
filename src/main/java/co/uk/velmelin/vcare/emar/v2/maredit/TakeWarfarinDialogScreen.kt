/*
 * Runs a dialog for recording the taking of one or more warfarin items: it shows the item list, a
 * date/time choice, a note with optional speech input, a witness sign-in by password or PIN, and
 * submit, skip, undo and cancel actions. Data flows one way: the view model emits a state object,
 * one observer block repaints every view from it, and each click, text edit or spinner choice
 * calls a view model method that leads to a new state. Two local variables, the witness list and
 * the selected witness, are written by that observer and read by the spinner and add-witness
 * handlers. The enabled state of the add-witness button depends on typed text that is not part of
 * the state, so it is recomputed after each relevant edit as well as on each emission. The speech
 * launcher is registered in onCreate, before onCreateDialog builds the views that use it.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.RadioGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.NotesWithMicrophoneLayoutBinding
import co.uk.velmelin.vcare.emar.v2.databinding.TakeDialogTimeDatePickersBinding
import co.uk.velmelin.vcare.emar.v2.databinding.TakeDialogTitleBarBinding
import co.uk.velmelin.vcare.emar.v2.databinding.TakeWarfarinCancelSubmitButtonsBinding
import co.uk.velmelin.vcare.emar.v2.databinding.TakeWarfarinDialogScreenBinding
import co.uk.velmelin.vcare.emar.v2.databinding.TakeWarfarinDialogScreenContentBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.featureflags.FeatureFlags
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver
import co.uk.velmelin.vcare.emar.v2.utils.isPhone
import co.uk.velmelin.vcare.emar.v2.utils.isTablet
import co.uk.velmelin.vcare.emar.v2.utils.setDebouncedClickListener
import co.uk.velmelin.vcare.emar.v2.utils.setTextIfChanged
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject
import org.slf4j.Logger
import timber.log.Timber

/**
 * The UI is a plain Dialog built in onCreateDialog rather than a fragment view, and the fragment
 * reports itself as its own view lifecycle owner.
 */
class TakeWarfarinDialogScreen : BaseDialogFragment(), HasViewLifecycleOwner {

    private val LOG: Logger = getLogger(javaClass)

    /**
     * Cast to ViewModelProvider.Factory when the view model is obtained in onCreateDialog.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<TakeWarfarinDialogScreenViewModel>

    /**
     * Each status it emits is forwarded to onNetworkStatusChange; the add-witness button later
     * reads viewModel.data.networkAvailable before starting.
     */
    @Inject
    lateinit var networkObserver: NetworkObserver

    /**
     * Passed to every TakeWarfarinListViewModel built from the emitted item list.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Assigned in onCreateDialog; the speech result callback registered in onCreate also writes
     * the note through it.
     */
    lateinit var viewModel: TakeWarfarinDialogScreenViewModel

    /**
     * Launched by the microphone button; its first recognised phrase becomes the note.
     */
    private lateinit var speechToIntent: ActivityResultLauncher<Intent>

    /**
     * Builds the bindings, wires the state observer and all listeners, and returns the sized
     * Dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        observe(networkObserver) {
            viewModel.onNetworkStatusChange(it)
        }

        // Every binding below is bound to this same inflated root, so each one gives typed access
        // to a different group of views inside one layout, and each of those groups must be
        // present in it for bind to succeed.
        val binding = TakeWarfarinDialogScreenBinding.inflate(layoutInflater)
        val bindingTakeWarfarinDialogContent =
            TakeWarfarinDialogScreenContentBinding.bind(binding.root)
        val bindingTakeWarfarinDialog = TakeWarfarinDialogScreenBinding.bind(binding.root)
        val bindingTWCancelSubmitButtons =
            TakeWarfarinCancelSubmitButtonsBinding.bind(binding.root)
        val bindingTWTitleBar = TakeDialogTitleBarBinding.bind(binding.root)
        val bindingTWTimeDatePickers = TakeDialogTimeDatePickersBinding.bind(binding.root)
        val bindingNotesWithMicrophoneLayout = NotesWithMicrophoneLayoutBinding.bind(binding.root)

        // Replaced on each state emission and read by the spinner and add-witness listeners; the
        // spinner position indexes witnessList directly, so both must describe the same list.
        var witnessList: List<WitnessPickerItem> = listOf()
        var selectedWitness: WitnessPickerItem? = null

        viewModel = getAndSetupViewModel(
            ViewModelProvider(
                this,
                viewModelFactory as ViewModelProvider.Factory
            ),
            TakeWarfarinDialogScreenViewModel::class.java,
            findNavController(),
            view
        )
        // The add-witness button state is computed once here from viewModel.data, before any state
        // has been emitted, so it is not left at its layout default.
        viewModel.loadData()
        // Sends true only when the checked id is the specific-time button; checking the
        // current-time button sends false.
        val listener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
            viewModel.useSpecificTime(bindingTWTimeDatePickers.specificTimeRadioButton.id == checkedId)
        }

        //check add witness button status
        isAddWitnessBtnEnable(
            viewModel.data.witnessRequiresLogin,
            bindingTakeWarfarinDialogContent,
            bindingTWCancelSubmitButtons,
        )

        // Repaints the whole dialog from each emitted state. Most views are hidden while
        // isAddingWitness is true, so the dialog switches between the medicine view and the
        // witness sign-in view without changing screens.
        observe(viewModel.live) {
            bindingTakeWarfarinDialog.progressBar.isVisible = it.isLoading
            bindingTWTimeDatePickers.dialogDatePicker.viewModel = it.dateTimePickerViewModel
            bindingTWTimeDatePickers.dialogTimePicker.viewModel = it.dateTimePickerViewModel
            bindingTakeWarfarinDialogContent.warfarinMedicinesList.isVisible =
                !it.warfarinItemsList.isNullOrEmpty()
            it.warfarinItemsList?.let { items ->
                bindingTakeWarfarinDialogContent.warfarinMedicinesList.viewModel = TakeWarfarinListViewModel(items, imageLoader)
            }
            // setTextIfChanged is used because the note watcher sends every edit back to the view
            // model, which emits the note again here.
            bindingNotesWithMicrophoneLayout.dialogDrugNote.setTextIfChanged(it.note)
            // The listener is detached while the radio buttons are set from state, then reattached
            // below. Otherwise setting isChecked here would fire useSpecificTime back into the
            // view model on every emission.
            bindingTWTimeDatePickers.dialogTimeGroup.setOnCheckedChangeListener(null)
            bindingTWTimeDatePickers.currentTimeRadioButton.isChecked =
                !it.dateTimePickerViewModel.customTime
            bindingTWTimeDatePickers.specificTimeRadioButton.isChecked =
                it.dateTimePickerViewModel.customTime
            bindingTWTimeDatePickers.dialogTimeGroup.setOnCheckedChangeListener(listener)
            bindingTWCancelSubmitButtons.dialogCancel.isVisible =
                it.isBottomCancelButtonVisible && !it.isAddingWitness
            bindingTWCancelSubmitButtons.dialogSubmit.isVisible =
                it.isBottomSubmitButtonVisible && !it.isAddingWitness
            // Submit needs both the view model flag and a positive total from the quantity map's
            // isTotalMoreMoreThanZero check, so with every quantity at zero the button stays
            // disabled even when the flag is true.
            bindingTWCancelSubmitButtons.dialogSubmit.isEnabled =
                it.isBottomSubmitButtonEnabled && it.drugIdToQuantityMap.isTotalMoreMoreThanZero()
            bindingTWTitleBar.dialogTitle.setText(it.dialogTitle)
            bindingTWCancelSubmitButtons.dialogSkip.isVisible =
                it.isSkipButtonVisible && !it.isAddingWitness
            bindingTakeWarfarinDialogContent.warfarinMedicinesList.isVisible =
                !it.isAddingWitness
            // The name row appears only once a witness name exists; the add-witness button below
            // uses the opposite test, so outside witness entry exactly one of the two is visible.
            bindingTakeWarfarinDialogContent.dialogDrugWitnessNameLayout.isVisible =
                !it.isAddingWitness && !it.witnessName.isNullOrEmpty()
            bindingTakeWarfarinDialogContent.dialogDrugWitnessName.setText(
                it.witnessName ?: ""
            )
            bindingTakeWarfarinDialogContent.dialogWarfarinNoteLayout.isVisible =
                !it.isAddingWitness
            // emptyNoteError is a string resource id; a null id sets a null error, which clears it
            // from the note layout.
            bindingTakeWarfarinDialogContent.dialogWarfarinNoteLayout.error =
                it.emptyNoteError?.let { code -> resources.getString(code) }
            bindingTakeWarfarinDialogContent.dialogAddWitnessButton.isVisible =
                it.witnessName.isNullOrEmpty() && !it.isAddingWitness
            bindingTakeWarfarinDialogContent.dialogInputFieldsBarrier.isVisible =
                !it.isAddingWitness
            // The captured list is swapped before submitList so the spinner callback and the
            // adapter read the same items.
            witnessList = it.witnessList
            bindingTakeWarfarinDialogContent.witnessSelector.submitList(witnessList)
            bindingTakeWarfarinDialogContent.dialogWitnessCredentialsLayout.isVisible =
                it.isAddingWitness
            val administrationRecordsViewModels = it.administrationRecordsViewModels
            // A null record list counts as having no errors.
            val hasRecordErrors =
                administrationRecordsViewModels?.any { record -> record.hasErrors } ?: false
            // The label shows for a witness error or any record error. For example, with
            // witnessError null and one record with hasErrors true it shows the
            // please_provide_witness text.
            bindingTakeWarfarinDialogContent.dialogWitnessErrorLabel.isVisible =
                it.witnessError != null || hasRecordErrors
            bindingTakeWarfarinDialogContent.dialogWitnessErrorLabel.text =
                if (it.witnessError != null)
                    it.witnessError?.let { code -> resources.getString(code) }
                else
                    getString(R.string.please_provide_witness)
            //b2c error label visibility
            bindingTakeWarfarinDialogContent.txtWitnessError.isVisible =
                (FeatureFlags.isB2CAuthLoginFeatureEnabled || it.isSecondaryLoginExit) && it.witnessAuthError != null && it.witnessRequiresLogin
            // The first matching branch wins. For example, with the flag off, isSecondaryLoginExit
            // true and a Locked status, the first three branches fail and the raw witnessAuthError
            // is shown.
            bindingTakeWarfarinDialogContent.txtWitnessError.text = when {
                //b2c enabled and witness pin not set
                FeatureFlags.isB2CAuthLoginFeatureEnabled && it.isSecondaryLoginExit && it.isWitnessPinSet == WitnessAuthStatus.NotSet.status -> {
                    getString(R.string.error_witness_pin_set_desc)
                }
                //b2c not enabled and witness pin not set
                !FeatureFlags.isB2CAuthLoginFeatureEnabled && !it.isSecondaryLoginExit && it.isWitnessPinSet == WitnessAuthStatus.NotSet.status -> {
                    getString(R.string.witness_pin_set_desc)
                }
                //b2c enabled error and locked
                FeatureFlags.isB2CAuthLoginFeatureEnabled && it.isSecondaryLoginExit -> {
                    if (it.isWitnessPinSet == WitnessAuthStatus.Locked.status) {
                        getString(R.string.pin_locked)
                    } else {
                        it.witnessAuthError
                    }
                }
                //other error scenarios
                else -> {
                    it.witnessAuthError
                }
            }
            //check auth error visibility
            bindingTakeWarfarinDialogContent.txtAuthError.isVisible = it.error != null
            bindingTakeWarfarinDialogContent.txtAuthError.text =
                it.error?.let { code -> getString(code) }

            //pick witness login
            bindingTakeWarfarinDialogContent.dialogWitnessLogin.setTextIfChanged(it.witnessLogin)
            //keep the selected witness
            selectedWitness = it.selectedWitnessItem

            //logic for b2c
            when {
                // With the flag on, a secondary login exit always shows the PIN field and hides
                // the password field; otherwise the password field is shown.
                it.witnessRequiresLogin && FeatureFlags.isB2CAuthLoginFeatureEnabled -> {
                    if (it.isSecondaryLoginExit) {
                        bindingTakeWarfarinDialogContent.dialogWitnessPasswordLayout.visibility =
                            View.GONE
                        bindingTakeWarfarinDialogContent.dialogWitnessPinLayout.visibility =
                            View.VISIBLE
                    } else {
                        bindingTakeWarfarinDialogContent.dialogWitnessPasswordLayout.visibility =
                            View.VISIBLE
                        bindingTakeWarfarinDialogContent.dialogWitnessPinLayout.visibility =
                            View.GONE
                    }

                }
                //logic without b2c
                it.witnessRequiresLogin && !FeatureFlags.isB2CAuthLoginFeatureEnabled -> {
                    // With the flag off, a secondary login exit shows the PIN field unless the
                    // status equals NotSet, in which case the password field is shown; a null
                    // status counts as not NotSet and shows the PIN.
                    if (it.isSecondaryLoginExit) {
                        if (it.isWitnessPinSet == null || it.isWitnessPinSet != WitnessAuthStatus.NotSet.status) {
                            bindingTakeWarfarinDialogContent.dialogWitnessPasswordLayout.visibility =
                                View.GONE
                            bindingTakeWarfarinDialogContent.dialogWitnessPinLayout.visibility =
                                View.VISIBLE
                        } else {
                            bindingTakeWarfarinDialogContent.dialogWitnessPasswordLayout.visibility =
                                View.VISIBLE
                            bindingTakeWarfarinDialogContent.dialogWitnessPinLayout.visibility =
                                View.GONE
                        }
                    } else {
                        bindingTakeWarfarinDialogContent.dialogWitnessPasswordLayout.visibility =
                            View.VISIBLE
                        bindingTakeWarfarinDialogContent.dialogWitnessPinLayout.visibility =
                            View.GONE
                    }
                }
                else -> {
                    // Both cases above cover witnessRequiresLogin being true, so this branch only
                    // runs when it is false and both fields are hidden.
                    bindingTakeWarfarinDialogContent.dialogWitnessPasswordLayout.isVisible =
                        it.witnessRequiresLogin
                    bindingTakeWarfarinDialogContent.dialogWitnessPinLayout.isVisible =
                        it.witnessRequiresLogin
                }
            }

            //check pin fields set or not and that is b2c pin set or not.
            val isPinSetNeed =
                FeatureFlags.isB2CAuthLoginFeatureEnabled && it.isSecondaryLoginExit && (it.isWitnessPinSet == null || it.isWitnessPinSet != WitnessAuthStatus.Set.status)
            // Needs flag on, a secondary login exit and a status other than Set, null included;
            // for example, flag on, exit true and a null status gives true.
            val isPinLock =
                !FeatureFlags.isB2CAuthLoginFeatureEnabled && it.isSecondaryLoginExit && it.isWitnessPinSet == WitnessAuthStatus.Locked.status
            // Read after the visibility branches above have run, so it reflects this emission;
            // moving these checks above them would use the previous state's visibility.
            val isPinVisible =
                bindingTakeWarfarinDialogContent.dialogWitnessPinLayout.visibility == View.VISIBLE
            // The PIN field is disabled only when it is visible and a PIN must be set or is
            // locked; for example, a visible PIN with isPinSetNeed true gives
            // isPinFieldEnable(false).
            isPinFieldEnable(!(isPinVisible && (isPinSetNeed || isPinLock)),bindingTakeWarfarinDialogContent)

            // Recomputed on each emission because the branches above may have just changed which
            // credential field is visible.
            isAddWitnessBtnEnable(it.witnessRequiresLogin,bindingTakeWarfarinDialogContent,bindingTWCancelSubmitButtons)

            bindingTWTimeDatePickers.dialogDatePicker.isVisible = !it.isAddingWitness
            bindingTWTimeDatePickers.dialogTimePicker.isVisible = !it.isAddingWitness
            bindingTWTimeDatePickers.dialogTimeGroup.isVisible = !it.isAddingWitness
            // Both witness buttons hide while the keyboard is reported visible; that flag only
            // changes on phones, where the keyboard listener is attached.
            bindingTWCancelSubmitButtons.dialogAddWitness.isVisible =
                it.isAddingWitness && !it.keyboardVisible
            bindingTWCancelSubmitButtons.dialogCancelAddWitness.isVisible =
                it.isAddingWitness && !it.keyboardVisible
            // dialogUndo is nullable in the generated binding, so the view exists only in some
            // layout variants and every use goes through a safe call.
            bindingTWCancelSubmitButtons.dialogUndo?.isVisible = it.isBottomUndoButtonVisible
            // The undo bar is shown only on non-tablets, alongside the separate undo button above.
            bindingTakeWarfarinDialogContent.dialogUndoBar.isVisible =
                it.isUndoAvailable && !resources.isTablet
            // These badges need exactly one item in the list; a null list, an empty list or
            // several items hide them even when the drug description sets the flag.
            bindingTakeWarfarinDialogContent.dialogDrugControlledDrug.visibility =
                if (!it.isAddingWitness && it.drugDescription?.isControlledDrug == true && it.warfarinItemsList?.size == 1) View.VISIBLE else View.GONE
            bindingTakeWarfarinDialogContent.dialogDrugNMT.visibility =
                if (!it.isAddingWitness && it.drugDescription?.nonMedicatedTopical == true && it.warfarinItemsList?.size == 1) View.VISIBLE else View.GONE
            bindingTakeWarfarinDialogContent.dialogDrugMT.visibility =
                if (!it.isAddingWitness && it.drugDescription?.medicatedTopical == true && it.warfarinItemsList?.size == 1) View.VISIBLE else View.GONE
            bindingTakeWarfarinDialogContent.drugRowHighRiskDrug.visibility =
                if (!it.isAddingWitness && it.drugDescription?.isHighRiskDrug == true && it.warfarinItemsList?.size == 1) View.VISIBLE else View.GONE
            bindingTakeWarfarinDialogContent.drugRowCovertDrug.visibility =
                if (!it.isAddingWitness && it.drugDescription?.isCovertDrug == true && it.warfarinItemsList?.size == 1) View.VISIBLE else View.GONE
            // Unlike the badges above, the PRN row does not depend on the number of items.
            bindingTakeWarfarinDialogContent.drugRowPRN.visibility =
                if (!it.isAddingWitness && it.isPRNAndWRNDrug) View.VISIBLE else View.GONE
        }

        // Cancel and the title bar close button lead to the same backToMarDetails call.
        bindingTWCancelSubmitButtons.dialogCancel.setOnClickListener {
            viewModel.backToMarDetails()
        }
        bindingTWTitleBar.dialogCloseButton.setOnClickListener {
            viewModel.backToMarDetails()
        }

        // The fragment is passed as both arguments; it serves as its own view lifecycle owner
        // through the getViewLifecycleOwner override.
        bindingTWTimeDatePickers.dialogDatePicker.onViewCreated(this, this)
        bindingTWTimeDatePickers.dialogTimePicker.onViewCreated(this, this)

        bindingTWCancelSubmitButtons.dialogUndo?.setOnClickListener {
            viewModel.undoTake()
        }
        bindingTakeWarfarinDialogContent.dialogUndoBar.setOnClickListener {
            viewModel.undoTake()
        }
        bindingTWCancelSubmitButtons.dialogSkip.setOnClickListener {
            viewModel.showSkipMedicine()
        }
        // Each keystroke sends the whole current text, or null, to changeNote.
        bindingNotesWithMicrophoneLayout.dialogDrugNote.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.changeNote(text?.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // If no installed activity handles speech recognition, launch throws
        // ActivityNotFoundException; it is logged and a short toast is shown instead of a crash.
        bindingNotesWithMicrophoneLayout.microphoneSpeechButton.setOnClickListener {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            try {
                speechToIntent.launch(intent)
            } catch (exception: ActivityNotFoundException) {
                Timber.e(exception)
                LOG.error(exception.message)
                Timber.e(exception.message)
                Toast.makeText(
                    requireContext(),
                    R.string.this_feature_is_not_available_on_your_device,
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
        // Submit goes through setDebouncedClickListener with 1000 rather than a plain click
        // listener, and calls startScanningOrSubmit.
        bindingTWCancelSubmitButtons.dialogSubmit.setDebouncedClickListener(1000) {
            viewModel.startScanningOrSubmit()
        }
        bindingTWTimeDatePickers.dialogTimeGroup.setOnCheckedChangeListener(listener)
        // Witness entry starts only while viewModel.data.networkAvailable is true; offline, a
        // toast explains why nothing happens.
        bindingTakeWarfarinDialogContent.dialogAddWitnessButton.setOnClickListener {
            if (viewModel.data.networkAvailable)
                viewModel.startAddWitness(true)
            else
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.error_no_internet),
                    Toast.LENGTH_SHORT
                ).show()
        }
        // Leaves witness entry, then recomputes the add-witness button from the current field
        // contents.
        bindingTWCancelSubmitButtons.dialogCancelAddWitness.setOnClickListener {
            viewModel.startAddWitness(false)
            isAddWitnessBtnEnable(
                viewModel.data.witnessRequiresLogin,
                bindingTakeWarfarinDialogContent,
                bindingTWCancelSubmitButtons,
            )
        }
        //listen witness login
        bindingTakeWarfarinDialogContent.dialogWitnessLogin.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The login text goes to the view model after each edit, and the button state is
            // recomputed because it reads the fields directly.
            override fun afterTextChanged(s: Editable?) {
                viewModel.changeLoginText(s?.toString())
                isAddWitnessBtnEnable(
                    viewModel.data.witnessRequiresLogin,
                    bindingTakeWarfarinDialogContent,
                    bindingTWCancelSubmitButtons,
                )
           }

        })

        //password and pin clear each other when edited
        bindingTakeWarfarinDialogContent.dialogWitnessPassword.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Editing the password empties the PIN field, then the button is recomputed from
            // whichever field still holds text.
            override fun afterTextChanged(s: Editable?) {
                bindingTakeWarfarinDialogContent.dialogWitnessPin.text?.clear()
                isAddWitnessBtnEnable(
                    viewModel.data.witnessRequiresLogin,
                    bindingTakeWarfarinDialogContent,
                    bindingTWCancelSubmitButtons,
                )
            }

        })

        bindingTakeWarfarinDialogContent.dialogWitnessPin.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Editing the PIN empties the password field, then the button is recomputed.
            override fun afterTextChanged(s: Editable?) {
                bindingTakeWarfarinDialogContent.dialogWitnessPassword.text?.clear()
                isAddWitnessBtnEnable(
                    viewModel.data.witnessRequiresLogin,
                    bindingTakeWarfarinDialogContent,
                    bindingTWCancelSubmitButtons
                )
            }

        })

        // Sends both trimmed credentials and the selected witness, which stays null until a state
        // has supplied selectedWitnessItem.
        bindingTWCancelSubmitButtons.dialogAddWitness.setOnClickListener {
            viewModel.addWitness(
                bindingTakeWarfarinDialogContent.dialogWitnessPassword.text.toString().trim(),
                bindingTakeWarfarinDialogContent.dialogWitnessPin.text.toString().trim(),
                selectedWitness
            )
        }
        // Tapping a filled witness name reopens witness entry; unlike the add-witness button, this
        // path does not check the network.
        bindingTakeWarfarinDialogContent.dialogDrugWitnessName.setOnClickListener {
            if ((it as TextInputEditText).text.toString().isNotEmpty())
                viewModel.startAddWitness(true)
        }

        bindingTakeWarfarinDialogContent.witnessSelector.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(adapter: AdapterView<*>?) {

            }

            // Choosing a witness empties both credential fields, so any typed password or PIN is
            // dropped on each selection.
            override fun onItemSelected(
                adapter: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                //clear pin and password field
                bindingTakeWarfarinDialogContent.dialogWitnessPassword.text?.clear()
                bindingTakeWarfarinDialogContent.dialogWitnessPin.text?.clear()
                //if witness list is not empty
                if (witnessList.isNotEmpty())
                    // Guarded by the empty check because position indexes the captured list
                    // directly.
                    viewModel.selectWitness(witnessList[position])
                isAddWitnessBtnEnable(
                    viewModel.data.witnessRequiresLogin,
                    bindingTakeWarfarinDialogContent,
                    bindingTWCancelSubmitButtons,
                )
            }

        })

        // Focus is placed on focusGrabber rather than left for the first text field to take.
        bindingTakeWarfarinDialogContent.focusGrabber.requestFocus()
        // Only phones report keyboard visibility, which hides the witness buttons in the observer
        // above.
        if (resources.isPhone) binding.root.addKeyboardVisibilityChangeListener {
            viewModel.changeKeyboardVisible(
                it
            )
        }
        // The dialog's size comes from setContentWithSizeFactorAdjustedLayout, not from the layout
        // alone.
        val dialog = Dialog(requireContext())
        dialog.setContentWithSizeFactorAdjustedLayout(binding.root)
        return dialog
    }

    /**
     * Sets focusable, clickable, activated and enabled together on the PIN layout from one flag;
     * any exception is logged and the flags may then be only partly applied.
     */
    private fun isPinFieldEnable(
        isEnable: Boolean,
        bindingTakeWarfarinDialogContent: TakeWarfarinDialogScreenContentBinding
    ) {
        try {
            bindingTakeWarfarinDialogContent.dialogWitnessPinLayout.isFocusable = isEnable
            bindingTakeWarfarinDialogContent.dialogWitnessPinLayout.isClickable = isEnable
            bindingTakeWarfarinDialogContent.dialogWitnessPinLayout.isActivated = isEnable
            bindingTakeWarfarinDialogContent.dialogWitnessPinLayout.isEnabled = isEnable
        } catch (e: Exception) {
            Timber.e("TakeWarfarinDialog : isPinFieldEnable UI issued", e)
        }
    }

    /**
     * When login is required, the Add Witness button is enabled only if a field that is itself
     * visible holds non-blank text after trimming. For example, a PIN of " 12 " enables it, while
     * a password of "   " with an empty PIN disables it. When login is not required, all four
     * flags are set to true.
     */
    private fun isAddWitnessBtnEnable(
        witnessRequiresLogin: Boolean,
        bindingTakeWarfarinDialogContent: TakeWarfarinDialogScreenContentBinding,
        bindingTWCancelSubmitButtons: TakeWarfarinCancelSubmitButtonsBinding,
    ) {
        try {
            if (witnessRequiresLogin) {
                val passwordFilled =
                    (bindingTakeWarfarinDialogContent.dialogWitnessPassword.isVisible &&
                            bindingTakeWarfarinDialogContent.dialogWitnessPassword.text.toString()
                                .trim().isNotEmpty())

                val pinFilled =
                    (bindingTakeWarfarinDialogContent.dialogWitnessPin.isVisible &&
                            bindingTakeWarfarinDialogContent.dialogWitnessPin.text.toString().trim()
                                .isNotEmpty())
                bindingTWCancelSubmitButtons.dialogAddWitness.isClickable =
                    (passwordFilled || pinFilled)
                bindingTWCancelSubmitButtons.dialogAddWitness.isActivated =
                    (passwordFilled || pinFilled)
                bindingTWCancelSubmitButtons.dialogAddWitness.isFocusable =
                    (passwordFilled || pinFilled)
                bindingTWCancelSubmitButtons.dialogAddWitness.isEnabled =
                    (passwordFilled || pinFilled)
            } else {
                bindingTWCancelSubmitButtons.dialogAddWitness.isClickable = true
                bindingTWCancelSubmitButtons.dialogAddWitness.isActivated = true
                bindingTWCancelSubmitButtons.dialogAddWitness.isFocusable = true
                bindingTWCancelSubmitButtons.dialogAddWitness.isEnabled = true
            }
        } catch (e: Exception) {
            Timber.e("TakeWarfarinDialog : isPinFieldEnable UI issued", e)
        }
    }

    /**
     * Registering here, before the fragment starts, is required by the Activity Result API;
     * registering from the click handler would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        speechToIntent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a successful result with data sets the note, using the first recognised phrase;
            // a cancelled result leaves the note unchanged.
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                val result = it.data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                viewModel.changeNote(result?.get(0))
            }
        }
    }

    /**
     * Returns the fragment itself, since this dialog is built without a fragment view whose
     * lifecycle could be used.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner = this
}
