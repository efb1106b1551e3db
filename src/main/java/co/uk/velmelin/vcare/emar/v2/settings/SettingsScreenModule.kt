/*
 * Registers SettingsScreen with Dagger-Android, giving it an injector that includes
 * SettingsScreenContextModule.
 */
package co.uk.velmelin.vcare.emar.v2.settings

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface SettingsScreenModule {

    @ContributesAndroidInjector(
            modules = [SettingsScreenContextModule::class]
    )
    fun settingsScreen(): SettingsScreen
}
