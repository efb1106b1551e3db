/*
 * Dagger module that generates an Android injector for TakeDialogScreen, including
 * TakeScreenContextModule for its arguments.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface TakeScreenModule {
    @ContributesAndroidInjector(modules = [TakeScreenContextModule::class])
    fun medicineTakeScreen(): TakeDialogScreen
}
