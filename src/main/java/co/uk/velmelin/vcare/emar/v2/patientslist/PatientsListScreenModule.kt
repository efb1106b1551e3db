/*
 * Dagger module that has dagger.android generate an injector for PatientsListScreen, with
 * PatientListScreenContextModule installed in it.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface PatientsListScreenModule {

    @ContributesAndroidInjector(
        modules = [
            PatientListScreenContextModule::class
        ]
    )
    fun patientsListScreen(): PatientsListScreen
}
