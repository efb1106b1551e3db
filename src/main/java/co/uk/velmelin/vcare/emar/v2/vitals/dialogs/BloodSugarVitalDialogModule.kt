/*
 * Has dagger-android create an injector for BloodSugarVitalDialog whose subcomponent includes
 * BloodSugarVitalDialogContextModule, which supplies its NavArgs.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface BloodSugarVitalDialogModule {
  @ContributesAndroidInjector(
    modules = [
      BloodSugarVitalDialogContextModule::class
    ]
  )
  fun bloodSugarVitalDialog(): BloodSugarVitalDialog
}
