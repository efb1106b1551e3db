/*
 * Dagger module that provides the screen's navigation arguments, read from the fragment's required
 * arguments bundle.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import dagger.Module
import dagger.Provides

@Module
class TakeScreenContextModule {
    @Provides
    fun args(fragment: TakeDialogScreen): TakeDialogScreenArgs = TakeDialogScreenArgs.fromBundle(fragment.requireArguments())
}
