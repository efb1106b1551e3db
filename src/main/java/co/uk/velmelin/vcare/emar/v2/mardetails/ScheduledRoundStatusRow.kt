/*
 * Shows one scheduled medication round inside the medication record details screen: its time
 * label, its status icons, and Skip all / Take all buttons. The host calls updateViewModel, which
 * rebuilds the row from the view model and wires each button to the model's onSkipAll or onTakeAll
 * callback. When the model's isOfflineLimitDialogShow is set, a click first opens the offline-data
 * dialog. In that dialog the callback runs only if the user picks the option that is not
 * radioMoveToInternet and then presses Proceed. The dialog builder is created during each update,
 * so updateViewModel must run before any click can reach showAlertForUnSyncedData.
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
import co.uk.velmelin.vcare.emar.v2.databinding.MarDetailsScheduledRoundStatusRowBinding
import co.uk.velmelin.vcare.emar.v2.utils.NetworkConnectivity
import timber.log.Timber

class ScheduledRoundStatusRow @JvmOverloads constructor(
        private val mContext: Context,
        attrs: AttributeSet? = null,
        styleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, styleAttr), PageRowView<PageRowViewModel.ScheduledRoundStatus> {

    /**
     * Recreated on every updateViewModel call and reused each time the dialog is built; it is
     * lateinit, so it is unset until the first update.
     */
    private lateinit var alertOfflineDataSyncDialog: AlertDialog.Builder

    private var viewModel: PageRowViewModel.ScheduledRoundStatus? = null

    override fun updateViewModel(viewModel: PageRowViewModel.ScheduledRoundStatus?) {
        // Passing the same (equal) model again keeps the existing views and listeners instead of
        // inflating a new row.
        if (this.viewModel == viewModel) return

        // Inflating with attach set to true adds the root here; the next calls clear every child
        // and add it back, so the fresh row is left as the only child.
        val binding = MarDetailsScheduledRoundStatusRowBinding.inflate(LayoutInflater.from(mContext), this, true)
        this.removeAllViewsInLayout()
        this.removeAllViews()
        this.addView(binding.root)
        alertOfflineDataSyncDialog = AlertDialog.Builder(mContext)
        this.viewModel = viewModel
        binding.roundTime.text = viewModel?.roundTimeLabel
        binding.statusList.statusIcons = viewModel?.statuses

        binding.skipAllButton.visibility = if (viewModel?.skipAllVisible == true) View.VISIBLE else View.GONE
        binding.takeAllButton.visibility = if (viewModel?.takeAllVisible == true) View.VISIBLE else View.GONE
        // Both buttons are usable only for an active patient; a null isCarerNonMedicated counts as
        // not non-medicated. For example, patientIsActive = true with isCarerNonMedicated = null
        // gives enabled = true.
        val enabled = (viewModel?.patientIsActive == true) && (viewModel.isCarerNonMedicated != true)
        binding.skipAllButton.isEnabled = enabled
        binding.takeAllButton.isEnabled = enabled
        binding.skipAllButton.alpha = if (enabled) 1.0f else 0.5f
        binding.takeAllButton.alpha = if (enabled) 1.0f else 0.5f
        // With a null model the new buttons get no click listeners; old listeners went away with
        // the removed views.
        if (viewModel != null) {
            binding.skipAllButton.setOnClickListener {
                // When this flag is set, the action is held back until the user continues through
                // the offline warning dialog.
                if(viewModel.isOfflineLimitDialogShow){
                    showAlertForUnSyncedData(viewModel){
                        viewModel.onSkipAll.invoke()
                    }
                }else{
                    viewModel.onSkipAll.invoke()
                }
            }
            binding.takeAllButton.setOnClickListener {
                if(viewModel.isOfflineLimitDialogShow){
                    showAlertForUnSyncedData(viewModel){
                        viewModel.onTakeAll.invoke()
                    }
                }else{
                    viewModel.onTakeAll.invoke()
                }
            }
        }
    }

    private fun showAlertForUnSyncedData(viewModel: PageRowViewModel.ScheduledRoundStatus,onClickContinue : () -> Unit) {
        // Set by the radio group listener and read by Proceed; it records whether the
        // radioMoveToInternet option is the selected one.
        var isMoveToIntentBtnChecked = false
        Timber.i("Data Offline", "Data Offline : ${viewModel.offlineTotalRecordsCount}")
        val customOfflineUnSyncBinding = CustomOfflineSyncDialogBinding.inflate(LayoutInflater.from(mContext))
        alertOfflineDataSyncDialog.setView(customOfflineUnSyncBinding.root)
        // This local dialog shadows the builder field; the close and proceed handlers below
        // dismiss this instance.
        val alertOfflineDataSyncDialog = alertOfflineDataSyncDialog.create()
        alertOfflineDataSyncDialog.setCanceledOnTouchOutside(false)

        // Only an explicit false hides the continue-anyway option; a null config chain leaves it
        // visible.
        if (viewModel.unitConfig?.configValue?.allowContinueAfterWarning == false) {
            customOfflineUnSyncBinding.radioRiskOfLoosingData.visibility = View.GONE
        } else {
            customOfflineUnSyncBinding.radioRiskOfLoosingData.visibility = View.VISIBLE
        }
        customOfflineUnSyncBinding.txtDesc.text = mContext.getString(R.string.user_data_not_synced)
        // These four steps give one of two layouts, based on the inflated defaults: either only
        // the Understand button, or Proceed, Cancel and the radio group together.
        customOfflineUnSyncBinding.btnUnderStand.visibility = if (customOfflineUnSyncBinding.btnProceed.visibility == View.VISIBLE || customOfflineUnSyncBinding.btnCancel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        customOfflineUnSyncBinding.btnProceed.visibility = if (customOfflineUnSyncBinding.btnUnderStand.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        customOfflineUnSyncBinding.btnCancel.visibility = if (customOfflineUnSyncBinding.btnUnderStand.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        customOfflineUnSyncBinding.radioGrpOfflineSycn.visibility = if (customOfflineUnSyncBinding.btnUnderStand.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        // Proceed stays dimmed and disabled until a radio option is chosen.
        enableProceedBtn(false, customOfflineUnSyncBinding)
        customOfflineUnSyncBinding.radioGrpOfflineSycn.setOnCheckedChangeListener { _, p1 ->
            isMoveToIntentBtnChecked = p1 == R.id.radioMoveToInternet
            if (customOfflineUnSyncBinding.radioMoveToInternet.isChecked) {
                // The description shows the pending record count only when the internet option is
                // selected.
                customOfflineUnSyncBinding.txtDesc.text = mContext.getString(R.string.offline_data_sync_desc,viewModel.offlineTotalRecordsCount)
            }
            enableProceedBtn(customOfflineUnSyncBinding.radioMoveToInternet.isChecked || customOfflineUnSyncBinding.radioRiskOfLoosingData.isChecked, customOfflineUnSyncBinding)
        }
        customOfflineUnSyncBinding.btnCancel.setOnClickListener { alertOfflineDataSyncDialog.dismiss() }
        customOfflineUnSyncBinding.imgCloseBtn.setOnClickListener { alertOfflineDataSyncDialog.dismiss() }
        customOfflineUnSyncBinding.imgCloseBtn.setOnClickListener { alertOfflineDataSyncDialog.dismiss() }
        customOfflineUnSyncBinding.btnUnderStand.setOnClickListener { alertOfflineDataSyncDialog.dismiss() }
        // With the internet option, Proceed either switches the dialog to a processing state with
        // only Understand shown, when connected, or shows the still-offline warning with the
        // count. In neither case does it run the action. With the other option, Proceed closes the
        // dialog and then runs the action.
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
                    customOfflineUnSyncBinding.txtDesc.text = mContext.getString(R.string.device_still_offline,viewModel.offlineTotalRecordsCount)
                    customOfflineUnSyncBinding.btnUnderStand.visibility = View.GONE
                    customOfflineUnSyncBinding.btnProceed.visibility = View.VISIBLE
                    customOfflineUnSyncBinding.btnCancel.visibility = View.VISIBLE
                    customOfflineUnSyncBinding.radioGrpOfflineSycn.visibility = View.VISIBLE
                    customOfflineUnSyncBinding.radioGrpOfflineSycn.visibility = View.VISIBLE
                }
            } else {
                alertOfflineDataSyncDialog.dismiss()
                onClickContinue()
            }
        }
        if (alertOfflineDataSyncDialog.isShowing) {
            alertOfflineDataSyncDialog.dismiss()
        }
        alertOfflineDataSyncDialog.show()
    }

    /**
     * Dims the button to half alpha and turns off clicking, enabled, activated and focus state
     * together, so Proceed looks unavailable and ignores input when false.
     */
    private fun enableProceedBtn(isRadioGroupChecked: Boolean, customOfflineUnSyncBinding: CustomOfflineSyncDialogBinding) {
        customOfflineUnSyncBinding.btnProceed.alpha = if (isRadioGroupChecked) 1.0f else 0.5f
        customOfflineUnSyncBinding.btnProceed.isClickable = isRadioGroupChecked
        customOfflineUnSyncBinding.btnProceed.isEnabled = isRadioGroupChecked
        customOfflineUnSyncBinding.btnProceed.isActivated = isRadioGroupChecked
        customOfflineUnSyncBinding.btnProceed.isFocusable = isRadioGroupChecked
    }
}
