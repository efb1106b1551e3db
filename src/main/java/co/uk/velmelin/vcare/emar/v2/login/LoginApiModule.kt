/*
 * Dagger module that supplies one shared LoginApi built from the Retrofit client named
 * authApiRetrofitClient, plus an extension that unpacks a ConnectTokenRequest into the token
 * call's separate arguments.
 */
package co.uk.velmelin.vcare.emar.v2.login

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import retrofit2.Retrofit

@Module
class LoginApiModule {
    @Provides
    @Singleton
    fun loginApi(@Named("authApiRetrofitClient") retrofit: Retrofit): LoginApi {
        return retrofit.create(LoginApi::class.java)
    }
}

const val requestTokenUrlPath = "connect/token"
fun LoginApi.requestTokenAsync(connectTokenRequest: ConnectTokenRequest): Deferred<ConnectTokenResponse> {
    return with(connectTokenRequest) {
        // This passes client_id as clientId and returns the Deferred without awaiting it, so the
        // caller decides when to await.
        requestTokenAsync(
            username = username,
            password = password,
            grant_type = grant_type,
            scope = scope,
            clientId = client_id
        )
    }
}
