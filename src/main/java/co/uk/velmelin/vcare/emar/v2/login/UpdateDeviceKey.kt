/*
 * Replaces the view model's data with a copy holding the task's string result; reading result
 * throws unless the task completed successfully.
 */
package co.uk.velmelin.vcare.emar.v2.login

import com.google.android.gms.tasks.Task

fun LoginViewModel.updateDeviceKey(task: Task<String>) {
    data = data.withGeneratedDeviceKey(task.result)
}
