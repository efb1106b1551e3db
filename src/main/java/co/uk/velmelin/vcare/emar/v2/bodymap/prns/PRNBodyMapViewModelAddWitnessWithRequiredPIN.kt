/*
 * Checks a chosen witness's login and PIN for the PRN body map view model and, on success, records
 * the witness through addVerifiedWitness. The PIN is first checked remotely through
 * unitUserDataSource, and the returned status sets the error shown to the user. Errors are written
 * into data.error, and messenger also shows some of them. Any exception other than a 401 or an
 * invalid-credentials description falls back to verifyUserOffline, using the same login and PIN.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns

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

internal suspend fun PRNBodyMapViewModel.addWitnessPinAction(
    selectedWitnessName: String?,
    login: String,
    pin: String,
    selectedWitnessId: Int
) {
    // A missing witness name stops the flow before any network call, so the later
    // addVerifiedWitness call always gets a non-null name.
    if (selectedWitnessName == null) {
        data = data.copy(error = R.string.select_witness_from_list)
        messenger.showError(Messenger.SimpleLabelProvider("Select witness from the list"))
        return
    }

    // A PIN made only of whitespace is rejected, but the login is only checked for emptiness.
    if (login.isEmpty() || pin.trim().isEmpty()) {
        data = data.copy(error = R.string.email_and_password_required)
        messenger.showError(R.string.email_and_password_required)
        return
    }

    try {
        val witnessPinAuthResponse = unitUserDataSource.isWitnessPinAuthenticate(
            selectedWitnessId,
            pin
        )

        // The auth status is stored before any branching, even when the response is null; a null
        // response matches none of the checks below.
        data = data.withAuthStatus(witnessPinAuthResponse)

        // This check runs before the status comparisons, so its message wins whatever the status
        // is; these three branches set data.error without calling messenger.
        if (witnessPinAuthResponse?.isLastAttemptBeforeLockout == true) {
            data = data.copy(error = R.string.pin_last_attempt_before_lockout)
            return
        }

        if (witnessPinAuthResponse?.status == WitnessAuthStatus.Locked.status) {
            data = data.copy(error = R.string.pin_locked)
            return
        }

        if (witnessPinAuthResponse?.status == WitnessAuthStatus.InValid.status) {
            data = data.copy(error = R.string.invalid_pin)
            return
        }

        if (witnessPinAuthResponse?.status == WitnessAuthStatus.Valid.status) {
            addVerifiedWitness(selectedWitnessName, witnessId = selectedWitnessId)
            // Clear error on success
            data = data.copy(error = null)
            data.witnessAuthError = null
        }
    } catch (e: HttpException) {
        Timber.e(e)

        val responseError = withContext(Dispatchers.IO) {
            e.response()?.errorAsOrNull(ErrorDescriptionResponse.serializer())
        }

        // Either a 401 code or that exact description counts as wrong credentials and skips the
        // offline check.
        if (e.code() == HttpURLConnection.HTTP_UNAUTHORIZED || responseError?.error_description == "invalid_username_or_password") {
            data = data.copy(error = R.string.invalid_email_or_password)
            messenger.showError(R.string.invalid_email_or_password)
            return
        } else {
            // Fall back to verifying the witness against locally stored users
            val unitUser = verifyUserOffline(login, pin)
            // The offline path uses the local user's full name together with the selected witness
            // id.
            if (unitUser != null) {
                addVerifiedWitness(
                    witnessName = unitUser.fullName,
                    witnessId = selectedWitnessId
                )
            } else {
                data = data.copy(error = R.string.cannot_verify_user)
                messenger.showError(R.string.cannot_verify_user)
            }
        }
    } catch (e: Exception) {
        Timber.e(e)

        // Every other exception takes the same offline path as a non-credential HTTP error.
        val unitUser = verifyUserOffline(login, pin)
        if (unitUser != null) {
            addVerifiedWitness(
                witnessName = unitUser.fullName,
                witnessId = selectedWitnessId
            )
        } else {
            data = data.copy(error = R.string.cannot_verify_user)
            messenger.showError(R.string.cannot_verify_user)
        }
    }
}
