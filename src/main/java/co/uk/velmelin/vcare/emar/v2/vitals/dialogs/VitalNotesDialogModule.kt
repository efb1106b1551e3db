/*
 * Lets Dagger build an injector that supplies dependencies to VitalNotesDialog.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Vital Notes Dialog Module
 */
@Module
interface VitalNotesDialogModule {
    @ContributesAndroidInjector
    fun vitalNotesDialog(): VitalNotesDialog
}
