/*
 * These types join principal and user reading into one interface. The extension getters read each
 * LiveData's current value once, without observing, and give null when nothing is set.
 */
package co.uk.velmelin.vcare.emar.v2.session

import org.joda.time.DateTime

interface UserSessionReader : UserSessionPrincipalReader, UserSessionUserReader

// implementation of the common extension function to read
// an authenticated access token
val UserSessionPrincipalReader.authenticatedPrincipalAccessToken: String? get() {
    return authenticatedPrincipal.value?.accessToken
}

val UserSessionPrincipalReader.authenticatedPrincipalAccessTokenExpireAt: DateTime? get() {
    return authenticatedPrincipal.value?.expiresAt
}

val UserSessionPrincipalReader.authenticatedPrincipalIsRefreshTokenCalled: Boolean? get() {
    return authenticatedPrincipal.value?.isRefreshAccessTokenCalled
}

/**
 * This is a snapshot of the value; later logins or logouts are not reflected in what was read.
 */
val UserSessionUserReader.currentUser get() = authenticatedUser.value

// true if user was authenticated
val UserSessionReader.isAuthenticated get() = authenticatedUser.value != null

/**
 * When no user is set, this returns an empty string instead of null.
 */
val UserSessionReader.deviceId get() = authenticatedUser.value?.deviceId.orEmpty()
