/*
 * Registers PainVitalDialog for Dagger Android injection, giving its subcomponent the module that
 * supplies its NavArgs.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface PainVitalDialogModule {
    @ContributesAndroidInjector(modules = [PainVitalDialogDialogContextModule::class])
    fun painVitalDialog(): PainVitalDialog
}
