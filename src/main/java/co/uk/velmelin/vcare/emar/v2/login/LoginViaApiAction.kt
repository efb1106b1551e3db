/*
 * Runs one login attempt by checking the credentials, getting a token from the API or offline, and
 * marking the session as authenticated. It then loads the user's units, the reference medical
 * conditions and the application mode. With several units it stores what the unit picker needs on
 * viewModel.data. With one unit it refreshes that unit and finishes login through
 * proceedLoginAfterUnitSelection. With no units it logs the session out again. Steps share state
 * only through viewModel.data, which is replaced with copies rather than changed in place, and
 * HTTP failures become user messages.
 */
package co.uk.velmelin.vcare.emar.v2.login

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.mvvm.showError
import co.uk.velmelin.vcare.emar.v2.session.AuthenticatedPrincipal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.joda.time.DateTime
import org.joda.time.Duration

import retrofit2.HttpException

import timber.log.Timber

internal class LoginViaApiAction(
    private val viewModel: LoginViewModel,
    private val username: String,
    private val password: String,
    private val rememberMe: Boolean
) {
    suspend fun run() {
        if (username.isEmpty() || password.isEmpty()) {
            viewModel.messenger.showError(R.string.email_and_password_required)
            return
        }
        try {
            viewModel.data = viewModel.data.copy(email = username)
            val token = viewModel.loginWithApiOrOffline(username, password)
            // expiresIn is a string, so a missing or non-numeric value falls back to 43200
            // seconds; for example "3600" gives one hour.
            val expiresInSeconds = token.expiresIn?.toLongOrNull() ?: 60 * 60 * 12L // 12h default
            viewModel.LOG.debug("Token Expires In == ${token.expiresIn}")
            val expiresAtTime = DateTime.now() + Duration.standardSeconds(expiresInSeconds)

            val principal = AuthenticatedPrincipal(token.accessToken, username, expiresAtTime, rememberMe)
            // The session is authenticated before the units are known, which is why the no-unit
            // branch below must call userLoggedOut.
            viewModel.userSession.principalAuthenticated(principal)

            val availableUnits = viewModel.fetchAvailableUnits(username, password)
            // If there are no units, 0 is passed on as the unit id for fetchApplicationMode.
            val firstUnitId = availableUnits.firstOrNull()?.unitId ?: 0

            viewModel.unitUserDataSource.fetchRefMedicalConditionsData()

            val applicationMode = viewModel.fetchApplicationMode(firstUnitId)
            viewModel.data = viewModel.data.withApplicationMode(applicationMode)

            // Both branches assert a non-null user with !!, so a missing user throws
            // NullPointerException, which the HttpException handler does not catch.
            val fetchedUser = if (token.offline) {
                // user was already in the database, and this is an offline login
                viewModel.unitUserDataSource.findUserByUsername(username)!!
            } else {
                viewModel.unitUserDataSource.updateCurrentlyAuthenticatedUser(
                    username, password, rememberMe, availableUnits, applicationMode
                )!!
            }

            when {
                availableUnits.size > 1 -> {
                    // With several units the method stops here until a unit is chosen, but only if
                    // there is a device id or a generated key to register one later.
                    if (fetchedUser.deviceId == null && (viewModel.data.generatedDeviceKey == null)) {
                        throw Exception("Device key is not generated, please try again soon...")
                    }
                    viewModel.data = viewModel.data.withSelectUnit(true)
                        .withFetchedUser(fetchedUser)
                        .withAvailableUnits(availableUnits)
                }
                else -> {
                    val selectedUnit = availableUnits.firstOrNull()
                    if (selectedUnit == null) {
                        viewModel.userSession.userLoggedOut() // don't authenticate - not assigned to unit
                        viewModel.messenger.showError(R.string.user_not_assigned_to_carehome)
                        return
                    }
                    viewModel.unitDataSource.refreshEMARUnit(selectedUnit)

                    // Proceed with login
                    if (fetchedUser.deviceId != null) {
                        // An existing device id is reused without registering again.
                        viewModel.proceedLoginAfterUnitSelection(fetchedUser.deviceId, fetchedUser, selectedUnit)
                    } else {
                        val deviceKey = viewModel.data.generatedDeviceKey
                            ?: throw Exception("Device key is not generated, please try again soon...")

                        // Otherwise the generated key is used to register this device for the
                        // selected unit, and a null result aborts the login with an exception.
                        val deviceId = viewModel.unitUserDataSource.fetchAndStoreDeviceId(fetchedUser, selectedUnit.unitId, deviceKey)
                            ?: throw Exception("Device id must not be empty")
                        viewModel.proceedLoginAfterUnitSelection(deviceId, fetchedUser, selectedUnit)
                    }
                }
            }
        } catch (ex: HttpException) {
            Timber.e(ex)
            // The error body is read on the IO dispatcher because parsing it may block.
            val errorResponse = withContext(Dispatchers.IO) { ex.errorDescriptionOf() }
            // An HTTP 401 or the invalid_username_or_password description each show the
            // credentials message, and any other HTTP error is shown as is.
            if (ex.code() == 401 || errorResponse?.error_description == "invalid_username_or_password") {
                viewModel.messenger.showError(R.string.invalid_email_or_password)
            } else {
                viewModel.messenger.showError(ex)
            }
        }
    }
}
