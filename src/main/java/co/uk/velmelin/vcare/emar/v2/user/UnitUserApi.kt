/*
 * Retrofit endpoints for recording login, logout and other audit actions, and for reading users by
 * the current session or by id. It also registers a device key for a unit, loads reference medical
 * conditions, and checks, verifies and sets a witness PIN. No method takes an Authorization
 * header, so any credentials must come from the Retrofit client that creates this interface.
 */
package co.uk.velmelin.vcare.emar.v2.user

import co.uk.velmelin.vcare.emar.v2.patient.MedicalConditionReference
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinAuthRequest
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinAuthResponse
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetStatusResponse
import co.uk.velmelin.vcare.emar.v2.witness.WitnessSetPinRequest
import kotlinx.coroutines.Deferred
import org.joda.time.DateTime
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UnitUserApi {

    /**
     * Audit logins and logouts
     */

    @POST("api/v1/Audit")
    fun auditOfLoginWithAdditionalParamsAsync(
        @Query("actionTypeId") actionTypeId: Int,
        @Query("userId") userId: Int,
        @Query("actionTimeUTC") actionTimeUTC: DateTime,
        @Query("serviceUserId") serviceUserId: Int,
        @Query("medicationId") medicationId: Int,
    ): Deferred<Response<Void>>

    /**
     * This call sends only the action type, the user and the UTC time.
     */
    @POST("api/v1/Audit")
    fun auditLogInAndOutAsync(
        @Query("actionTypeId") actionTypeId: Int,
        @Query("userId") userId: Int,
        @Query("actionTimeUTC") actionTimeUTC: DateTime,
    ): Deferred<Response<Void>>

    @GET("api/v1/User/Me")
    fun getUserAsync(): Deferred<UnitUser>


    @GET("api/v1/User/{id}")
    fun getUserByIdAsync(
        @Path("id") id: Int
    ): Deferred<UnitUser>

    /**
     * Although the method is named get, this is a POST whose response body is read as a String.
     */
    @POST("api/v1/unit/{unitId}/Device")
    fun getDeviceIdAsync(
        @Path("unitId") unitId: Int,
        @Query("deviceKey") deviceKey: String
    ): Deferred<String>

    @GET(getRefMedicalConditionsUrlPath)
    fun getRefMedicalConditionsDataAsync(): Deferred<List<MedicalConditionReference>>

    /**
     * This is a POST even though the name says get, and the userId goes in the query string.
     */
    @POST(getWitnessIsPINSetUrlPath)
    fun getWitnessPinSetStatus(@Query(value = "userId") userId: Int): Deferred<WitnessPinSetStatusResponse>

    /**
     * The userId goes in the query string, while the PIN details go in the JSON body.
     */
    @POST(postWitnessAuthUrlPath)
    fun postWitnessPinAuthenticate(
        @Query (value = "userId") userId: Int,
        @Body witnessPinAuthRequest: WitnessPinAuthRequest
    ): Deferred<WitnessPinAuthResponse>

    @POST(postWitnessSetPinUrlPath)
    fun postWitnessSetPin(@Body witnessSetPinRequest: WitnessSetPinRequest): Deferred<Response<Void>>

}
