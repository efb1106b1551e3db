/*
 * Dagger module that creates CarehomeApi from the injected Retrofit once per singleton component.
 */
package co.uk.velmelin.vcare.emar.v2.carehome

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class CarehomeApiModule {

    @Provides
    @Singleton
    fun carehomeApi(retrofit: Retrofit): CarehomeApi {
        return retrofit.create(CarehomeApi::class.java)
    }
}
