package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import co.uk.velmelin.vcare.emar.v2.R

/**
 * Vital Record Deletion Dialog Helper
 */
object VitalRecordDeletionDialog {
    /**
     * Show confirmation dialog that confirms whether the user
     * wishes to delete the vital record
     *
     * @param context Activity/Application context
     * @param onConfirm Action to execute when the user confirms they would like to delete the record
     * @param onCancel Action to execute when the user aborts deletion of the vital record
     */
    fun showConfirmationDialog(
        context: Context,
        onConfirm: () -> Unit,
        onCancel: () -> Unit) {

        val alertDialogBuilder = AlertDialog.Builder(context)
        // setCancelable(false) stops the back key and outside taps from closing the dialog. Only
        // the two buttons close it, so exactly one of onConfirm or onCancel always runs.
        alertDialogBuilder
            .setMessage(context.getString(R.string.delete_vitaL_record_dialog_message))
            .setCancelable(false)
            .setPositiveButton(context.getString(R.string.yes)) { _, _ ->
                // Delete the record
                onConfirm()
            }
            .setNegativeButton(context.getString(R.string.no)) { dialog, _ ->
                // Cancel the action
                onCancel()
                // onCancel runs before the dialog is dismissed. The positive button needs no
                // explicit call because AlertDialog dismisses on button clicks.
                dialog.cancel()
            }

        // create alert dialog
        val alertDialog = alertDialogBuilder.create()

        // show it
        alertDialog.show()
    }
}
