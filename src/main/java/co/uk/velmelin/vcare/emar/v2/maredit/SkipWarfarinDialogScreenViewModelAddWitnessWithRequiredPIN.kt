/*
 * Checks a chosen witness's PIN for the skip-warfarin dialog and writes the outcome into the view
 * model's data and messenger. A missing witness name or a blank login or PIN stops early with an
 * error. Otherwise unitUserDataSource checks the PIN, and the returned status becomes either an
 * error resource or a call to addVerifiedWitness. On an HTTP failure the error body is read on the
 * IO dispatcher. A 401 or an invalid-credentials body ends in an error, and any other failure
 * falls back to verifyUserOffline, which accepts the witness only when the offline user's full
 * name equals the selected name.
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

suspend fun SkipWarfarinDialogScreenViewModel.addWitnessWithRequiredPIN(
    selectedWitnessName: String?,
    login: String,
    pin: String,
    selectedWitnessId: Int
) {
    // Validate witness selection
    if (selectedWitnessName == null) {
        data = data.copy(error = R.string.select_witness_from_list)
        messenger.showError(Messenger.SimpleLabelProvider("Select witness from the list"))
        return
    }

    // Validate inputs
    if (login.isEmpty() || pin.trim().isEmpty()) {
        data = data.copy(error = R.string.email_and_password_required)
        messenger.showError(R.string.email_and_password_required)
        return
    }

    try {
        val response = unitUserDataSource.isWitnessPinAuthenticate(
            witnessId = selectedWitnessId,
            pin = pin
        )
        data = data.withAuthStatus(response)

        // The branches are tested in order, so a last-attempt response shows that error even if
        // its status is also Locked or InValid. A null response or an unmatched status leaves data
        // as withAuthStatus set it.
        when {
            response?.isLastAttemptBeforeLockout == true -> {
                data = data.copy(error = R.string.pin_last_attempt_before_lockout)
            }

            response?.status?.equals(WitnessAuthStatus.Locked.status) == true -> {
                data = data.copy(error = R.string.pin_locked)
            }

            response?.status?.equals(WitnessAuthStatus.InValid.status) == true -> {
                data = data.copy(error = R.string.invalid_pin)
            }

            response?.status?.equals(WitnessAuthStatus.Valid.status) == true -> {
                addVerifiedWitness(
                    selectedWitnessName, selectedWitnessId
                )
                data = data.copy(error = null)
                data.witnessAuthError = null
            }
        }

    } catch (e: HttpException) {
        Timber.e(e)
        // When the HTTP response is null, errorResponse is null and only the 401 code can match
        // below.
        val errorResponse = withContext(Dispatchers.IO) {
            e.response()?.errorAsOrNull(ErrorDescriptionResponse.Companion.serializer())
        }
        // Handle HTTP errors (401, etc.)
        when {
            e.code() == 401 || errorResponse?.error_description == "invalid_username_or_password" -> {
                data = data.copy(error = R.string.invalid_email_or_password)
                messenger.showError(R.string.invalid_email_or_password)
            }

            else -> {
                // Try offline fallback on other HTTP errors
                val user = verifyUserOffline(
                    login = login,
                    password = pin
                )

                // The offline user must match by full name, so a correct PIN for a different
                // person still ends in cannot_verify_user.
                if (user != null && user.fullName == selectedWitnessName) {
                    addVerifiedWitness(
                        user.fullName, selectedWitnessId
                    )
                } else {
                    data = data.copy(error = R.string.cannot_verify_user)
                    messenger.showError(R.string.cannot_verify_user)
                }
            }
        }
    } catch (e: Exception) {
        Timber.e(e)
        // Try offline fallback on any other error
        val user = verifyUserOffline(
            login = login,
            password = pin
        )

        if (user != null && user.fullName == selectedWitnessName) {
            addVerifiedWitness(
                user.fullName, selectedWitnessId
            )
        } else {
            data = data.copy(error = R.string.cannot_verify_user)
            messenger.showError(R.string.cannot_verify_user)
        }
    }
}
