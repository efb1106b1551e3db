/*
 * Retrofit interface that posts username, password, grant type, scope and client id as form fields
 * to requestTokenUrlPath. The caller must await the returned Deferred to get the
 * ConnectTokenResponse.
 */
package co.uk.velmelin.vcare.emar.v2.login

import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginApi {

    @FormUrlEncoded
    @POST(requestTokenUrlPath)
    fun requestTokenAsync(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grant_type: String,
        @Field("scope") scope: String,
        @Field("client_id") clientId: String
    ): Deferred<ConnectTokenResponse>
}
