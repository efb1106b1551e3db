package co.uk.velmelin.vcare.emar.v2.utils

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.github.leandroborgesferreira.loadingbutton.customViews.ProgressButton

/**
 * To be called inside onStart and onStop events
 * This function accepts [Lifecycle] object and registers/unregisters
 * observer events for ProgressButton view
 */
fun ProgressButton.updateLifecycleObserver(lifecycle: Lifecycle?) {
    // Removing first stops the view from staying on an old lifecycle or being added twice. A null
    // lifecycle only unregisters. ContextThemeWrappers are unwrapped until a LifecycleOwner is
    // found; otherwise nothing is removed.
    removeLifecycleObserver(context, this)
    lifecycle?.addObserver(this)
}

/**
 * This function removes observer events with given ProgressButton view
 */
private fun removeLifecycleObserver(context: Context, observer: LifecycleObserver): Unit = when (context) {
    is LifecycleOwner -> context.lifecycle.removeObserver(observer)
    is androidx.appcompat.view.ContextThemeWrapper -> removeLifecycleObserver(context.baseContext, observer)
    is ContextThemeWrapper -> removeLifecycleObserver(context.baseContext, observer)
    else -> Unit
}
