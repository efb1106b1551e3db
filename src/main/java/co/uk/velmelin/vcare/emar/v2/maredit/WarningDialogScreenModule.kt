/*
 * Declares a Dagger module that generates an Android injector for WarningDialogFragment, with
 * bindings from WarningDialogContextModule.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface WarningDialogScreenModule {
  @ContributesAndroidInjector(modules = [WarningDialogContextModule::class])
  fun warningDialogTakeScreen(): WarningDialogFragment
}
