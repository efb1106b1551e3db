/*
 * launchSafe starts a coroutine in viewModelScope with the view model's exceptionHandler. Uncaught
 * failures go to that handler, and the job is cancelled when the view model is cleared.
 */
package co.uk.velmelin.vcare.emar.v2.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

interface HasExceptionHandler {
    val exceptionHandler: CoroutineExceptionHandler
}

fun <T> T.launchSafe(block: suspend CoroutineScope.() -> Unit): Job where T : ViewModel, T : HasExceptionHandler {
    return viewModelScope.launch(exceptionHandler, block = block)
}
