/*
 * Observes LiveData with a plain lambda bound to lifecycleOwner. The wrapping Observer is returned
 * so the caller can later pass it to removeObserver.
 */
package co.uk.velmelin.vcare.emar.v2.mvvm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

interface HasLifecycleOwner {
    val lifecycleOwner: LifecycleOwner

    fun <T> LiveData<T>.observe(observer: (T) -> Unit): Observer<T> {
        val wrapper = Observer<T> { observer(it) }
        observe(lifecycleOwner, wrapper)
        return wrapper
    }
}
