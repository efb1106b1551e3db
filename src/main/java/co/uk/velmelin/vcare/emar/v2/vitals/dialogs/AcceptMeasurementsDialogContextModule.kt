/*
 * Dagger module that provides the dialog's arguments by parsing the fragment's argument bundle
 * with fromBundle, so any missing or null argument fails at injection.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import dagger.Module
import dagger.Provides

@Module
class AcceptMeasurementsDialogContextModule {

    @Provides
    fun args(fragment: AcceptMeasurementsDialog): AcceptMeasurementsDialogArgs {
        return fragment.requireArguments().let {
            AcceptMeasurementsDialogArgs.fromBundle(it)
        }
    }
}
