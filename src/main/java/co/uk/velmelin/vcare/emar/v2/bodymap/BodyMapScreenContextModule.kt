/*
 * Gives Dagger the BodyMapScreenArgs parsed from the BodyMapScreen fragment's arguments bundle.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

import dagger.Module
import dagger.Provides

@Module
class BodyMapScreenContextModule {

    @Provides
    fun args(fragment: BodyMapScreen): BodyMapScreenArgs {
        val bundle = fragment.requireArguments()
        return BodyMapScreenArgs.fromBundle(bundle)
    }
}
