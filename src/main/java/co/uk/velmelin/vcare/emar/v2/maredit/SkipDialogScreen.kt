/*
 * Non-cancelable dialog for skipping one or more medicine administrations. It wires every control
 * to SkipDialogScreenViewModel and redraws the whole dialog from each state the view model
 * publishes. In onCreateDialog, several bindings are bound onto one inflated root, the view model
 * is obtained, listeners forward input, and a single observer maps the state's getters onto text,
 * visibility and errors. The fragment serves as its own view lifecycle owner, so observers last as
 * long as the fragment. onDestroy detaches the navigation listener and clears the view model's
 * observers.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController.OnDestinationChangedListener
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.DialogMedicineInformationBinding
import co.uk.velmelin.vcare.emar.v2.databinding.SkipDialogButtonsBinding
import co.uk.velmelin.vcare.emar.v2.databinding.SkipDialogPreviousNextBinding
import co.uk.velmelin.vcare.emar.v2.databinding.SkipDialogScreenBinding
import co.uk.velmelin.vcare.emar.v2.databinding.SkipDialogScreenContentBinding
import co.uk.velmelin.vcare.emar.v2.databinding.SkipDialogTimeDatePickersBinding
import co.uk.velmelin.vcare.emar.v2.databinding.SkipDialogTitleBarBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugStockQuantity
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver
import co.uk.velmelin.vcare.emar.v2.utils.setTextIfChanged
import javax.inject.Inject

/**
 * Dialog for skipping one or more administrations with a reason, note, time and witness.
 */
class SkipDialogScreen : BaseDialogFragment(), HasViewLifecycleOwner {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SkipDialogScreenViewModel>

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var managerAuthorizationRegistry: ManagerAuthorizationRegistry

    @Inject
    lateinit var networkObserver: NetworkObserver

    lateinit var viewModel: SkipDialogScreenViewModel

    /**
     * Kept so that the same listener instance can be removed from the nav controller in onDestroy.
     */
    private var authorizationStatusListener: OnDestinationChangedListener? = null

    /**
     * The fragment itself is returned because the content is built in onCreateDialog; the pickers
     * and observers are tied to the fragment's lifecycle.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner = this

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Each sub-binding looks up its views within the same inflated root. bind throws if a
        // required view is missing from that layout.
        val binding = SkipDialogScreenBinding.inflate(layoutInflater)
        val titleBar = SkipDialogTitleBarBinding.bind(binding.root)
        val medicineInfo = DialogMedicineInformationBinding.bind(binding.root)
        val content = SkipDialogScreenContentBinding.bind(binding.root)
        val pickers = SkipDialogTimeDatePickersBinding.bind(binding.root)
        val previousNext = SkipDialogPreviousNextBinding.bind(binding.root)
        val buttons = SkipDialogButtonsBinding.bind(binding.root)

        // Created before any listener is set, so no callback below can reach an uninitialised
        // property.
        viewModel = getAndSetupViewModel(
            ViewModelProvider(this, viewModelFactory), SkipDialogScreenViewModel::class.java, navController, null
        )
        observe(networkObserver) { viewModel.onNetworkStatusChange(it) }
        // Coming back from the manager authorisation dialog with records authorised submits again.
        authorizationStatusListener = OnDestinationChangedListener { _, _, _ ->
            if (::viewModel.isInitialized && managerAuthorizationRegistry.hasRecords()) viewModel.submit()
        }
        // Adding the listener makes the nav controller call it at once with the current
        // destination, so the registry check also runs when the dialog opens.
        navController.addOnDestinationChangedListener(authorizationStatusListener!!)
        viewModel.loadData()

        // popBackStack with inclusive false keeps marDetailsScreen and removes every destination
        // above it, including this dialog.
        titleBar.dialogCloseButton.setOnClickListener { navController.popBackStack(R.id.marDetailsScreen, false) }
        content.dialogSkipReasonSelector.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Positions index into skipReasonsList. getOrNull gives null for a position
                // outside it, which reaches changeSkipReason as null.
                viewModel.changeSkipReason(viewModel.data.skipReasonsList.getOrNull(position)?.marStatus)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        // editText on the layout is nullable, so the listener is only attached when the layout
        // holds an edit field.
        content.dialogDrugNoteLayout.editText?.doAfterTextChanged { viewModel.changeNote(it?.toString()) }
        content.dialogDrugReduceStock.doAfterTextChanged { viewModel.changeReduceStockBy(it?.toString()) }
        content.dialogAddWitnessButton.setOnClickListener { viewModel.startAddWitness(true) }
        content.dialogUndoBar.setOnClickListener { viewModel.undoSkip() }
        content.witnessSelector.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Entries with a null id are ignored, as is an out-of-range position, so neither
                // calls onWitnessPicked.
                viewModel.data.getWitnessList().getOrNull(position)?.takeIf { it.id != null }?.let { viewModel.onWitnessPicked(it) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        pickers.dialogDatePicker.onViewCreated(this, this)
        pickers.dialogTimePicker.onViewCreated(this, this)
        // Any checked id other than the specific-time button, including -1 when the group is
        // cleared, selects the current time.
        pickers.dialogTimeGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.useSpecificTime(checkedId == pickers.specificTimeRadioButton.id)
        }
        previousNext.previous.setOnClickListener { viewModel.showPreviousPage() }
        previousNext.next.setOnClickListener { viewModel.showNextPage() }
        buttons.dialogSubmit.setOnClickListener { viewModel.submit() }
        buttons.dialogTake.setOnClickListener { viewModel.showTakeMedicine() }
        buttons.dialogUndo?.setOnClickListener { viewModel.undoSkip() }
        buttons.dialogCancelAddWitness.setOnClickListener { viewModel.startAddWitness(false) }
        // Both password and PIN are read and sent; only one of their layouts is shown, chosen by
        // isSecondaryLoginExit.
        buttons.dialogAddWitness.setOnClickListener {
            viewModel.addWitness(content.dialogWitnessPassword.text.toString(), content.dialogWitnessPin.text.toString())
        }
        binding.root.addKeyboardVisibilityChangeListener { viewModel.changeKeyboardVisibility(it) }

        observe(viewModel.live) { data ->
            titleBar.dialogTitle.setText(data.getDialogTitle())
            val drug = data.getDrugDescription()
            medicineInfo.dialogDrugName.text = drug?.name
            medicineInfo.dialogDrugDosageInstruction.text = drug?.dosageInstruction
            medicineInfo.dialogDrugControlledDrug.isVisible = drug?.isControlledDrug == true
            medicineInfo.dialogDrugNMT.isVisible = drug?.nonMedicatedTopical == true
            medicineInfo.dialogDrugMT.isVisible = drug?.medicatedTopical == true
            medicineInfo.drugRowHighRiskDrug.isVisible = drug?.isHighRiskDrug == true
            medicineInfo.drugRowCovertDrug.isVisible = drug?.isCovertDrug == true
            medicineInfo.dialogDrugStockQuantities.setDrugStockQuantity(data.getDrugStockQuantity())
            medicineInfo.dialogSkipMandatoryBodyMap.isVisible = data.getShowNeedsManagerForBodyMapSkipWarning()
            imageLoader.loadImage(medicineInfo.dialogDrugImage, drug?.imageId)

            // The reason list is submitted on every state, then the selection is restored; a
            // negative index leaves the spinner as is.
            content.dialogSkipReasonSelector.submitList(data.skipReasonsList)
            data.getSelectedSkipReasonIndex().takeIf { it >= 0 }?.let { content.dialogSkipReasonSelector.setSelection(it) }
            content.dialogSkipReasonSelectorLayout.error = data.getSkipReasonError()?.let { getString(it) }
            // The note and stock fields use setTextIfChanged because their doAfterTextChanged
            // listeners would pass every write back to the view model; the witness name has no
            // such listener, so it uses plain setText.
            content.dialogDrugNoteLayout.editText?.setTextIfChanged(data.getNote())
            content.dialogDrugNoteLayout.error = data.getEmptyNoteError()?.let { getString(it) }
            content.dialogDrugReduceStock.setTextIfChanged(data.getReduceStockBy())
            content.dialogDrugReduceStockLayout.error = data.getReduceStockByError()?.let { getString(it) }
            content.dialogDrugWitnessName.setText(data.getWitnessName())
            content.dialogDrugWitnessNameLayout.error = data.getWitnessError()?.let { getString(it) }
            // The add-witness button shows only when no witness is named and the credentials form
            // is closed.
            content.dialogAddWitnessButton.isVisible = data.getWitnessName().isNullOrEmpty() && !data.isAddingWitness
            content.dialogWitnessCredentialsLayout.isVisible = data.isAddingWitness
            content.witnessSelector.submitList(data.getWitnessList())
            content.dialogWitnessLogin.setTextIfChanged(data.witnessLogin)
            // Password and PIN are mutually exclusive: isSecondaryLoginExit selects the PIN,
            // otherwise the password is shown, and both hide when the witness needs no login.
            content.dialogWitnessPasswordLayout.isVisible = data.getWitnessRequiresLogin() && !data.isSecondaryLoginExit
            content.dialogWitnessPinLayout.isVisible = data.getWitnessRequiresLogin() && data.isSecondaryLoginExit
            // A resource error takes precedence over the witness authentication message; when both
            // are null, the text is empty and the view hides.
            content.txtAuthError.text = data.error?.let { getString(it) } ?: data.witnessAuthError
            content.txtAuthError.isVisible = content.txtAuthError.text.isNotEmpty()
            content.dialogPageIndicator.text = data.getPageIndicatorText()
            content.dialogPageIndicator.isVisible = data.getHasMultipleRecords()
            content.dialogUndoBar.isVisible = data.isUndoAvailable()

            // Both pickers share one model, so a pick in either changes the same date-time. A null
            // model leaves the radio buttons untouched.
            val picker = data.getDateTimePickerViewModel()
            pickers.dialogDatePicker.viewModel = picker
            pickers.dialogTimePicker.viewModel = picker
            picker?.let {
                // Setting isChecked can fire the group listener above, which sends the same choice
                // back through useSpecificTime.
                pickers.currentTimeRadioButton.isChecked = !it.customTime
                pickers.specificTimeRadioButton.isChecked = it.customTime
            }

            previousNext.previous.isVisible = data.getHasMultipleRecords()
            previousNext.next.isVisible = data.getHasMultipleRecords()
            buttons.dialogSubmit.setText(data.getSubmitButtonText())
            buttons.dialogSubmit.isVisible = data.isBottomSubmitButtonVisible()
            buttons.dialogSubmit.isEnabled = data.isBottomSubmitButtonEnabled()
            buttons.dialogTake.isVisible = data.isBottomTakeButtonVisible()
            buttons.dialogUndo?.isVisible = data.isBottomUndoButtonVisible()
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
        // runCatching keeps a failure to reach the nav controller during teardown from crashing
        // onDestroy.
        authorizationStatusListener?.let { runCatching { navController.removeOnDestinationChangedListener(it) } }
        if (::viewModel.isInitialized) viewModel.clearObservers()
    }
}
