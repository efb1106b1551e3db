/*
 * Supplies Dagger bindings from a MARDetailsScreen: its host FragmentActivity and its
 * MARDetailsScreenArgs, parsed with fromBundle, which throws when required arguments are missing.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides

@Module
class MARDetailsScreenContextModule{
  @Provides fun fragment(fragment: MARDetailsScreen): FragmentActivity = fragment.requireActivity()

  @Provides fun args(fragment: MARDetailsScreen): MARDetailsScreenArgs = fragment.requireArguments()
      .let { MARDetailsScreenArgs.fromBundle(it) }

}
