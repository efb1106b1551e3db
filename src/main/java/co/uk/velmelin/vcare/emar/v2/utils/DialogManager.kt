/*
 * Process-wide singleton that holds at most one IP-access-denied dialog: each show call dismisses
 * any visible earlier one, builds a non-cancelable dialog from a binding, and stores it so the OK
 * button and dismissDialog can reach it.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import android.content.Context
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog

import co.uk.velmelin.vcare.emar.v2.databinding.DialogIpAccessDeniedBinding

object DialogManager {
    private var dialog: AlertDialog? = null

    fun showIPAccessDeniedDialog(
        context: Context,
        viewModel: DialogViewModel,
        dialogSubTitle: String,
        dialogMessage: String,
    ) {
        if (dialog != null) {
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        }

        val binding = DialogIpAccessDeniedBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        builder.setCancelable(false)

        binding.txtSubTitle.text = dialogSubTitle
        binding.txtDesc.text = dialogMessage

        // The handler reads the field at click time, then tells the view model so that its
        // LiveData reports the dialog as closed.
        binding.btnOk.setOnClickListener {
            dialog?.let {
                if (it.isShowing) {
                    it.cancel()
                    it.dismiss()
                    viewModel.dismissDialog()
                }
            }
        }

        dialog = builder.create()
        // A transparent window background lets the layout's own background show through.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
    }

    fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }
}
