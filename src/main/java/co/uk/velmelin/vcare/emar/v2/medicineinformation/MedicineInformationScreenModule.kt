/*
 * Registers a Dagger Android injector for MedicineInformationScreen that installs the context
 * module supplying its arguments.
 */
package co.uk.velmelin.vcare.emar.v2.medicineinformation

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface MedicineInformationScreenModule {

    @ContributesAndroidInjector(modules = [MedicineInformationScreenContextModule::class])
    fun medicineInformationScreen(): MedicineInformationScreen
}
