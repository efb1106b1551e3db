/*
 * Extension helpers that set up a dialog's window, build a sync dialog from a fragment, and report
 * soft keyboard visibility from layout passes. Both content setters follow one order: drop the
 * title feature, set the content, set the background and the inset or soft input handling, then
 * size the window. The adjusted variant also treats tablets separately.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.sync.SyncDialog
import co.uk.velmelin.vcare.emar.v2.utils.getColor
import co.uk.velmelin.vcare.emar.v2.utils.isTablet
import co.uk.velmelin.vcare.emar.v2.utils.unwrapToActivity
import timber.log.Timber

fun Dialog.setContentWithSizeFactorMatchLayout(view: View) {
    // Must come before setContentView, because Android rejects feature requests once content has
    // been added.
    window?.requestFeature(Window.FEATURE_NO_TITLE)
    setContentView(view)
    // With no window, only the content is set and no styling or sizing is applied.
    window?.let { window: Window ->
        window.setBackgroundDrawable(ColorDrawable(view.getColor(R.color.background)))
        // Above Q the decor stops fitting system windows, so the content extends under the system
        // bars and the views must handle insets.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            window.setDecorFitsSystemWindows(false)
        } else {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    this.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
                } else {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                ex.printStackTrace()
            }
        }
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }
}

fun Dialog.setContentWithSizeFactorAdjustedLayout(view: View) {
    window?.requestFeature(Window.FEATURE_NO_TITLE)
    // Tablets get the content inside TabletDialogContentWrapper, while phones get the view as it
    // is.
    setContentView(if (view.resources.isTablet) TabletDialogContentWrapper(view) else view)
    window?.let { window: Window ->
        window.setBackgroundDrawable(ColorDrawable(view.getColor(R.color.transparent)))
        if (view.resources.isTablet) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            window.setDecorFitsSystemWindows(false)
        } else {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    this.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
                } else {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                ex.printStackTrace()
            }
        }
        // Width always fills the screen. Height wraps the content on tablets and fills the screen
        // on phones.
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            if (view.resources.isTablet) WindowManager.LayoutParams.WRAP_CONTENT else WindowManager.LayoutParams.MATCH_PARENT
        )
    }
}

/**
 * Builds and wires the dialog but does not show it. requireContext throws if the fragment is not
 * attached.
 */
fun Fragment.setupSyncDialog(onSync: () -> Unit, onDismiss: () -> Unit): SyncDialog =
    SyncDialog(requireContext()).apply {
        setupOnDismissListener(onDismiss)
        setupSyncButtonClickListener(onSync)
    }

fun View.addKeyboardVisibilityChangeListener(onKeyboardStateChanged: (Boolean) -> Unit) {
    // Starts as null, so the first layout pass always reports a state. After that, the callback
    // fires only when visibility flips.
    var previousVisibleState: Boolean? = null
    // A new listener is added on every call, and none is ever removed.
    viewTreeObserver.addOnGlobalLayoutListener {
        val rootView = this.rootView ?: this
        val currentActivity: Activity? = rootView.context.unwrapToActivity()
        // Layout passes with no activity window are ignored and leave the previous state
        // untouched.
        val window = currentActivity?.window ?: return@addOnGlobalLayoutListener
        val height = this.height
        // The keyboard counts as shown when the window exceeds this view's height by more than 15%.
        val isCurrentlyVisible = window.decorView.height - height > height * 0.15
        // For a 1000 px view, a 1200 px decor gives 200 > 150 and reports shown. A 1100 px decor
        // gives 100 and reports hidden.
        if (isCurrentlyVisible != previousVisibleState) {
            previousVisibleState = isCurrentlyVisible
            onKeyboardStateChanged(isCurrentlyVisible)
        }
    }
}
