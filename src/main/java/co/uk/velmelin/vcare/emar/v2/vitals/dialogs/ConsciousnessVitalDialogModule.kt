/*
 * Registers an injector for ConsciousnessVitalDialog that includes the context module, so the
 * dialog's NavArgs are parsed from its own arguments.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ConsciousnessVitalDialogModule {
    @ContributesAndroidInjector(modules = [ConsciousnessVitalDialogContextModule::class])
    fun consciousnessVitalDialog(): ConsciousnessVitalDialog
}
