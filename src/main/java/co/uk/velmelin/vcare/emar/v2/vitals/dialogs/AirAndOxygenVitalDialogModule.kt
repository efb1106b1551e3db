/*
 * Registers the air and oxygen vital dialog with Dagger Android, which injects it through a
 * subcomponent that installs AirAndOxygenVitalDialogContextModule.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface AirAndOxygenVitalDialogModule {

    @ContributesAndroidInjector(modules = [AirAndOxygenVitalDialogContextModule::class])
    fun airAndOxygenVitalDialog(): AirAndOxygenVitalDialog

}
