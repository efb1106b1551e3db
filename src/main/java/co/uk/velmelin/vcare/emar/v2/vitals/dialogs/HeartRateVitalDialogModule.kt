/*
 * Dagger module that registers an Android injector for HeartRateVitalDialog. Its subcomponent
 * installs HeartRateVitalDialogContextModule, which makes the dialog's NavArgs injectable.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface HeartRateVitalDialogModule {
    @ContributesAndroidInjector(modules = [
        HeartRateVitalDialogContextModule::class
    ])
    fun heartRateVitalDialog(): HeartRateVitalDialog
}
