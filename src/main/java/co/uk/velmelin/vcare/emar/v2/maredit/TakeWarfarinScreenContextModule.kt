/*
 * Gives Dagger TakeWarfarinDialogScreenArgs parsed from the fragment's arguments; requireArguments
 * throws if the fragment has none.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import dagger.Module
import dagger.Provides

@Module
class TakeWarfarinScreenContextModule {
    @Provides
    fun args(fragment: TakeWarfarinDialogScreen): TakeWarfarinDialogScreenArgs {
        return TakeWarfarinDialogScreenArgs.fromBundle(fragment.requireArguments())
    }
}
