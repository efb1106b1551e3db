/*
 * Registers MainActivity for Dagger Android injection through a generated subcomponent.
 */
package co.uk.velmelin.vcare.emar.v2

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface MainActivityModule {
    @ContributesAndroidInjector
    fun mainActivity(): MainActivity

}
