/*
 * Gives Dagger WarningDialogFragmentArgs parsed from the fragment's arguments; requireArguments
 * throws if the fragment has none.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import dagger.Module
import dagger.Provides

@Module
class WarningDialogContextModule {

    @Provides
    fun args(fragment: WarningDialogFragment): WarningDialogFragmentArgs {
        return WarningDialogFragmentArgs.fromBundle(fragment.requireArguments())
    }
}
