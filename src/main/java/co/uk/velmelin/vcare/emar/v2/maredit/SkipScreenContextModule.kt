/*
 * A Dagger module that supplies SkipDialogScreenArgs, read from the injected fragment's arguments
 * bundle.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import dagger.Module
import dagger.Provides

@Module(
    includes = []
)
class SkipScreenContextModule {

    @Provides
    fun args(
        fragment: SkipDialogScreen
    ): SkipDialogScreenArgs {
        // requireArguments throws if the fragment has no arguments.
        return SkipDialogScreenArgs.fromBundle(fragment.requireArguments())
    }

}
