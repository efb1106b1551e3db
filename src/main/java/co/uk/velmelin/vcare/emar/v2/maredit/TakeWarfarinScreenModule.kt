/*
 * Has dagger-android generate an injector for TakeWarfarinDialogScreen whose subcomponent also
 * installs TakeWarfarinScreenContextModule.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface TakeWarfarinScreenModule {
    @ContributesAndroidInjector(modules = [TakeWarfarinScreenContextModule::class])
    fun medicineTakeWarfarinScreen(): TakeWarfarinDialogScreen
}
