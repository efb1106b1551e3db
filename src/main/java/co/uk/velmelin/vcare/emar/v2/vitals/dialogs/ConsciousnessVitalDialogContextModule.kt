/*
 * Parses the dialog's arguments Bundle with ConsciousnessVitalDialogArgs.fromBundle and provides
 * the result as NavArgs; missing arguments or keys throw.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import androidx.navigation.NavArgs
import dagger.Module
import dagger.Provides

@Module
class ConsciousnessVitalDialogContextModule {
    @Provides
    fun args(dialog: ConsciousnessVitalDialog) : NavArgs = ConsciousnessVitalDialogArgs.fromBundle(dialog.requireArguments())
}
