/*
 * Carries an access token with its optional expiry and type. The secondary constructor copies a
 * ConnectTokenResponse field by field and always sets offline to false.
 */
package co.uk.velmelin.vcare.emar.v2.azureb2c

import co.uk.velmelin.vcare.emar.v2.login.ConnectTokenResponse

data class UserAccessToken(
    val accessToken: String,
    val expiresIn: String? = null,
    val tokenType: String? = null,
    val offline: Boolean = false
) {
    // Secondary constructor to convert from ConnectTokenResponse
    constructor(loginApiResponse: ConnectTokenResponse) : this(
        loginApiResponse.access_token,
        loginApiResponse.expires_in,
        loginApiResponse.token_type,
        false
    )
}
