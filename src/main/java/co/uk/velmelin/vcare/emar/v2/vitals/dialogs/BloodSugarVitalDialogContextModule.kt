/*
 * Provides the dialog's NavArgs by parsing its required arguments Bundle with
 * BloodSugarVitalDialogArgs.fromBundle.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import androidx.navigation.NavArgs
import dagger.Module
import dagger.Provides

@Module
class BloodSugarVitalDialogContextModule {
  @Provides
  fun args(dialog: BloodSugarVitalDialog): NavArgs =
      BloodSugarVitalDialogArgs.fromBundle(dialog.requireArguments())
}
