/*
 * Verifies a chosen witness by PIN on the server and, if valid, records them on the skip dialog's
 * view model; each failure leaves an error resource in data. The returned status is stored first,
 * then checked in a fixed order: last attempt, locked, invalid, valid. On an HTTP error other than
 * bad credentials, or any other exception, the login and PIN are checked against locally stored
 * users instead.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.login.ErrorDescriptionResponse
import co.uk.velmelin.vcare.emar.v2.mvvm.Messenger
import co.uk.velmelin.vcare.emar.v2.mvvm.showError
import co.uk.velmelin.vcare.emar.v2.utils.errorAsOrNull
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

internal suspend fun SkipDialogScreenViewModel.addWitnessWithRequiredPIN(
    selectedWitnessName: String?,
    login: String,
    pin: String,
    selectedWitnessId: Int
) {
    if (selectedWitnessName == null) {
        data = data.copy(error = R.string.select_witness_from_list)
        messenger.showError(Messenger.SimpleLabelProvider("Select witness from the list"))
        return
    }
    // A PIN of only spaces counts as empty, but the login is not trimmed.
    if (login.isEmpty() || pin.trim().isEmpty()) {
        data = data.copy(error = R.string.email_and_password_required)
        messenger.showError(R.string.email_and_password_required)
    } else {
        try {
            val authStatus = unitUserDataSource.isWitnessPinAuthenticate(selectedWitnessId, pin)
            // Stored before the checks so every outcome keeps the status; a null status matches no
            // branch and leaves the error unchanged.
            data = data.withAuthStatus(authStatus)
            // Checked first, so a response flagged as the last attempt returns with that message
            // whatever its status; these PIN errors set data without a messenger message.
            if (authStatus?.isLastAttemptBeforeLockout == true) {
                data = data.copy(error = R.string.pin_last_attempt_before_lockout)
                return
            }
            if (authStatus?.status == WitnessAuthStatus.Locked.status) {
                data = data.copy(error = R.string.pin_locked)
                return
            }
            if (authStatus?.status == WitnessAuthStatus.InValid.status) {
                data = data.copy(error = R.string.invalid_pin)
                return
            }
            if (authStatus?.status == WitnessAuthStatus.Valid.status) {
                addVerifiedWitness(selectedWitnessName, selectedWitnessId)
                data = data.copy(error = null)
                // Both the data error and the witness auth error are cleared.
                data.witnessAuthError = null
            }
        } catch (e: HttpException) {
            Timber.e(e)
            val responseBody = withContext(Dispatchers.IO) {
                e.response()?.errorAsOrNull(ErrorDescriptionResponse.serializer())
            }
            // A 401 or that error description means bad credentials, so no offline fallback is
            // tried.
            if (e.code() == HttpURLConnection.HTTP_UNAUTHORIZED || responseBody?.error_description == "invalid_username_or_password") {
                data = data.copy(error = R.string.invalid_email_or_password)
                messenger.showError(R.string.invalid_email_or_password)
                return
            }
            // Server rejected the request for another reason; try the locally stored users
            verifyUserOffline(login, pin)?.let { user ->
                addVerifiedWitness(user.fullName, selectedWitnessId)
            } ?: run {
                data = data.copy(error = R.string.cannot_verify_user)
                messenger.showError(R.string.cannot_verify_user)
            }
        } catch (e: Exception) {
            Timber.e(e)
            verifyUserOffline(login, pin)?.let { user ->
                addVerifiedWitness(user.fullName, selectedWitnessId)
            } ?: run {
                data = data.copy(error = R.string.cannot_verify_user)
                messenger.showError(R.string.cannot_verify_user)
            }
        }
    }
}
