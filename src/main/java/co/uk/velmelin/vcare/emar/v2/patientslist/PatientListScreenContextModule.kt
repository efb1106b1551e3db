/*
 * Gives Dagger the PatientsListScreenArgs, parsed from the fragment's arguments bundle, which
 * requireArguments throws on when absent.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist

import dagger.Module
import dagger.Provides

@Module
class PatientListScreenContextModule {
  @Provides
  fun args(fragment: PatientsListScreen): PatientsListScreenArgs =
    PatientsListScreenArgs.fromBundle(fragment.requireArguments())
}
