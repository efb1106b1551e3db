/*
 * Generates a Dagger Android injector for SkipDialogScreen, whose subcomponent gets its arguments
 * from SkipScreenContextModule.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface SkipScreenModule {
    @ContributesAndroidInjector(
        modules = [
            SkipScreenContextModule::class,
        ]
    )
    fun medicineSkipScreen(): SkipDialogScreen
}
