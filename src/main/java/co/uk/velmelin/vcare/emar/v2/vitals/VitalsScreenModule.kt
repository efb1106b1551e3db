/*
 * Lets Dagger Android inject VitalsScreen, using bindings from VitalsScreenContextModule in its
 * generated subcomponent.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import dagger.android.ContributesAndroidInjector

@dagger.Module
interface VitalsScreenModule {
    @ContributesAndroidInjector(modules = [VitalsScreenContextModule::class])
    fun vitalsScreen() : VitalsScreen
}
