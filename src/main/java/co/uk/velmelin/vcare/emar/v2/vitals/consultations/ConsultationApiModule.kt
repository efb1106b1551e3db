/*
 * Dagger module that builds one shared ConsultationsApi from the Retrofit instance named
 * consultationsApiRetrofitClient. It also declares the relative endpoint paths, where
 * {consultationId} is a Retrofit path placeholder.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.consultations

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ConsultationApiModule {

    @Provides
    @Singleton
    fun consultationsApi(@Named("consultationsApiRetrofitClient") retrofit: Retrofit): ConsultationsApi {
        // Retrofit generates the implementation from the interface's annotations, resolving paths
        // against the named client's base URL.
        return retrofit.create(ConsultationsApi::class.java)
    }

}

const val getConsultationTokenUrlPath = "api/v1/Consultation/{consultationId}/token"

const val getConsultationParticipantsUrlPath = "api/v1/Consultation/{consultationId}/participants"

const val getConsultationUrlPath = "api/v1/Consultation"

const val postConsultationUrlPath = "api/v1/Consultation"
