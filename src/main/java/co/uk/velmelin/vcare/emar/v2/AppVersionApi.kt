/*
 * Posts a fixed app name and platform to a server config endpoint and returns the version rules as
 * a Deferred result that callers await.
 */
package co.uk.velmelin.vcare.emar.v2

import kotlinx.coroutines.Deferred
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.POST

interface AppVersionApi {

    @Serializable
    data class AppVersionBody(
        val appName: String = "EMAR",
        val platformIn: String = "Android",
    )

    /**
     * A response without "data" decodes to an empty list, but an explicit null stays null.
     */
    @Serializable
    data class AppVersionRequest(
        val data: List<AppVersionRequestBody>? = listOf()
    )

    @Serializable
    data class AppVersionRequestBody(

        val currentSupportedVersion: String,
        val minimumSupportedVersion: String,
        val forceUpgrade: Boolean?,
        val appStoreURL: String?
    )

    /**
     * Callers usually pass no body, so the defaults are sent.
     */
    @POST("api/General/ServerRequest?requestType=GetAppConfig")
    fun requestAppVersion(
        @Body appVersionBody: AppVersionBody = AppVersionBody()
    ): Deferred<AppVersionRequest>

}
