/*
 * Renders one medicine administration record as a row in a ConstraintLayout, and asks for
 * confirmation before editing when offline data has not been synced. updateViewModel inflates a
 * fresh layout on every call and fills it from the view model: visibility and text of each field,
 * the background, the bottom margin, and the history and edit click handlers. If the model's
 * isOfflineLimitDialogShow flag is set, pressing edit opens showAlertForUnSyncedData instead of
 * editing straight away. Inside that dialog, only the proceed button with the "move to internet"
 * option unchecked runs the edit callback. enableProceedBtn switches the dialog's proceed button
 * between its usable and greyed states.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import co.uk.velmelin.vcare.emar.v2.PageRowView
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.CustomOfflineSyncDialogBinding
import co.uk.velmelin.vcare.emar.v2.databinding.MarDetailsMedicineAdministrationRecordRowBinding
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.MedicineAdministrationType
import co.uk.velmelin.vcare.emar.v2.utils.NetworkConnectivity
import co.uk.velmelin.vcare.emar.v2.utils.getDrawable
import co.uk.velmelin.vcare.emar.v2.utils.toDisplayString
import timber.log.Timber

/**
 * Row view bound through PageRowView; the host passes a MedicineAdministrationRecord, or null, to
 * updateViewModel.
 */
class MedicineAdministrationRecordRow @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(mContext, attrs, defStyle),
    PageRowView<PageRowViewModel.MedicineAdministrationRecord> {
    /**
     * Compared with the incoming model in updateViewModel; the new bindings are filled in only
     * when the two differ.
     */
    private var viewModel: PageRowViewModel.MedicineAdministrationRecord? = null
    /**
     * Built inside the filled-in branch of updateViewModel. showAlertForUnSyncedData can only be
     * reached from the edit click handler set in that same branch, so the builder exists by the
     * time the dialog needs it.
     */
    private lateinit var alertOfflineDataSyncDialog: AlertDialog.Builder

    override fun updateViewModel(viewModel: PageRowViewModel.MedicineAdministrationRecord?) {
        val inflater = LayoutInflater.from(mContext)
        // Inflating with attachToParent true adds the root here. The next lines then clear every
        // child and add this root back, so the row holds only this layout and nothing from earlier
        // calls.
        val binding =
            MarDetailsMedicineAdministrationRecordRowBinding.inflate(inflater, this, true)

        removeAllViewsInLayout()
        removeAllViews()
        addView(binding.root)
        if (this.viewModel != viewModel) {
            alertOfflineDataSyncDialog = AlertDialog.Builder(mContext)
            val status = viewModel?.status

            // The dosage view is hidden when dosage is null, but setDrugDosage is still called
            // with whatever values exist.
            binding.administrationRecordRowDosage.visibility = viewModel?.dosage?.let {
                VISIBLE
            } ?: GONE
            binding.administrationRecordRowDosage.setDrugDosage(
                status,
                viewModel?.dosage,
                viewModel?.drugForm,
                viewModel?.dosageUnitOfMeasure
            )

            binding.administrationRecordRowCarer.visibility = viewModel?.carerName?.let {
                VISIBLE
            } ?: GONE
            binding.administrationRecordRowCarer.text = viewModel?.carerName

            // The status label is hidden only for TAKEN; any other status, including null, shows
            // it.
            binding.administrationRecordRowAdministrationStatus.visibility =
                if (status == MARRoundStatus.TAKEN) GONE else VISIBLE
            binding.administrationRecordRowAdministrationStatus.setDrugAdministrationStatus(
                status
            )

            binding.administrationRecordRowAdministeredAt.visibility =
                viewModel?.administeredAt?.let { VISIBLE } ?: GONE
            binding.administrationRecordRowAdministeredAt.text = viewModel?.administeredAt

            // The taken note shows only for TAKEN or SKIPPED. A null status fails the contains
            // check and hides it.
            binding.administrationRecordRowTakenNote.visibility =
                if (listOf(
                        MARRoundStatus.TAKEN,
                        MARRoundStatus.SKIPPED
                    ).contains(status)
                ) VISIBLE else GONE

            // isInsulin falls back to false when there is no model or the flag is null.
            binding.administrationRecordRowTakenNote.setDrugTakenNote(
                status,
                viewModel?.drugForm,
                viewModel?.takenQuantity,
                viewModel?.dosageUnitOfMeasure,
                false,
                viewModel?.isInsulin ?: false
            )

            binding.administrationRecordRowPainLevel.visibility =
                if (viewModel?.painLevelVisible == true) VISIBLE else GONE
            // Visibility and text are independent. The text is always formatted, with an empty
            // argument when painLevel is null, even if the view is hidden.
            binding.administrationRecordRowPainLevel.text =
                this.resources.getString(
                    R.string.pain_level,
                    viewModel?.painLevel?.toString() ?: ""
                )

            binding.administrationRecordRowBloodSugarLevel.visibility =
                if (viewModel?.bloodSugarLevelVisible == true) VISIBLE else GONE
            binding.administrationRecordRowBloodSugarLevel.text = this.resources.getString(
                R.string.blood_sugar_level, viewModel?.bloodSugarLevel?.toDisplayString() ?: ""
            )
            binding.administrationRecordRowWitness.visibility =
                if (viewModel?.witnessVisible == true) VISIBLE else GONE
            binding.administrationRecordRowWitness.text =
                this.resources.getString(
                    R.string.witness,
                    viewModel?.witness ?: ""
                )

            // isNullOrBlank is true for null, so a missing note hides the view just like an empty
            // or whitespace-only one.
            binding.drugNoteLayout.drugNote.visibility =
                if (viewModel?.note.isNullOrBlank().not()) VISIBLE else GONE
            binding.drugNoteLayout.drugNote.text = viewModel?.note

            binding.drugNoteLayout.drugNoteSkipReason.visibility =
                viewModel?.skipReason?.let { VISIBLE } ?: GONE
            binding.drugNoteLayout.drugNoteSkipReason.setSkipReason(viewModel?.skipReason)

            // The note container shows if either child is visible. It must come after the two
            // assignments above because it reads their visibility.
            binding.drugNoteLayout.root.visibility =
                if ((binding.drugNoteLayout.drugNote.visibility == VISIBLE) || (binding.drugNoteLayout.drugNoteSkipReason.visibility == VISIBLE)) {
                    VISIBLE
                } else {
                    GONE
                }

            // A null model gives a null drawable, which clears the background.
            val background = viewModel?.let {
                getDrawable(viewModel.background)
            }
            setBackground(background)

            // bottomMargin is a dimension resource id converted to pixels; with no model the
            // margin is 0.
            val bottomSpacing =
                viewModel?.let { resources.getDimensionPixelSize(it.bottomMargin) } ?: 0
            // This requires that the row already has layout params of a MarginLayoutParams type;
            // otherwise the cast throws.
            val layoutParams = layoutParams as MarginLayoutParams
            layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                bottomSpacing
            )
            // Setting the params again makes the changed bottom margin take effect in the next
            // layout pass.
            setLayoutParams(layoutParams)

            // History is hidden for Warfarin records even when isHistoryVisible is true.
            binding.administrationRecordRowHistory.visibility =
                if (viewModel?.isHistoryVisible == true && viewModel.type != MedicineAdministrationType.Warfarin) VISIBLE else GONE
            // A null model sets a null listener, which removes any earlier handler.
            binding.administrationRecordRowHistory.setOnClickListener(viewModel?.let { record ->
                View.OnClickListener { record.onHistorySelected.invoke() }
            })

            // && binds tighter than ||. Example: patientIsActive false, isCarerNonMedicated true,
            // nonMedicatedTopical true gives enabled, because the second clause does not check
            // patientIsActive.
            val isEnablePackageEditButton =
                viewModel?.patientIsActive == true && !viewModel.isCarerNonMedicated
                        || (viewModel?.isCarerNonMedicated == true && viewModel.drugDescription.nonMedicatedTopical == true)

            binding.administrationRecordEditButton.isEnabled = isEnablePackageEditButton
            binding.administrationRecordEditButton.alpha = if (isEnablePackageEditButton) 1.0f else 0.5f
            binding.administrationRecordEditButton.setOnClickListener {
                // The lambda captures the method parameter viewModel, not the field.
                if (viewModel?.isOfflineLimitDialogShow ==
                    true) {
                    showAlertForUnSyncedData(viewModel) {
                        viewModel.onEditSelected?.invoke()
                    }
                } else {
                    viewModel?.onEditSelected?.invoke()
                }
            }

        }
    }

    /**
     * Builds and shows the unsynced-data dialog on the shared builder. onClickContinue runs only
     * after the user picks the risk option and presses proceed.
     */
    private fun showAlertForUnSyncedData(
        viewModel: PageRowViewModel.MedicineAdministrationRecord,
        onClickContinue: () -> Unit,
    ) {
        // Written by the radio listener and read by the proceed handler, so the proceed handler
        // always sees the latest choice.
        var isMoveToInternetChecked = false
        Timber.i(
            "Data Offline",
            "Data Offline : " + viewModel.offlineTotalRecordsCount
        )
        val customOfflineUnSyncBinding = CustomOfflineSyncDialogBinding.inflate(
            LayoutInflater.from(mContext)
        )
        alertOfflineDataSyncDialog.setView(customOfflineUnSyncBinding.root)
        val dialog = alertOfflineDataSyncDialog.create()
        dialog.setCanceledOnTouchOutside(false)

        // With no unit config or no value, the risk-of-losing-data option is shown.
        val isAllowToContinue =
            viewModel.unitConfig?.configValue?.allowContinueAfterWarning ?: true

        if (!isAllowToContinue) {
            customOfflineUnSyncBinding.radioRiskOfLoosingData.visibility = GONE
        } else {
            customOfflineUnSyncBinding.radioRiskOfLoosingData.visibility = VISIBLE

        }

        customOfflineUnSyncBinding.txtDesc.text = mContext.getString(
            R.string.user_data_not_synced,
        )
        // Reads the visibility declared by the inflated dialog layout. The next assignments make
        // the understand button exclusive with the proceed button, the cancel button and the radio
        // group: if proceed or cancel starts visible, the understand button is hidden and the
        // other three are shown.
        val isProceedEnable = (customOfflineUnSyncBinding.btnProceed.visibility == VISIBLE
                || customOfflineUnSyncBinding.btnCancel.visibility == VISIBLE)
        customOfflineUnSyncBinding.btnUnderStand.visibility =
            if (isProceedEnable) {
                GONE
            } else {
                VISIBLE
            }
        customOfflineUnSyncBinding.btnProceed.visibility =
            if (customOfflineUnSyncBinding.btnUnderStand.visibility == VISIBLE) {
                GONE
            } else {
                VISIBLE
            }
        customOfflineUnSyncBinding.btnCancel.visibility =
            if (customOfflineUnSyncBinding.btnUnderStand.visibility == VISIBLE) {
                GONE
            } else {
                VISIBLE
            }
        customOfflineUnSyncBinding.radioGrpOfflineSycn.visibility =
            if (customOfflineUnSyncBinding.btnUnderStand.visibility == VISIBLE) {
                GONE
            } else {
                VISIBLE
            }

        // Proceed starts disabled and is enabled only once a radio option is checked.
        enableProceedBtn(false, customOfflineUnSyncBinding)
        // Picking the internet option replaces the description with one that includes the offline
        // record count. Either checked option enables proceed.
        customOfflineUnSyncBinding.radioGrpOfflineSycn.setOnCheckedChangeListener { group, checkedId ->
            isMoveToInternetChecked = checkedId == R.id.radioMoveToInternet
            if (customOfflineUnSyncBinding.radioMoveToInternet.isChecked) {
                customOfflineUnSyncBinding.txtDesc.text =
                    mContext.getString(
                        R.string.offline_data_sync_desc,
                        viewModel.offlineTotalRecordsCount
                    )
            }
            enableProceedBtn(
                customOfflineUnSyncBinding.radioMoveToInternet.isChecked || customOfflineUnSyncBinding.radioRiskOfLoosingData.isChecked,
                customOfflineUnSyncBinding
            )
        }

        customOfflineUnSyncBinding.btnCancel.setOnClickListener {
            dialog!!.dismiss()
        }

        customOfflineUnSyncBinding.imgCloseBtn.setOnClickListener {
            dialog!!.dismiss()
        }

        customOfflineUnSyncBinding.imgCloseBtn.setOnClickListener {
            dialog!!.dismiss()
        }

        customOfflineUnSyncBinding.btnUnderStand.setOnClickListener {
            dialog!!.dismiss()
        }

        // With the internet option: when the network is reachable, the dialog switches to a
        // processing state showing only the understand button; when it is not, the dialog stays in
        // the warning state with the count, so the user can retry. With the other option, the
        // dialog closes and the edit continues.
        customOfflineUnSyncBinding.btnProceed.setOnClickListener {
            if (isMoveToInternetChecked) {
                if (NetworkConnectivity.checkNetworkConnectivity(context)) {
                    customOfflineUnSyncBinding.imageWarningSign.setImageResource(R.drawable.ic_data_processing)
                    customOfflineUnSyncBinding.txtTitle.text =
                        mContext.getString(
                            R.string.pending_data_processing,
                        )
                    customOfflineUnSyncBinding.txtDesc.text =
                        mContext.getString(
                            R.string.data_upload_to_server
                        )
                    customOfflineUnSyncBinding.btnUnderStand.visibility = VISIBLE
                    customOfflineUnSyncBinding.btnProceed.visibility = GONE
                    customOfflineUnSyncBinding.btnCancel.visibility = GONE
                    customOfflineUnSyncBinding.radioGrpOfflineSycn.visibility = GONE

                } else {
                    customOfflineUnSyncBinding.imageWarningSign.setImageResource(R.drawable.ic_warning_sign)
                    customOfflineUnSyncBinding.txtTitle.text =
                        mContext.getString(
                            R.string.pending_offline_data,
                        )
                    customOfflineUnSyncBinding.txtDesc.text =
                        mContext.getString(
                            R.string.device_still_offline,
                            viewModel.offlineTotalRecordsCount
                        )
                    customOfflineUnSyncBinding.btnUnderStand.visibility = GONE
                    customOfflineUnSyncBinding.btnProceed.visibility = VISIBLE
                    customOfflineUnSyncBinding.btnCancel.visibility = VISIBLE
                    customOfflineUnSyncBinding.radioGrpOfflineSycn.visibility = VISIBLE
                    customOfflineUnSyncBinding.radioGrpOfflineSycn.visibility = VISIBLE


                }
            } else {
                dialog!!.dismiss()
                onClickContinue.invoke()
            }

        }

        if (dialog!!.isShowing) {
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * Keeps alpha, clickable, enabled, activated and focusable in step, so a disabled proceed
     * button looks greyed and ignores input.
     */
    private fun enableProceedBtn(
        isFilledInputs: Boolean,
        customOfflineUnSyncBinding: CustomOfflineSyncDialogBinding
    ) {
        customOfflineUnSyncBinding.btnProceed.alpha = if (isFilledInputs) 1.0f else 0.5f
        customOfflineUnSyncBinding.btnProceed.isClickable = isFilledInputs
        customOfflineUnSyncBinding.btnProceed.isEnabled = isFilledInputs
        customOfflineUnSyncBinding.btnProceed.isActivated = isFilledInputs
        customOfflineUnSyncBinding.btnProceed.isFocusable = isFilledInputs
    }
}
