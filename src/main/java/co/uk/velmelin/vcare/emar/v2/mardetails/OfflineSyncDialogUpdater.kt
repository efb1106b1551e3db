/*
 * Fills the offline-sync dialog from MARDetailsScreenData. It shows a processing notice when the
 * network is available and an offline warning otherwise. Each call can be given newer data; invoke
 * reads only its argument, never the data stored at construction.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import android.view.View
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.CustomOfflineSyncDialogBinding

class OfflineSyncDialogUpdater(private val dialogLayoutBinding: CustomOfflineSyncDialogBinding, private val screen: MARDetailsScreen, private val data: MARDetailsScreenData) : (MARDetailsScreenData) -> Unit {
    override fun invoke(it: MARDetailsScreenData) {
        // Both branches set the same image, texts and four views, so each call fully redraws the
        // dialog whichever state it was in before.
        if (it.networkAvailable) {
            dialogLayoutBinding.imageWarningSign.setImageResource(R.drawable.ic_data_processing)
            // requireContext throws if the screen is not attached, so this updater must run only
            // while it is.
            dialogLayoutBinding.txtTitle.text = screen.requireContext().getString(R.string.pending_data_processing)
            dialogLayoutBinding.txtDesc.text = screen.getString(R.string.data_upload_to_server)
            // Online, only the acknowledge button stays visible; proceed, cancel and the radio
            // group are hidden.
            dialogLayoutBinding.btnUnderStand.visibility =View.VISIBLE
            dialogLayoutBinding.btnProceed.visibility =View.GONE
            dialogLayoutBinding.btnCancel.visibility =View.GONE
            dialogLayoutBinding.radioGrpOfflineSycn.visibility =View.GONE
        } else {
            dialogLayoutBinding.imageWarningSign.setImageResource(R.drawable.ic_warning_sign)
            dialogLayoutBinding.txtTitle.text = screen.requireContext().getString(R.string.pending_offline_data)
            // The pending count comes from the argument, not from the data given at construction.
            dialogLayoutBinding.txtDesc.text = screen.getString(R.string.device_still_offline, it.offlineTotalRecordsCount)
            // Offline, this is reversed: proceed, cancel and the radio group appear, and
            // acknowledge is hidden.
            dialogLayoutBinding.btnUnderStand.visibility =View.GONE
            dialogLayoutBinding.btnProceed.visibility =View.VISIBLE
            dialogLayoutBinding.btnCancel.visibility =View.VISIBLE
            dialogLayoutBinding.radioGrpOfflineSycn.visibility =View.VISIBLE
            dialogLayoutBinding.radioGrpOfflineSycn.visibility = View.VISIBLE
        }
    }
}
