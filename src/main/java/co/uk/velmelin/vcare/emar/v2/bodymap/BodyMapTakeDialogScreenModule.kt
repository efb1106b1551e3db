/*
 * Lets Dagger generate an injector that fills the dialog's injected fields.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface BodyMapTakeDialogScreenModule {

    @ContributesAndroidInjector
    fun dialog(): BodyMapTakeDialogScreen
}
