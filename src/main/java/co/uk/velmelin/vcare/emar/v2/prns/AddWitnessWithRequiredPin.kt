/*
 * Adds a witness to a PRN dialog's view model once the witness's PIN checks out, with one routine
 * for the skip dialog and one for the take dialog. Each checks the inputs, asks unitUserDataSource
 * to authenticate the PIN, and maps the returned status to a message resource in data. On failure
 * it falls back to verifyUserOffline, except on a 401 or an invalid username or password. Only a
 * valid status or a passed offline check calls addVerifiedWitness.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.login.ErrorDescriptionResponse
import co.uk.velmelin.vcare.emar.v2.mvvm.Messenger
import co.uk.velmelin.vcare.emar.v2.mvvm.showError
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

/** Verifies the witness PIN online, falls back to offline verification, and adds the verified witness. */
internal suspend fun SkipPRNDialogScreenViewModel.addWitnessWithRequiredPIN(
    selectedWitnessName: String?,
    login: String,
    pin: String,
    selectedWitnessId: Int
) {
    // With no name it stops before any network call, and the message is both stored in data and
    // shown through messenger.
    if (selectedWitnessName == null) {
        data = data.copy(messageResId = R.string.select_witness_from_list)
        messenger.showError(Messenger.SimpleLabelProvider("Select witness from the list"))
        return
    }

    // The PIN is trimmed only for the blank check, and the untrimmed pin is what gets sent.
    if (login.isEmpty() || pin.trim().isEmpty()) {
        data = data.copy(messageResId = R.string.email_and_password_required)
        messenger.showError(R.string.email_and_password_required)
        return
    }

    try {
        val response = unitUserDataSource.isWitnessPinAuthenticate(selectedWitnessId, pin)
        // This is recorded before branching, so data gets the auth status even when no branch
        // below matches, as with a null response.
        data = data.withAuthStatus(response)

        when {
            // This check comes first, so a last-attempt response with status Valid shows the
            // warning and adds no witness. These outcomes set messageResId but show nothing
            // through messenger.
            response?.isLastAttemptBeforeLockout == true -> {
                data = data.copy(messageResId = R.string.pin_last_attempt_before_lockout)
                return
            }
            response?.status == WitnessAuthStatus.Locked.status -> {
                data = data.copy(messageResId = R.string.pin_locked)
                return
            }
            response?.status == WitnessAuthStatus.InValid.status -> {
                data = data.copy(messageResId = R.string.invalid_pin)
                return
            }
            // Only this branch adds the witness and clears both the message and witnessAuthError.
            response?.status == WitnessAuthStatus.Valid.status -> {
                addVerifiedWitness(selectedWitnessName, selectedWitnessId)
                data = data.copy(messageResId = null)
                data.witnessAuthError = null
            }
        }
    } catch (exception: HttpException) {
        Timber.e(exception)

        // The error body is parsed on the IO dispatcher.
        val errorDescriptionResponse: ErrorDescriptionResponse? = withContext(Dispatchers.IO) {
            exception.errorDescriptionOf()
        }

        // A rejected credential is final and skips the offline check.
        if (
            exception.code() == 401 ||
            errorDescriptionResponse?.error_description == "invalid_username_or_password"
        ) {
            data = data.copy(messageResId = R.string.invalid_email_or_password)
            messenger.showError(R.string.invalid_email_or_password)
        } else {
            val offlineUser = verifyUserOffline(username = login, password = pin)
            // The offline user's id must equal the selected witness id, and the name added is the
            // offline user's full name.
            if (offlineUser != null && offlineUser.userId == selectedWitnessId) {
                addVerifiedWitness(offlineUser.fullName, selectedWitnessId)
            } else {
                data = data.copy(messageResId = R.string.cannot_verify_user)
                messenger.showError(R.string.cannot_verify_user)
            }
        }
    } catch (exception: Exception) {
        Timber.e(exception)

        // Any other failure takes the same offline path as a non-401 HTTP error.
        val offlineUser = verifyUserOffline(username = login, password = pin)
        if (offlineUser != null && offlineUser.userId == selectedWitnessId) {
            addVerifiedWitness(offlineUser.fullName, selectedWitnessId)
        } else {
            data = data.copy(messageResId = R.string.cannot_verify_user)
            messenger.showError(R.string.cannot_verify_user)
        }
    }
}

/**
 * Same flow as the skip variant, but it writes data.error and runs its offline fallback after the
 * try block.
 */
suspend fun TakePRNDialogScreenViewModel.addWitnessWithRequiredPINAction(
    selectedWitnessName: String?,
    login: String,
    pin: String,
    selectedWitnessId: Int
) {

    if (selectedWitnessName == null) {
        data = data.copy(error = R.string.select_witness_from_list)
        messenger.showError(Messenger.SimpleLabelProvider("Select witness from the list"))
        return
    } else if (login.isEmpty() || pin.trim().isEmpty()) {
        data = data.copy(error = R.string.email_and_password_required)
        messenger.showError(R.string.email_and_password_required)
        return
    }

    try {
        val pinAuth = unitUserDataSource.isWitnessPinAuthenticate(selectedWitnessId, pin)
        data = data.withAuthStatus(pinAuth)

        if (pinAuth?.isLastAttemptBeforeLockout == true) {
            data = data.copy(error = R.string.pin_last_attempt_before_lockout)
        } else if (pinAuth?.status == WitnessAuthStatus.Locked.status) {
            data = data.copy(error = R.string.pin_locked)
        } else if (pinAuth?.status == WitnessAuthStatus.InValid.status) {
            data = data.copy(error = R.string.invalid_pin)
        } else if (pinAuth?.status == WitnessAuthStatus.Valid.status) {
            addVerifiedWitness(selectedWitnessName, selectedWitnessId)
            data = data.copy(error = null)
            data.witnessAuthError = null
        }

        // The function leaves after any server answer, so the offline check below runs only after
        // a caught exception that did not return.
        return
    } catch (e: HttpException) {
        Timber.e(e)
        val errorDescription: ErrorDescriptionResponse? = withContext(Dispatchers.IO) {
            e.errorDescriptionOrNull()
        }

        // Only this HTTP case returns, and other HTTP errors fall through to the offline check.
        if (e.code() == 401 || errorDescription?.error_description == "invalid_username_or_password") {
            data = data.copy(error = R.string.invalid_email_or_password)
            messenger.showError(R.string.invalid_email_or_password)
            return
        }
    } catch (e: Exception) {
        // The exception is logged and swallowed so control reaches the offline check.
        Timber.e(e)
    }

    // Try verifying witness offline, if exception was thrown
    val witness = verifyUserOffline(login, pin)
    if (witness != null) {
        addVerifiedWitness(witness.fullName, selectedWitnessId)
    } else {
        data = data.copy(error = R.string.cannot_verify_user)
        messenger.showError(R.string.cannot_verify_user)
    }
}
