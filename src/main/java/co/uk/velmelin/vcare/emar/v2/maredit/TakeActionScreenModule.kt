/*
 * Dagger module whose single method has Dagger generate an injector for TakeActionFragment that
 * includes TakeActionContextModule's bindings.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface TakeActionScreenModule {
    @ContributesAndroidInjector(
        modules = [
            TakeActionContextModule::class
        ]
    )
    fun takeActionScreen(): TakeActionFragment
}
