/*
 * Registers a Dagger-generated Android injector so UserDetailsScreen instances receive their
 * dependencies.
 */
package co.uk.velmelin.vcare.emar.v2.settings

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface UserDetailsScreenModule {

    @ContributesAndroidInjector
    fun userDetailsScreen(): UserDetailsScreen
}
