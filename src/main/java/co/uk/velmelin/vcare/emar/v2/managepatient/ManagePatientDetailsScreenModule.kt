/*
 * Dagger module that generates an injector for ManagePatientDetailsScreen, installing the context
 * module that supplies its arguments.
 */
package co.uk.velmelin.vcare.emar.v2.managepatient

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ManagePatientDetailsScreenModule {

    @ContributesAndroidInjector(modules = [ManagePatientDetailsScreenContextModule::class])
    fun managePatientDetailsScreen() : ManagePatientDetailsScreen
}
