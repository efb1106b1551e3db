package co.uk.velmelin.vcare.emar.v2.config

import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

interface ConfigApi {
    @GET
    fun getConfigApiData(@Url url: String): Deferred<ConfigApiResponse>
}
