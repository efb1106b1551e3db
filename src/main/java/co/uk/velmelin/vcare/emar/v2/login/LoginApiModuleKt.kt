@file:JvmName("LoginApiModuleKt")

package co.uk.velmelin.vcare.emar.v2.login

import kotlinx.coroutines.Deferred

const val requestTokenUrlPath = "connect/token"
/**
 * Spreads the request into separate arguments, and client_id feeds the clientId parameter of the
 * underlying call.
 */
fun LoginApi.requestTokenAsync(connectTokenRequest: ConnectTokenRequest): Deferred<ConnectTokenResponse> {
    return with(connectTokenRequest) {
        requestTokenAsync(
            username = username,
            password = password,
            grant_type = grant_type,
            scope = scope,
            clientId = client_id
        )
    }
}
