/*
 * Retrofit interface for the consultation endpoints: look up, create, list participants and fetch
 * a join token. Every call returns a Deferred that is awaited from a coroutine.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.consultations

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ConsultationsApi {
    /**
     * Only this call wraps its result in Response, so callers see the status as well as the body.
     */
    @GET("api/v1/Consultation")
    fun getConsultationAsync(@Query("serviceUserId") serviceUserId: Int): Deferred<Response<Consultation>>

    @POST("api/v1/Consultation")
    fun postConsultationAsync(
        @Query("serviceUserId") serviceUserId: String,
        @Query("subject") subject: String
    ): Deferred<Consultation>

    @GET("api/v1/Consultation/{consultationId}/participants")
    fun getConsultationParticipantsAsync(
        @Path("consultationId") consultationId: String
    ): Deferred<List<Participant>>

    /**
     * The account and user ids go in request headers, not in the path.
     */
    @GET("api/v1/Consultation/{consultationId}/token")
    fun getConsultationTokenAsync(
        @Path("consultationId") consultationId: String,
        @Header("account-id") accountId: String,
        @Header("user-id") userId: String
    ): Deferred<String>
}
