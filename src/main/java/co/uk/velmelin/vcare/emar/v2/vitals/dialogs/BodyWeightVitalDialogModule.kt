/*
 * Registers a Dagger Android injector for BodyWeightVitalDialog and installs the context module so
 * its NavArgs can be injected.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface BodyWeightVitalDialogModule {
  @ContributesAndroidInjector(modules = [BodyWeightVitalDialogContextModule::class])
  fun bodyWeightVitalDialog(): BodyWeightVitalDialog
}
