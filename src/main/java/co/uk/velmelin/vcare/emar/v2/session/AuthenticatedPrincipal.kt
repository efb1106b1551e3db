/*
 * Holds a signed-in session's access token, username and expiry; rememberMe defaults to true and
 * isRefreshAccessTokenCalled to false.
 */
package co.uk.velmelin.vcare.emar.v2.session

import org.joda.time.DateTime

data class AuthenticatedPrincipal(
    val accessToken: String,
    val username: String,
    val expiresAt: DateTime,
    val rememberMe: Boolean = true,
    val isRefreshAccessTokenCalled: Boolean = false
)
