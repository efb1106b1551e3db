/*
 * Provides VitalsScreenArgs to injection by parsing the VitalsScreen fragment's required arguments
 * bundle.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import dagger.Module
import dagger.Provides

@Module
class VitalsScreenContextModule {

    @Provides
    fun args(fragment: VitalsScreen) : VitalsScreenArgs = VitalsScreenArgs.fromBundle(fragment.requireArguments())

}
