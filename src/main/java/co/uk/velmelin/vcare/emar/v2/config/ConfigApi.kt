/*
 * Retrofit endpoint fetching the app config JSON from a caller-supplied URL, resolved against the
 * client's base URL when relative.
 */
package co.uk.velmelin.vcare.emar.v2.config

import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

interface ConfigApi {
    @GET
    fun getConfigApiData(@Url url: String): Deferred<ConfigApiResponse>
}

const val requestConfigApiProdUrl: String = "config/appconfig.json"
const val requestConfigApiStgUrl: String = "config/appconfig.json"

const val requestConfigApiUrl: String = "appconfig.json"
