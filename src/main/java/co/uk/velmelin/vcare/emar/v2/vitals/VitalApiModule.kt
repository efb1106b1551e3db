package co.uk.velmelin.vcare.emar.v2.vitals

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class VitalApiModule {

    /**
     * One VitalsApi for the app, built from the named vitals Retrofit client, not any other.
     */
    @Singleton
    @Provides
    fun vitalsApi(@Named("vitalsApiRetrofitClient") retrofit: Retrofit): VitalsApi {
        return retrofit.create(VitalsApi::class.java)
    }
}
