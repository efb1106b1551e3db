package co.uk.velmelin.vcare.emar.v2.vitals.consultations

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ConsultationApiModule {

    /**
     * Singleton, so one ConsultationsApi proxy is built from the named Retrofit client.
     */
    @Provides
    @Singleton
    fun consultationsApi(@Named("consultationsApiRetrofitClient") retrofit: Retrofit): ConsultationsApi {
        return retrofit.create(ConsultationsApi::class.java)
    }

}
