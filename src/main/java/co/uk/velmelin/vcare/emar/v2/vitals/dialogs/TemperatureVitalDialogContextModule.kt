/*
 * Supplies the dialog's NavArgs to Dagger by parsing the fragment's arguments Bundle with
 * TemperatureVitalDialogArgs.fromBundle.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import androidx.navigation.NavArgs
import dagger.Module
import dagger.Provides

@Module
class TemperatureVitalDialogContextModule {
    @Provides
    fun args(fragment: TemperatureVitalDialog): NavArgs =
        TemperatureVitalDialogArgs.fromBundle(fragment.requireArguments())

}
