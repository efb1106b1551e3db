/*
 * A Dagger module whose ContributesAndroidInjector method generates an injector for
 * MARDetailsScreen, with MARDetailsScreenContextModule installed.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface MARDetailsScreenModule {
    @ContributesAndroidInjector(modules = [MARDetailsScreenContextModule::class])
    fun marDetailsScreen(): MARDetailsScreen
}
