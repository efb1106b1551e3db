/*
 * Declares the Dagger Android injector for AboutScreen and installs the context module, so its
 * arguments can be injected.
 */
package co.uk.velmelin.vcare.emar.v2

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface AboutScreenModule {

  @ContributesAndroidInjector(modules = [AboutScreenContextModule::class])
  fun aboutScreen(): AboutScreen
}
