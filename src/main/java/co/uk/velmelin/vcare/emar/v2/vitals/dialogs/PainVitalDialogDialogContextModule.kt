/*
 * Dagger module that supplies the dialog's NavArgs by parsing the fragment's arguments Bundle with
 * PainVitalDialogArgs.fromBundle.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import androidx.navigation.NavArgs
import dagger.Module
import dagger.Provides

@Module
class PainVitalDialogDialogContextModule {
    @Provides
    fun args(fragment: PainVitalDialog): NavArgs {
        val arguments = fragment.requireArguments()
        return PainVitalDialogArgs.fromBundle(arguments)
    }
}
