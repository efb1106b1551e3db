/*
 * Checks a chosen witness's PIN for a warfarin dose and records the outcome in the view model's
 * data, showing errors through the messenger. Input is checked first, then the PIN goes to
 * unitUserDataSource. HTTP failures are sorted by status code. Server errors (500 to 599) and any
 * non-HTTP exception fall back to verifyUserOffline with the same login and PIN. A witness is
 * added only on a Valid status or an offline match.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.login.ErrorDescriptionResponse
import co.uk.velmelin.vcare.emar.v2.mvvm.Messenger
import co.uk.velmelin.vcare.emar.v2.mvvm.showError
import co.uk.velmelin.vcare.emar.v2.utils.errorAsOrNull
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

internal suspend fun TakeWarfarinDialogScreenViewModel.verifyWitnessWithRequiredPIN(
    selectedWitnessName: String?,
    login: String,
    pin: String,
    witnessId: Int
) {
    // Branches are tried in order, so a missing witness is reported before empty credentials.
    when {
        selectedWitnessName == null -> {
            data = data.copy(error = R.string.select_witness_from_list)
            messenger.showError(Messenger.SimpleLabelProvider("Select witness from the list"))
        }
        // A PIN of only spaces counts as empty, but login is not trimmed, so a login of " "
        // passes.
        login.isEmpty() || pin.trim().isEmpty() -> {
            data = data.copy(error = R.string.email_and_password_required)
            messenger.showError(R.string.email_and_password_required)
        }
        else -> {
            try {
                val result = unitUserDataSource.isWitnessPinAuthenticate(witnessId, pin)
                // The auth status is stored before any error is chosen, so it is kept whichever
                // branch below runs.
                data = data.withAuthStatus(result)
                when {
                    // The last-attempt flag is checked first, so it wins over an InValid status. A
                    // null result or an unmatched status leaves error as it was.
                    result?.isLastAttemptBeforeLockout == true -> {
                        data = data.copy(error = R.string.pin_last_attempt_before_lockout)
                    }
                    result?.status == WitnessAuthStatus.Locked.status -> {
                        data = data.copy(error = R.string.pin_locked)
                    }
                    result?.status == WitnessAuthStatus.InValid.status -> {
                        data = data.copy(error = R.string.invalid_pin)
                    }
                    result?.status == WitnessAuthStatus.Valid.status -> {
                        addVerifiedWitness(selectedWitnessName, witnessId)
                        data = data.copy(error = null)
                        // The copy above only resets error, so witnessAuthError is cleared on the
                        // new data object separately.
                        data.witnessAuthError = null
                    }
                }
            } catch (error: HttpException) {
                Timber.e(error)
                // The error body is read on the IO dispatcher. It is null when there is no
                // response or errorAsOrNull gives nothing.
                val errorResponse = withContext(Dispatchers.IO) {
                    error.response()?.errorAsOrNull(ErrorDescriptionResponse.serializer())
                }
                when {
                    // Either a 401 or this error description is enough. For example, a 400
                    // carrying that description still shows invalid email or password.
                    error.code() == 401 || errorResponse?.error_description == "invalid_username_or_password" -> {
                        data = data.copy(error = R.string.invalid_email_or_password)
                        messenger.showError(R.string.invalid_email_or_password)
                    }
                    // Other non-5xx codes, such as 403 or 404, fail at once without trying
                    // offline.
                    error.code() !in 500..599 -> {
                        data = data.copy(error = R.string.cannot_verify_user)
                        messenger.showError(R.string.cannot_verify_user)
                    }
                    else -> {
                        // Server could not process the request, so try the locally stored users
                        verifyUserOffline(login, pin).let {
                            if (it != null) {
                                // An offline match names the witness by the stored user's
                                // fullName, not by selectedWitnessName.
                                addVerifiedWitness(it.fullName, witnessId)
                            } else {
                                data = data.copy(error = R.string.cannot_verify_user)
                                messenger.showError(R.string.cannot_verify_user)
                            }
                        }
                    }
                }
            } catch (error: Exception) {
                // HttpException is caught above, so this sees only other failures, such as a
                // connection error.
                Timber.e(error)

                // Server not reachable, so try the locally stored users
                verifyUserOffline(login, pin).let {
                    if (it != null) {
                        addVerifiedWitness(it.fullName, witnessId)
                    } else {
                        data = data.copy(error = R.string.cannot_verify_user)
                        messenger.showError(R.string.cannot_verify_user)
                    }
                }
            }
        }
    }
}
