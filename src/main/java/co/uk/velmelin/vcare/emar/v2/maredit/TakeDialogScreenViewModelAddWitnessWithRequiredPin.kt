/*
 * Verifies a selected witness by PIN for the take dialog and records the result in the view
 * model's data. Input checks run first and stop early with an error. The PIN is then checked
 * through unitUserDataSource, and the returned status chooses an error message or adds the
 * verified witness. An HTTP 401 or an invalid-credentials description ends with an error, while
 * any other thrown failure falls through to an offline check against stored users.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.mvvm.Messenger
import co.uk.velmelin.vcare.emar.v2.mvvm.showError
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

internal suspend fun TakeDialogScreenViewModel.addWitnessWithRequiredPinAction(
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
    // Only the PIN is trimmed, so a PIN of only spaces is rejected while the login only has to be
    // non-empty.
    if (login.isEmpty() || pin.trim().isEmpty()) {
        data = data.copy(error = R.string.email_and_password_required)
        messenger.showError(R.string.email_and_password_required)
        return
    }

    try {
        val authResponse = unitUserDataSource.isWitnessPinAuthenticate(
            selectedWitnessId, pin
        )
        // The response is applied to data before branching, so every branch below keeps it.
        data = data.withAuthStatus(authResponse)
        when {
            // The last-attempt warning is tested first, so it wins over any status on the same
            // response. A null response or an unknown status hits else and returns with no error
            // set.
            authResponse?.isLastAttemptBeforeLockout == true -> {
                data = data.copy(error = R.string.pin_last_attempt_before_lockout)
                return
            }
            authResponse?.status == WitnessAuthStatus.Locked.status -> {
                data = data.copy(error = R.string.pin_locked)
                return
            }
            authResponse?.status == WitnessAuthStatus.InValid.status -> {
                data = data.copy(error = R.string.invalid_pin)
                return
            }
            authResponse?.status == WitnessAuthStatus.Valid.status -> {
                addVerifiedWitness(selectedWitnessName, selectedWitnessId)
                data = data.copy(error = null)
                data.witnessAuthError = null
                return
            }
            else -> return
        }
    } catch (exception: HttpException) {
        Timber.e(exception)
        val errorDescriptionResponse = withContext(Dispatchers.IO) {
            errorDescriptionOf(exception)
        }
        // Either a 401 code or that exact description counts as bad credentials.
        if (exception.code() == 401 || errorDescriptionResponse?.error_description == "invalid_username_or_password") {
            data = data.copy(error = R.string.invalid_email_or_password)
            messenger.showError(R.string.invalid_email_or_password)
            return
        }
    } catch (exception: Exception) {
        Timber.e(exception)
    }
    // Online check failed: fall back to the locally stored users
    val user = verifyUserOffline(login, pin)
    if (user != null) {
        // The witness is added under the offline user's full name but with the selected id.
        addVerifiedWitness(user.fullName, selectedWitnessId)
    } else {
        data = data.copy(error = R.string.cannot_verify_user)
        messenger.showError(R.string.cannot_verify_user)
    }
}
