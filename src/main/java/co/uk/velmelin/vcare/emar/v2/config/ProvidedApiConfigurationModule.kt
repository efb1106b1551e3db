package co.uk.velmelin.vcare.emar.v2.config

import dagger.Module
import dagger.Provides

/**
 * Each binding casts the one AppConfiguration to the requested interface, so AppConfiguration must
 * implement all four, or providing that dependency throws ClassCastException.
 */
@Module
class ProvidedApiConfigurationModule {

    @Provides
    fun mainApiConfiguration(
        appConfiguration: AppConfiguration
    ): MainApiConfiguration = appConfiguration as MainApiConfiguration

    @Provides
    fun authApiConfiguration(
        appConfiguration: AppConfiguration
    ): AuthApiConfiguration = appConfiguration as AuthApiConfiguration

    @Provides
    fun vitalsApiConfiguration(
        appConfiguration: AppConfiguration
    ): VitalsApiConfiguration = appConfiguration as VitalsApiConfiguration

    @Provides
    fun consultationsApiConfiguration(
        appConfiguration: AppConfiguration
    ): ConsultationsApiConfiguration = appConfiguration as ConsultationsApiConfiguration
}
