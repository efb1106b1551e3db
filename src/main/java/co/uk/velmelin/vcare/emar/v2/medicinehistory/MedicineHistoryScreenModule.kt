/*
 * Registers a Dagger Android subcomponent that injects MedicineHistoryScreen and supplies its
 * arguments through MedicineHistoryScreenContextModule.
 */
package co.uk.velmelin.vcare.emar.v2.medicinehistory

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface MedicineHistoryScreenModule {
  @ContributesAndroidInjector(modules = [MedicineHistoryScreenContextModule::class])
  fun medicineHistoryScreen(): MedicineHistoryScreen
}
