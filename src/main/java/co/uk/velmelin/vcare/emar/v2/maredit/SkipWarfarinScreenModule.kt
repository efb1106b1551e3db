/*
 * Has Dagger generate an injector for SkipWarfarinDialogScreen that includes the module supplying
 * its arguments.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface SkipWarfarinScreenModule {

    @ContributesAndroidInjector(modules = [SkipWarfarinScreenContextModule::class])
    fun skipWarfarinScreen(): SkipWarfarinDialogScreen
}
