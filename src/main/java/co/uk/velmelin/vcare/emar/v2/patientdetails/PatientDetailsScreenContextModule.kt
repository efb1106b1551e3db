/*
 * Dagger module that builds the screen's arguments from the fragment's argument bundle.
 */
package co.uk.velmelin.vcare.emar.v2.patientdetails

import dagger.Module
import dagger.Provides

@Module
class PatientDetailsScreenContextModule {
    /**
     * Throws if the fragment has no arguments or lacks either key.
     */
    @Provides
    fun args(fragment: PatientDetailsScreen): PatientDetailsScreenArgs =
            PatientDetailsScreenArgs.fromBundle(fragment.requireArguments())
}
