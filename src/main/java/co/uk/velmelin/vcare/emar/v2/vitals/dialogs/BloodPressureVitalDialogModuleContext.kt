/*
 * Supplies the dialog's injected NavArgs by parsing its arguments bundle, so missing or invalid
 * arguments fail when NavArgs is injected.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import androidx.navigation.NavArgs
import dagger.Module
import dagger.Provides

@Module
class BloodPressureVitalDialogModuleContext {
  @Provides
  fun args(dialog: BloodPressureVitalDialog): NavArgs {
    val bundle = dialog.requireArguments()
    return BloodPressureVitalDialogArgs.fromBundle(bundle)
  }
}
