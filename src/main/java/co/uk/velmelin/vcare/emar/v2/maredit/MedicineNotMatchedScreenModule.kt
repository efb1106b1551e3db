/*
 * Registers a Dagger Android injector for the dialog screen, whose subcomponent installs the
 * module that provides its args.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface MedicineNotMatchedScreenModule {

  @ContributesAndroidInjector(
    modules = [
      MedicineNotMatchedScreenContextModule::class,
    ]
  )
  fun medicineMedicineNotMatchedScreen(): MedicineNotMatchedDialogScreen
}
