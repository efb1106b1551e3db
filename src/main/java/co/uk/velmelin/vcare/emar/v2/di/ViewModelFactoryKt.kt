@file:JvmName("ViewModelFactoryKt")

package co.uk.velmelin.vcare.emar.v2.di

import androidx.lifecycle.ViewModel

/**
 * Creates the view model of type [T] provided by this factory.
 */
inline fun <reified T : ViewModel> ViewModelFactory<T>.create(): T {
    // The reified T only supplies a class, which the factory ignores.
    return create(T::class.java)
}
