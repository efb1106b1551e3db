/*
 * Registers PRNMedicineInformationScreen for Dagger Android injection, giving its subcomponent the
 * bindings from PRNMedicineInformationScreenContextModule.
 */
package co.uk.velmelin.vcare.emar.v2.medicineinformation

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface PRNMedicineInformationScreenModule {
    @ContributesAndroidInjector(modules = [PRNMedicineInformationScreenContextModule::class])
    fun medicineInformationScreen(): PRNMedicineInformationScreen
}
