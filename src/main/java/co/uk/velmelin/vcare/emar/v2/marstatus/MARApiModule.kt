/*
 * Dagger module that supplies a single scoped MARApi built by Retrofit from its annotated
 * interface.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class MARApiModule {

    @Provides
    @Singleton
    fun marApi(retrofit: Retrofit): MARApi {
        return retrofit.create(MARApi::class.java)
    }
}
