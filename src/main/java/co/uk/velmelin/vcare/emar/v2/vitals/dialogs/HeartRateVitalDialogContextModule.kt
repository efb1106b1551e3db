/*
 * Dagger module that supplies the dialog's arguments as NavArgs, parsed by
 * HeartRateVitalDialogArgs.fromBundle from the dialog's argument Bundle.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import androidx.navigation.NavArgs
import dagger.Module
import dagger.Provides

@Module
class HeartRateVitalDialogContextModule {
    @Provides
    fun args(dialog: HeartRateVitalDialog): NavArgs {
        val requireArguments = dialog.requireArguments()
        return HeartRateVitalDialogArgs.fromBundle(requireArguments)
    }
}
