package co.uk.velmelin.vcare.emar.v2

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/***
 * Custom Live Data To To use When An Event Of Object can be consumed only once in the observer
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * True from a setValue until the first delivery of that value.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Each wrapper competes for the same flag, so only the first observer to run gets each
        // value.
        if (hasActiveObservers()) {
            Timber.tag(TAG).w("Multiple observers registered but only one will be notified of changes.")
        }

        // When pending is false the value is dropped, e.g. the last value replayed after
        // re-subscribing.
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // Set before super.setValue, which notifies observers synchronously and would otherwise
        // find the flag false.
        pending.set(true)
        super.setValue(t)
    }


    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    fun call() {
        value = null
    }
}
