/*
 * Checks a witness's login before adding them to the PRN record, first against the server and then
 * against locally stored users. A missing witness name, or an empty login or password, stops with
 * an error before any request. Online, the login and password are exchanged for a token, the token
 * fetches the manager's details, an audit entry is written, and the witness is added. A 401 status
 * or the server's invalid-credentials description shows a bad-credentials error. Any other failure
 * tries offline verification instead.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.login.ConnectTokenRequest
import co.uk.velmelin.vcare.emar.v2.login.requestTokenAsync
import co.uk.velmelin.vcare.emar.v2.mvvm.Messenger
import co.uk.velmelin.vcare.emar.v2.mvvm.showError
import co.uk.velmelin.vcare.emar.v2.user.AuditType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import timber.log.Timber

internal suspend fun TakePRNDialogScreenViewModel.addWitnessWithRequiredPasswordAction(
    selectedWitnessName: String?,
    login: String,
    password: String,
    selectedWitnessId: Int,
    medicationId: Int?
) {
    if (selectedWitnessName == null) {
        data = data.copy(
            error = R.string.select_witness_from_list
        )
        messenger.showError(Messenger.SimpleLabelProvider("Select witness from the list"))
        return
    }

    if (login.isNotEmpty() && password.isNotEmpty()) {
        try {
            val requestToken = loginApi.requestTokenAsync(
                ConnectTokenRequest(
                    login,
                    password
                )
            ).await()
                .let {
                    // The access token goes in a Bearer header, and the returned details supply
                    // the userId recorded as the auditing user.
                    unitUserDataSource.getManagerDetails("Bearer ${it.access_token}")
                }

            // The audit is written before the witness is added, so a failing audit call skips the
            // online add and goes to offline verification. A null medicationId is sent as 0.
            unitUserDataSource.auditOfLoginWithAdditionalParams(
                AuditType.WITNESS,
                requestToken.userId,
                selectedWitnessId,
                medicationId ?: 0
            )

            addVerifiedWitness(selectedWitnessName, selectedWitnessId)
            data.witnessAuthError = null

        } catch (e: HttpException) {
            Timber.e(e)
            // Reading the error body runs on the IO dispatcher. If it yields null, only the status
            // code decides whether the credentials were wrong.
            val response = withContext(Dispatchers.IO) { e.errorDescriptionOf() }
            if (e.code() == 401 || response?.error_description == "invalid_username_or_password") {

                data = data.copy(
                    error = R.string.invalid_email_or_password
                )

                messenger.showError(
                    R.string.invalid_email_or_password
                )
            } else {
                // Server could not confirm the credentials; fall back to the locally stored users
                val offlineUser = verifyUserOffline(login, password)
                if (offlineUser != null) {
                    // This uses the full name from the locally verified user rather than the name
                    // picked from the list, but it keeps the selected witness id.
                    addVerifiedWitness(offlineUser.fullName, selectedWitnessId)
                } else {
                    data = data.copy(
                        error = R.string.cannot_verify_user
                    )
                    messenger.showError(
                        R.string.cannot_verify_user
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)

            val offlineUser = verifyUserOffline(login, password)
            if (offlineUser != null) {
                addVerifiedWitness(offlineUser.fullName, selectedWitnessId)
            } else {

                data = data.copy(
                    error = R.string.cannot_verify_user
                )

                messenger.showError(
                    R.string.cannot_verify_user
                )
            }
        }
    } else {
        data = data.copy(
            error = R.string.cannot_verify_user
        )

        messenger.showError(
            R.string.email_and_password_required
        )
    }
}
