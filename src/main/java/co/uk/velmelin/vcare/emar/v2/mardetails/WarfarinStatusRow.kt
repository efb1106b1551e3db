/*
 * Shows a MAR details row with the last warfarin administration and take/skip buttons, and
 * rebuilds it whenever updateViewModel gets a different PageRowViewModel.WarfarinStatus. Button
 * clicks go to the model's onWarfarinTake or onWarfarinSkip callback. When
 * isOfflineLimitDialogShow is set, the callback waits behind a dialog about unsynced offline
 * records. That dialog comes from the AlertDialog.Builder that updateViewModel creates, so
 * updateViewModel must run before any click can reach showAlertForUnSyncedData. Inside the dialog,
 * the proceed button stays disabled until a radio option is chosen.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import co.uk.velmelin.vcare.emar.v2.PageRowView
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.CustomOfflineSyncDialogBinding
import co.uk.velmelin.vcare.emar.v2.databinding.MarDetailsWarfarinStatusRowBinding
import co.uk.velmelin.vcare.emar.v2.utils.NetworkConnectivity
import co.uk.velmelin.vcare.emar.v2.utils.shortTimeFormat
import timber.log.Timber

/**
 * Represents the warfarin status on the MAR details screen.
 */
class WarfarinStatusRow @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet? = null, styleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, styleAttr),
    PageRowView<PageRowViewModel.WarfarinStatus> {
    /**
     * Last bound model; updateViewModel compares against it to skip rebuilding for an equal model.
     */
    private var viewModel: PageRowViewModel.WarfarinStatus? = null
    /**
     * Assigned in updateViewModel. It is read only by showAlertForUnSyncedData, which runs only
     * from button listeners wired after that assignment.
     */
    private lateinit var alertOfflineDataSyncDialog: AlertDialog.Builder

    override fun updateViewModel(
        viewModel: PageRowViewModel.WarfarinStatus?
    ) {
        // Uses ==, so a model equal by its equals leaves the current views and listeners in place.
        // Because the field starts null, a first call with null also returns here and inflates
        // nothing.
        if (this.viewModel == viewModel) return

        // The old children are cleared and the fresh binding root is added back, so each rebuild
        // leaves this one inflated layout as the row's content.
        val binding = MarDetailsWarfarinStatusRowBinding.inflate(LayoutInflater.from(mContext), this, true)
        removeAllViewsInLayout()
        removeAllViews()
        addView(binding.root)
        // A new builder is made on every rebuild; showAlertForUnSyncedData sets a fresh content
        // view on it for each dialog.
        alertOfflineDataSyncDialog = AlertDialog.Builder(mContext)
        this.viewModel = viewModel
        // Uses the TextView extension below, which also handles a null model.
        binding.drugRowStatusText.setWarfarinStatusViewModel(viewModel)

        // A null model hides both buttons, because the safe call yields null, which is not true.
        binding.takeWarfarinButton.visibility = if (viewModel?.takeAllVisible == true) View.VISIBLE else View.GONE
        binding.skipWarfarinButton.visibility = if (viewModel?.skipAllVisible == true) View.VISIBLE else View.GONE

        // Both buttons share one enabled state. For example, patientIsActive true and
        // isCarerNonMedicated false gives enabled with alpha 1; any other combination, or a null
        // model, gives disabled at alpha 0.5.
        val enabled = viewModel != null && viewModel.patientIsActive && !viewModel.isCarerNonMedicated

        binding.takeWarfarinButton.isEnabled = enabled
        binding.takeWarfarinButton.alpha = if (enabled) 1f else 0.5f

        binding.skipWarfarinButton.isEnabled = enabled
        binding.skipWarfarinButton.alpha = if (!enabled) 0.5f else 1f

        // The listeners capture the model passed to this call, not the field, so a later rebuild
        // wires new listeners with the newer model.
        binding.takeWarfarinButton.setOnClickListener {
            onTakeClick(viewModel, it)
        }

        binding.skipWarfarinButton.setOnClickListener {
            onSkipClick(viewModel, it)
        }
    }

    /**
     * Handles a click on the warfarin take button
     */
    private fun onTakeClick(viewModel: PageRowViewModel.WarfarinStatus?, view: View?) {
        // With the flag set, the take callback runs only if the user proceeds through the dialog
        // using the non-internet option. Otherwise it is invoked directly, and a null model or
        // callback does nothing.
        if (viewModel != null && viewModel.isOfflineLimitDialogShow) {
            showAlertForUnSyncedData(viewModel) {
                viewModel.onWarfarinTake!!.invoke()
            }
        } else
            viewModel?.onWarfarinTake?.invoke()
    }

    /**
     * Handles a click on the warfarin skip button
     */
    private fun onSkipClick(viewModel: PageRowViewModel.WarfarinStatus?, view: View?) {
        // Same routing as onTakeClick, but for the skip callback.
        if (viewModel != null && viewModel.isOfflineLimitDialogShow) {
            showAlertForUnSyncedData(viewModel) {
                viewModel.onWarfarinSkip!!.invoke()
            }
        } else
            viewModel?.onWarfarinSkip?.invoke()
    }
    
    /**
     * Dialog to warn user about un-synced offline data before continuing
     */
    private fun showAlertForUnSyncedData(viewModel: PageRowViewModel.WarfarinStatus, onClickContinue: () -> Unit) {
        // Records whether the move-to-internet option is selected. The proceed button either
        // changes the dialog or continues, depending on it.
        var isMoveToIntentBtnChecked = false
        Timber.i("Data Offline", "Data Offline : ${viewModel.offlineTotalRecordsCount}")
        //Inflate XML for offline data unSync
        val customOfflineUnSyncBinding =
            CustomOfflineSyncDialogBinding.inflate(LayoutInflater.from(mContext))
        // Each call inflates a new layout and creates a new dialog from the shared builder.
        alertOfflineDataSyncDialog.setView(customOfflineUnSyncBinding.root)
        val deactivateDialog = alertOfflineDataSyncDialog.create()
        // Touching outside does not dismiss the dialog. It closes only through cancel, close,
        // understand, or the continue path.
        deactivateDialog.setCanceledOnTouchOutside(false)

        //Hiding the risk option, if the configuration doesn't allow to continue with Pending records
        if (viewModel.unitConfig?.configValue?.allowContinueAfterWarning == false)
            // Only an explicit false hides this option. A null unitConfig, configValue or flag
            // leaves it visible.
            customOfflineUnSyncBinding.radioRiskOfLoosingData.visibility = View.GONE
        else
            customOfflineUnSyncBinding.radioRiskOfLoosingData.visibility = View.VISIBLE

        customOfflineUnSyncBinding.txtDesc.text = mContext.getString(
            R.string.user_data_not_synced
        )
        // The starting button set comes from the inflated layout's own initial visibilities.
        // Understand shows only when neither proceed nor cancel is visible; proceed and cancel
        // then take the opposite of understand, and the radio group follows them. Each assignment
        // reads the previous one, so the order matters.
        customOfflineUnSyncBinding.btnUnderStand.visibility =
            if (customOfflineUnSyncBinding.btnProceed.visibility != VISIBLE && customOfflineUnSyncBinding.btnCancel.visibility != VISIBLE)
                VISIBLE
            else
                View.GONE
        customOfflineUnSyncBinding.btnProceed.visibility =
            if (customOfflineUnSyncBinding.btnUnderStand.visibility != VISIBLE) VISIBLE else View.GONE
        customOfflineUnSyncBinding.btnCancel.visibility =
            if (customOfflineUnSyncBinding.btnUnderStand.visibility != VISIBLE) VISIBLE else View.GONE

        //Radio Group visibility
        customOfflineUnSyncBinding.radioGrpOfflineSycn.visibility =
            if (customOfflineUnSyncBinding.btnUnderStand.visibility == VISIBLE) View.GONE else View.VISIBLE

        //Disabling Proceed Btn on initial Stage
        enableProceedBtn(false, customOfflineUnSyncBinding)
        // On every selection change, move-to-internet swaps the description for text that includes
        // the offline record count. Proceed is enabled once either option is checked.
        customOfflineUnSyncBinding.radioGrpOfflineSycn.setOnCheckedChangeListener { radioGroup, optionCheckedId ->
            isMoveToIntentBtnChecked = optionCheckedId == R.id.radioMoveToInternet
            if (customOfflineUnSyncBinding.radioMoveToInternet.isChecked) {
                customOfflineUnSyncBinding.txtDesc.text = mContext.getString(
                    R.string.offline_data_sync_desc,
                    viewModel.offlineTotalRecordsCount
                )
            }
            enableProceedBtn(
                customOfflineUnSyncBinding.radioMoveToInternet.isChecked || customOfflineUnSyncBinding.radioRiskOfLoosingData.isChecked,
                customOfflineUnSyncBinding
            )
        }
        // Cancel, close and understand all dismiss the dialog without running onClickContinue.
        customOfflineUnSyncBinding.btnCancel.setOnClickListener {
            deactivateDialog.dismiss()
        }
        customOfflineUnSyncBinding.imgCloseBtn.setOnClickListener {
            deactivateDialog.dismiss()
        }
        customOfflineUnSyncBinding.imgCloseBtn.setOnClickListener {
            deactivateDialog.dismiss()
        }
        customOfflineUnSyncBinding.btnUnderStand.setOnClickListener {
            deactivateDialog.dismiss()
        }
        // Proceeding with move-to-internet never runs the callback. When online, the dialog
        // switches to a processing state with only the understand button. When offline, it shows a
        // warning with the record count and keeps the options. The other option dismisses the
        // dialog and runs the callback.
        customOfflineUnSyncBinding.btnProceed.setOnClickListener {
            if (isMoveToIntentBtnChecked) {
                if (NetworkConnectivity.checkNetworkConnectivity(context = this.context)) {
                    customOfflineUnSyncBinding.imageWarningSign.setImageResource(R.drawable.ic_data_processing)
                    customOfflineUnSyncBinding.txtTitle.text =
                        mContext.getString(R.string.pending_data_processing)
                    customOfflineUnSyncBinding.txtDesc.text =
                        mContext.getString(R.string.data_upload_to_server)
                    customOfflineUnSyncBinding.btnUnderStand.visibility = VISIBLE
                    customOfflineUnSyncBinding.btnProceed.visibility = View.GONE
                    customOfflineUnSyncBinding.btnCancel.visibility = View.GONE
                    customOfflineUnSyncBinding.radioGrpOfflineSycn.visibility = View.GONE
                } else {
                    customOfflineUnSyncBinding.imageWarningSign.setImageResource(R.drawable.ic_warning_sign)
                    customOfflineUnSyncBinding.txtTitle.text =
                        mContext.getString(R.string.pending_offline_data)
                    customOfflineUnSyncBinding.txtDesc.text =
                        mContext.getString(R.string.device_still_offline, viewModel.offlineTotalRecordsCount)
                    customOfflineUnSyncBinding.btnUnderStand.visibility = View.GONE
                    customOfflineUnSyncBinding.btnProceed.visibility = VISIBLE
                    customOfflineUnSyncBinding.btnCancel.visibility = VISIBLE
                    customOfflineUnSyncBinding.radioGrpOfflineSycn.visibility = VISIBLE
                    customOfflineUnSyncBinding.radioGrpOfflineSycn.visibility = VISIBLE
                }
            } else {
                deactivateDialog.dismiss()
                onClickContinue()
            }
        }

        if (deactivateDialog.isShowing) {
            deactivateDialog.dismiss()
        }
        deactivateDialog.show()
    }

    /**
     * Enable Proceed Button on Select any of the option
     */
    private fun enableProceedBtn(
        isRadioGroupChecked: Boolean,
        customOfflineUnSyncBinding: CustomOfflineSyncDialogBinding
    ) {
        // Alpha, clickability, enabled, activated and focusable are set together, so the proceed
        // button looks and behaves consistently with the selection state.
        customOfflineUnSyncBinding.btnProceed.alpha = if (isRadioGroupChecked) 1f else 0.5f
        customOfflineUnSyncBinding.btnProceed.isClickable = isRadioGroupChecked
        customOfflineUnSyncBinding.btnProceed.isEnabled = isRadioGroupChecked
        customOfflineUnSyncBinding.btnProceed.isActivated = isRadioGroupChecked
        customOfflineUnSyncBinding.btnProceed.isFocusable = isRadioGroupChecked
    }
}

/**
 * When lastAdministeredAt is set, shows the formatted time and carer name, with a missing name
 * becoming an empty string. Otherwise, including for a null model, shows the
 * no-warfarin-taken-today text.
 */
private fun TextView.setWarfarinStatusViewModel(value: PageRowViewModel.WarfarinStatus?) {
    text = if (value?.lastAdministeredAt != null) {
        resources.getString(
            R.string.last_administration_at,
            value.lastAdministeredAt.toString(shortTimeFormat) ?: "",
            value.lastAdministeredByCarerName ?: ""
        )
    } else {
        resources.getText(R.string.no_warfarin_taken_today)
    }
}
