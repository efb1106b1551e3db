/*
 * Gives Dagger the dialog's navigation arguments, read from the fragment's bundle.
 * requireArguments throws if none are set.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import dagger.Module
import dagger.Provides

@Module
class TakePRNScreenContextModule {

    @Provides
    fun args(fragment: TakePRNDialogScreen): TakePRNDialogScreenArgs {
        return fragment.requireArguments().let {
            TakePRNDialogScreenArgs.fromBundle(it)
        }
    }

}
