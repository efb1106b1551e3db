/*
 * Registers VitalsContextMenuScreen with dagger-android, giving each dialog an injector that
 * installs VitalsContextMenuScreenContextModule so its parsed arguments can be injected.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface VitalsContextMenuScreenModule {
    @ContributesAndroidInjector(
            modules = [
                VitalsContextMenuScreenContextModule::class
            ]
    )
    fun vitalContextMenuScreen(): VitalsContextMenuScreen
}
