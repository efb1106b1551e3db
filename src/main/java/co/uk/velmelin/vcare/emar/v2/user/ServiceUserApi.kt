/*
 * Retrofit endpoints that list, fetch, create and edit service users in a unit, and that fetch or
 * upload their images. The URL paths are constants declared in UsersApiModule.kt, and each
 * {placeholder} in a path is filled from the @Path argument with the same name.
 */
package co.uk.velmelin.vcare.emar.v2.user

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ServiceUserApi {

    @GET(value = serviceUsersUrlPath)
    fun getAllServiceUsersAsync(@Path("unitId") unitId: Int): Deferred<List<ServiceUser>>

    /**
     * Even though a single id is requested, the response is parsed as a list.
     */
    @GET(value = singleServiceUserUrlPath)
    fun getServiceUserAsync(
        @Path("unitId") unitId: Int,
        @Path("serviceUserId") serviceUserId: Int
    ): Deferred<List<ServiceUser>>

    /**
     * The edit is a PUT to the collection path, so the target user is identified only by the body
     * and not by the URL.
     */
    @PUT(value = serviceUsersUrlPath)
    fun postEditServiceUserAsync(
        @Path("unitId") unitId: Int,
        @Body serviceUser: ServiceUser
    ): Deferred<Response<Void>>

    /**
     * The response body is parsed directly as an Int.
     */
    @POST(value = serviceUsersUrlPath)
    fun postServiceUserAsync(
        @Path("unitId") unitId: Int,
        @Body serviceUser: ServiceUserRequest
    ): Deferred<Int>

    /**
     * Size is sent as a query parameter and defaults to 800 when the caller omits it.
     */
    @GET(value = serviceUserImageUrlPath)
    fun getServiceUserImageAsync(
        @Path("unitId") unitId: Int,
        @Path("serviceUserId") serviceUserId: Int,
        @Path("imageId") imageId: String,
        @Query("size") size: Int = 800
    ): Deferred<Response<ResponseBody>>

    /**
     * The image is sent as a single Base64 string body.
     */
    @POST(value = serviceUserPostImageUrlPath)
    fun postServiceUserImageAsync(
        @Path("unitId") unitId: Int,
        @Path("serviceUserId") serviceUserId: Int,
        @Body newImageBase64: String
    ): Deferred<Response<Void>>
}
