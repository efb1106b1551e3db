/*
 * Renders one scheduled medication round row from a ScheduledAdministrationRound view model and
 * routes its take, skip and edit taps, sometimes through a dialog about unsynced offline data
 * first. updateViewModel rebuilds the whole row layout only when a different view model arrives.
 * It fills text, visibility, enabled state and phone-only button shapes, then attaches click
 * listeners that capture that model. When isOfflineLimitDialogShow is set, those listeners call
 * showAlertForUnSyncedData, which builds its dialog from the builder created in updateViewModel,
 * so a row must be bound before those taps can work. enableProceedBtn keeps the dialog's proceed
 * button inert until one of its radio options is chosen.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import co.uk.velmelin.vcare.emar.v2.PageRowView
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.CustomOfflineSyncDialogBinding
import co.uk.velmelin.vcare.emar.v2.databinding.MarDetailsScheduledDrugRowBinding
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.utils.NetworkConnectivity
import co.uk.velmelin.vcare.emar.v2.utils.getColor
import co.uk.velmelin.vcare.emar.v2.utils.getDrawable
import co.uk.velmelin.vcare.emar.v2.utils.isPhone

import timber.log.Timber

class ScheduledDrugRow
@JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr), PageRowView<PageRowViewModel.ScheduledAdministrationRound> {
    // Last bound model; updateViewModel compares against it with equals, so binding an equal model
    // again leaves the current views and listeners untouched.
    private var viewModel: PageRowViewModel.ScheduledAdministrationRound? = null
    // Created on every rebind and shared by each dialog this row shows; showAlertForUnSyncedData
    // swaps in a fresh content view before each create call.
    private lateinit var alertOfflineDataSyncDialog: AlertDialog.Builder

    // Rebinds the row. A null model still inflates the layout and shows the default active,
    // hidden-detail state, but attaches no click listeners.
    override fun updateViewModel(viewModel: PageRowViewModel.ScheduledAdministrationRound?) {
        if (this.viewModel != viewModel) {
            // Inflating with attachToRoot true adds the new layout to this row; the two removal
            // calls then drop every child, and addView puts back only the fresh root, so old
            // copies never stack up.
            val binding: MarDetailsScheduledDrugRowBinding = MarDetailsScheduledDrugRowBinding.inflate(LayoutInflater.from(mContext), this, true)
            removeAllViewsInLayout()
            removeAllViews()
            addView(binding.root)
            alertOfflineDataSyncDialog = AlertDialog.Builder(mContext)

            // Only evaluated in the phone branch below; the skip-then-take order decides which
            // button gets the left and which the right rounded corner.
            val buttons = lazy {
                listOf(
                    binding.drugRowSkipButton,
                    binding.drugRowTakeButton
                )
            }

            this.viewModel = viewModel
            val drugDescription = viewModel?.drugDescription

            viewModel?.imageLoader?.loadImage(binding.drugRowImage, drugDescription?.imageId)
            binding.drugRowName.text = drugDescription?.name
            binding.drugRowDosageInstruction.text = drugDescription?.dosageInstruction

            val status = viewModel?.status

            // The status views dim to half opacity only for an inactive patient; a null model
            // counts as active.
            val defaultViewAlpha = if (viewModel == null || viewModel.patientIsActive) 1f else 0.5f
            binding.drugAdministrationStatus.alpha = defaultViewAlpha
            binding.drugAdministrationStatusIcon.alpha = defaultViewAlpha
            binding.drugAdministrationStatusBackground.alpha = defaultViewAlpha

            binding.scheMedAdminRowLayout.drugRowDosage.visibility = if (viewModel?.dosage == null) View.GONE else View.VISIBLE
            binding.scheMedAdminRowLayout.drugRowDosage.setDrugDosage(status, viewModel?.dosage, viewModel?.drugForm, viewModel?.dosageUnitOfMeasure)

            binding.drugRowLastTimeTaken.setLastTimeTakenMedication(viewModel?.lastTimeTakenMedication)

            binding.scheMedAdminRowLayout.drugRowStockQuantities.visibility = if (viewModel?.stockQuantity == null) View.GONE else View.VISIBLE
            binding.scheMedAdminRowLayout.drugRowStockQuantities.setDrugStockQuantity(viewModel?.stockQuantity)

            binding.scheMedAdminRowLayout.drugRowPainLevel.visibility =
                if (viewModel == null || !viewModel.painLevelVisible) View.GONE else View.VISIBLE
            // The pain text is set even when the view is hidden, using an empty value when
            // painLevel is null.
            binding.scheMedAdminRowLayout.drugRowPainLevel.text = resources.getString(R.string.pain_level, viewModel?.painLevel?.toString() ?: "")

            // The administration time appears only for TAKEN or SKIPPED, so a null or other status
            // hides it.
            binding.scheMedAdminRowLayout.drugRowAdministeredAt.visibility =
                if (status != MARRoundStatus.TAKEN && status != MARRoundStatus.SKIPPED) View.GONE else View.VISIBLE
            binding.scheMedAdminRowLayout.drugRowAdministeredAt.text = viewModel?.administeredAt

            binding.scheMedAdminRowLayout.drugRowCarer.visibility = if (viewModel?.carerName == null) View.GONE else View.VISIBLE
            binding.scheMedAdminRowLayout.drugRowCarer.text = viewModel?.carerName

            binding.scheMedAdminRowLayout.drugRowTakenNote.visibility =
                if (status != MARRoundStatus.TAKEN && status != MARRoundStatus.SKIPPED) View.GONE else View.VISIBLE
            binding.scheMedAdminRowLayout.drugRowTakenNote.setDrugTakenNote(
                status, viewModel?.drugForm, viewModel?.takenQuantity, viewModel?.dosageUnitOfMeasure, false, false
            )

            binding.scheMedAdminRowLayout.drugRowNoteContainer.drugNote.visibility =
                if (viewModel?.note.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.scheMedAdminRowLayout.drugRowNoteContainer.drugNote.text = viewModel?.note

            binding.scheMedAdminRowLayout.drugRowNoteContainer.drugNoteSkipReason.visibility =
                if (viewModel?.skipReason == null) View.GONE else View.VISIBLE
            binding.scheMedAdminRowLayout.drugRowNoteContainer.drugNoteSkipReason.setSkipReason(viewModel?.skipReason)

            // Must run after both child visibilities are set: the note container shows when at
            // least one of the note or skip reason is visible.
            binding.scheMedAdminRowLayout.drugRowNoteContainer.root.visibility =
                if (binding.scheMedAdminRowLayout.drugRowNoteContainer.drugNote.visibility == View.VISIBLE
                    || binding.scheMedAdminRowLayout.drugRowNoteContainer.drugNoteSkipReason.visibility == View.VISIBLE) View.VISIBLE else View.GONE

            binding.scheMedAdminRowLayout.drugRowWitness.visibility =
                if (viewModel?.witness.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.scheMedAdminRowLayout.drugRowWitness.text = resources.getString(R.string.witness, viewModel?.witness ?: "")

            // Comparing with != true treats a null model or null flag as hidden.
            binding.drugRowEditButton.visibility = if (viewModel?.isEditVisible != true) View.GONE else View.VISIBLE
            binding.drugRowSkipButton.visibility = if (viewModel?.isSkipVisible != true) View.GONE else View.VISIBLE
            binding.drugRowTakeButton.visibility = if (viewModel?.isTakeVisible != true) View.GONE else View.VISIBLE

            // Example: patientIsActive true with isCarerNonMedicated false enables the buttons;
            // isCarerNonMedicated true with a non-medicated topical drug enables them whatever
            // patientIsActive is; isCarerNonMedicated null disables them.
            val isEnableEditSkipTakeButton =
                (viewModel?.patientIsActive == true && viewModel.isCarerNonMedicated == false)
                        || viewModel?.isCarerNonMedicated == true && viewModel.drugDescription?.nonMedicatedTopical == true

            binding.drugRowEditButton.let {
                it.isEnabled = isEnableEditSkipTakeButton
            }
            binding.drugRowSkipButton.let {
                it.isEnabled = isEnableEditSkipTakeButton
            }
            binding.drugRowTakeButton.let {
                it.isEnabled = isEnableEditSkipTakeButton
            }

            // Disabled buttons stay visible but drop to half opacity, matching the enabled flag
            // set just above.
            binding.drugRowEditButton.alpha =
                if (isEnableEditSkipTakeButton) 1f else 0.5f
            binding.drugRowSkipButton.alpha =
                if (isEnableEditSkipTakeButton) 1f else 0.5f
            binding.drugRowTakeButton.alpha =
                if (isEnableEditSkipTakeButton) 1f else 0.5f

            // Example: with skip and take both visible, skip gets the bottom-left rounded
            // background and take the bottom-right; with only take visible it gets the fully
            // rounded bottom.
            if (resources.isPhone) {
                // Round the outer corners of the visible action buttons
                buttons.value.filter {
                    it.visibility == View.VISIBLE
                }.let {
                    it.forEachIndexed { i, button ->
                        button.background = when {
                            i == 0 && it.size == 1 ->
                                getDrawable(R.drawable.button_background_rounded_bottom)
                            i == 0 ->
                                getDrawable(R.drawable.button_background_rounded_bottom_left)
                            i > 0 && i < it.size - 1 ->
                                getDrawable(R.drawable.button_background)
                            i == it.size - 1 ->
                                getDrawable(R.drawable.button_background_rounded_bottom_right)
                            else -> null
                        }
                    }

                    // With no action buttons below it, the status background takes the rounded
                    // variant so the row's bottom edge is still rounded.
                    binding.drugAdministrationStatusBackground.background =
                        if (it.isEmpty()) {
                            getDrawable(R.drawable.background_prn_no_details_rounded)
                        } else {
                            getDrawable(R.drawable.background_prn_no_details)
                        }
                }
            }

            // The status label receives the background view so it can style that too from the same
            // status.
            binding.drugAdministrationStatus.setWhiteDrugAdministrationStatus(status, binding.drugAdministrationStatusBackground)
            binding.drugAdministrationStatusIcon.setWhiteStatusIcon(status)
            binding.drugRowSkipButton.backgroundTintList = ColorStateList.valueOf(getColor(R.color.skipped))
            binding.drugRowTakeButton.backgroundTintList = ColorStateList.valueOf(getColor(R.color.taken))
            binding.scheMedAdminRowLayout.drugRowHistory.visibility = if (viewModel?.isHistoryVisible != true) View.GONE else View.VISIBLE
            binding.drugRowControlledDrug.visibility = if (viewModel?.drugDescription?.isControlledDrug != true) View.GONE else View.VISIBLE
            binding.drugRowNMT.visibility = if (viewModel?.drugDescription?.nonMedicatedTopical != true) View.GONE else View.VISIBLE
            binding.drugRowMT.visibility = if (viewModel?.drugDescription?.medicatedTopical != true) View.GONE else View.VISIBLE
            binding.drugRowHighRiskDrug.visibility = if (viewModel?.drugDescription?.isHighRiskDrug != true) View.GONE else View.VISIBLE
            binding.drugRowCovertDrug.visibility = if (viewModel?.drugDescription?.isCovertDrug != true) View.GONE else View.VISIBLE
            binding.scheMedAdminRowLayout.qrCodeIcon.visibility = if (viewModel?.medication?.isQRCodeEnabled == true) View.VISIBLE else View.GONE
            binding.scheMedAdminRowLayout.drugRowBodyMap.visibility = if (viewModel?.medication?.isBodyMapUsed == true) View.VISIBLE else View.GONE

            // Listeners are attached only for a non-null model and capture this call's model, so
            // taps always act on the model bound at that time.
            viewModel?.let {

                // Take, skip and edit all follow the same rule: with isOfflineLimitDialogShow set,
                // the action runs only if the user continues from the dialog.
                binding.drugRowTakeButton.setOnClickListener {
                    if (viewModel.isOfflineLimitDialogShow)
                        showAlertForUnSyncedData(viewModel) { viewModel.onDrugTake.invoke() }
                    else
                        viewModel.onDrugTake.invoke()
                }
                binding.drugRowSkipButton.setOnClickListener {
                    if (viewModel.isOfflineLimitDialogShow)
                        showAlertForUnSyncedData(viewModel) { viewModel.onDrugSkip.invoke() }
                    else
                        viewModel.onDrugSkip.invoke()
                }
                // Drug information and history taps never pass through the offline dialog.
                binding.drugMoreInformationButton.setOnClickListener { viewModel.onDrugInformation.invoke() }
                binding.scheMedAdminRowLayout.drugRowHistory.setOnClickListener { viewModel.onDrugHistory.invoke() }
                binding.drugRowEditButton.setOnClickListener {
                    if (viewModel.isOfflineLimitDialogShow)
                        showAlertForUnSyncedData(viewModel) { viewModel.onDrugEdit.invoke() }
                    else
                        viewModel.onDrugEdit.invoke()
                }
            }
        }
    }


    // Shows the unsynced-data warning; onClickContinue runs only when the user proceeds with the
    // risk-of-losing-data option, never when the internet option is chosen.
    private fun showAlertForUnSyncedData(viewModel: PageRowViewModel.ScheduledAdministrationRound, onClickContinue: () -> Unit) {
        // Local state shared by the radio and proceed listeners for this one dialog.
        var isMoveToIntentBtnChecked = false
        Timber.i("Data Offline", "Data Offline : ${viewModel.offlineTotalRecordsCount}")
        val customOfflineUnSyncBinding: CustomOfflineSyncDialogBinding = CustomOfflineSyncDialogBinding.inflate(LayoutInflater.from(mContext))
        // setView replaces any earlier content on the shared builder, and create returns a new
        // dialog each call.
        alertOfflineDataSyncDialog.setView(customOfflineUnSyncBinding.root)
        val alertDialogBuilder = alertOfflineDataSyncDialog.create()
        // The dialog can then be closed only through its own buttons or close icon.
        alertDialogBuilder.setCanceledOnTouchOutside(false)

        // The risk-of-losing-data option is hidden only when the config explicitly forbids
        // continuing; a null config or value keeps it visible.
        val hideLossData = viewModel.unitConfig?.configValue?.allowContinueAfterWarning == false
        customOfflineUnSyncBinding.radioRiskOfLoosingData.visibility = if (hideLossData) View.GONE else View.VISIBLE
        customOfflineUnSyncBinding.txtDesc.text = mContext.getString(R.string.user_data_not_synced)

        // These four assignments depend on order: the understand button is derived from the
        // layout's initial proceed and cancel visibility, and the rest from it. Example: if
        // proceed starts visible, understand becomes GONE and proceed, cancel and the radio group
        // all show.
        customOfflineUnSyncBinding.btnUnderStand.visibility =
            if (customOfflineUnSyncBinding.btnProceed.visibility != View.VISIBLE && customOfflineUnSyncBinding.btnCancel.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        customOfflineUnSyncBinding.btnProceed.visibility =
            if (customOfflineUnSyncBinding.btnUnderStand.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        customOfflineUnSyncBinding.btnCancel.visibility =
            if (customOfflineUnSyncBinding.btnUnderStand.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        customOfflineUnSyncBinding.radioGrpOfflineSycn.visibility =
            if (customOfflineUnSyncBinding.btnUnderStand.visibility == View.VISIBLE) View.GONE else View.VISIBLE

        // Proceed starts disabled until a radio option is checked.
        enableProceedBtn(false, customOfflineUnSyncBinding)
        // The description switches to the record-count text only when the internet option is
        // checked and is not switched back otherwise; proceed is enabled when either radio is
        // checked.
        customOfflineUnSyncBinding.radioGrpOfflineSycn.setOnCheckedChangeListener { _, checkedId ->
            isMoveToIntentBtnChecked = checkedId == R.id.radioMoveToInternet
            if (customOfflineUnSyncBinding.radioMoveToInternet.isChecked)
                customOfflineUnSyncBinding.txtDesc.text =
                    mContext.getString(
                        R.string.offline_data_sync_desc,
                        viewModel.offlineTotalRecordsCount
                    )
            enableProceedBtn(!(!customOfflineUnSyncBinding.radioMoveToInternet.isChecked && !customOfflineUnSyncBinding.radioRiskOfLoosingData.isChecked), customOfflineUnSyncBinding)
        }
        customOfflineUnSyncBinding.btnCancel.setOnClickListener { alertDialogBuilder.dismiss() }
        customOfflineUnSyncBinding.imgCloseBtn.setOnClickListener { alertDialogBuilder.dismiss() }
        customOfflineUnSyncBinding.imgCloseBtn.setOnClickListener { alertDialogBuilder.dismiss() }

        customOfflineUnSyncBinding.btnUnderStand.setOnClickListener { alertDialogBuilder.dismiss() }

        // Example: with the internet option chosen and a connection present, the dialog turns into
        // a processing notice with only the understand button; with no connection it shows the
        // still-offline message with the count and keeps proceed, cancel and the radios. Neither
        // path dismisses the dialog.
        customOfflineUnSyncBinding.btnProceed.setOnClickListener {
            if (isMoveToIntentBtnChecked) {
                if (NetworkConnectivity.checkNetworkConnectivity(context)) {
                    customOfflineUnSyncBinding.imageWarningSign.setImageResource(R.drawable.ic_data_processing)
                    customOfflineUnSyncBinding.txtTitle.text = mContext.getString(R.string.pending_data_processing)
                    customOfflineUnSyncBinding.txtDesc.text = mContext.getString(R.string.data_upload_to_server)
                    customOfflineUnSyncBinding.btnUnderStand.visibility = View.VISIBLE
                    customOfflineUnSyncBinding.btnProceed.visibility = View.GONE
                    customOfflineUnSyncBinding.btnCancel.visibility = View.GONE
                    customOfflineUnSyncBinding.radioGrpOfflineSycn.visibility = View.GONE

                } else {
                    customOfflineUnSyncBinding.imageWarningSign.setImageResource(R.drawable.ic_warning_sign)
                    customOfflineUnSyncBinding.txtTitle.text = mContext.getString(R.string.pending_offline_data)
                    customOfflineUnSyncBinding.txtDesc.text = mContext.getString(R.string.device_still_offline, viewModel.offlineTotalRecordsCount)
                    customOfflineUnSyncBinding.btnUnderStand.visibility = View.GONE
                    customOfflineUnSyncBinding.btnProceed.visibility = View.VISIBLE
                    customOfflineUnSyncBinding.btnCancel.visibility = View.VISIBLE
                    customOfflineUnSyncBinding.radioGrpOfflineSycn.visibility = View.VISIBLE
                    customOfflineUnSyncBinding.radioGrpOfflineSycn.visibility = View.VISIBLE
                }
            } else {
                alertDialogBuilder.dismiss()
                onClickContinue()
            }
        }
        if (alertDialogBuilder.isShowing) {
            alertDialogBuilder.dismiss()
        }
        alertDialogBuilder.show()
    }

    // Applies one on/off state to the proceed button: half opacity plus not clickable, enabled,
    // activated or focusable when false; full opacity and all four flags set when true.
    private fun enableProceedBtn(isRadioGroupChecked: Boolean, customOfflineUnSyncBinding: CustomOfflineSyncDialogBinding) {
        val resultOfflineChecked: Float
        if (!isRadioGroupChecked) {
            resultOfflineChecked = 0.5f
        } else {
            resultOfflineChecked = 1.0f
        }
        customOfflineUnSyncBinding.btnProceed.alpha = resultOfflineChecked
        customOfflineUnSyncBinding.btnProceed.isClickable = isRadioGroupChecked
        customOfflineUnSyncBinding.btnProceed.isEnabled = isRadioGroupChecked
        customOfflineUnSyncBinding.btnProceed.isActivated = isRadioGroupChecked
        customOfflineUnSyncBinding.btnProceed.isFocusable = isRadioGroupChecked
    }
}
