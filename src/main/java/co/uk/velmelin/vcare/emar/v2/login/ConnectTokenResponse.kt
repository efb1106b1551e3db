/*
 * Holds a decoded token reply: access_token is required, expires_in may be null, and token_type
 * falls back to "Bearer" when the field is absent.
 */
package co.uk.velmelin.vcare.emar.v2.login

import kotlinx.serialization.Serializable

@Serializable
data class ConnectTokenResponse(
    val access_token: String,
    val expires_in: String?,
    val token_type: String? = "Bearer",
)
