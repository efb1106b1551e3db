/*
 * Builds SettingsScreenArgs from the injected fragment's arguments bundle, failing if it is
 * missing.
 */
package co.uk.velmelin.vcare.emar.v2.settings

import dagger.Module
import dagger.Provides

@Module
class SettingsScreenContextModule {

    @Provides
    fun args(fragment: SettingsScreen): SettingsScreenArgs =
            SettingsScreenArgs.fromBundle(fragment.requireArguments())
}
