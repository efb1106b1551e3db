/*
 * Gives Dagger the screen's arguments, parsed from its required fragment arguments Bundle.
 */
package co.uk.velmelin.vcare.emar.v2.witness

import dagger.Module
import dagger.Provides

@Module
class WitnessPinSetupScreenContextModule {

  @Provides
  fun args(fragment: WitnessPinSetupScreen) =
    WitnessPinSetupScreenArgs.fromBundle(fragment.requireArguments())
}
