/*
 * Gives RespirationRateVitalDialog its own Dagger Android injector, whose subcomponent includes
 * the module that supplies its NavArgs.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface RespirationRateVitalDialogModule {
  @ContributesAndroidInjector(modules = [
    RespirationRateVitalDialogContextModule::class
  ])
  fun respirationRateVitalDialog(): RespirationRateVitalDialog
}
