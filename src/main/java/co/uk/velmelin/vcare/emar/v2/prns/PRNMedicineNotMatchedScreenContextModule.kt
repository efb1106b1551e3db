/*
 * Gives Dagger the dialog's typed args by reading the fragment's argument bundle; requireArguments
 * throws if the fragment has no arguments.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import dagger.Module
import dagger.Provides

@Module
class PRNMedicineNotMatchedScreenContextModule {
    @Provides
    fun args(fragment: PRNMedicineNotMatchedDialogScreen): PRNMedicineNotMatchedDialogScreenArgs {
        val arguments = fragment.requireArguments()
        return PRNMedicineNotMatchedDialogScreenArgs.fromBundle(arguments)
    }
}
