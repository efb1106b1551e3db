/*
 * Shows a dialog for recording a PRN medicine take: dosage, note, blood sugar, time, witness, and
 * a summary step before submitting. One layout is inflated, and several view bindings are bound
 * onto that same root. Every user action goes to TakePRNDialogScreenViewModel, and a
 * TakePRNDialogScreenDataObserver watching viewModel.live redraws the views. Order matters in
 * onCreateDialog: the view model is created and loadData runs before anything reads
 * viewModel.data. A NavController destination listener submits again whenever
 * ManagerAuthorizationRegistry holds PRN records. onDestroy removes that listener, clears the view
 * model's observers and clears the view model store.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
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
import co.uk.velmelin.vcare.emar.v2.maredit.WitnessPickerItem
import co.uk.velmelin.vcare.emar.v2.maredit.addKeyboardVisibilityChangeListener
import co.uk.velmelin.vcare.emar.v2.maredit.setContentWithSizeFactorAdjustedLayout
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

/**
 * Callbacks that can run before onCreateDialog finishes check ::viewModel.isInitialized before
 * touching the view model.
 */
class TakePRNDialogScreen : BaseDialogFragment(), HasViewLifecycleOwner {
    /**
     * It is registered in onCreate because an activity result launcher must be registered before
     * the fragment reaches STARTED; registering it later throws.
     */
    private lateinit var speechToIntent: ActivityResultLauncher<Intent>

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<TakePRNDialogScreenViewModel>
    /**
     * Assigned in onCreateDialog, not in onCreate, so the speech callback and the listeners only
     * work once the dialog has been built.
     */
    lateinit var viewModel: TakePRNDialogScreenViewModel

    private val LOG: Logger = getLogger(javaClass)

    @Inject
    lateinit var networkObserver: NetworkObserver
    /**
     * Kept in a field so that onDestroy can remove the same listener instance from the
     * NavController.
     */
    private var authorizationStatusListener: NavController.OnDestinationChangedListener? =
        null

    @Inject
    lateinit var managerAuthorizationRegistry: ManagerAuthorizationRegistry
    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)

        speechToIntent =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK && null != result.data) {
                    val speech =
                        result.data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    viewModel.changeNote(speech?.get(0))
                }
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        observe(networkObserver) { isConnected ->
            if (::viewModel.isInitialized) {
                viewModel.onNetworkStatusChange(isConnected)
            }
        }
        val binding = TakeDialogScreenBinding.inflate(layoutInflater)
        // Each secondary binding is bound to the same inflated root, so they all look up their
        // views inside one hierarchy rather than inflating separate layouts.
        val vbDialogHeader = DialogMedicineInformationBinding.bind(binding.root)
        val bindingMicPhone = NotesWithMicrophoneLayoutBinding.bind(binding.root)
        val summaryDialogButtonsBinding = SummaryDialogButtonsBinding.bind(binding.root)
        val summaryDialogScreenContentBinding = SummaryDialogScreenContentBinding.bind(binding.root)
        val vbTakeDialogButtons = TakeDialogButtonsBinding.bind(binding.root)
        val takeDialogPreviousNextBinding = TakeDialogPreviousNextBinding.bind(binding.root)
        val takeDialogScreenContentBinding = TakeDialogScreenContentBinding.bind(binding.root)
        val takeDialogSummaryTitleBarBinding = TakeDialogSummaryTitleBarBinding.bind(binding.root)
        val takeDialogTimeDatePickersBinding = TakeDialogTimeDatePickersBinding.bind(binding.root)
        val takeDialogTitleBarBinding = TakeDialogTitleBarBinding.bind(binding.root)
        // The registry is cleared before the listener is created, so records left over from an
        // earlier dialog cannot trigger a submit.
        authorizationStatusListener = null
        managerAuthorizationRegistry!!.clear()
        // The listener ignores which destination was reached; any navigation change while the
        // registry has PRN records leads to submitAfterSummaryOrAuthorization.
        authorizationStatusListener =
            NavController.OnDestinationChangedListener { _: NavController, _: NavDestination, _: Bundle? ->
                if (::managerAuthorizationRegistry.isInitialized && ::viewModel.isInitialized) {
                    val hasPRNRecords = managerAuthorizationRegistry!!.hasPRNRecords()
                    if (hasPRNRecords) {
                        viewModel!!.submitAfterSummaryOrAuthorization()
                    }
                }
            }
        // Shared with the live observer and the witness selector
        val witness = Ref.ObjectRef<List<WitnessPickerItem>>()
        witness.element = listOf()

        // Starts with no witness; the data observer and the Add Witness click share this holder,
        // and the click passes whatever it holds, possibly null.
        val selectedWitness = Ref.ObjectRef<WitnessPickerItem>()
        navController!!.addOnDestinationChangedListener(authorizationStatusListener!!)

        viewModel = ViewModelProvider(this, viewModelFactory).getAndSetupViewModel(
            TakePRNDialogScreenViewModel::class.java,
            findNavController(),
            view,
        )
        val checkedChangeListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
            viewModel.useSpecificTime(
                checkedId == takeDialogTimeDatePickersBinding.specificTimeRadioButton.id,
            )
        }
        viewModel.loadData()
        /*
        Make sure the Add Witness button is enabled if the witness does not require login
         */
        isAddWitnessBtnEnable(
            viewModel.data.witnessRequiresLogin,
            takeDialogScreenContentBinding,
            vbTakeDialogButtons,
        )
        // The observer gets every binding plus the two shared witness holders, so all state-driven
        // view updates go through it.
        observe(
            viewModel.live,
            TakePRNDialogScreenDataObserver(
                binding,
                vbDialogHeader,
                this,
                takeDialogScreenContentBinding,
                bindingMicPhone,
                witness,
                selectedWitness,
                vbTakeDialogButtons,
                takeDialogTimeDatePickersBinding,
                checkedChangeListener,
                takeDialogPreviousNextBinding,
                takeDialogTitleBarBinding,
                takeDialogSummaryTitleBarBinding,
                summaryDialogScreenContentBinding,
                summaryDialogButtonsBinding,
            ),
        )

        // A tap on empty dialog space hides the soft keyboard.
        binding.root.setOnClickListener { binding.root.hideKeyboard() }

        // actions
        vbTakeDialogButtons.dialogSkip.setOnClickListener {
            viewModel.showSkipMedicine()
        }
        // The binding field is nullable, which in view binding means this view is absent from some
        // layout configurations; the click is wired only where it exists.
        vbTakeDialogButtons.dialogUndo?.setOnClickListener {
            viewModel.undoTake()
        }
        takeDialogScreenContentBinding.dialogUndoBar.setOnClickListener {
            viewModel.undoTake()
        }
        takeDialogTitleBarBinding.dialogCloseButton.setOnClickListener {
            // Closing pops back to marDetailsScreen and leaves that screen on the stack, since
            // inclusive is false.
            navController.popBackStack(R.id.marDetailsScreen, false)
        }
        takeDialogTimeDatePickersBinding.dialogDatePicker.onViewCreated(
            this,
            viewLifecycleOwner,
        )
        takeDialogTimeDatePickersBinding.dialogTimePicker.onViewCreated(
            this,
            viewLifecycleOwner,
        )
        takeDialogScreenContentBinding.dialogDrugDosageTaken.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                // Nothing to do here
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // noop
            }

            override fun afterTextChanged(s: Editable?) {
                // The text is sent after every edit, so the view model always holds the field's
                // current contents, including an empty string.
                viewModel.changeDosageTaken(s?.toString())
            }
        })
        bindingMicPhone.dialogDrugNote.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                // Nothing to do here
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // noop
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.changeNote(s?.toString())
            }
        })
        bindingMicPhone.microphoneSpeechButton.setOnClickListener {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            try {
                speechToIntent.launch(intent)
            } catch (e: ActivityNotFoundException) {
                LOG.error(e.message)
                Timber.e(e.message)
                Toast.makeText(
                    requireContext(),
                    R.string.this_feature_is_not_available_on_your_device,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }

        observe(viewModel.showWarningDialogEvent) {
            // The event payload is ignored; the dialog is built from current view model data.
            val dialogText = viewModel.data.managerAuthorizationWarning
            // Show the warning dialog only when not editing an existing record
            if (dialogText != null && !viewModel.data.isEditing) {
                // The message is a string resource formatted with managerAuthorizationWarningArg,
                // followed by the custom warning text. Continue only closes the alert, while
                // Cancel navigates up and leaves the take screen. Since the alert is not
                // cancelable, the user must choose one of these.
                AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.prn_warning_alert_dialog))
                    .setMessage(
                        getString(
                            dialogText!!,
                            viewModel.data.managerAuthorizationWarningArg,
                        ) +
                            viewModel.data.managerAuthorizationCustomWarning,
                    )
                    .setCancelable(false)
                    .setPositiveButton(R.string.my_continue) { dialog, _ ->
                        dialog.dismiss()
                    }.setNegativeButton(R.string.cancel) { _: DialogInterface?, _: Int ->
                        navController.navigateUp()
                    }
                    .show()
            }
        }

        // add witness
        takeDialogScreenContentBinding.dialogAddWitnessButton.setOnClickListener {
            // Adding a witness needs the network; offline, only a toast is shown and the view
            // model is not called.
            if (viewModel.data.networkAvailable) {
                viewModel.startAddWitness(true)
            } else {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.error_no_internet),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
        vbTakeDialogButtons.dialogCancelAddWitness.setOnClickListener {
            // After leaving witness entry, the button state is recomputed so it matches the
            // current login requirement and field contents.
            viewModel.startAddWitness(false)
            /*
            Make sure the Add Witness button is enabled if the witness does not require login
             */
            isAddWitnessBtnEnable(
                viewModel.data.witnessRequiresLogin,
                takeDialogScreenContentBinding,
                vbTakeDialogButtons,
            )
        }

        takeDialogScreenContentBinding.dialogWitnessLogin.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every change to the login text also re-evaluates whether Add Witness can be
                // pressed.
                viewModel.changeLoginText(s?.toString())
                isAddWitnessBtnEnable(
                    viewModel.data.witnessRequiresLogin,
                    takeDialogScreenContentBinding,
                    vbTakeDialogButtons,
                )
            }
        })
        takeDialogScreenContentBinding.dialogWitnessPassword.addTextChangedListener(
            TakePRNDialogScreenPinWatcher(
                takeDialogScreenContentBinding,
                this,
                vbTakeDialogButtons,
            ),
        )
        takeDialogScreenContentBinding.dialogWitnessPin.addTextChangedListener(
            TakePRNDialogScreenPasswordWatcher(
                takeDialogScreenContentBinding,
                this,
                vbTakeDialogButtons,
            ),
        )
        vbTakeDialogButtons.dialogAddWitness.setOnClickListener {
            // Password and PIN are trimmed before they are passed, so leading or trailing spaces
            // typed by the user are never sent.
            viewModel.addWitness(
                takeDialogScreenContentBinding.dialogWitnessPassword.text.toString().trim(),
                takeDialogScreenContentBinding.dialogWitnessPin.text.toString().trim(),
                selectedWitness.element,
            )
        }

        takeDialogScreenContentBinding.dialogDrugWitnessName.setOnClickListener {
            // The witness name field reopens witness entry only if a name is already shown; an
            // empty field ignores taps.
            if ((it as TextInputEditText).text.toString().isNotEmpty()) {
                viewModel.startAddWitness(true)
            }
        }

        // The spinner listener receives the same witness list holder that the data observer fills,
        // so the positions it sees match the list last drawn.
        takeDialogScreenContentBinding.witnessSelector.onItemSelectedListener =
            TakePRNDialogScreenWitnessSelectedListener(
                takeDialogScreenContentBinding,
                witness,
                this,
                vbTakeDialogButtons,
            )

        takeDialogScreenContentBinding.dialogDrugBloodSugarLevel.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                // Nothing to do here
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // noop
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.changeBloodSugarLevel(s?.toString())
            }
        })

        // Taps within 1000 ms are debounced. A confirmation dialog appears only when the dosage
        // has changed, differs, and the header warning text is non-empty after trimming; every
        // other case submits directly. For example, a changed and different dosage with the
        // warning "   " trims to empty and submits.
        vbTakeDialogButtons.dialogSubmit.setDebouncedClickListener(1000) {
            if (viewModel.isDosageHasChanged) {
                if (viewModel.isDosageDifferent) {
                    val warningText =
                        vbDialogHeader.dialogManagerAuthorizationWarning!!.text.toString()
                            .trim()
                    if (warningText.isEmpty()) {
                        viewModel.manageSubmitButtonAction()
                    } else {
                        showDosageChangeConfirmedDialog(warningText)
                    }
                } else {
                    viewModel.manageSubmitButtonAction()
                }
            } else {
                viewModel.manageSubmitButtonAction()
            }
        }
        takeDialogPreviousNextBinding.previous.setOnClickListener {
            // Paging is left to the view model; the data observer then shows the matching page.
            viewModel.showPreviousPage()
        }
        takeDialogPreviousNextBinding.next.setOnClickListener {
            viewModel.showNextPage()
        }
        summaryDialogButtonsBinding.dialogSummaryTake.setOnClickListener {
            // This is the same submit path that the destination listener uses once authorization
            // records exist.
            viewModel.submitAfterSummaryOrAuthorization()
        }
        summaryDialogButtonsBinding.dialogSummaryBack.setOnClickListener {
            // Back from the summary hides it and returns to the editable take screen.
            viewModel.showSummaryScreen(false)
        }
        takeDialogSummaryTitleBarBinding.dialogSummaryCloseButton.setOnClickListener {
            navController.popBackStack(R.id.marDetailsScreen, false)
        }
        takeDialogTimeDatePickersBinding
            .dialogTimeGroup
            .setOnCheckedChangeListener(checkedChangeListener)
        // Giving focus to the grabber view keeps it off the text fields, so no field starts
        // focused when the dialog opens.
        takeDialogScreenContentBinding.focusGrabber.requestFocus()
        // Keyboard visibility changes are reported to the view model only on phones.
        if (resources.isPhone) {
            binding.root.addKeyboardVisibilityChangeListener {
                viewModel.changeKeyboardVisibility(it)
            }
        }
        // A plain Dialog is returned, with the root laid out by the size-factor helper rather than
        // a default dialog layout.
        val dialog = Dialog(requireContext())
        dialog.setContentWithSizeFactorAdjustedLayout(binding.root)
        return dialog
    }

    /**
     * @param isEnable true to enable the witness PIN field
     */
    fun isPinFieldEnable(
        isEnable: Boolean,
        bindingTakeDialogScreenContent: TakeDialogScreenContentBinding,
    ) {
        // All four flags are switched together so that the PIN layout looks and behaves as
        // disabled or enabled; any exception is logged and the fields keep their previous state.
        try {
            bindingTakeDialogScreenContent.dialogWitnessPinLayout.isFocusable = isEnable
            bindingTakeDialogScreenContent.dialogWitnessPinLayout.isClickable = isEnable
            bindingTakeDialogScreenContent.dialogWitnessPinLayout.isActivated = isEnable
            bindingTakeDialogScreenContent.dialogWitnessPinLayout.isEnabled = isEnable
        } catch (e: Exception) {
            Timber.e("TakePRNDialogScreen : isPinFieldEnable UI issued", e)
        }
    }

    /*
    Enables the "Add Witness" button if the witness does not require login,
    otherwise only once a visible password or PIN field has text
     */
    fun isAddWitnessBtnEnable(
        witnessRequiresLogin: Boolean,
        bindingTakeDialogScreenContent: TakeDialogScreenContentBinding,
        bindingTakeDialogButtons: TakeDialogButtonsBinding,
    ) {
        // When login is required, the button is enabled if at least one of the password and PIN
        // fields is visible and holds non-blank text. Example: password hidden and PIN visible
        // with "1234" gives enabled; both visible but holding only spaces gives disabled. Without
        // the login requirement, the button is always enabled.
        try {
            if (witnessRequiresLogin) {
                var isPasswordVisible = false
                var isPinVisible = false
                isPasswordVisible =
                    bindingTakeDialogScreenContent.dialogWitnessPassword.visibility == View.VISIBLE &&
                        bindingTakeDialogScreenContent.dialogWitnessPassword.text.toString()
                            .trim().isNotEmpty()
                isPinVisible =
                    bindingTakeDialogScreenContent.dialogWitnessPin.visibility == View.VISIBLE &&
                        bindingTakeDialogScreenContent.dialogWitnessPin.text.toString()
                            .trim().isNotEmpty()
                bindingTakeDialogButtons.dialogAddWitness.isClickable =
                    isPasswordVisible || isPinVisible
                bindingTakeDialogButtons.dialogAddWitness.isActivated =
                    isPasswordVisible || isPinVisible
                bindingTakeDialogButtons.dialogAddWitness.isFocusable =
                    isPasswordVisible || isPinVisible
                bindingTakeDialogButtons.dialogAddWitness.isEnabled =
                    isPasswordVisible || isPinVisible
            } else {
                bindingTakeDialogButtons.dialogAddWitness.isClickable = true
                bindingTakeDialogButtons.dialogAddWitness.isActivated = true
                bindingTakeDialogButtons.dialogAddWitness.isFocusable = true
                bindingTakeDialogButtons.dialogAddWitness.isEnabled = true
            }
        } catch (e: Exception) {
            Timber.e("TakePRNDialogScreen : isPinFieldEnable UI issued", e)
        }
    }

    /**
     * Asks the user to confirm a dosage change that carries a warning before submitting.
     */
    private fun showDosageChangeConfirmedDialog(warning: String) {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.fragment_warning_dialog)
        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The window wraps its content and gets a transparent background, so only the drawn layout
        // is visible.
        dialog.window!!.setLayout(width, height)
        // The dialog is not cancelable, so it closes only through its three buttons; only the
        // confirm button submits.
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val btnDialogConfirmWarning = dialog.findViewById<Button>(R.id.dialogConfirmWarning)!!
        val btnDialogCancelWarning = dialog.findViewById<Button>(R.id.dialogCancelWarning)!!
        val dialogWarningCloseButton =
            dialog.findViewById<ImageButton>(R.id.dialogWarningCloseButton)!!
        val txtWarningTitle = dialog.findViewById<TextView>(R.id.textWarningDesc)!!
        txtWarningTitle.text = warning
        btnDialogConfirmWarning.setOnClickListener {
            viewModel?.manageSubmitButtonAction()
            dialog.dismiss()
        }
        dialogWarningCloseButton.setOnClickListener { dialog.dismiss() }
        btnDialogCancelWarning.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The fragment itself is returned because Fragment's own view lifecycle owner throws if read
     * before a view exists, and this dialog builds its UI in onCreateDialog.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner = this

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener stops registry-driven submits after the dialog is gone; any
        // failure while getting the NavController is only printed.
        try {
            if (authorizationStatusListener != null) {
                authorizationStatusListener?.let {
                    navController!!.removeOnDestinationChangedListener(
                        it,
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (::viewModel.isInitialized) {
            viewModel.clearObservers()
        }
        if (::viewModelFactory.isInitialized) {
            // Clearing the store clears every view model held by this fragment, so a reopened
            // dialog gets a fresh instance.
            viewModelStore.clear()
        }
    }

    companion object {
        const val SPEECH_TO_NOTES_INTENT = 100
    }
}
