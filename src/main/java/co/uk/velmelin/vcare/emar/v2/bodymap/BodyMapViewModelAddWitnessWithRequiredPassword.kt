package co.uk.velmelin.vcare.emar.v2.bodymap

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.login.ConnectTokenRequest
import co.uk.velmelin.vcare.emar.v2.login.ErrorDescriptionResponse
import co.uk.velmelin.vcare.emar.v2.login.requestTokenAsync
import co.uk.velmelin.vcare.emar.v2.mvvm.Messenger
import co.uk.velmelin.vcare.emar.v2.mvvm.showError
import co.uk.velmelin.vcare.emar.v2.user.AuditType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

internal suspend fun BodyMapViewModel.addWitnessWithRequiredPasswordFlow(
    selectedWitnessName: String?,
    login: String,
    password: String,
    selectedWitnessId: Int,
    medicationId: Int?
) {
    when {
        selectedWitnessName == null -> {
            data = data.copy(error = R.string.select_witness_from_list)
            messenger.showError(Messenger.SimpleLabelProvider("Select witness from the list"))
        }
        login.isEmpty() || password.isEmpty() -> {
            data = data.copy(error = R.string.email_and_password_required)
            messenger.showError(R.string.email_and_password_required)
        }
        else -> {
            try {
                val tokenResponse =
                        loginApi.requestTokenAsync(ConnectTokenRequest(login, password)).await()
                val details =
                        unitUserDataSource.getManagerDetails("Bearer ${tokenResponse.access_token}")
                unitUserDataSource.auditOfLoginWithAdditionalParams(
                        AuditType.WITNESS, details.userId, selectedWitnessId,
                        medicationId ?: 0
                )
                addVerifiedWitness(selectedWitnessName, selectedWitnessId)
                data.witnessAuthError = null
            } catch (e: HttpException) {
                Timber.e(e)
                val response: ErrorDescriptionResponse? = withContext(Dispatchers.IO) {
                    PasswordWitnessErrorResponseBody(e)()
                }
                if (e.code() == 401 || response?.error_description == "invalid_username_or_password") {
                    data = data.copy(error = R.string.invalid_email_or_password)
                    messenger.showError(R.string.invalid_email_or_password)
                } else if (e.code() in 400..499) {
                    // Server rejected the credentials; do not accept them offline
                    data = data.copy(error = R.string.cannot_verify_user)
                    messenger.showError(R.string.cannot_verify_user)
                } else {
                    // Server could not process the request; fall back to offline verification
                    val user = verifyUserOffline(login, password)

                    if (user != null) {
                        addVerifiedWitness(user.fullName, selectedWitnessId)
                    } else {
                        data = data.copy(error = R.string.cannot_verify_user)
                        messenger.showError(R.string.cannot_verify_user)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                val user = verifyUserOffline(login, password)

                if (user != null) {
                    addVerifiedWitness(user.fullName, selectedWitnessId)
                } else {
                    data = data.copy(error = R.string.cannot_verify_user)
                    messenger.showError(R.string.cannot_verify_user)
                }
            }
        }
    }
}
