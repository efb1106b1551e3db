package co.uk.velmelin.vcare.emar.v2

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

// A dagger module that handles the construction of the marApi
@Module
class AppVersionApiModule {
    /**
     * Singleton, so every AppVersionApi user shares one Retrofit-created instance.
     */
    @Provides
    @Singleton
    fun marApi(retrofit: Retrofit): AppVersionApi = retrofit.create(AppVersionApi::class.java)
}
