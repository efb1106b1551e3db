/*
 * Dagger module providing TakeActionFragmentArgs parsed from the injected fragment's argument
 * bundle.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import dagger.Module
import dagger.Provides

@Module(
    includes = [
    ]
)
class TakeActionContextModule {

    @Provides
    fun args(fragment: TakeActionFragment): TakeActionFragmentArgs {
        // requireArguments throws if the fragment has no arguments bundle.
        return TakeActionFragmentArgs.fromBundle(fragment.requireArguments())
    }
}
