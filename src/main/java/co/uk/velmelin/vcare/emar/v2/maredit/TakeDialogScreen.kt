/*
 * Builds the non-cancellable dialog in which a dose is recorded as taken: dosage, time, note,
 * blood sugar and an optional witness. One inflated root view is shared by many sub-bindings, and
 * every input forwards its value to TakeDialogScreenViewModel, while TakeDialogScreenDataObserver
 * renders the view model's live state back onto those same bindings. Submitting goes through a
 * debounced button that may first ask for confirmation of a changed dosage. A summary "take"
 * button or a navigation change after manager authorization completes the submission. The view
 * model must exist before any listener fires, the speech launcher is registered in onCreate before
 * the dialog is built, and onDestroy detaches the navigation listener and observers.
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
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.DialogMedicineInformationBinding
import co.uk.velmelin.vcare.emar.v2.databinding.NotesWithMicrophoneLayoutBinding
import co.uk.velmelin.vcare.emar.v2.databinding.SummaryDialogButtonsBinding
import co.uk.velmelin.vcare.emar.v2.databinding.SummaryDialogScreenContentBinding
import co.uk.velmelin.vcare.emar.v2.databinding.TakeDialogButtonsBinding
import co.uk.velmelin.vcare.emar.v2.databinding.TakeDialogPreviousNextBinding
import co.uk.velmelin.vcare.emar.v2.databinding.TakeDialogScreenBinding
import co.uk.velmelin.vcare.emar.v2.databinding.TakeDialogScreenContentBinding
import co.uk.velmelin.vcare.emar.v2.databinding.TakeDialogSummaryTitleBarBinding
import co.uk.velmelin.vcare.emar.v2.databinding.TakeDialogTimeDatePickersBinding
import co.uk.velmelin.vcare.emar.v2.databinding.TakeDialogTitleBarBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver
import co.uk.velmelin.vcare.emar.v2.utils.hideKeyboard
import co.uk.velmelin.vcare.emar.v2.utils.isPhone
import co.uk.velmelin.vcare.emar.v2.utils.setDebouncedClickListener
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import org.slf4j.Logger
import timber.log.Timber

class TakeDialogScreen : BaseDialogFragment(), HasViewLifecycleOwner {

    /**
     * Kept in a field so onDestroy can remove the exact instance it added to navController; it is
     * null before onCreateDialog runs and after onDestroy.
     */
    private var authorizationStatusListener: OnDestinationChangedListener? = null
    private val LOG: Logger = getLogger(javaClass)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<TakeDialogScreenViewModel>

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var networkObserver: NetworkObserver

    @Inject
    lateinit var managerAuthorizationRegistry: ManagerAuthorizationRegistry

    /**
     * Registered in onCreate because activity-result launchers must be registered before the
     * fragment starts; launched from the microphone button in onCreateDialog.
     */
    private lateinit var speechToIntent: ActivityResultLauncher<Intent>

    /**
     * Returns the fragment itself, so every observer registered with viewLifecycleOwner here
     * follows the fragment's own lifecycle rather than a separate view lifecycle.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner = this

    lateinit var viewModel: TakeDialogScreenViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The network observer is registered before viewModel is assigned further down, so the
        // isInitialized check drops status changes that arrive before then instead of touching an
        // uninitialised lateinit.
        observe(networkObserver) {
            if (::viewModel.isInitialized) {
                viewModel.onNetworkStatusChange(it)
            }
        }

        val bindingTakeDialogScreen = TakeDialogScreenBinding.inflate(layoutInflater)
        // Each sub-binding binds to the same root, so they look up their views inside the one
        // inflated hierarchy and share those views rather than inflating copies.
        val bindingMedicineInfo = DialogMedicineInformationBinding.bind(bindingTakeDialogScreen.root)
        val bindingNotesWithMicrophone = NotesWithMicrophoneLayoutBinding.bind(bindingTakeDialogScreen.root)
        val bindingOnTakeDialogSummaryButtons = SummaryDialogButtonsBinding.bind(bindingTakeDialogScreen.root)
        val bindingSummaryDialogScreenContent = SummaryDialogScreenContentBinding.bind(bindingTakeDialogScreen.root)
        val bindingTakeDialogButtons = TakeDialogButtonsBinding.bind(bindingTakeDialogScreen.root)
        val bindingTakeDialogPreviousNext = TakeDialogPreviousNextBinding.bind(bindingTakeDialogScreen.root)
        val bindingTakeDialogScreenContent = TakeDialogScreenContentBinding.bind(bindingTakeDialogScreen.root)
        val bindingTakeDialogSummaryTitleBar = TakeDialogSummaryTitleBarBinding.bind(bindingTakeDialogScreen.root)
        val bindingTakeDialogTimePickers = TakeDialogTimeDatePickersBinding.bind(bindingTakeDialogScreen.root)
        val bindingTakeDialogTitleBar = TakeDialogTitleBarBinding.bind(bindingTakeDialogScreen.root)
        // Ref holders give the data observer, the witness selector listener and the add-witness
        // click shared mutable values that all of those lambdas can read or write after this
        // method returns.
        val witnesses = Ref.ObjectRef<List<WitnessPickerItem>>()
        val isDosageSkipped = Ref.BooleanRef()
        val selectedWitness = Ref.ObjectRef<WitnessPickerItem>()

        witnesses.element = emptyList()

        // Runs on every destination change of navController, including the return from another
        // screen; it submits only when the authorization registry has records. The isInitialized
        // checks matter because NavController calls a newly added listener at once if a
        // destination is current, and that happens before viewModel is assigned.
        authorizationStatusListener = OnDestinationChangedListener { _, _, _ ->
            if (::managerAuthorizationRegistry.isInitialized) {
                if (::viewModel.isInitialized) {
                    if (managerAuthorizationRegistry.hasRecords()) {
                        viewModel.submitAfterSummaryOrAuthorization()
                    }
                }
            }
        }
        navController.addOnDestinationChangedListener(authorizationStatusListener!!)
        // The view model comes from this fragment's ViewModelProvider, so it lives in this
        // fragment's viewModelStore, which onDestroy clears.
        viewModel = getAndSetupViewModel(
            ViewModelProvider(this, viewModelFactory), TakeDialogScreenViewModel::class.java,
            findNavController(), view
        )

        viewModel.loadData()


        // Reports true only when the checked id is the specific-time radio button's id; any other
        // button in the group reports false. It is attached to the group near the end of this
        // method and is also handed to the data observer.
        val timeGroup: RadioGroup.OnCheckedChangeListener =
            RadioGroup.OnCheckedChangeListener { _, checkedID ->
                viewModel.useSpecificTime(bindingTakeDialogTimePickers.specificTimeRadioButton.id == checkedID)
            }

        // SavedStateHandle.getLiveData returns a LiveData rather than null, so this check in
        // effect only tests that a current back stack entry exists. Each "isAuthorized" value
        // stored there is passed to the view model.
        if (navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("isAuthorized") != null) {
            navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("isAuthorized")
                ?.observe(viewLifecycleOwner) { shouldWeUseIt ->
                    viewModel.updateIsTakeAllActionDataInProcess(shouldWeUseIt)
                }
        }

        // Sets the initial state of the add-witness button from the view model's data before
        // anything is typed; when login is required and both fields are empty, it starts disabled.
        isAddWitnessBtnEnable(viewModel.data.witnessRequiresLogin,bindingTakeDialogScreenContent,bindingTakeDialogButtons)

        // The observer receives every binding and the three Ref holders, so rendering of the whole
        // dialog, including the time group listener, is driven from view model state.
        observe(viewModel.live, TakeDialogScreenDataObserver(bindingTakeDialogScreen,bindingMedicineInfo,this,isDosageSkipped,bindingTakeDialogScreenContent,bindingNotesWithMicrophone,witnesses,selectedWitness,bindingTakeDialogButtons,bindingTakeDialogTimePickers,timeGroup,bindingTakeDialogPreviousNext,bindingTakeDialogTitleBar,
            bindingTakeDialogSummaryTitleBar,bindingSummaryDialogScreenContent,bindingOnTakeDialogSummaryButtons))



        // Both credential fields get a watcher that holds the content and button bindings plus
        // this fragment.
        bindingTakeDialogScreenContent.dialogWitnessPassword.addTextChangedListener(
            TakeDialogScreenWitnessPinWatcher(
                bindingTakeDialogScreenContent,
                this,
                bindingTakeDialogButtons
            )
        )

        bindingTakeDialogScreenContent.dialogWitnessPin.addTextChangedListener(
            TakeDialogScreenWitnessPasswordWatcher(
                bindingTakeDialogScreenContent,
                this,
                bindingTakeDialogButtons
            )
        )


        // hide the soft keyboard when clicking on the background
        bindingTakeDialogScreen.root.setOnClickListener {
            // Clicking the bare background clears the soft keyboard without changing any view
            // model state.
            bindingTakeDialogScreen.root.hideKeyboard()
        }






        bindingTakeDialogButtons.dialogSkip.setOnClickListener {
            viewModel.showSkipMedicine()
        }


        // The safe call leaves the undo button unwired in layouts whose binding has no such view;
        // the undo bar below triggers the same undoTake.
        bindingTakeDialogButtons.dialogUndo?.setOnClickListener {
            viewModel.undoTake()
        }
        bindingTakeDialogScreenContent.dialogUndoBar.setOnClickListener {
            viewModel.undoTake()
        }

        bindingTakeDialogTitleBar.dialogCloseButton.setOnClickListener {
            // Pops back to marDetailsScreen and keeps that destination (inclusive is false),
            // leaving this dialog without submitting anything.
            navController.popBackStack(R.id.marDetailsScreen, false)
        }

        // The date and time pickers need this fragment and its lifecycle owner before they can
        // observe or display anything.
        bindingTakeDialogTimePickers.dialogDatePicker.onViewCreated(this, viewLifecycleOwner)
        bindingTakeDialogTimePickers.dialogTimePicker.onViewCreated(this, viewLifecycleOwner)



        bindingTakeDialogScreenContent.dialogDrugDosageTaken.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


            override fun afterTextChanged(s: Editable?) {
                // Every edit is forwarded as the full current text, and a null Editable becomes a
                // null dosage.
                viewModel.changeDosageTaken(s?.toString())
            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        bindingNotesWithMicrophone.dialogDrugNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.changeNote(s?.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

//        Add speech to text
        bindingNotesWithMicrophone.microphoneSpeechButton.setOnClickListener {
            // Launching a speech recognition intent throws ActivityNotFoundException when no
            // installed app handles it; that case is logged and answered with a short toast, and
            // the note is left unchanged.
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            try {
                speechToIntent.launch(intent)
            } catch (exception: ActivityNotFoundException){
                Timber.e(exception)
                LOG.error(exception.message)
                Timber.e(exception.message)
                Toast.makeText(
                    requireContext(),
                    R.string.this_feature_is_not_available_on_your_device,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        bindingTakeDialogScreenContent.dialogAddWitnessButton.setOnClickListener {
            // This is the 'add witness' button from the witness selection
            if (viewModel.data.networkAvailable) {
                // Adding a witness needs the network; when offline, only a toast is shown and the
                // witness state is left as it is.
                viewModel.startAddWitness(true)
            } else {
                Toast.makeText(requireActivity(), getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show()
            }
        }

        bindingTakeDialogButtons.dialogCancelAddWitness.setOnClickListener {
           // Need to close the witness prompt box, there by reverting to a position where the
           // witness name and autocomplete text box is visible
            viewModel.startAddWitness(false)
            // After the prompt is cancelled, the add-witness button state is recomputed from the
            // current fields.
            isAddWitnessBtnEnable(viewModel.data.witnessRequiresLogin,bindingTakeDialogScreenContent,bindingTakeDialogButtons)
        }

        bindingTakeDialogScreenContent.dialogWitnessLogin.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


            override fun afterTextChanged(s: Editable?) {
                viewModel.changeLoginText(s?.toString())

                // The button state is read after changeLoginText, so it reflects any change that
                // call made to witnessRequiresLogin.
                isAddWitnessBtnEnable(viewModel.data.witnessRequiresLogin,bindingTakeDialogScreenContent,bindingTakeDialogButtons)
            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Passes the trimmed password and PIN together with whatever selectedWitness currently
        // holds, which is null if nothing has stored a witness yet.
        bindingTakeDialogButtons.dialogAddWitness.setOnClickListener {
           // this is the add witness button
            viewModel.addWitness(
                bindingTakeDialogScreenContent.dialogWitnessPassword.text.toString().trim(),
                bindingTakeDialogScreenContent.dialogWitnessPin.text.toString().trim(),
                selectedWitness.element
            )
        }

        bindingTakeDialogScreenContent.dialogDrugWitnessName.setOnClickListener {
            // The cast assumes the name view is a TextInputEditText; tapping an empty name does
            // nothing, while a non-empty one reopens the add-witness prompt.
            if ((it as TextInputEditText).text.toString().isNotEmpty()) {
                viewModel.startAddWitness(true)
            }
        }

        // The supplier lambda reads witnesses.element at selection time, so the listener sees the
        // list the observer stores later, not the empty list set above.
        bindingTakeDialogScreenContent.witnessSelector.onItemSelectedListener =
            TakeDialogScreenWitnessListener(
                bindingTakeDialogScreenContent,
                { witnesses.element },
                this,
                bindingTakeDialogButtons
            )


        bindingTakeDialogScreenContent.dialogDrugBloodSugarLevel.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


            override fun afterTextChanged(s: Editable?) {
                viewModel.changeBloodSugarLevel(s?.toString())
            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Clicks within 1000 ms of the last one are ignored. isDosageHasChanged() is compared with
        // true, so a null result counts as unchanged. A changed and different dosage asks for
        // confirmation only when the warning text is non-blank. For example, a blank warning
        // submits at once, while "Dose differs" opens the confirmation dialog.
        bindingTakeDialogButtons.dialogSubmit.setDebouncedClickListener(1000) {
            if (viewModel.isDosageHasChanged() == true) {
                if (viewModel.isDosageDifferent()) {
                        var confirmationMsg=bindingMedicineInfo.dialogManagerAuthorizationWarning.text.toString().trim()

                        if (confirmationMsg.isEmpty()) {
                            viewModel.manageSubmitButtonAction()
                        }else{
                            showDosageChangeConfirmedDialog(confirmationMsg)
                        }




                }else{
                    viewModel.manageSubmitButtonAction()
                }
            } else {
                viewModel.manageSubmitButtonAction()
            }


        }

        bindingTakeDialogPreviousNext.previous.setOnClickListener {
            viewModel.showPreviousPage()
        }

        bindingTakeDialogPreviousNext.next.setOnClickListener {
            viewModel.showNextPage()
        }

        bindingOnTakeDialogSummaryButtons.dialogSummaryTake.setOnClickListener {
            // Submits from the summary page through the same path the authorization listener uses.
            viewModel.submitAfterSummaryOrAuthorization()
        }

        bindingOnTakeDialogSummaryButtons.dialogSummaryBack.setOnClickListener {
            // Passing false leaves the summary page and returns to the editing content.
            viewModel.showSummaryScreen(false)
        }

        bindingTakeDialogSummaryTitleBar.dialogSummaryCloseButton.setOnClickListener {
            navController.popBackStack(R.id.marDetailsScreen, false)
        }

        bindingTakeDialogTimePickers.dialogTimeGroup.setOnCheckedChangeListener(timeGroup)

        // Gives focus to a dedicated view so that no input field holds focus when the dialog first
        // appears.
        bindingTakeDialogScreenContent.focusGrabber.requestFocus()

        // Keyboard visibility is reported to the view model only on phones; on other devices that
        // call is never made.
        if (resources.isPhone) {
            bindingTakeDialogScreen.root.addKeyboardVisibilityChangeListener {
                viewModel.changeKeyboardVisibility(it)
            }
        }

        // Back presses and outside touches cannot dismiss the dialog, so the close buttons are the
        // only way out short of submitting.
        val dialog = Dialog(requireContext())
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentWithSizeFactorAdjustedLayout(bindingTakeDialogScreen.root)


        return dialog

    }

    /**
     * Shows a non-cancellable confirmation with the given warning text. Only the confirm button
     * submits through manageSubmitButtonAction before dismissing; the close and cancel buttons
     * just dismiss, leaving the entry unsubmitted. The transparent window background lets the
     * warning layout draw its own shape.
     */
    private fun showDosageChangeConfirmedDialog(stringExtra : String) {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.fragment_warning_dialog)
        val window = dialog.window!!
        window.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // set the custom dialog components - text, image and button
        val confirmWarning = dialog.findViewById<View>(R.id.dialogConfirmWarning) as Button
        val cancelWarning = dialog.findViewById<View>(R.id.dialogCancelWarning) as Button
        val btnCloseDialog = dialog.findViewById<View>(R.id.dialogWarningCloseButton) as ImageButton
        val descWarning = dialog.findViewById<View>(R.id.textWarningDesc) as TextView
        descWarning.text  = stringExtra




        confirmWarning.setOnClickListener {
            viewModel.manageSubmitButtonAction()
            dialog.dismiss()

        }

        btnCloseDialog.setOnClickListener {
            dialog.dismiss()

        }

        cancelWarning.setOnClickListener {

            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Enables or disables the witness PIN field
     */
    internal fun isPinFieldEnable(
        isEnable: Boolean,
        bindingTakeDialogScreenContent: TakeDialogScreenContentBinding
    ) {
        // All four flags are set together on the PIN layout so that it is fully inert or fully
        // usable. Any exception is logged and the remaining flags may stay unchanged.
        try {
            bindingTakeDialogScreenContent.dialogWitnessPinLayout.isFocusable = isEnable
            bindingTakeDialogScreenContent.dialogWitnessPinLayout.isClickable = isEnable
            bindingTakeDialogScreenContent.dialogWitnessPinLayout.isActivated = isEnable
            bindingTakeDialogScreenContent.dialogWitnessPinLayout.isEnabled = isEnable
        } catch (exception: Exception) {
            Timber.e("TakeDialogScreen : isPinFieldEnable UI issued", exception)
        }
    }

    /**
     * Enables the add witness button when no login is required, or when a password or PIN has been entered
     */
    internal fun isAddWitnessBtnEnable(
        witnessRequiresLogin: Boolean,bindingTakeDialogScreenContent: TakeDialogScreenContentBinding,bindingTakeDialogButtons:TakeDialogButtonsBinding
    ) {
        try {

            // With login required, a credential counts only if its field is visible and non-blank
            // after trimming. For example, a visible password of "  " and a hidden PIN give false
            // || false, so the button is disabled. Without login, the button is always enabled.
            if (witnessRequiresLogin) {
                val isPasswordEntered =
                    if (bindingTakeDialogScreenContent.dialogWitnessPassword.visibility == View.VISIBLE
                        && bindingTakeDialogScreenContent.dialogWitnessPassword.text
                            .toString()
                            .trim()
                            .isNotEmpty()
                    ) {
                        true
                    } else {
                        false
                    }



                val isPinEntered =
                    if (bindingTakeDialogScreenContent.dialogWitnessPin.visibility == View.VISIBLE
                        && bindingTakeDialogScreenContent.dialogWitnessPin.text
                            .toString()
                            .trim()
                            .isNotEmpty()
                    ) {
                        true
                    } else {
                        false
                    }

                // The same combined result drives clickable, activated, focusable and enabled, so
                // the button's look and behaviour stay in step.
                bindingTakeDialogButtons.dialogAddWitness.isClickable = isPasswordEntered || isPinEntered
                bindingTakeDialogButtons.dialogAddWitness.isActivated = isPasswordEntered || isPinEntered
                bindingTakeDialogButtons.dialogAddWitness.isFocusable = isPasswordEntered || isPinEntered
                bindingTakeDialogButtons.dialogAddWitness.isEnabled = isPasswordEntered || isPinEntered
            } else {
                bindingTakeDialogButtons.dialogAddWitness.isClickable = true
                bindingTakeDialogButtons.dialogAddWitness.isActivated = true
                bindingTakeDialogButtons.dialogAddWitness.isFocusable = true
                bindingTakeDialogButtons.dialogAddWitness.isEnabled = true
            }
        } catch (exception: Exception) {
            Timber.e("TakeDialogScreen : isPinFieldEnable UI issued", exception)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On RESULT_OK with data, the first recognition result becomes the note through the view
        // model; a missing results list passes null. The edit text is not written here directly.
        speechToIntent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                viewModel.changeNote(result.data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0))
            }
        }
    }

      override fun onDestroy() {
        super.onDestroy()
        // Removing the listener stops navController from calling into this destroyed fragment.
        // Clearing observers and the viewModelStore happens only for members that were
        // initialised, and any failure during cleanup is logged rather than thrown.
        try {
            if( authorizationStatusListener!= null){
                navController.removeOnDestinationChangedListener(authorizationStatusListener!!)
            }
            authorizationStatusListener = null
            if(::viewModel.isInitialized){
                viewModel.clearObservers()
            }


            if(::viewModelFactory.isInitialized){
                viewModelStore.clear()
            }
        }catch (exception: Exception){
            Timber.e(exception)
        }
    }

    companion object{
        const val SPEECH_TO_NOTES_INTENT = 100
    }
}
