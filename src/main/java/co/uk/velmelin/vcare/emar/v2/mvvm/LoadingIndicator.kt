/*
 * Lets screen data carry a loading flag and runs a coroutine block with the flag set, skipping the
 * block if a load is already underway.
 */
package co.uk.velmelin.vcare.emar.v2.mvvm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface LoadingIndicator<T : Any> {
    val isLoading: Boolean
    fun withIsLoading(isLoading: Boolean): T
}

fun <T: LoadingIndicator<T>> BaseViewModelData<T>.launchLoadingSingular(block: suspend CoroutineScope.() -> Unit): Job {
    return launchSafe {
        // If already loading then ignore (only allow loading one at a time?)
        if (data.isLoading) {
            return@launchSafe
        }

        try {
            data = data.withIsLoading(true)
            block()
        } finally {
            // In finally, so the flag clears even when the block throws or is cancelled.
            data = data.withIsLoading(false)
        }
    }
}
