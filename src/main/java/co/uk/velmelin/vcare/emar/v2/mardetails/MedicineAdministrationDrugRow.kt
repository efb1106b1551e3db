/*
 * Renders one medicine administration row from a PageRowViewModel.MedicineAdministration, showing
 * the drug image, name, dosage, stock, status, risk badges and the take, skip and alert buttons.
 * updateViewModel rebuilds the whole row, but only when the model differs from the cached one. It
 * then sets visibility, alpha and enablement and attaches click handlers that capture that model.
 * When the model's isOfflineLimitDialogShow is set, take and skip first open a dialog from
 * showAlertForUnSyncedData and run the action only after the user chooses to continue. That dialog
 * uses the builder that updateViewModel creates, so a model must be bound before any click can
 * reach it.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import co.uk.velmelin.vcare.emar.v2.PageRowView
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.CustomOfflineSyncDialogBinding
import co.uk.velmelin.vcare.emar.v2.databinding.MarDetailsNonScheduledDrugRowContentBinding
import co.uk.velmelin.vcare.emar.v2.utils.NetworkConnectivity
import co.uk.velmelin.vcare.emar.v2.utils.getDrawable
import timber.log.Timber

class MedicineAdministrationDrugRow @JvmOverloads constructor(
        private val mContext: Context,
        attrs: AttributeSet? = null,
        styleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, styleAttr), PageRowView<PageRowViewModel.MedicineAdministration> {

    /**
     * Last bound model, compared in updateViewModel so that an equal model leaves the current
     * views untouched.
     */
    private var viewModel: PageRowViewModel.MedicineAdministration? = null
    /**
     * Assigned in each rebuild and read only by click handlers attached in that same rebuild, so
     * it is always set before showAlertForUnSyncedData uses it.
     */
    private lateinit var alertOfflineDataSyncDialog: AlertDialog.Builder


    override fun updateViewModel(viewModel: PageRowViewModel.MedicineAdministration?) {
        // Uses equals, so a model with equal content causes no redraw; binding null over null does
        // nothing, while binding null over a model rebuilds the row with every optional part
        // hidden.
        if (this.viewModel != viewModel) {
            // Inflating with attachToParent true adds the root here, then the calls below clear
            // every child and add the root back, leaving the new content as the only child.
            val binding = MarDetailsNonScheduledDrugRowContentBinding.inflate(LayoutInflater.from(mContext), this, true)

            this.removeAllViewsInLayout()
            this.removeAllViews()
            this.addView(binding.root)

            alertOfflineDataSyncDialog = AlertDialog.Builder(mContext)
            this.viewModel = viewModel

            val drug = viewModel?.drugDescription
            val status = viewModel?.status

            // Image loading goes through the model's own loader and is skipped when the model or
            // its loader is null.
            viewModel?.imageLoader?.loadImage(binding.drugRowImage, drug?.imageId)

            binding.drugRowName.text = drug?.name
            binding.drugRowDosageInstruction.text = drug?.dosageInstruction

            // The last-time-taken view stays hidden here even though its value is still filled in
            // below.
            binding.drugRowLastTimeTaken.visibility = View.GONE
            binding.drugRowStockQuantities.visibility = if (viewModel?.stockQuantity != null) View.VISIBLE else View.GONE
            binding.drugRowStockQuantities.setDrugStockQuantity(viewModel?.stockQuantity)
            binding.drugRowLastTimeTaken.setLastTimeTakenMedication(viewModel?.lastTimeTakenMedication)

            // Background and bottom margin are resource ids taken from the model; with no model
            // there is no background and the bottom margin is 0.
            background = if (viewModel != null) getDrawable(viewModel.background) else null
            val bottomMargin = if (viewModel != null) resources.getDimensionPixelSize(viewModel.bottomMargin) else 0
            // Assumes the parent has already given this view MarginLayoutParams; the left, top and
            // right margins are kept and only the bottom is replaced.
            layoutParams = (layoutParams as MarginLayoutParams).apply {
                setMargins(
                        leftMargin,
                        topMargin,
                        rightMargin,
                        bottomMargin
                )
            }

            // Shows the stored alert time, or the setup text when no time is set.
            binding.drugRowAlertButton.text = viewModel?.alertTime ?: resources.getString(R.string.setup_alert)
            // Each badge appears only when its flag is exactly true, so a null drug or a null flag
            // hides it.
            binding.drugRowControlledDrug.visibility = if (viewModel != null && drug?.isControlledDrug == true) View.VISIBLE else View.GONE
            binding.drugRowNMT.visibility = if (viewModel != null && drug?.nonMedicatedTopical == true) View.VISIBLE else View.GONE
            binding.drugRowMT.visibility = if (viewModel != null && drug?.medicatedTopical == true) View.VISIBLE else View.GONE
            binding.drugRowHighRiskDrug.visibility = if (viewModel != null && drug?.isHighRiskDrug == true) View.VISIBLE else View.GONE
            binding.drugRowCovertDrug.visibility = if (viewModel != null && drug?.isCovertDrug == true) View.VISIBLE else View.GONE
            binding.drugRowPRN.visibility = if (viewModel != null && viewModel.isPRNAndWRNDrug) View.VISIBLE else View.GONE

            // The status background is changed only with a model, but status text and icon are
            // always refreshed, even from a null status.
            if (viewModel != null) {
                binding.drugAdministrationStatusBackground.background = getDrawable(viewModel.administrationStatusBackground)
            }
            binding.drugAdministrationStatus.setWhiteDrugAdministrationStatus(status, binding.drugAdministrationStatusBackground)
            binding.drugAdministrationStatusIcon.setWhiteStatusIcon(status)

            // Dims the status block to half opacity for an inactive patient.
            val defaultAlpha = if (viewModel != null && !viewModel.patientIsActive) 0.5f else 1.0f
            binding.drugAdministrationStatus.alpha = defaultAlpha
            binding.drugAdministrationStatusIcon.alpha = defaultAlpha
            binding.drugAdministrationStatusBackground.alpha = defaultAlpha

            binding.drugRowTakeButton.visibility = if (viewModel != null && viewModel.areButtonsVisible) View.VISIBLE else View.GONE
            binding.drugRowSkipButton.visibility = if (viewModel != null && viewModel.areButtonsVisible) View.VISIBLE else View.GONE
            binding.drugRowAlertButton.visibility = if (viewModel != null && viewModel.isAlertButtonVisible) View.VISIBLE else View.GONE
            binding.drugRowAlertBackground.visibility = if (viewModel != null && viewModel.isAlertButtonVisible) View.VISIBLE else View.GONE

            // Example: an active patient with a carer who is not non-medicated gives true; a
            // non-medicated carer gives true only for a nonMedicatedTopical drug, even when the
            // patient is inactive; a non-medicated carer with a medicated drug gives false.
            val isClickable =
                    (viewModel != null && viewModel.patientIsActive && !viewModel.isCarerNonMedicated) ||
                            (viewModel != null && viewModel.isCarerNonMedicated && viewModel.drugDescription?.nonMedicatedTopical == true)
            binding.drugRowTakeButton.isEnabled = isClickable
            binding.drugRowSkipButton.isEnabled = isClickable
            binding.drugRowAlertButton.isEnabled = isClickable

            val buttonsAlpha = if (isClickable) 1.0f else 0.5f
            binding.drugRowTakeButton.alpha = buttonsAlpha
            binding.drugRowSkipButton.alpha = buttonsAlpha
            // The alert button's opacity follows the patient's activity, not isClickable, so it
            // can look fully opaque while disabled.
            binding.drugRowAlertButton.alpha = defaultAlpha

            val qrMed = viewModel?.medication

            // The QR icon needs both a medication and its QR flag.
            binding.qrCodeIcon.visibility = if (viewModel != null && qrMed != null && qrMed.isQRCodeEnabled) View.VISIBLE else View.GONE

            // Listeners are attached only with a model; after a null update the fresh views have
            // no listeners at all.
            if (viewModel != null) {
                binding.drugRowTakeButton.setOnClickListener {
                    // When the offline limit is reached, the take action runs only after the
                    // dialog's continue path calls it back.
                    if (viewModel.isOfflineLimitDialogShow) {
                        showAlertForUnSyncedData(viewModel) {
                            viewModel.onDrugTake.invoke()
                        }
                    } else {
                        viewModel.onDrugTake.invoke()
                    }
                }
                binding.drugRowSkipButton.setOnClickListener {
                    if (viewModel.isOfflineLimitDialogShow) {
                        showAlertForUnSyncedData(viewModel) {
                            viewModel.onDrugSkip.invoke()
                        }
                    } else {
                        viewModel.onDrugSkip.invoke()
                    }
                }
                // More-information and alert actions skip the offline check and fire at once.
                binding.drugMoreInformation.setOnClickListener {
                    viewModel.onDrugInformation.invoke()
                }
                binding.drugRowAlertButton.setOnClickListener { viewModel.onDrugAlert.invoke() }
            }
        }
    }

    private fun showAlertForUnSyncedData(
        viewModel: PageRowViewModel.MedicineAdministration,
        onClickContinue: () -> Unit) {
        // Set by the radio listener and read by the proceed handler, so both closures share this
        // one flag.
        var isMoveToIntentBtnChecked = false
        Timber.i("Data Offline", "Data Offline : ${viewModel.offlineTotalRecordsCount}")
        // A new layout is inflated on each call and set on the shared builder, which replaces any
        // view set by an earlier call.
        val customOfflineUnSyncBinding = CustomOfflineSyncDialogBinding.inflate(LayoutInflater.from(mContext))

        alertOfflineDataSyncDialog.setView(customOfflineUnSyncBinding.root)
        val alertDialog = alertOfflineDataSyncDialog.create()
        alertDialog.setCanceledOnTouchOutside(false)
        // The risk-of-losing-data option is hidden only when allowContinueAfterWarning is
        // explicitly false; a missing config keeps it visible.
        val isRiskLoosBtnVisible = viewModel.unitConfig?.configValue?.allowContinueAfterWarning == false
        customOfflineUnSyncBinding.radioRiskOfLoosingData.visibility = if (isRiskLoosBtnVisible) View.GONE else View.VISIBLE

        customOfflineUnSyncBinding.txtDesc.text = mContext.getString(R.string.user_data_not_synced)
        // The acknowledge button is shown only if the inflated layout starts with both proceed and
        // cancel hidden; the three lines below read this result, so this line has to run first.
        customOfflineUnSyncBinding.btnUnderStand.visibility = if (!customOfflineUnSyncBinding.btnProceed.isVisible &&
            !customOfflineUnSyncBinding.btnCancel.isVisible) View.VISIBLE else View.GONE

        customOfflineUnSyncBinding.btnProceed.visibility = if (!customOfflineUnSyncBinding.btnUnderStand.isVisible) View.VISIBLE else View.GONE
        customOfflineUnSyncBinding.btnCancel.visibility = if (!customOfflineUnSyncBinding.btnUnderStand.isVisible) View.VISIBLE else View.GONE
        customOfflineUnSyncBinding.radioGrpOfflineSycn.visibility = if (!customOfflineUnSyncBinding.btnUnderStand.isVisible) View.VISIBLE else View.GONE
        // Proceed starts disabled until one radio option is picked.
        enableProceedBtn(false, customOfflineUnSyncBinding)

        // Records whether the connect option was picked, puts the pending record count into the
        // description for it, and enables proceed when either option is checked.
        customOfflineUnSyncBinding.radioGrpOfflineSycn.setOnCheckedChangeListener { _, checkedId ->
            isMoveToIntentBtnChecked = checkedId == R.id.radioMoveToInternet
            if (customOfflineUnSyncBinding.radioMoveToInternet.isChecked) {
                customOfflineUnSyncBinding.txtDesc.text = mContext.getString(R.string.offline_data_sync_desc, viewModel.offlineTotalRecordsCount)
            }
            enableProceedBtn(customOfflineUnSyncBinding.radioMoveToInternet.isChecked || customOfflineUnSyncBinding.radioRiskOfLoosingData.isChecked, customOfflineUnSyncBinding)
        }
        customOfflineUnSyncBinding.btnCancel.setOnClickListener { alertDialog.dismiss() }
        customOfflineUnSyncBinding.imgCloseBtn.setOnClickListener { alertDialog.dismiss() }
        customOfflineUnSyncBinding.imgCloseBtn.setOnClickListener { alertDialog.dismiss() }
        customOfflineUnSyncBinding.btnUnderStand.setOnClickListener { alertDialog.dismiss() }
        // With the connect option, a connected device switches the dialog to a processing state
        // with only the acknowledge button, and an offline device shows the still-offline message
        // with the choices kept; neither path dismisses the dialog or runs the action. Only the
        // risk option dismisses the dialog and runs onClickContinue.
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
                alertDialog.dismiss()
                onClickContinue()
            }
        }
        if (alertDialog.isShowing)
            alertDialog.dismiss()
        alertDialog.show()
    }

    /**
     * Sets alpha, clickable, enabled, activated and focusable together, so a disabled proceed
     * button is dimmed to 0.5 and ignores both taps and focus.
     */
    private fun enableProceedBtn(isRadioGroupChecked: Boolean, customOfflineUnSyncBinding: CustomOfflineSyncDialogBinding) {
        customOfflineUnSyncBinding.btnProceed.alpha = if (isRadioGroupChecked) 1.0F else 0.5F
        customOfflineUnSyncBinding.btnProceed.isClickable = isRadioGroupChecked
        customOfflineUnSyncBinding.btnProceed.isEnabled = isRadioGroupChecked
        customOfflineUnSyncBinding.btnProceed.isActivated = isRadioGroupChecked
        customOfflineUnSyncBinding.btnProceed.isFocusable = isRadioGroupChecked
    }
}
