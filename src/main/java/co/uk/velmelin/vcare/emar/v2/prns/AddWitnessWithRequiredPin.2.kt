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

        return
    } catch (e: HttpException) {
        Timber.e(e)
        val errorDescription: ErrorDescriptionResponse? = withContext(Dispatchers.IO) {
            e.errorDescriptionOrNull()
        }

        if (e.code() == 401 || errorDescription?.error_description == "invalid_username_or_password") {
            data = data.copy(error = R.string.invalid_email_or_password)
            messenger.showError(R.string.invalid_email_or_password)
            return
        }
    } catch (e: Exception) {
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
