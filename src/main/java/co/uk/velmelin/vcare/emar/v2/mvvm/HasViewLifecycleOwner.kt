package co.uk.velmelin.vcare.emar.v2.mvvm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

interface HasViewLifecycleOwner {
    val viewLifecycleOwner: LifecycleOwner

    /**
     * The observer follows viewLifecycleOwner and stops when that owner is destroyed.
     */
    fun <T> LiveData<T>.observe(observer: (T) -> Unit) {
        observe(viewLifecycleOwner, Observer<T> { observer(it) })
    }
}
