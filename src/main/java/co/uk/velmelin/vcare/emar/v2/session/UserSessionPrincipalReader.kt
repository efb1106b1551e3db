package co.uk.velmelin.vcare.emar.v2.session

import androidx.lifecycle.LiveData

/**
 * Typed as LiveData, so holders of this interface get no setter.
 */
interface UserSessionPrincipalReader {
    // reports authenticated access token if exists
    val authenticatedPrincipal: LiveData<AuthenticatedPrincipal?>
}
