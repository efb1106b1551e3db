/*
 * The write side of the session records a principal, then a fetched user, and clears both on
 * logout. It also stores app mode, paired device addresses and vitals state versions, and inherits
 * the LiveData readers from UserSessionReader.
 */
package co.uk.velmelin.vcare.emar.v2.session

import co.uk.velmelin.vcare.emar.v2.vitals.ApplicationMode

interface UserSession : UserSessionReader {
    fun principalAuthenticated(authPrincipal: AuthenticatedPrincipal)
    fun userAuthenticatedAndFetched(authenticatedUser: AuthenticatedUser)
    // call to log out user from the app
    fun userLoggedOut()

    fun setApplicationMode(applicationMode: ApplicationMode)

    fun getApplicationMode(): ApplicationMode?

    fun saveBM57Device(macAddress: String?)

    fun saveNC150Device(macAddress: String?)

    fun getBM57Device(): String

    fun getNC150Device(): String

    fun saveUnitStateVersion(stateVersion: String?)

    fun getUnitStateVersion(): String?

    fun saveVitalsDefinitionsStateVersion(stateVersion: String?)

    fun getVitalsDefinitionsStateVersion(): String?
}
