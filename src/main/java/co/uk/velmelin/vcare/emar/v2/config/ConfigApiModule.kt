/*
 * Builds one ConfigApi from the Retrofit client bound under the name configApiRetrofitClient, kept
 * as a singleton.
 */
package co.uk.velmelin.vcare.emar.v2.config

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ConfigApiModule {
    @Provides
    @Singleton
    fun configApi(@Named("configApiRetrofitClient") retrofit: Retrofit): ConfigApi =
        retrofit.create(ConfigApi::class.java)
}
