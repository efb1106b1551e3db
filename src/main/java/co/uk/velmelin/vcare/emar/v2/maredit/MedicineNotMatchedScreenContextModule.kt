/*
 * Gives Dagger the dialog's navigation args by parsing the fragment's argument bundle.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import dagger.Module
import dagger.Provides

@Module
class MedicineNotMatchedScreenContextModule {

  @Provides
  fun args(fragment: MedicineNotMatchedDialogScreen): MedicineNotMatchedDialogScreenArgs {
    // requireArguments throws if the fragment has no arguments.
    return fragment.requireArguments()
      .let {
        MedicineNotMatchedDialogScreenArgs.fromBundle(it)
      }
  }
}
