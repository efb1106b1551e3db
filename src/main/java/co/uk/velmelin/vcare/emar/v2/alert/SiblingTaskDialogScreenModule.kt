/*
 * Registers a Dagger Android injector for SiblingTaskDialogScreen, using
 * SiblingTasksDialogScreenContextModule.
 */
package co.uk.velmelin.vcare.emar.v2.alert

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface SiblingTaskDialogScreenModule {
    @ContributesAndroidInjector(modules = [SiblingTasksDialogScreenContextModule::class])
    fun siblingTaskDialogScreen(): SiblingTaskDialogScreen
}
