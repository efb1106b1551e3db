/*
 * Registers a Dagger Android injector for OxygenSaturationVitalDialog whose subcomponent includes
 * the context module supplying its NavArgs.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface OxygenSaturationVitalDialogModule {
  @ContributesAndroidInjector(
    modules = [OxygenSaturationVitalDialogContextModule::class]
  )
  fun oxygenSaturationVitalDialog(): OxygenSaturationVitalDialog
}
