/*
 * Registers a Dagger-generated injector for MARStatusScreen whose subcomponent also installs
 * MARStatusScreenContextModule.
 */
package co.uk.velmelin.vcare.emar.v2

import dagger.android.ContributesAndroidInjector

@dagger.Module
interface MARStatusScreenModule {

    @ContributesAndroidInjector(
            modules = [MARStatusScreenContextModule::class]
    )
    fun mainScreen(): MARStatusScreen

}
