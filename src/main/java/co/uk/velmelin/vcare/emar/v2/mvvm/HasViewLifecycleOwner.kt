/*
 * Observes LiveData with a lambda bound to getViewLifecycleOwner(), which is read at each call.
 * The extension returns its Observer for removal, and observe(data, observer) forwards to it.
 */
package co.uk.velmelin.vcare.emar.v2.mvvm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

interface HasViewLifecycleOwner {
    fun getViewLifecycleOwner(): LifecycleOwner

    fun <T> LiveData<T>.observe(observer: (T) -> Unit): Observer<T> =
        Observer<T> { observer(it) }.also { observe(getViewLifecycleOwner(), it) }

    fun <T> observe(data: LiveData<T>, observer: (T) -> Unit) {
        data.observe(observer)
    }
}
