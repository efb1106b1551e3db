package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Registers a dagger-android injector for AcceptMeasurementsDialog whose subcomponent installs the
 * context module, so the dialog can receive its parsed arguments.
 */
@Module
interface AcceptMeasurementsDialogModule {
    /**
     * Generates an AndroidInjector for [AcceptMeasurementsDialog]
     */
    @ContributesAndroidInjector(modules = [AcceptMeasurementsDialogContextModule::class])
    fun acceptMeasurementsDialog(): AcceptMeasurementsDialog
}
