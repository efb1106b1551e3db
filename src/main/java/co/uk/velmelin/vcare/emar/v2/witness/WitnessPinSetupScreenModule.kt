/*
 * Registers the witness PIN setup screen for Dagger Android injection. The context module is
 * attached so the injector can provide the screen's parsed arguments.
 */
package co.uk.velmelin.vcare.emar.v2.witness

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface WitnessPinSetupScreenModule {

  @ContributesAndroidInjector(modules = [WitnessPinSetupScreenContextModule::class])
  fun witnessPinSetupScreen(): WitnessPinSetupScreen
}
