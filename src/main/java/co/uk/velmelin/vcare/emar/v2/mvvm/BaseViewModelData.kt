/*
 * Holds a view model's state as a single value of T inside a MutableLiveData, read and replaced
 * through data and observed through live. The view model can also observe other LiveData forever.
 * Each subscription records a removal action holding weak references, and onCleared runs those
 * actions so the observers are detached when the view model ends.
 */
package co.uk.velmelin.vcare.emar.v2.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import co.uk.velmelin.vcare.emar.v2.getLogger
import java.lang.ref.WeakReference

abstract class BaseViewModelData<T : Any>(initial: T) : BaseViewModel() {
    val LOG = getLogger(javaClass)

    private val _liveData = MutableLiveData(initial)
    /**
     * Reading asserts non-null, which holds because the LiveData starts from initial and is only
     * given T values.
     */
    open var data: T
        get() = _liveData.value!!
        set(value) {
            val checkDataEquality = checkIfDataChanged
            val t1 = System.currentTimeMillis()
            // With checkIfDataChanged false, the default, every assignment is published. When it
            // is true, a value equal to the current one is dropped. setValue must be called on the
            // main thread.
            val isDataChanged = !checkDataEquality || value != data
            val t2 = System.currentTimeMillis() - t1
            if (isDataChanged) {
                LOG.debug(
                    "Update value (equalityCheckTook={}ms) {} ----> {}",
                    t2,
                    System.identityHashCode(_liveData.value),
                    System.identityHashCode(value)
                )
                _liveData.value = value
            }
        }
    var checkIfDataChanged = false

    val live: LiveData<T> get() = _liveData

    private val cleanUpActions: MutableList<() -> Unit> = mutableListOf()

    @Synchronized
    fun <T> observe(liveData: LiveData<T>, onNewData: (T) -> Unit) {
        val observer = Observer<T> {
            onNewData(it)
        }

        val weakObserver = WeakReference(observer)
        val weakLive = WeakReference(liveData)

        cleanUpActions.add {
            weakObserver.get()?.let {
                weakLive.get()?.removeObserver(it)
            }
        }

        liveData.observeForever(observer)
    }

    @Synchronized
    fun clearObservers() {
        cleanUpActions.forEach { it.invoke() }
        cleanUpActions.clear()
    }

    override fun onCleared() {
        clearObservers()
        super.onCleared()
    }
}
