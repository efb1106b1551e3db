/*
 * Makes Dagger generate an injector for the PRN dialog fragment, and its subcomponent includes the
 * module that provides the arguments.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface TakePRNScreenModule {

    @ContributesAndroidInjector(modules = [TakePRNScreenContextModule::class])
    fun takePRNDialogScreen(): TakePRNDialogScreen
}
