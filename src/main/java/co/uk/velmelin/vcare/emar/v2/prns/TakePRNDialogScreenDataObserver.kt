/*
 * Copies one TakePRNDialogScreenData snapshot onto the PRN take dialog's layout bindings each time
 * it is invoked. It implements (TakePRNDialogScreenData) -> Unit, so it can be handed directly to
 * whatever emits screen states. Each call sets visibility, text, errors and view models for the
 * medicine card, the dosage, note and witness inputs, the date-time pickers, paging, bottom
 * buttons and summary panel from the passed state. The witness list and selected witness are also
 * written into Ref holders that the caller shares, and the time radio-group listener is detached
 * while the code changes the checked buttons, then attached again.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import android.view.View
import android.widget.RadioGroup
import androidx.core.view.isVisible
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
import co.uk.velmelin.vcare.emar.v2.featureflags.FeatureFlags
import co.uk.velmelin.vcare.emar.v2.maredit.SummaryDialogListViewModel
import co.uk.velmelin.vcare.emar.v2.maredit.WitnessPickerItem
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugDosage
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugStockQuantity
import co.uk.velmelin.vcare.emar.v2.mardetails.setLastTimeTakenMedication
import co.uk.velmelin.vcare.emar.v2.utils.isPhone
import co.uk.velmelin.vcare.emar.v2.utils.setTextIfChanged
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus
import kotlin.jvm.internal.Ref

/**
 * The bindings cover separate parts of one dialog, and dialogScreen supplies resources, strings,
 * the image loader and the enable helpers. witnessList and selectedWitness are mutable boxes owned
 * by the caller; this class only writes their element fields so that other code reading the same
 * boxes sees the latest state.
 */
internal class TakePRNDialogScreenDataObserver(
    private val binding: TakeDialogScreenBinding,
    private val bindingDialogMedInfo: DialogMedicineInformationBinding,
    private val dialogScreen: TakePRNDialogScreen,
    private val bindingTakeDialogScreenContent: TakeDialogScreenContentBinding,
    private val bindingNotesWithMicroLayout: NotesWithMicrophoneLayoutBinding,
    private val witnessList: Ref.ObjectRef<List<WitnessPickerItem>>,
    private val selectedWitness: Ref.ObjectRef<WitnessPickerItem>,
    private val bindingTakeDialogButtons: TakeDialogButtonsBinding,
    private val bindingTakeDialogTimeDatePickers: TakeDialogTimeDatePickersBinding,
    private val onCurrentTimeVsSpecificTimeCheckChanged: RadioGroup.OnCheckedChangeListener,
    private val bindingTakeDialogPreviousNext: TakeDialogPreviousNextBinding,
    private val bindingTakeDialogTitleBar: TakeDialogTitleBarBinding,
    private val bindingTakeDialogSummaryTitleBar: TakeDialogSummaryTitleBarBinding,
    private val bindingSummaryDialogScreenContent: SummaryDialogScreenContentBinding,
    private val bindingSummaryDialogButtons: SummaryDialogButtonsBinding,
) : (TakePRNDialogScreenData) -> Unit {
    /**
     * Works as a full render: most views are assigned on every call, so the result depends on the
     * current screenState and not on which fields changed since the last call.
     */
    override fun invoke(screenState: TakePRNDialogScreenData) {
        binding.progressBar.isVisible = screenState.isLoading

        with(bindingDialogMedInfo) {
            dialogDrugName.text = screenState.currentMedication?.medicationDrugName
            // Comparing with == true treats a null currentMedication as false, so every badge and
            // risk row is hidden when no medication is loaded.
            dialogDrugControlledDrug.isVisible = screenState.currentMedication?.isControlledDrug == true
            dialogDrugNMT.isVisible = screenState.currentMedication?.nonMedicatedTopical == true
            dialogDrugMT.isVisible = screenState.currentMedication?.medicatedTopical == true
            with(drugRowHighRiskDrug) {
                isVisible = screenState.currentMedication?.isHighRisk == true
            }
            with(drugRowCovertDrug) {
                isVisible = screenState.currentMedication?.isCovert == true
            }
            dialogDrugDosageInstruction.text = screenState.currentRepresentation?.dosageInstruction
            // Show only if Drug isnt stock counted
            dialogDrugIsStockCounted.isVisible = screenState.currentMedication?.isStockCounted == false
            // * Show only if task is not scheduled for current day
            dialogTaskScheduledToday.isVisible = !screenState.isTaskScheduledToday
            dialogDrugDosage.isVisible = screenState.dosage != null
            dialogDrugDosage.setDrugDosage(
                MARRoundStatus.TAKEN,
                screenState.dosage,
                null,
                null,
            )

            // INVISIBLE keeps the row's space in the layout when there is no quantity, whereas
            // GONE would shift the views around it; setDrugStockQuantity is still called with
            // null.
            dialogDrugStockQuantities.visibility =
                (if (screenState.drugStockQuantity == null) View.INVISIBLE else View.VISIBLE)
            dialogDrugStockQuantities.setDrugStockQuantity(screenState.drugStockQuantity)

            dialogScreen.imageLoader.loadImage(dialogDrugImage, screenState.currentRepresentation?.imageId)
        }

        with(bindingTakeDialogScreenContent) {
            // Commas are stripped before display, so "1,000" is shown as "1000"; a null
            // dosageTaken is passed through as null.
            dialogDrugDosageTaken.setTextIfChanged(screenState.dosageTaken?.replace(",",""))
            // Error fields hold string resource ids, resolved here; a null id sets the error to
            // null and so clears any earlier message.
            dialogDrugDosageTakenLayout.error =
                screenState.dosageTakenError?.let { dialogScreen.resources.getString(it) }

            dialogDrugDosageTakenLayout.isVisible = !screenState.isAddingWitness

            dialogDrugNoteLayout.error = screenState.emptyNoteError?.let { dialogScreen.resources.getString(it) }

            bindingNotesWithMicroLayout.dialogDrugNote.setTextIfChanged(screenState.note)

            // The witness name row and the add-witness button below are never shown together: the
            // row needs a non-empty name and the button needs an empty or null name, and both are
            // hidden while a witness is being added.
            dialogDrugWitnessNameLayout.isVisible = !screenState.isAddingWitness && !screenState.witnessName.isNullOrEmpty()
            dialogDrugWitnessName.setText(screenState.witnessName.orEmpty())

            dialogDrugNoteLayout.isVisible = !screenState.isAddingWitness

            dialogAddWitnessButton.isVisible =
                screenState.witnessName.isNullOrEmpty()
                        && !screenState.isAddingWitness
            dialogInputFieldsBarrier.isVisible = !screenState.isAddingWitness

            // Writing the Ref before submitting the list keeps the caller's copy in step with the
            // list shown by witnessSelector.
            witnessList.element = screenState.witnessList
            witnessSelector.submitList(screenState.witnessList)
            dialogWitnessCredentialsLayout.isVisible = screenState.isAddingWitness
            dialogWitnessErrorLabel.isVisible = screenState.witnessError != null
            dialogWitnessErrorLabel.text = screenState.witnessError?.let { dialogScreen.getString(it) }

            dialogWitnessLogin.setTextIfChanged(screenState.witnessLogin)
            selectedWitness.element = screenState.selectedWitnessItem

            // True when the B2C flag is on or when the state reports a secondary login exit; it
            // only gates txtWitnessError's visibility.
            val isWitnessAuthEnabled =
                FeatureFlags.isB2CAuthLoginFeatureEnabled() || screenState.isSecondaryLoginExit

            // Despite its name, this value is compared with WitnessAuthStatus .status values, not
            // used as a boolean.
            val isWitnessPinInputField = screenState.isWitnessPinSet
            txtWitnessError.isVisible =
                isWitnessAuthEnabled && screenState.witnessAuthError != null &&
                        screenState.witnessRequiresLogin

            // The first matching branch wins. Flag on, secondary exit, status NotSet gives
            // error_witness_pin_set_desc; flag off, no secondary exit, NotSet gives
            // witness_pin_set_desc; flag on, secondary exit, Locked gives pin_locked; any other
            // mix shows witnessAuthError as is. The text is set even when the label is hidden.
            txtWitnessError.text = when {
                FeatureFlags.isB2CAuthLoginFeatureEnabled() && screenState.isSecondaryLoginExit
                        && isWitnessPinInputField == WitnessAuthStatus.NotSet.status -> {
                    dialogScreen.getString(R.string.error_witness_pin_set_desc)
                }

                !FeatureFlags.isB2CAuthLoginFeatureEnabled() && !screenState.isSecondaryLoginExit
                        && isWitnessPinInputField == WitnessAuthStatus.NotSet.status -> {
                    dialogScreen.getString(R.string.witness_pin_set_desc)
                }

                FeatureFlags.isB2CAuthLoginFeatureEnabled() && screenState.isSecondaryLoginExit
                        && isWitnessPinInputField == WitnessAuthStatus.Locked.status -> {
                    dialogScreen.getString(R.string.pin_locked)
                }

                else -> screenState.witnessAuthError
            }

            // notify user of invalid login credentials - only visible when error has occurred
            txtAuthError.isVisible = screenState.error != null
            txtAuthError.text = screenState.error?.let { dialogScreen.getString(it) }

            // Picks password or PIN input. With the flag on, a secondary exit shows PIN, otherwise
            // password. With the flag off, a secondary exit shows password only if the PIN is
            // NotSet, else PIN, and no secondary exit shows password. When no login is required
            // the last branch hides both.
            if (screenState.witnessRequiresLogin && FeatureFlags.isB2CAuthLoginFeatureEnabled()) {
                if (screenState.isSecondaryLoginExit) {
                    dialogWitnessPasswordLayout.visibility = View.GONE
                    dialogWitnessPinLayout.visibility = View.VISIBLE
                } else {
                    dialogWitnessPasswordLayout.visibility = View.VISIBLE
                    dialogWitnessPinLayout.visibility = View.GONE
                }
            } else if (screenState.witnessRequiresLogin && !FeatureFlags.isB2CAuthLoginFeatureEnabled()) {
                if (screenState.isSecondaryLoginExit) {
                    if (isWitnessPinInputField == WitnessAuthStatus.NotSet.status) {
                        dialogWitnessPasswordLayout.visibility = View.VISIBLE
                        dialogWitnessPinLayout.visibility = View.GONE
                    } else {
                        dialogWitnessPasswordLayout.visibility = View.GONE
                        dialogWitnessPinLayout.visibility = View.VISIBLE
                    }
                } else {
                    dialogWitnessPasswordLayout.visibility = View.VISIBLE
                    dialogWitnessPinLayout.visibility = View.GONE
                }
            } else {
                dialogWitnessPasswordLayout.isVisible =
                    screenState.witnessRequiresLogin
                dialogWitnessPinLayout.isVisible =
                    screenState.witnessRequiresLogin
            }
            // Flag on, secondary exit and any status other than Set; this and the next value
            // decide whether the PIN field is switched off.
            val isWitnessPinSetVisible = FeatureFlags.isB2CAuthLoginFeatureEnabled()
                    && screenState.isSecondaryLoginExit && isWitnessPinInputField != WitnessAuthStatus.Set.status
            val isWitnessPinLockedVisible = !FeatureFlags.isB2CAuthLoginFeatureEnabled()
                    && screenState.isSecondaryLoginExit && isWitnessPinInputField == WitnessAuthStatus.Locked.status

            // Reads the PIN layout visibility set just above, so this must stay after that block.
            // Example: login required, flag on, secondary exit, status NotSet shows the PIN layout
            // and makes isWitnessPinSetVisible true, so pinField is true and isPinFieldEnable
            // receives false.
            val pinField = bindingTakeDialogScreenContent.dialogWitnessPinLayout.visibility == View.VISIBLE &&
                    (isWitnessPinSetVisible || isWitnessPinLockedVisible)

            dialogScreen.isPinFieldEnable(!pinField, this)

            // The add-witness button's enabled state is delegated to the screen, which gets the
            // login requirement and both bindings.
            dialogScreen.isAddWitnessBtnEnable(
                screenState.witnessRequiresLogin, this, bindingTakeDialogButtons
            )
        }

        val dateTimePickerViewModel = screenState.dateTimePickerViewModel

        with(bindingTakeDialogTimeDatePickers) {
            dialogDatePicker.viewModel = dateTimePickerViewModel
            dialogTimePicker.viewModel = dateTimePickerViewModel
            dialogDatePicker.isVisible = !screenState.isAddingWitness
            dialogTimePicker.isVisible = !screenState.isAddingWitness
            // NOTE: to avoid naive event handling, the listener should be removed when the view
            // state is updated in code, and only be activated when the user uses the UI.
            // by settings the listener to null, whenever background code alters the state
            // of the radio button (isChecked) nothing happens in the listener.
            dialogTimeGroup.setOnCheckedChangeListener(null)

            // The checked states are set while the listener is null, so this code-driven change is
            // not reported as a user choice; with a null view model the radio buttons keep
            // whatever state they had.
            dateTimePickerViewModel?.let {
                currentTimeRadioButton.isChecked = !it.customTime
                specificTimeRadioButton.isChecked = it.customTime
            }
            // Attached again only after the programmatic update, so later taps by the user reach
            // the listener.
            dialogTimeGroup.setOnCheckedChangeListener(onCurrentTimeVsSpecificTimeCheckChanged)
            dialogTimeGroup.isVisible = !screenState.isAddingWitness
        }

        with(bindingTakeDialogScreenContent) {
            // The pain level is only shown when enabled in the args
            dialogPainLevelLabel.isVisible = screenState.args.enablePainLevel && !screenState.isAddingWitness
            dialogPainLevelPicker.isVisible = screenState.args.enablePainLevel && !screenState.isAddingWitness
            // The pain picker's view model is assigned even when the picker is hidden, so it is
            // ready if the args enable it.
            dialogPainLevelPicker.viewModel = screenState.painLevelPicker
            // The blood sugar level is only shown when enabled in the args
            dialogDrugBloodSugarLevelLayout.isVisible = screenState.args.enableBloodSugarLevel && !screenState.isAddingWitness
            dialogDrugBloodSugarLevel.setTextIfChanged(screenState.bloodSugarLevel)
        }

        with(bindingTakeDialogPreviousNext) {
            // Previous, next and the page indicator below all follow hasMultipleRecords, so a
            // single record shows none of them.
            previous.isVisible = screenState.hasMultipleRecords
            next.isVisible = screenState.hasMultipleRecords
        }
        bindingTakeDialogScreenContent.dialogPageIndicator.apply {
            isVisible = screenState.hasMultipleRecords
            text = screenState.pageIndicatorText
        }

        bindingTakeDialogButtons.dialogSubmit.setText(screenState.submitButtonText)
        bindingTakeDialogTitleBar.dialogTitle.setText(screenState.dialogTitle)
        // Both the normal and the summary title bars show the same dialogTitle.
        bindingTakeDialogSummaryTitleBar.dialogSummaryTitle.setText(screenState.dialogTitle)

        bindingTakeDialogButtons.dialogSkip.isVisible = screenState.isBottomSkipButtonVisible && !screenState.isAddingWitness
        // dialogUndo is nullable in the binding, so on a layout without it this line does nothing.
        bindingTakeDialogButtons.dialogUndo?.isVisible = screenState.isBottomUndoButtonVisible
        bindingTakeDialogButtons.dialogSubmit.isVisible = screenState.isBottomSubmitButtonVisible
        bindingTakeDialogButtons.dialogSubmit.isEnabled = screenState.isBottomSubmitButtonEnabled

        // Add and cancel witness buttons are shown only in add-witness mode and are hidden while
        // the keyboard is up.
        bindingTakeDialogButtons.dialogAddWitness.isVisible = screenState.isAddingWitness && !screenState.keyboardVisible
        bindingTakeDialogButtons.dialogCancelAddWitness.isVisible = screenState.isAddingWitness && !screenState.keyboardVisible

        // The undo bar is updated only on phones; on other devices its visibility is not changed
        // here.
        if (dialogScreen.resources.isPhone) {
            bindingTakeDialogScreenContent.dialogUndoBar.isVisible = screenState.isUndoAvailable
        }

        bindingSummaryDialogScreenContent.takeDialogSummaryContent.isVisible = screenState.isSummaryScreenVisible
        bindingSummaryDialogScreenContent.takeDialogSummaryList.isVisible = screenState.hasMultipleRecords
        // A new SummaryDialogListViewModel is built on every call from the current medicines list
        // and the shared image loader.
        bindingSummaryDialogScreenContent.takeDialogSummaryList.viewModel =
            SummaryDialogListViewModel(
                medicinesList = screenState.medicinesList,
                imageLoader = dialogScreen.imageLoader,
            )
        bindingSummaryDialogButtons.dialogSummaryTake.isVisible = screenState.isSummaryScreenVisible
        bindingSummaryDialogButtons.dialogSummaryBack.isVisible = screenState.isSummaryScreenVisible
        bindingTakeDialogScreenContent.dialogScreenMainContent.isVisible = screenState.isMainContentVisible

        with(bindingDialogMedInfo.dialogManagerAuthorizationWarning) {
            isVisible = screenState.managerAuthorizationWarning != null
            // The shown text is the formatted warning plus the custom warning appended; when the
            // warning is null the old text stays but the view is hidden.
            screenState.managerAuthorizationWarning?.let { warning ->
                text = dialogScreen.getString(
                    warning, screenState.managerAuthorizationWarningArg
                ) + screenState.managerAuthorizationCustomWarning
            }
        }

        // Uses the current representation's last time taken; with no representation, null is
        // passed to setLastTimeTakenMedication.
        bindingDialogMedInfo.dialogDrugLastTimeTaken.setLastTimeTakenMedication(screenState.currentRepresentation?.lastTimeTakenMedication)
    }
}
