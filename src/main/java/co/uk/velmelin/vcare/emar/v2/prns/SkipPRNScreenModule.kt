/*
 * Registers an injector for the skip PRN dialog whose graph includes the arguments module.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface SkipPRNScreenModule {

    @ContributesAndroidInjector(modules = [SkipPRNScreenContextModule::class])
    fun skipPRNDialogScreen(): SkipPRNDialogScreen
}
