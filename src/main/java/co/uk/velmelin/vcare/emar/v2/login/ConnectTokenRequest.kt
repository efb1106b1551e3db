/*
 * Pairs a username and password with default grant type, scope and client id so
 * kotlinx.serialization can encode them as a token request.
 */
package co.uk.velmelin.vcare.emar.v2.login

import kotlinx.serialization.Serializable

@Serializable
data class ConnectTokenRequest(
    val username: String,
    val password: String,
    val grant_type: String = "password",
    val scope: String = "openid carehome.api account",
    val client_id: String = "YOUR_CLIENT_ID"
)
