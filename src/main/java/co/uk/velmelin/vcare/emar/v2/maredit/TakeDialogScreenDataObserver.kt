package co.uk.velmelin.vcare.emar.v2.maredit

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
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugDosage
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugStockQuantity
import co.uk.velmelin.vcare.emar.v2.mardetails.setLastTimeTakenMedication
import co.uk.velmelin.vcare.emar.v2.utils.isPhone
import co.uk.velmelin.vcare.emar.v2.utils.setTextIfChanged
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import android.view.View
import android.widget.RadioGroup
import androidx.core.view.isVisible

/**
 * Renders one TakeDialogScreenData into every dialog binding and is meant to be called on each new
 * state. Each call rewrites view state, so nothing from an earlier call survives unless a view is
 * skipped below. The Ref holders share the current witness list, the selected witness and the
 * filled-once flag with other handlers of the same dialog.
 */
internal class TakeDialogScreenDataObserver(
    private val binding: TakeDialogScreenBinding,
    private val bindingDialogMedInfo: DialogMedicineInformationBinding,
    private val screen: TakeDialogScreen,
    private val isDosageSkipped: Ref.BooleanRef,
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
) : Lambda<Unit>(1), (TakeDialogScreenData) -> Unit {
    override fun invoke(data: TakeDialogScreenData) {
        binding.progressBar.isVisible = data.isLoading

        // With a null drugDescription, every flag check below is false and its row is hidden.
        bindingDialogMedInfo.dialogDrugName.text = data.drugDescription?.name
        bindingDialogMedInfo.dialogDrugControlledDrug.isVisible =
            data.drugDescription?.isControlledDrug == true
        bindingDialogMedInfo.dialogDrugNMT.isVisible =
            data.drugDescription?.nonMedicatedTopical == true
        bindingDialogMedInfo.dialogDrugMT.isVisible = data.drugDescription?.medicatedTopical == true
        bindingDialogMedInfo.drugRowHighRiskDrug.isVisible =
                data.drugDescription?.isHighRiskDrug == true
        bindingDialogMedInfo.drugRowCovertDrug.isVisible =
                data.drugDescription?.isCovertDrug == true
        bindingDialogMedInfo.dialogDrugDosageInstruction.text =
            data.drugDescription?.dosageInstruction
        // Shown only when isStockCounted is explicitly false. A null medication hides it.
        bindingDialogMedInfo.dialogDrugIsStockCounted.isVisible =
            data.currentMedication?.isStockCounted == false
        bindingDialogMedInfo.dialogTaskScheduledToday.isVisible = false

        bindingDialogMedInfo.dialogDrugDosage.isVisible = data.dosage != null
        bindingDialogMedInfo.dialogDrugDosage.setDrugDosage(
            data.marStatus,
            data.dosage,
            data.drugForm,
            data.drugUnitOfMeasure
        )
        // INVISIBLE rather than GONE keeps the row's space when there is no stock quantity.
        bindingDialogMedInfo.dialogDrugStockQuantities.visibility =
            if (data.drugStockQuantity == null) View.INVISIBLE else View.VISIBLE
        bindingDialogMedInfo.dialogDrugStockQuantities.setDrugStockQuantity(
            data.drugStockQuantity
        )

        screen.imageLoader.loadImage(
            bindingDialogMedInfo.dialogDrugImage,
            data.drugDescription?.imageId
        )

        // The inputs are filled only once: cleared with the prescribed dosage when the dose was already skipped
        if (screen.viewModel.isSkippedAlready() && !isDosageSkipped.element) {
            bindingTakeDialogScreenContent.dialogDrugWitnessName.text = null
            bindingNotesWithMicroLayout.dialogDrugNote.setTextIfChanged(null)
            bindingTakeDialogScreenContent.dialogDrugDosageTaken.setTextIfChanged(
                data.dosage.let { it?.replace(",", "") }
            )

            // Once this is true, later calls skip both branches, so values the user has typed are
            // not overwritten by later emissions.
            isDosageSkipped.element = true
        } else if (!screen.viewModel.isSkippedAlready() && !isDosageSkipped.element) {
            // While the flag stays false, this branch runs on every call and refills the fields
            // from the data.
            bindingTakeDialogScreenContent.dialogDrugDosageTaken.setTextIfChanged(
                data.dosageTaken.let { it?.replace(",", "") }
            )
            bindingNotesWithMicroLayout.dialogDrugNote.setTextIfChanged(data.note)
            // A null witness name is written as an empty string, which clears any previous name.
            bindingTakeDialogScreenContent.dialogDrugWitnessName.setText(data.witnessName ?: "")
        }

        bindingTakeDialogScreenContent.dialogDrugDosageTakenLayout.error =
            data.dosageTakenError?.let { screen.resources.getString(it) }
        bindingTakeDialogScreenContent.dialogDrugDosageTakenLayout.isVisible =
            !data.isAddingWitness
        bindingTakeDialogScreenContent.dialogDrugNoteLayout.error =
            data.emptyNoteError?.let { screen.resources.getString(it) }
        // Shown only when a name exists. The add-witness button below covers the opposite case.
        bindingTakeDialogScreenContent.dialogDrugWitnessNameLayout.isVisible =
            !data.isAddingWitness && !data.witnessName.isNullOrEmpty()

        //Auth error

        bindingTakeDialogScreenContent.dialogWitnessErrorLabel.isVisible =
            data.witnessError != null
        bindingTakeDialogScreenContent.dialogWitnessErrorLabel.text =
            data.witnessError?.let { screen.getString(it) }
        // Shown only when B2C is enabled or this is a secondary login exit. Even then, it needs
        // both an auth error and a witness that requires login.
        bindingTakeDialogScreenContent.txtWitnessError.isVisible =
            if (FeatureFlags.isB2CAuthLoginFeatureEnabled() || data.isSecondaryLoginExit) {
                data.witnessAuthError != null && data.witnessRequiresLogin
            } else {
                false
            }

        // The first matching case wins. If none matches, the raw witnessAuthError is shown, and it
        // may be null.
        bindingTakeDialogScreenContent.txtWitnessError.text =
            if (FeatureFlags.isB2CAuthLoginFeatureEnabled() && data.isSecondaryLoginExit && data.isWitnessPinSet == WitnessAuthStatus.NotSet.status) {
                screen.getString(R.string.error_witness_pin_set_desc)
            } else if (FeatureFlags.isB2CAuthLoginFeatureEnabled().not() && !data.isSecondaryLoginExit && data.isWitnessPinSet == WitnessAuthStatus.NotSet.status) {
                screen.getString(R.string.witness_pin_set_desc)
            } else if (FeatureFlags.isB2CAuthLoginFeatureEnabled() && data.isSecondaryLoginExit && data.isWitnessPinSet == WitnessAuthStatus.Locked.status) {
                screen.getString(R.string.pin_locked)
            }else {
                data.witnessAuthError
            }

                bindingTakeDialogScreenContent.txtAuthError.isVisible =
            data.error != null
        bindingTakeDialogScreenContent.txtAuthError.text =
            data.error?.let { screen.getString(it) }
        bindingTakeDialogScreenContent.dialogDrugNoteLayout.isVisible =
            !data.isAddingWitness
        bindingTakeDialogScreenContent.dialogAddWitnessButton.isVisible =
            data.witnessName.isNullOrEmpty() && !data.isAddingWitness
        bindingTakeDialogScreenContent.dialogInputFieldsBarrier.isVisible =
            !data.isAddingWitness

        // The Ref is updated so other handlers read the latest list, not the one captured when the
        // dialog was created.
        witnessList.element = data.witnessList
        bindingTakeDialogScreenContent.witnessSelector.submitList(data.witnessList)

        bindingTakeDialogScreenContent.dialogWitnessCredentialsLayout.isVisible =
            data.isAddingWitness
        bindingTakeDialogScreenContent.dialogWitnessLogin.setTextIfChanged(data.witnessLogin)

        // Kept in a Ref for the same reason as the witness list.
        selectedWitness.element = data.selectedWitnessItem

        // When login is required, the flag decides the field. With B2C, a secondary login exit
        // shows only the PIN field and otherwise only the password field. Without B2C, a secondary
        // login exit falls back to the password field only when the witness PIN is NotSet. With no
        // login required, both fields are hidden.
        if (data.witnessRequiresLogin && FeatureFlags.isB2CAuthLoginFeatureEnabled()) {
            if (data.isSecondaryLoginExit) {
                bindingTakeDialogScreenContent.dialogWitnessPasswordLayout.visibility = View.GONE
                bindingTakeDialogScreenContent.dialogWitnessPinLayout.visibility = View.VISIBLE
            } else {
                bindingTakeDialogScreenContent.dialogWitnessPasswordLayout.visibility = View.VISIBLE
                bindingTakeDialogScreenContent.dialogWitnessPinLayout.visibility = View.GONE
            }
        } else if (data.witnessRequiresLogin && FeatureFlags.isB2CAuthLoginFeatureEnabled().not()) {
            if (data.isSecondaryLoginExit) {
                if (data.isWitnessPinSet != null && data.isWitnessPinSet == WitnessAuthStatus.NotSet.status) {
                    bindingTakeDialogScreenContent.dialogWitnessPasswordLayout.visibility =
                        View.VISIBLE
                    bindingTakeDialogScreenContent.dialogWitnessPinLayout.visibility = View.GONE
                } else {
                    bindingTakeDialogScreenContent.dialogWitnessPasswordLayout.visibility = View.GONE
                    bindingTakeDialogScreenContent.dialogWitnessPinLayout.visibility = View.VISIBLE
                }
            } else {
                bindingTakeDialogScreenContent.dialogWitnessPasswordLayout.visibility = View.VISIBLE
                bindingTakeDialogScreenContent.dialogWitnessPinLayout.visibility = View.GONE
            }
        } else {
            // Reached only when witnessRequiresLogin is false, so both layouts end up hidden.
            bindingTakeDialogScreenContent.dialogWitnessPasswordLayout.isVisible =
                data.witnessRequiresLogin
            bindingTakeDialogScreenContent.dialogWitnessPinLayout.isVisible =
                data.witnessRequiresLogin
        }

        // The PIN field is disabled while it is shown for a witness whose PIN is not set or is locked
        val isPinNotSetForStaff = FeatureFlags.isB2CAuthLoginFeatureEnabled() && data.isSecondaryLoginExit && (data.isWitnessPinSet != WitnessAuthStatus.Set.status)
        // The line above also counts a null PIN status as not set, since it only compares against
        // Set. This line needs Locked exactly.
        val isPinLockedForStaff = FeatureFlags.isB2CAuthLoginFeatureEnabled().not() && data.isSecondaryLoginExit && (data.isWitnessPinSet == WitnessAuthStatus.Locked.status)
        // This must run after the witness layout block above, because it reads the PIN layout
        // visibility that block has just set.
        val areBothTextViewsVisible = bindingTakeDialogScreenContent.dialogWitnessPinLayout.visibility == View.VISIBLE && (isPinNotSetForStaff || isPinLockedForStaff)

        screen.isPinFieldEnable(
            !areBothTextViewsVisible, bindingTakeDialogScreenContent
        )
        screen.isAddWitnessBtnEnable(
            data.witnessRequiresLogin, bindingTakeDialogScreenContent,
            bindingTakeDialogButtons
        )

        val dateTimePickerViewModel = data.dateTimePickerViewModel
        bindingTakeDialogTimeDatePickers.dialogDatePicker.viewModel = dateTimePickerViewModel
        bindingTakeDialogTimeDatePickers.dialogTimePicker.viewModel = dateTimePickerViewModel
        bindingTakeDialogTimeDatePickers.dialogDatePicker.isVisible = !data.isAddingWitness
        bindingTakeDialogTimeDatePickers.dialogTimePicker.isVisible = !data.isAddingWitness
        // The listener is detached while the radio buttons are set from the data, so those
        // programmatic changes do not fire it. It is attached again below. With a null picker view
        // model, the buttons keep their previous state.
        bindingTakeDialogTimeDatePickers.dialogTimeGroup.setOnCheckedChangeListener(null)
        dateTimePickerViewModel?.let {
            bindingTakeDialogTimeDatePickers.currentTimeRadioButton.isChecked =
                !it.customTime
            bindingTakeDialogTimeDatePickers.specificTimeRadioButton.isChecked =
                it.customTime
        }
        bindingTakeDialogTimeDatePickers.dialogTimeGroup.setOnCheckedChangeListener(
            onCurrentTimeVsSpecificTimeCheckChanged
        )
        bindingTakeDialogTimeDatePickers.dialogTimeGroup.isVisible =
            !data.isAddingWitness

        bindingTakeDialogScreenContent.dialogPainLevelLabel.isVisible =
            data.args.enablePainLevel && !data.isAddingWitness
        bindingTakeDialogScreenContent.dialogPainLevelPicker.isVisible =
            data.args.enablePainLevel && !data.isAddingWitness
        bindingTakeDialogScreenContent.dialogPainLevelPicker.viewModel = data.painLevelPicker
        bindingTakeDialogScreenContent.dialogDrugBloodSugarLevelLayout.isVisible = false
        bindingTakeDialogScreenContent.dialogDrugBloodSugarLevel.setTextIfChanged(data.bloodSugarLevel)

        bindingTakeDialogPreviousNext.previous.isVisible = data.hasMultipleRecords
        bindingTakeDialogPreviousNext.next.isVisible = data.hasMultipleRecords
        bindingTakeDialogScreenContent.dialogPageIndicator.isVisible = data.hasMultipleRecords
        bindingTakeDialogScreenContent.dialogPageIndicator.text = data.pageIndicatorText
        bindingTakeDialogButtons.dialogSubmit.setText(data.submitButtonText)
        bindingTakeDialogTitleBar.dialogTitle.setText(data.dialogTitle)
        bindingTakeDialogSummaryTitleBar.dialogSummaryTitle.setText(data.dialogTitle)
        bindingTakeDialogButtons.dialogSkip.isVisible =
            data.isBottomSkipButtonVisible && !data.isAddingWitness

        // dialogUndo is nullable in the binding, so this does nothing when the layout has no such
        // view.
        bindingTakeDialogButtons.dialogUndo?.isVisible = data.isBottomUndoButtonVisible

        bindingTakeDialogButtons.dialogSubmit.isVisible = data.isBottomSubmitButtonVisible
        bindingTakeDialogButtons.dialogSubmit.isEnabled = data.isBottomSubmitButtonEnabled

        // This overrides the submit text set above while loading. The next call with isLoading
        // false restores it from submitButtonText. INVISIBLE keeps the close button's space, so
        // the title bar does not shift.
        if (data.isLoading) {
            bindingTakeDialogButtons.dialogSubmit.text =
                screen.getString(R.string.processing)
            bindingTakeDialogTitleBar.dialogCloseButton.visibility = View.INVISIBLE
        } else {
            bindingTakeDialogTitleBar.dialogCloseButton.visibility = View.VISIBLE
        }

        bindingTakeDialogButtons.dialogAddWitness.isVisible =
            data.isAddingWitness && !data.keyboardVisible
        bindingTakeDialogButtons.dialogCancelAddWitness.isVisible =
            data.isAddingWitness && !data.keyboardVisible

        // On other devices the undo bar is not touched here and keeps whatever visibility it had.
        if (screen.resources.isPhone) {
            bindingTakeDialogScreenContent.dialogUndoBar.isVisible =
                data.isUndoAvailable
        }

        bindingSummaryDialogScreenContent.takeDialogSummaryContent.isVisible =
            data.isSummaryScreenVisible
        // The list also stays visible with multiple records when the summary screen itself is
        // hidden.
        bindingSummaryDialogScreenContent.takeDialogSummaryList.isVisible =
            data.hasMultipleRecords || data.isSummaryScreenVisible

        // A new list view model is built on every call from the current medicines list.
        bindingSummaryDialogScreenContent.takeDialogSummaryList.viewModel = SummaryDialogListViewModel(data.medicinesList, screen.imageLoader)

        bindingSummaryDialogButtons.dialogSummaryTake.isVisible = data.isSummaryScreenVisible
        bindingSummaryDialogButtons.dialogSummaryBack.isVisible = data.isSummaryScreenVisible
        bindingTakeDialogScreenContent.dialogScreenMainContent.isVisible = data.isMainContentVisible
        val managerAuthorizationWarning = data.managerAuthorizationWarning
        bindingDialogMedInfo.dialogManagerAuthorizationWarning.isVisible =
            managerAuthorizationWarning != null
        if (managerAuthorizationWarning != null) {
            bindingDialogMedInfo.dialogManagerAuthorizationWarning.text =
                screen.getString(
                    managerAuthorizationWarning,
                    data.managerAuthorizationWarningArg
                ) + data
                    .managerAuthorizationCustomWarning
        }

        bindingDialogMedInfo.dialogDrugLastTimeTaken.setLastTimeTakenMedication(
            data.currentAdministration?.lastTimeTakenMedication
        )
        if (data.isTakeAllActionDataInProcess) {
            bindingSummaryDialogButtons.dialogSummaryTake.text =
                screen.resources.getString(R.string.processing)
            // Disabled and non-clickable so a second take-all cannot start while one is in
            // process.
            bindingSummaryDialogButtons.dialogSummaryTake.isEnabled = false
            bindingSummaryDialogButtons.dialogSummaryTake.isClickable = false
            // Back's visibility is otherwise set earlier from isSummaryScreenVisible. This branch
            // overrides it only while processing, and the else branch relies on that earlier
            // value.
            bindingSummaryDialogButtons.dialogSummaryBack.visibility = View.INVISIBLE
            bindingTakeDialogSummaryTitleBar.dialogSummaryCloseButton.visibility = View.INVISIBLE
        } else {
            bindingSummaryDialogButtons.dialogSummaryTake.text =
                screen.resources.getString(R.string.take)
            bindingSummaryDialogButtons.dialogSummaryTake.isEnabled = true
            bindingSummaryDialogButtons.dialogSummaryTake.isClickable = true
            bindingTakeDialogSummaryTitleBar.dialogSummaryCloseButton.visibility = View.VISIBLE
        }
    }
}
