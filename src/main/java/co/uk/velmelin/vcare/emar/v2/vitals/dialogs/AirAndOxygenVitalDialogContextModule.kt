/*
 * Supplies the dialog's NavArgs by parsing its arguments Bundle; requireArguments throws if the
 * fragment has no arguments.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import androidx.navigation.NavArgs
import dagger.Module
import dagger.Provides

@Module
class AirAndOxygenVitalDialogContextModule {
    @Provides
    fun args(fragment: AirAndOxygenVitalDialog): NavArgs = AirAndOxygenVitalDialogArgs.fromBundle(fragment.requireArguments())
}
