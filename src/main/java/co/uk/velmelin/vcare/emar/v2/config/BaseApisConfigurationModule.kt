/*
 * Supplies Dagger with a BaseApisConfiguration, preferring whatever PickedEnvironmentConfiguration
 * currently holds.
 */
package co.uk.velmelin.vcare.emar.v2.config

import co.uk.velmelin.vcare.emar.v2.BuildConfig
import dagger.Module
import dagger.Provides
import timber.log.Timber

@Module
class BaseApisConfigurationModule {

    // Falls back to ErrorBaseApisConfiguration when no environment can be picked
    @Provides
    fun config(): BaseApisConfiguration = try {
            PickedEnvironmentConfiguration
                ?: when {
                    // With the picker enabled, a missing pick is treated as an error instead of
                    // silently defaulting to PROD; the throw lands in the catch and yields
                    // ErrorBaseApisConfiguration.
                    BuildConfig.enableEnvironmentPicker -> {
                        throw NullPointerException("PickedEnvironmentAPI Configuration was null")
                    }
                    else                                -> {
                        getDefaultBaseApisConfiguration()
                    }
                }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Timber.e("APIs Config Module: Unable to pick the Environment Configuration: $ex")
            ErrorBaseApisConfiguration
        }

}
