/*
 * Shows messages as toasts and snackbars on an anchor view held only through a WeakReference, so
 * each override fetches the view first and does nothing once it has been collected. Text comes
 * from the LabelProvider with the view's resources. showLoginScreen's snackbar, by its action or
 * by timing out, calls displayLogin, which restarts LauncherActivity in a fresh task; showError
 * falls back to a toast when no snackbar can be made.
 */
package co.uk.velmelin.vcare.emar.v2.mvvm

import android.content.Intent
import android.view.View
import android.widget.Toast
import co.uk.velmelin.vcare.emar.v2.LauncherActivity
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference
import timber.log.Timber

data class WeakSnackBarMessenger(val anchorView: WeakReference<View>) : Messenger {

    /**
     * As a data class, equality compares the WeakReference objects, which match only when they are
     * the same object.
     */
    constructor(anchorView: View) : this(WeakReference<View>(anchorView))

    override fun showToast(labelProvider: Messenger.LabelProvider) {
        val view = anchorView.get() ?: return
        Toast.makeText(
            view.context,
            labelProvider.translate(view.context.resources),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun showLoginScreen(labelProvider: Messenger.LabelProvider) {
        try {
            val v = anchorView.get()
            if (v == null) {
                return
            } else {
                val anchorView = anchorView.get() ?: return
                // Tapping the action dismisses with an action event, not a timeout, so the login
                // screen opens once; a swipe opens nothing.
                Snackbar.make(
                    anchorView,
                    labelProvider.translate(anchorView.resources),
                    Snackbar.LENGTH_LONG
                )
                    .setAction("LOG IN") { displayLogin(v) }
                    .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                            super.onDismissed(transientBottomBar, event)
                            // Open the login screen once the message times out
                            if (event == BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT) {
                                Timber.d("Token Expire", "Please Login again")
                                displayLogin(v)
                            }
                        }
                    })
                    .show()
            }
        } catch (e: Exception) {
            Timber.e(e)
            e.printStackTrace()
        }
    }

    private fun displayLogin(v: View) {
        val intent = Intent(v.context, LauncherActivity::class.java).apply {
            // CLEAR_TASK takes effect only with NEW_TASK; together they drop the existing task.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        v.context.startActivity(intent)
    }

    override fun showError(labelProvider: Messenger.LabelProvider) {
        val view = anchorView.get() ?: return
        val labelText = labelProvider.translate(view.resources)
        try {
            Snackbar.make(view, labelText, Snackbar.LENGTH_LONG).show()
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
            Toast.makeText(view.context, labelText, Toast.LENGTH_LONG).show()
        }
    }
}
