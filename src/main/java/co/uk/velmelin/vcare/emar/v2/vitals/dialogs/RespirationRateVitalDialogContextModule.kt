/*
 * Supplies the dialog's NavArgs to injection by parsing the dialog's own arguments Bundle.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import androidx.navigation.NavArgs
import dagger.Module
import dagger.Provides

@Module
class RespirationRateVitalDialogContextModule {
  /**
   * requireArguments throws if the dialog has no arguments, and fromBundle throws if any key is
   * missing.
   */
  @Provides
  fun args(dialog: RespirationRateVitalDialog): NavArgs = RespirationRateVitalDialogArgs
      .fromBundle(dialog.requireArguments())
}
