/*
 * Retrofit call that fetches the current user's details, sending the Authorization header value
 * the caller passes in.
 */
package co.uk.velmelin.vcare.emar.v2.user

import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Header

interface ManagerUnitUserApi {

    @GET("api/v1/User/Me")
    fun getManagerDetailsAsync(@Header("Authorization") token: String): Deferred<UnitUser>
}
