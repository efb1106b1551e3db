/*
 * Dagger module rebuilding FollowUpScreenArgs from the fragment's arguments; requireArguments
 * throws when none exist.
 */
package co.uk.velmelin.vcare.emar.v2.followup

import dagger.Module
import dagger.Provides

@Module
class FollowUpScreenContextModule {

  @Provides
  fun args(fragment: FollowUpScreen): FollowUpScreenArgs {
    return FollowUpScreenArgs.fromBundle(fragment.requireArguments())
  }

}
