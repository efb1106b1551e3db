/*
 * Registers BloodPressureVitalDialog with Dagger Android, giving it a subcomponent whose bindings
 * come from BloodPressureVitalDialogModuleContext.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface BloodPressureVitalDialogModule {
  @ContributesAndroidInjector(
      modules = [BloodPressureVitalDialogModuleContext::class]
  )
  fun bloodPressureVitalDialog(): BloodPressureVitalDialog

}
