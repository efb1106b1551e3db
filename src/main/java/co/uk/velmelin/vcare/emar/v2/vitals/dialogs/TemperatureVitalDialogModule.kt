/*
 * Registers a Dagger Android injector for TemperatureVitalDialog whose subcomponent installs
 * TemperatureVitalDialogContextModule, making its NavArgs injectable.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface TemperatureVitalDialogModule {
  @ContributesAndroidInjector(modules = [TemperatureVitalDialogContextModule::class])
  fun temperatureVitalDialog(): TemperatureVitalDialog
}
