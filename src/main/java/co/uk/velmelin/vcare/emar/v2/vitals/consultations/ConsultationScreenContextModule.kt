/*
 * A Dagger module that provides ConsultationScreenArgs parsed from the injected fragment's
 * argument bundle.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.consultations

import dagger.Module
import dagger.Provides

@Module
class ConsultationScreenContextModule {

    @Provides
    fun args(fragment: ConsultationScreen): ConsultationScreenArgs {
        // requireArguments throws if the fragment has no arguments, and fromBundle throws if a key
        // is missing.
        return ConsultationScreenArgs.fromBundle(fragment.requireArguments())
    }
}
