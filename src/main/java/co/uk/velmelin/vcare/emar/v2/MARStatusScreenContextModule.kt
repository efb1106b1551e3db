/*
 * Supplies the host activity and parsed arguments from the injected status screen fragment; these
 * throw if it is unattached, has no arguments, or lacks unitId.
 */
package co.uk.velmelin.vcare.emar.v2

import androidx.fragment.app.FragmentActivity
import dagger.Provides

@dagger.Module
class MARStatusScreenContextModule {

    @Provides
    fun fragment(fragment: MARStatusScreen): FragmentActivity {
        return fragment.requireActivity()
    }

    @Provides
    fun args(fragment: MARStatusScreen): MARStatusScreenArgs {
        return MARStatusScreenArgs.fromBundle(fragment.requireArguments())
    }
}
