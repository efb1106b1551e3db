/*
 * Registers, through Dagger's ContributesAndroidInjector, an Android injector for
 * VitalsEscalationDialog whose subcomponent installs VitalsEscalationDialogContextModule.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module interface VitalsEscalationDialogModule {

    @ContributesAndroidInjector(
            modules = [
                VitalsEscalationDialogContextModule::class
            ]
    )
    fun vitalsEscalationDialog(): VitalsEscalationDialog

}
