/*
 * Supplies the skip dialog's navigation arguments to injection, read from the fragment's required
 * argument bundle.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import dagger.Module
import dagger.Provides

@Module
class SkipPRNScreenContextModule {

    @Provides
    fun args(fragment: SkipPRNDialogScreen): SkipPRNDialogScreenArgs {
        return fragment.requireArguments().let {
            SkipPRNDialogScreenArgs.fromBundle(it)
        }
    }

}
