/*
 * Registers a Dagger Android injector for FollowUpScreen, whose subcomponent also installs
 * FollowUpScreenContextModule.
 */
package co.uk.velmelin.vcare.emar.v2.followup

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface FollowUpScreenModule {
    @ContributesAndroidInjector(modules = [FollowUpScreenContextModule::class])
    fun followUpScreen(): FollowUpScreen
}
