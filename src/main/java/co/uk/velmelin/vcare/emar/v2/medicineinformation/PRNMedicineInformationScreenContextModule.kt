/*
 * Provides the screen's arguments to Dagger by parsing the fragment's arguments bundle, so it
 * throws when that bundle is missing or incomplete.
 */
package co.uk.velmelin.vcare.emar.v2.medicineinformation

import dagger.Module
import dagger.Provides

@Module
class PRNMedicineInformationScreenContextModule {
    @Provides
    fun args(fragment: PRNMedicineInformationScreen): PRNMedicineInformationScreenArgs
            = PRNMedicineInformationScreenArgs.fromBundle(bundle = fragment.requireArguments())
}
