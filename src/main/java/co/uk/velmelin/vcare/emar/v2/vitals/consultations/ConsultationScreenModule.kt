/*
 * Dagger module that generates an injector for ConsultationScreen, with
 * ConsultationScreenContextModule installed for that screen.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.consultations

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ConsultationScreenModule {

    @ContributesAndroidInjector(modules = [ConsultationScreenContextModule::class])
    fun consultationScreen(): ConsultationScreen
}
