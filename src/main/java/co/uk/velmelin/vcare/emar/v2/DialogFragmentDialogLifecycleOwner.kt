/*
 * LifecycleOwner whose LifecycleRegistry is created on the first read of lifecycle or by
 * initialize, and whose events the owner's caller drives through handleLifecycleEvent.
 */
package co.uk.velmelin.vcare.emar.v2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class DialogFragmentDialogLifecycleOwner : LifecycleOwner {

    private lateinit var lifecycleRegistry: LifecycleRegistry

    val isInitialized get() = ::lifecycleRegistry.isInitialized

    /**
     * Each call builds a new registry, which drops the current state and observers.
     */
    fun initialize() {
        lifecycleRegistry = LifecycleRegistry(this)
    }

    override val lifecycle: Lifecycle
        get() {
            if (!isInitialized) initialize()
            return lifecycleRegistry
        }

    /**
     * Throws UninitializedPropertyAccessException if neither initialize nor lifecycle has run yet.
     */
    fun handleLifecycleEvent(event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)
    }
}
