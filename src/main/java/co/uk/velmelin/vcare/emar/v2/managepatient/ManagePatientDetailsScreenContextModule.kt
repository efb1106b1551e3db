/*
 * Dagger module that builds the screen's arguments from the fragment's argument bundle, failing
 * when the fragment has no arguments.
 */
package co.uk.velmelin.vcare.emar.v2.managepatient

import dagger.Module
import dagger.Provides

@Module
class ManagePatientDetailsScreenContextModule {

    @Provides
    fun args(fragment : ManagePatientDetailsScreen) : ManagePatientDetailsScreenArgs {
        return ManagePatientDetailsScreenArgs.fromBundle(fragment.requireArguments())
    }
}
