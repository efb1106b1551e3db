/*
 * Gives Dagger the dialog's NavArgs by parsing its required arguments Bundle with fromBundle.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import androidx.navigation.NavArgs
import dagger.Module
import dagger.Provides

@Module
class BodyWeightVitalDialogContextModule {
  @Provides fun args(dialog: BodyWeightVitalDialog): NavArgs = BodyWeightVitalDialogArgs.fromBundle(dialog.requireArguments())
}
