/*
 * Provides the dialog's NavArgs by parsing its arguments Bundle through
 * OxygenSaturationVitalDialogArgs.fromBundle; missing arguments throw.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import androidx.navigation.NavArgs
import dagger.Module
import dagger.Provides

@Module
class OxygenSaturationVitalDialogContextModule {
  @Provides
  fun args(
    dialog: OxygenSaturationVitalDialog
  ): NavArgs = dialog.requireArguments().let(OxygenSaturationVitalDialogArgs::fromBundle)
}
