/*
 * Lets dialogs observe LiveData with a plain lambda bound to dialogLifecycleOwner, so each
 * subscription ends with that lifecycle.
 */
package co.uk.velmelin.vcare.emar.v2.mvvm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

interface HasDialogLifecycleOwner {
    val dialogLifecycleOwner: LifecycleOwner

    fun <T> LiveData<T>.observe(observer: (T) -> Unit) {
        observe(dialogLifecycleOwner, { observer(it) })
    }
}
