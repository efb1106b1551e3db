/*
 * Supplies SkipWarfarinDialogScreenArgs to the dialog's injector, parsed from the fragment's
 * arguments bundle.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import dagger.Module
import dagger.Provides

@Module
class SkipWarfarinScreenContextModule {

    @Provides
    fun args(fragment: SkipWarfarinDialogScreen): SkipWarfarinDialogScreenArgs {
        // requireArguments throws if the fragment has no arguments.
        return SkipWarfarinDialogScreenArgs.fromBundle(fragment.requireArguments())
    }
}
