/*
 * Dagger Android module: each annotated method makes Dagger generate a subcomponent that injects
 * the returned screen type, and none of them adds extra modules.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface VitalsDetailsScreenModule {
    @ContributesAndroidInjector(modules = [])
    fun vitalsDetailsScreen(): VitalsDetailsScreen

    @ContributesAndroidInjector(modules = [])
    fun vitalsPageScreen(): VitalsPageScreen

    @ContributesAndroidInjector(modules = [])
    fun patientBoardPageScreen(): PatientBoardPageScreen

    @ContributesAndroidInjector(modules = [])
    fun generalPageScreen(): GeneralPageScreen
}
