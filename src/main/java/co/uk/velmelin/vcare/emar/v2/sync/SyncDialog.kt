/*
 * Builds a non-cancellable dialog from sync_dialog_layout and exposes its button, error text,
 * progress bar and close image for callers to drive. Callers attach the sync action and the
 * dismiss callback through the two setup methods. The close image sets the file-level flag before
 * dismissing.
 */
package co.uk.velmelin.vcare.emar.v2.sync

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import co.uk.velmelin.vcare.emar.v2.R

class SyncDialog(context: Context) : AlertDialog(context) {

    var syncButton: Button
    var syncDialogError: TextView
    var syncProgressBar: ProgressBar
    var imgCloseBtn: ImageView

    init {
        val view = layoutInflater.inflate(R.layout.sync_dialog_layout, null)

        // The !! makes construction throw if the layout lacks any of these ids.
        this.syncButton = view.findViewById(R.id.syncButton)!!
        this.syncDialogError = view.findViewById(R.id.syncDialogError)!!
        this.syncProgressBar =  view.findViewById(R.id.syncProgressBar)!!
        this.imgCloseBtn = view.findViewById(R.id.imgCloseBtn)!!

        // Back presses and outside taps cannot close the dialog, so it closes through the close
        // image or a code call to dismiss.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setView(view)
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The flag is set before dismiss(), so it is already true when a dismiss listener runs.
        imgCloseBtn.setOnClickListener {
            globalCloseSyncDialog = true
            dismiss()
        }
    }

    fun setupSyncButtonClickListener(onSync: () -> Unit) {
        syncButton.setOnClickListener {
            // Any earlier error is hidden before the sync action is retried.
            syncDialogError.visibility = View.GONE
            onSync()
        }
    }

    fun setupOnDismissListener(onDismiss: () -> Unit) {
        setOnDismissListener {
            onDismiss()
        }
    }
}

/**
 * Nothing in this file resets the flag to false.
 */
var globalCloseSyncDialog: Boolean = false
