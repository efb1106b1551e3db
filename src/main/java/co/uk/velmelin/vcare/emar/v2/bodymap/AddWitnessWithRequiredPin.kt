/*
 * Verifies a chosen witness by PIN and records the outcome on the body map view model. run first
 * checks the inputs, putting an error resource on model.data and showing it through the messenger.
 * It then asks unitUserDataSource to check the PIN and maps the returned status either to an error
 * or to addVerifiedWitness. On an HTTP failure, a 401 or an invalid_username_or_password
 * description ends in an error. Any other failure falls back to verifyUserOffline using the login
 * and PIN.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.mvvm.Messenger
import co.uk.velmelin.vcare.emar.v2.mvvm.showError
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

/**
 * A null name means no witness was picked; login is only checked for emptiness here and is passed
 * on only in the offline fallback.
 */
internal class AddWitnessWithRequiredPin(
        private val selectedWitnessName: String?,
        private val model: BodyMapViewModel,
        private val login: String,
        private val pin: String,
        private val selectedWitnessId: Int
) {
    suspend fun run() {

        if (selectedWitnessName == null) {
            model.data = model.data.copy(error = R.string.select_witness_from_list)
            model.messenger.showError(Messenger.SimpleLabelProvider("Select witness from the list"))
        } else if (login.isEmpty() || pin.trim().isEmpty()) {
            model.data = model.data.copy(error = R.string.email_and_password_required)
            model.messenger.showError(R.string.email_and_password_required)
        } else {
            try {
                val authStatusResponse = model.unitUserDataSource.isWitnessPinAuthenticate(witnessId = selectedWitnessId, pin = pin)
                // The response is folded into data before branching, so this happens even when no
                // branch matches, for example a null response.
                model.data = model.data.withAuthStatus(authStatusResponse)

                // The lockout warning is tested first, so it wins over any status; these branches
                // set data.error but show nothing through the messenger.
                if (authStatusResponse?.isLastAttemptBeforeLockout == true) {
                    model.data = model.data.copy(error = R.string.pin_last_attempt_before_lockout)
                } else if (authStatusResponse?.status == WitnessAuthStatus.Locked.status) {
                    model.data = model.data.copy(error = R.string.pin_locked)
                } else if (authStatusResponse?.status == WitnessAuthStatus.InValid.status) {
                    model.data = model.data.copy(error = R.string.invalid_pin)
                } else if (authStatusResponse?.status == WitnessAuthStatus.Valid.status) {
                    // Success
                    model.addVerifiedWitness(witnessName = selectedWitnessName, witnessId = selectedWitnessId)
                    model.data = model.data.copy(error = null)
                    model.data.witnessAuthError = null
                }

            } catch (e: HttpException) {
                Timber.e(e)
                // The error body is read on Dispatchers.IO, and errorResponse is null when the
                // exception carries no response.
                val errorResponse = withContext(Dispatchers.IO) {
                    PinWitnessErrorResponseBody(e)()
                }

                // Either test alone is enough, for example a 500 whose body says
                // invalid_username_or_password.
                if (e.code() == 401 || errorResponse?.error_description == "invalid_username_or_password") {
                    model.data = model.data.copy(error = R.string.invalid_email_or_password)
                    model.messenger.showError(R.string.invalid_email_or_password)
                } else {
                    //Try offline
                    model.verifyUserOffline(username = login, password = pin)?.let { witness ->
                        model.addVerifiedWitness(witness.fullName, selectedWitnessId)
                    } ?: kotlin.run {
                        model.data = model.data.copy(error = R.string.cannot_verify_user)
                        model.messenger.showError(R.string.cannot_verify_user)
                    }
                }

            } catch (e: Exception) {
                // Any non-HTTP failure runs the same offline fallback as the HTTP branch.
                Timber.e(e)

                //Try offline
                model.verifyUserOffline(username = login, password = pin)?.let { witness ->
                    model.addVerifiedWitness(witness.fullName, selectedWitnessId)
                } ?: kotlin.run {
                    model.data = model.data.copy(error = R.string.cannot_verify_user)
                    model.messenger.showError(R.string.cannot_verify_user)
                }

            }
        }
    }
}
