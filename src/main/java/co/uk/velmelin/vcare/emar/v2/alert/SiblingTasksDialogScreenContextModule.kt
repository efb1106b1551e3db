/*
 * Builds the dialog's navigation arguments from the fragment's argument bundle.
 */
package co.uk.velmelin.vcare.emar.v2.alert

import dagger.Provides
import dagger.Module

@Module
class SiblingTasksDialogScreenContextModule {
    @Provides
    fun args(fragment: SiblingTaskDialogScreen): SiblingTaskDialogScreenArgs {
        return SiblingTaskDialogScreenArgs
            .fromBundle(fragment.requireArguments())
    }
}
