/*
 * Registers a Dagger Android injector so ManagerAuthorizationDialogScreen is injected using
 * bindings from ManagerAuthorizationScreenContextModule.
 */
package co.uk.velmelin.vcare.emar.v2.managerauthorization

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ManagerAuthorizationDialogScreenModule {

    @ContributesAndroidInjector(modules = [ManagerAuthorizationScreenContextModule::class])
    fun managerAuthorizationDialogScreen(): ManagerAuthorizationDialogScreen
}
