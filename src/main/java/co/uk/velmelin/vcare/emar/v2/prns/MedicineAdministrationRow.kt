/*
 * Renders one PRN (as-needed) medicine row on the MAR details page and routes its take, skip,
 * follow-up and information taps to callbacks on the row's view model. Every accepted view model
 * replaces the row's content with a freshly inflated binding, then sets visibility, backgrounds,
 * alpha and text from the model's fields. A row built from a follow-up with a backdated parent
 * swaps the take and skip controls for a follow-up button and the parent administration's details.
 * When the model asks for the offline-limit warning, take and skip first pass through an
 * unsynced-data dialog, and the chosen action runs only if the user proceeds past it.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.uk.velmelin.vcare.emar.v2.PageRowView
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.CustomOfflineSyncDialogBinding
import co.uk.velmelin.vcare.emar.v2.databinding.MarDetailsPrnDrugRowBinding
import co.uk.velmelin.vcare.emar.v2.mardetails.PageRowViewModel
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugDosage
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugStockQuantity
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugTakenNote
import co.uk.velmelin.vcare.emar.v2.mardetails.setLastTimeTakenMedication
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.utils.NetworkConnectivity
import co.uk.velmelin.vcare.emar.v2.utils.getDrawable
import co.uk.velmelin.vcare.emar.v2.utils.shortTimeFormat
import co.uk.velmelin.vcare.emar.v2.utils.toDisplayString
import co.uk.velmelin.vcare.emar.v2.utils.toLondonDateTimeShortString
import timber.log.Timber

/**
 * Custom row view that implements PageRowView for PRN administration models; all of its content is
 * rebuilt inside updateViewModel.
 */
class MedicineAdministrationRow @JvmOverloads constructor(
        private val mContext: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr),
    PageRowView<PageRowViewModel.PRNAdministration> {

  /**
   * Last model rendered, kept so that an equal model passed again skips a full rebuild; null
   * renders a row with no data and no button listeners.
   */
  private var viewModel: PageRowViewModel.PRNAdministration? = null
  /**
   * Assigned in updateViewModel before any take or skip listener is set, so
   * showAlertForUnSyncedData, reached only from those listeners, never reads it uninitialised;
   * each dialog built from it replaces the view set by the previous one.
   */
  private lateinit var alertOfflineDataSyncDialog: AlertDialog.Builder



  override fun updateViewModel(viewModel: PageRowViewModel.PRNAdministration?) {
    // Compared with ==, so an equal model, or null twice, leaves the current row untouched.
    if (this.viewModel == viewModel) {
      return
    }
    val inflater = LayoutInflater.from(mContext)
    // Inflating with attach true adds the new root to this layout, and the removals below then
    // clear it along with the previous row's views; re-adding leaves only the new binding's root
    // as a child.
    val binding = MarDetailsPrnDrugRowBinding.inflate(inflater, this, true)
    removeAllViewsInLayout()
    removeAllViews()
    addView(binding.root)

    alertOfflineDataSyncDialog = AlertDialog.Builder(mContext)
    this.viewModel = viewModel
    viewModel?.imageLoader?.let {
      it.loadImage(binding.drugRowImage, viewModel.imageId)
    }
    // The details panel gets the border meant for attached child views only when the model has
    // children and is not a backdated-parent follow-up; null, false or follow-up rows all take the
    // no-details border.
    binding.drugRowDetails.background = when {
          viewModel?.hasChildrenViews == true && viewModel.isFromFollowUpWithBackdatedParent ==
              false ->
            getDrawable(R.drawable.background_prn_with_details_rounded_border)
          else                   -> {
            getDrawable(R.drawable.background_prn_no_details_rounded_border)
          }
        }
    binding.drugRowName.text =
        viewModel?.medication?.medicationDrugName
    binding.drugRowDosageInstruction.text = viewModel?.dosageInstruction
    // Ordinary PRN rows list their sibling and offline tasks beneath the drug; follow-up rows skip
    // this and hide the list further down.
    if (viewModel?.isFromFollowUpWithBackdatedParent != true) {
      binding.prnActionsRecycler.removeAllViews()
      binding.prnActionsRecycler.visibility = View.VISIBLE
      // One PRNTakenDrugRow is added per task, and the flag passed in is true only for the final
      // entry, e.g. with three tasks only index 2 receives true.
      viewModel?.siblingsAndOfflinePRNTasks?.forEachIndexed { index, siblingsPRNTask ->
        val taskRow =
            inflate(context, R.layout.mar_details_taken_prn_drug_row,
                null) as PRNTakenDrugRow
        taskRow.setLayout(siblingsPRNTask,
            viewModel.siblingsAndOfflinePRNTasks.size - 1 == index)
        binding.prnActionsRecycler.addView(taskRow)
      }
    }
    // Stock, last-taken and dosage values are handed to their helper setters even when null, while
    // visibility is switched here from the same value.
    binding.scheMedAdminRowLayout.drugRowStockQuantities.visibility =
        if (viewModel?.stockQuantity != null) View.VISIBLE else View.GONE
    binding.scheMedAdminRowLayout.drugRowStockQuantities.setDrugStockQuantity(
        viewModel?.stockQuantity)
    binding.drugRowLastTimeTaken.setLastTimeTakenMedication(
        viewModel?.lastTimeTakenMedication)

    binding.drugAdministrationStatusIcon.setImageDrawable(
        if (viewModel?.isFromFollowUpWithBackdatedParent == true) {
          getDrawable(R.drawable.follow_up_white_icon)
        } else {
          getDrawable(R.drawable.prn_icon_white)
        })

    // The row background comes from a drawable resource id held by the model; with a null model
    // the background is cleared.
    binding.root.background = viewModel?.let { getDrawable(it.background) }

    binding.drugRowControlledDrug.visibility =
        if (viewModel?.isControlledDrug == true) View.VISIBLE else View.GONE
    binding.drugRowNMT.visibility =
        if (viewModel?.nonMedicatedTopical == true) View.VISIBLE else View.GONE
    binding.drugRowMT.visibility =
        if (viewModel?.medicatedTopical == true) View.VISIBLE else View.GONE
    binding.drugRowHighRiskDrug.visibility =
        if (viewModel?.isHighRiskDrug == true) View.VISIBLE else View.GONE
    binding.drugRowCovertDrug.visibility =
        if (viewModel?.isCovertDrug == true) View.VISIBLE else View.GONE
    // Follow-up rows pick their status background by state, checking scheduled before missed and
    // falling back to pending; other rows use a top-rounded shape when children sit below,
    // otherwise a fully rounded one.
    binding.drugAdministrationStatusBackground.background = when {
          viewModel?.isFromFollowUpWithBackdatedParent == true -> {
            when {
              viewModel.prnFollowUp?.isScheduled == true -> {
                getDrawable(R.drawable.background_prn_task_backdated_parent_rounded_scheduled)
              }
              viewModel.prnFollowUp?.isMissed == true    -> {
                getDrawable(R.drawable.background_prn_task_backdated_parent_rounded_missed)
              }
              else -> {
                getDrawable(R.drawable.background_prn_task_backdated_parent_rounded_pending)
              }
            }
          }
          viewModel?.hasChildrenViews == true                  -> {
            getDrawable(R.drawable.background_prn_task_rounded_top)
          }
          else                                                 -> {
            getDrawable(R.drawable.background_prn_task_rounded)
          }
        }
    // Only the status strip is dimmed for an inactive patient; the action buttons follow the
    // separate rule below.
    binding.drugAdministrationStatusBackground.alpha =
        if (viewModel?.patientIsActive == true) 1.0f else 0.5f

    // Buttons are enabled when the patient is active and the carer is not non-medicated, or when
    // the carer is non-medicated and the drug is a non-medicated topical; e.g. an inactive patient
    // with a non-medicated carer and a non-medicated topical still gets enabled buttons at alpha
    // 1.
    val alpha = if ((viewModel?.patientIsActive == true &&
            !viewModel.isCarerNonMedicated) || ((viewModel?.isCarerNonMedicated == true &&
            viewModel.nonMedicatedTopical == true))) {
      binding.drugRowTakeButton.isEnabled = true
      binding.drugRowSkipButton.isEnabled = true
      binding.prnFollowUpBtn.isEnabled = true
      1f
    } else {
      binding.drugRowTakeButton.isEnabled = false
      binding.drugRowSkipButton.isEnabled = false
      binding.prnFollowUpBtn.isEnabled = false
      0.5f
    }
    binding.drugRowTakeButton.alpha = alpha
    binding.drugRowSkipButton.alpha = alpha
    binding.prnFollowUpBtn.alpha = alpha
    binding.scheMedAdminRowLayout.qrCodeIcon.visibility = if (viewModel
            ?.qrCodeScanEnabled ==
        true) View.VISIBLE else View.GONE
    binding.scheMedAdminRowLayout.drugRowBodyMap.visibility =
        if (viewModel?.medication?.isBodyMapUsed == true) View.VISIBLE else View.GONE
    binding.scheMedAdminRowLayout.drugRowDosage.visibility =
        if (viewModel?.dosage == null) View.GONE else View.VISIBLE
    binding.scheMedAdminRowLayout.drugRowDosage.setDrugDosage(null, viewModel?.dosage)

    // Puts the row into the normal PRN layout: history, pain, carer, note and witness hidden,
    // take, skip and information shown, follow-up button hidden; the follow-up branch below
    // overrides part of this.
    binding.scheMedAdminRowLayout.drugRowHistory.visibility = View.GONE
    binding.scheMedAdminRowLayout.drugRowPainLevel.visibility = View.GONE
    binding.scheMedAdminRowLayout.drugRowAdministeredAt.visibility = View.GONE
    binding.scheMedAdminRowLayout.drugRowCarer.visibility = View.GONE
    binding.scheMedAdminRowLayout.drugRowTakenNote.visibility = View.GONE
    binding.scheMedAdminRowLayout.drugRowNoteContainer.drugNote.visibility = View.GONE
    binding.scheMedAdminRowLayout.drugRowNoteContainer.drugNoteSkipReason.visibility =
        View.GONE
    binding.scheMedAdminRowLayout.drugRowNoteContainer.root.visibility = View.GONE
    binding.scheMedAdminRowLayout.drugRowWitness.visibility = View.GONE
    binding.prnFollowUpBtn.visibility = View.GONE
    binding.drugRowTakeButton.visibility = View.VISIBLE
    binding.drugMoreInformationButton.visibility = View.VISIBLE
    binding.drugRowSkipButton.visibility = View.VISIBLE
    // PRN Follow up task
    binding.drugRowFollowUpLayout.root.visibility = View.GONE
    binding.drugRowFollowUpDetails.visibility = View.GONE
    // Follow-up branch: the row describes a follow-up task whose parent administration was
    // backdated, so it shows the follow-up's own result and the parent dose's details instead of
    // actions.
    if (viewModel?.isFromFollowUpWithBackdatedParent == true) {
      binding.prnActionsRecycler.visibility = View.GONE
      // The details block is shown only when the follow-up has a recorded action; each line inside
      // it is then shown only if its own value is non-null.
      binding.drugRowFollowUpDetails.visibility =
          if (viewModel.prnFollowUp?.action != null) View.VISIBLE else View.GONE
      viewModel.prnFollowUp?.let { followUp ->
        val followUpAction = followUp.action
        binding.drugRowFollowUpLayout.followUpNotes.visibility =
            if (followUpAction?.followUpNotes != null) View.VISIBLE else View.GONE
        binding.drugRowFollowUpLayout.followUpNotes.text =
            followUpAction?.followUpNotes
        binding.drugRowFollowUpLayout.followUpAdministeredAt.visibility =
            if (followUpAction?.whenUpdatedUTC != null) View.VISIBLE else View.GONE
        binding.drugRowFollowUpLayout.followUpAdministeredAt.text =
            followUpAction?.whenUpdatedUTC?.toString(shortTimeFormat)
        binding.drugRowFollowUpLayout.followUpCarer.visibility =
            if (followUpAction?.whoUpdatedUser != null) View.VISIBLE else View.GONE
        binding.drugRowFollowUpLayout.followUpCarer.text =
            followUpAction?.whoUpdatedUser
        binding.drugRowFollowUpLayout.followUpPainLevel.visibility =
            if (followUpAction?.painLevel != null) View.VISIBLE else View.GONE
        // A missing pain level formats with an empty string, but the line is already hidden in
        // that case.
        binding.drugRowFollowUpLayout.followUpPainLevel.text =
            binding.drugRowFollowUpLayout.followUpPainLevel.resources.getString(
                R.string.pain_level, followUpAction?.painLevel?.toString() ?: "")
      }
      binding.drugRowLastTimeTaken.visibility = View.GONE
      binding.scheMedAdminRowLayout.drugRowDosage.visibility = View.GONE
      binding.prnFollowUpBtn.visibility = View.VISIBLE
      val followUpTime = "@ ${
        viewModel.prnFollowUp?.startDateTime?.toString(
            shortTimeFormat)}"
      binding.prnFollowUpBtn.text = followUpTime
      // The icon is mutated before tinting so the colour applied here stays on this drawable
      // instance and does not carry over to other uses of the same resource; the colour follows
      // the same scheduled, missed, pending order as the row background.
      val icon = getDrawable(R.drawable.follow_up_taken)
      icon?.let {
        it.mutate().setTint(
            ContextCompat.getColor(context, when {
              viewModel.prnFollowUp?.isScheduled == true -> R.color.scheduled
              viewModel.prnFollowUp?.isMissed == true    -> R.color.missed
              else                                       -> R.color.pending
            }))
      }
      binding.prnFollowUpBtn.setCompoundDrawablesWithIntrinsicBounds(icon, null, null,
          null)
      // A scheduled follow-up uses the background resource named pending, a missed one the missed
      // background, and any other state the due background.
      binding.prnFollowUpBtn.background =
          if (viewModel.prnFollowUp?.isScheduled == true) {
            getDrawable(R.drawable.background_prn_follow_up_button_pending)
          } else {
            if (viewModel.prnFollowUp?.isMissed == true) {
              getDrawable(R.drawable.background_prn_follow_up_button_missed)
            } else {
              getDrawable(R.drawable.background_prn_follow_up_button_due)
            }
          }
      binding.prnFollowUpBtn.setOnClickListener {
        viewModel.onPRNFollowUpSelected.invoke()
      }
      // Shows the parent administration as a taken note, displayed only when a parent dosage
      // exists.
      binding.scheMedAdminRowLayout.drugRowTakenNote.visibility =
          if (viewModel.prnFollowUp?.parentAdminDosage == null) View.GONE else View.VISIBLE
      binding.scheMedAdminRowLayout.drugRowTakenNote.setDrugTakenNote(
          MARRoundStatus.TAKEN,
          null,
          viewModel.prnFollowUp?.parentAdminDosage?.toDisplayString(),
          null,
          wasUndone = false,
          isInsulin = false
      )
      // Taking, skipping and drug information are removed for follow-up rows; the follow-up button
      // is their only action.
      binding.drugRowTakeButton.visibility = View.GONE
      binding.drugMoreInformationButton.visibility = View.GONE
      binding.drugRowSkipButton.visibility = View.GONE
      binding.scheMedAdminRowLayout.drugRowCarer.visibility = View.VISIBLE
      binding.scheMedAdminRowLayout.drugRowCarer.text =
          viewModel.prnFollowUp?.whoCreatedUser
      // Replaces the dosage instruction set earlier with the parent administration's instruction,
      // and the administered time shows the parent's UTC time through the London date-time
      // formatter.
      binding.drugRowDosageInstruction.text =
          viewModel.prnFollowUp?.parentDosageInstruction
      binding.scheMedAdminRowLayout.drugRowAdministeredAt.visibility = View.VISIBLE
      binding.scheMedAdminRowLayout.drugRowAdministeredAt.text =
          viewModel.prnFollowUp?.parentAdminTimeUTC?.toLondonDateTimeShortString()
    }
    // Listeners are attached only for a non-null model, and since the binding is new on every
    // rebuild a null model leaves these buttons without handlers.
    if(viewModel != null){
      binding.drugRowTakeButton.setOnClickListener{onTakeClicked(viewModel,it)}
      binding.drugRowSkipButton.setOnClickListener{onSkipClicked(viewModel, it)}
      binding.drugMoreInformationButton.setOnClickListener{viewModel.onPRNDrugInformation.invoke()}
    }
  }


  /**
   * When the model flags the offline limit, the take callback is deferred behind the unsynced-data
   * dialog and runs only if the user proceeds; otherwise it fires at once.
   */
  private fun onTakeClicked(viewModel: PageRowViewModel.PRNAdministration, view: View) {
    if (viewModel.isOfflineLimitDialogShow) {
      showAlertForUnSyncedData(viewModel) { onTakeContinueClicked(viewModel) }
    } else {
      viewModel.onPRNDrugTake.invoke()
    }
  }

  private fun onTakeContinueClicked(viewModel: PageRowViewModel.PRNAdministration) {
    viewModel.onPRNDrugTake.invoke()
  }


  /**
   * Same gating as taking: the skip callback runs directly, or only after the user proceeds
   * through the unsynced-data dialog.
   */
  private fun onSkipClicked(viewModel: PageRowViewModel.PRNAdministration, view: View) {
    if (viewModel.isOfflineLimitDialogShow) {
      showAlertForUnSyncedData(viewModel) { onSkipContinueClicked(viewModel) }
    } else {
      viewModel.onPRNDrugSkip.invoke()
    }
  }

  private fun onSkipContinueClicked(viewModel: PageRowViewModel.PRNAdministration) {
    viewModel.onPRNDrugSkip.invoke()
  }

  /**
   * Builds and shows a new unsynced-data dialog on every call; Proceed stays disabled until a
   * radio option is chosen, the move-to-internet option reports either upload in progress or still
   * offline, and the other option dismisses the dialog and runs onClickContinue.
   */
  private fun showAlertForUnSyncedData(
      viewModel: PageRowViewModel.PRNAdministration,
      onClickContinue: () -> Unit
  ) {
    // Captured by the radio and Proceed listeners, so it holds the latest choice until Proceed is
    // pressed.
    var isMoveToIntentBtnChecked = false
    Timber.i("Data Offline", "Data Offline : ${viewModel.offlineTotalRecordsCount}")
    val customOfflineUnSyncBinding = CustomOfflineSyncDialogBinding.inflate(LayoutInflater.from(mContext))
    alertOfflineDataSyncDialog.setView(customOfflineUnSyncBinding.root)
    val dialog = alertOfflineDataSyncDialog.create()
    // Outside taps cannot dismiss the dialog; only the close, cancel and understand buttons or a
    // continue choice close it.
    dialog.setCanceledOnTouchOutside(false)
    // The risk-of-losing-data option is hidden only when allowContinueAfterWarning is exactly
    // false; a missing config or value leaves it visible.
    customOfflineUnSyncBinding.radioRiskOfLoosingData.visibility =
      if (viewModel.unitConfig?.configValue?.allowContinueAfterWarning == false)
        View.GONE
      else
        View.VISIBLE
    customOfflineUnSyncBinding.txtDesc.text = mContext.getString(R.string.user_data_not_synced)
    // The understand button is shown only when neither proceed nor cancel is currently visible in
    // the inflated layout, and proceed, cancel and the radio group are then set to the opposite of
    // it, so exactly one of the two button sets appears.
    customOfflineUnSyncBinding.btnUnderStand.visibility =
      if (customOfflineUnSyncBinding.btnProceed.visibility != View.VISIBLE && customOfflineUnSyncBinding.btnCancel.visibility != View.VISIBLE) View.VISIBLE else View.GONE
    customOfflineUnSyncBinding.btnProceed.visibility =
      if (customOfflineUnSyncBinding.btnUnderStand.visibility != View.VISIBLE) View.VISIBLE else View.GONE
    customOfflineUnSyncBinding.btnCancel.visibility =
      if (customOfflineUnSyncBinding.btnUnderStand.visibility != View.VISIBLE) View.VISIBLE else View.GONE
    customOfflineUnSyncBinding.radioGrpOfflineSycn.visibility =
      if (customOfflineUnSyncBinding.btnUnderStand.visibility != View.VISIBLE) View.VISIBLE else View.GONE
    enableProceedBtn(false, customOfflineUnSyncBinding)
    // Any change of selection records whether move-to-internet was picked, swaps in the
    // description with the pending record count for that option, and enables Proceed once either
    // option is checked.
    customOfflineUnSyncBinding.radioGrpOfflineSycn.setOnCheckedChangeListener { _, checkedId ->
      isMoveToIntentBtnChecked = checkedId == R.id.radioMoveToInternet
      if (customOfflineUnSyncBinding.radioMoveToInternet.isChecked) {
        customOfflineUnSyncBinding.txtDesc.text =
          mContext.getString(R.string.offline_data_sync_desc, viewModel.offlineTotalRecordsCount)
      }
      enableProceedBtn(
        customOfflineUnSyncBinding.radioMoveToInternet.isChecked || customOfflineUnSyncBinding.radioRiskOfLoosingData.isChecked,
        customOfflineUnSyncBinding
      )
    }
    customOfflineUnSyncBinding.btnCancel.setOnClickListener {
      dialog.dismiss()
    }
    customOfflineUnSyncBinding.imgCloseBtn.setOnClickListener {
      dialog.dismiss()
    }
    customOfflineUnSyncBinding.imgCloseBtn.setOnClickListener {
      dialog.dismiss()
    }
    customOfflineUnSyncBinding.btnUnderStand.setOnClickListener {
      dialog.dismiss()
    }
    customOfflineUnSyncBinding.btnProceed.setOnClickListener {
      // Move-to-internet with a connection switches the dialog to an upload-in-progress state with
      // only the understand button; without one it reports the device is still offline with the
      // count and keeps the choices, leaving the dialog open either way.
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
          customOfflineUnSyncBinding.txtDesc.text =
            mContext.getString(R.string.device_still_offline, viewModel.offlineTotalRecordsCount)
          customOfflineUnSyncBinding.btnUnderStand.visibility = View.GONE
          customOfflineUnSyncBinding.btnProceed.visibility = View.VISIBLE
          customOfflineUnSyncBinding.btnCancel.visibility = View.VISIBLE
          customOfflineUnSyncBinding.radioGrpOfflineSycn.visibility = View.VISIBLE
          customOfflineUnSyncBinding.radioGrpOfflineSycn.visibility = View.VISIBLE
        }
      } else {
        // Dismisses before running the continuation, so the take or skip callback starts with the
        // dialog already gone.
        dialog.dismiss()
        onClickContinue.invoke()
      }
    }
    if (dialog.isShowing) {
      dialog.dismiss()
    }
    dialog.show()
  }

  /*
  *To enable proceed btn
   */
  private fun enableProceedBtn(
    isRadioGroupChecked: Boolean,
    customOfflineUnSyncBinding: CustomOfflineSyncDialogBinding
  ) {
    // All five flags follow the same argument, so a false value both dims Proceed to half opacity
    // and blocks taps and focus on it.
    customOfflineUnSyncBinding.btnProceed.alpha = if (isRadioGroupChecked) 1f else .5f
    customOfflineUnSyncBinding.btnProceed.isClickable = isRadioGroupChecked
    customOfflineUnSyncBinding.btnProceed.isEnabled = isRadioGroupChecked
    customOfflineUnSyncBinding.btnProceed.isActivated = isRadioGroupChecked
    customOfflineUnSyncBinding.btnProceed.isFocusable = isRadioGroupChecked
  }

}
