/*
 * Supplies AboutScreenArgs for injection by reading the fragment's arguments bundle.
 */
package co.uk.velmelin.vcare.emar.v2

import dagger.Module
import dagger.Provides

@Module
class AboutScreenContextModule {
  /**
   * requireArguments throws if the fragment was created without arguments.
   */
  @Provides fun args(fragment: AboutScreen) =
      fragment.requireArguments().let { bundle -> AboutScreenArgs.fromBundle(bundle) }
}
