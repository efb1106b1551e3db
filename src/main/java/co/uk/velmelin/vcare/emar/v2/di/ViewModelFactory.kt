/*
 * Hands Dagger-built view models to ViewModelProvider. The requested class is ignored, and the
 * injected Lazy instance is returned.
 */
package co.uk.velmelin.vcare.emar.v2.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Lazy

import javax.inject.Inject

class ViewModelFactory<VM : ViewModel> @Inject constructor(
    private val viewModel: Lazy<VM>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requesting any class other than VM surfaces as a ClassCastException at the caller.
        @Suppress("UNCHECKED_CAST")
        return viewModel.get() as T
    }
}

/**
 * Creates the view model of type [T] provided by this factory.
 */
inline fun <reified T : ViewModel> ViewModelFactory<T>.create(): T {
    return create(T::class.java)
}
