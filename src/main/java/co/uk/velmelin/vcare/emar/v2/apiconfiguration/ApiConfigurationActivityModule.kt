/*
 * Registers ApiConfigurationActivity with Dagger's Android injector, so AndroidInjection.inject
 * can fill its fields.
 */
package co.uk.velmelin.vcare.emar.v2.apiconfiguration

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface ApiConfigurationActivityModule {
    //region Activity
    @ContributesAndroidInjector
    fun apiConfigurationActivity(): ApiConfigurationActivity
    //endregion
}
