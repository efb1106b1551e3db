/*
 * Lets Dagger satisfy requests for the four per-API configuration interfaces from whatever
 * AppConfiguration the graph already provides, so consumers depend only on the narrow interface
 * they need.
 */
package co.uk.velmelin.vcare.emar.v2.config

import dagger.Module
import dagger.Provides

/**
 * Each binding returns the one AppConfiguration as the requested interface; AppConfiguration
 * extends all four.
 */
@Module
class ProvidedApiConfigurationModule {

    /**
     * Unscoped, so which instance comes back depends on how AppConfiguration itself is bound.
     */
    @Provides
    fun mainApiConfiguration(
        appConfiguration: AppConfiguration
    ): MainApiConfiguration = appConfiguration

    @Provides
    fun authApiConfiguration(
        appConfiguration: AppConfiguration
    ): AuthApiConfiguration = appConfiguration

    @Provides
    fun vitalsApiConfiguration(
        appConfiguration: AppConfiguration
    ): VitalsApiConfiguration = appConfiguration

    @Provides
    fun consultationsApiConfiguration(
        appConfiguration: AppConfiguration
    ): ConsultationsApiConfiguration = appConfiguration
}
