/*
 * Provides the app-wide AppConfiguration to Dagger from the AppBaseURLConfiguration slot,
 * substituting ErrorApiConfiguration when it is unset.
 */
package co.uk.velmelin.vcare.emar.v2.config

import dagger.Module
import dagger.Provides
import timber.log.Timber

@Module(includes = [ProvidedApiConfigurationModule::class])
class ConfigModule {

    // Falls back to ErrorApiConfiguration when no configuration has been set
    @Provides
    fun config(): AppConfiguration = try {
            AppBaseURLConfiguration ?: throw NullPointerException("PickedEnvironmentConfiguration was null")
        } catch (ex: Exception) {
            ex.printStackTrace()
            Timber.e("Config Module: Unable to pick the Enviroment Configuration: $ex")
            ErrorApiConfiguration
        }

}

/**
 * The provider is unscoped and re-reads this on each injection, so it must be assigned before the
 * first injected request.
 */
internal var AppBaseURLConfiguration: AppConfiguration? = null
