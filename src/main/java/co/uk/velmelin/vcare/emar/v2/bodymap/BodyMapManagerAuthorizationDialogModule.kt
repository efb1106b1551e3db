/*
 * Registers a Dagger Android injector so BodyMapManagerAuthorizationDialog can receive its
 * dependencies.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface BodyMapManagerAuthorizationDialogModule {

    @ContributesAndroidInjector
    fun dialog(): BodyMapManagerAuthorizationDialog

}
