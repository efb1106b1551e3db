/*
 * Dagger module that builds MedicineHistoryScreenArgs from the injected fragment's arguments
 * Bundle, and throws if that Bundle is absent.
 */
package co.uk.velmelin.vcare.emar.v2.medicinehistory

import dagger.Module
import dagger.Provides

@Module
class MedicineHistoryScreenContextModule {
  @Provides
  fun args(fragment: MedicineHistoryScreen): MedicineHistoryScreenArgs {
    return MedicineHistoryScreenArgs.fromBundle(fragment.requireArguments());
  }
}
