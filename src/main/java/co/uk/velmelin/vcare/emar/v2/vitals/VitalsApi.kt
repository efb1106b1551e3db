/*
 * Declares the Retrofit HTTP endpoints behind the vitals feature. Reads fetch service users, vital
 * definitions, unit and per-patient vitals, application mode and risk outcomes. Writes create,
 * update or delete vital records and answer a risk escalation. Every method returns a Deferred, so
 * callers start the request and await it from a coroutine. Read calls yield the decoded body,
 * while every write wraps it in a Response so the caller can check the HTTP status itself.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import co.uk.velmelin.vcare.emar.v2.user.ServiceUser
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface VitalsApi {

    @GET("api/v1/ServiceUser")
        fun getServiceUsersAsync(
                @Query("unitId") unitId: Int
        ): Deferred<List<ServiceUser>>

        /**
         * A null stateVersion is left out of the query string entirely, so the default sends the
         * request without a version.
         */
        @GET("api/v1/Vital/DefinitionsV2")
        fun getVitalsDefinitionsAsync(
                @Query("stateVersion") stateVersion: String? = null
        ): Deferred<VitalsDefinitionsResponse>

        @GET("api/v1/Vital/Unit")
        fun getVitalsForUnitAsync(
                @Query("unitId") unitId: Int,
                @Query("stateVersion") stateVersion: String? = null
        ): Deferred<VitalsForUnitResponse>

        @GET("api/v1/Vital/ServiceUser")
        fun getVitalForPatientAsync(
                @Query("serviceUserId") serviceUserId: Int,
                @Query("unitId") unitId: Int,
                @Query("stateVersion") stateVersion: String? = null
        ): Deferred<VitalResponse>

        @GET("api/v1/Application/Mode")
        fun fetchApplicationModeAsync(
                @Query("unitId") unitId: Int
        ): Deferred<ApplicationMode>

        @GET("api/v1/SeviceUserRisk/Outcomes")
        fun getServiceUserRiskOutComesAsync(
                @Query("unitId") unitId: Int
        ): Deferred<List<ServiceUserRiskOutComes>>


        /**
         * Sends a whole batch of records in one request body rather than one call per record.
         */
        @POST("api/v1/Vital")
        fun postRecordAsync(
                @Body vitalRecords: List<VitalRecord>,
                @Query("unitId") unitId: Int
        ): Deferred<Response<VitalRecordCRUDResponse>>

        @PUT("api/v1/Vital")
        fun putRecordAsync(
                @Body vitalRecord: VitalRecord,
                @Query("unitId") unitId: Int
        ): Deferred<Response<VitalRecordCRUDResponse>>

        @DELETE("api/v1/Vital")
        fun deleteRecordAsync(
                @Query("unitId") unitId: Int,
                @Query("serviceUserId") serviceUserId: Int,
                @Query("remoteId") remoteId: String
        ): Deferred<Response<VitalRecordCRUDResponse>>


        /**
         * With Void, only the status is of use, since there is no body to read.
         */
        @POST("api/v1/SeviceUserRisk/Respond")
        fun acknowledgeRiskLevelEscalationAsync(
                @Body riskResponse: RiskResponse,
                @Query("serviceUserId") serviceUserId: Int,
                @Query("eventId") eventId: Int
        ): Deferred<Response<Void>>


}
