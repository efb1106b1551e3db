/*
 * Registers a Dagger Android injector for PatientDetailsScreen, built with the bindings from
 * PatientDetailsScreenContextModule.
 */
package co.uk.velmelin.vcare.emar.v2.patientdetails

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module interface PatientDetailsScreenModule {

  @ContributesAndroidInjector(modules = [PatientDetailsScreenContextModule::class])
  fun patientDetailsScreen(): PatientDetailsScreen
}
