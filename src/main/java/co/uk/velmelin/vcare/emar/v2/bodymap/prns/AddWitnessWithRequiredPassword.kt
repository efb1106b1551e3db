/*
 * Checks a chosen witness's email and password and, if they pass, adds that witness to the PRN
 * body map. The online path requests a token, uses it to load the manager's details, writes a
 * WITNESS audit entry and then adds the witness. A 401 response, or the error description
 * "invalid_username_or_password", ends with an invalid-credentials message and no offline attempt.
 * Any other failure falls back to verifyUserOffline. If that finds a staff record, the witness is
 * added under that record's full name. Each failure path sets data.error and shows the same
 * message through messenger.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns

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

internal suspend fun PRNBodyMapViewModel.addWitnessPasswordAction(
    selectedWitness: String?,
    email: String,
    password: String,
    selectedWitnessId: Int,
    medicationId: Int?
) {
    // A null witness stops the action before any credential check, even when both email and
    // password are filled in.
    if(selectedWitness == null) {
        data = data.copy(
            error = R.string.select_witness_from_list
        )
        messenger.showError(Messenger.SimpleLabelProvider("Select witness from the list"))
        return
    }

    if (email.isNotEmpty() && password.isNotEmpty()) {
        // Any exception inside this block, including one from the audit or manager lookup, sends
        // control to one of the catches below.
        try {
            val tokenId = loginApi.requestTokenAsync(
                ConnectTokenRequest(email, password)
            ).await()

            val manager = unitUserDataSource.getManagerDetails("Bearer ${tokenId.access_token}")

            unitUserDataSource.auditOfLoginWithAdditionalParams(
                AuditType.WITNESS,
                manager.userId,
                selectedWitnessId,
                medicationId ?: 0
            )
            addVerifiedWitness(selectedWitness, selectedWitnessId)
            data.witnessAuthError = null
        } catch (e: HttpException) {
            Timber.e(e)
            // The error body is read on the IO dispatcher. A null result leaves the status code as
            // the only test for bad credentials.
            val apiErr: ErrorDescriptionResponse? = withContext(Dispatchers.IO) { e.addWitnessWithRequiredPasswordResponseBody() }
            when {
                e.code() == 401 || apiErr?.error_description == "invalid_username_or_password" -> {
                    data = data.copy(
                        error = R.string.invalid_email_or_password
                    )
                    messenger.showError(R.string.invalid_email_or_password)
                }
                else -> {
                    // Server errors other than bad credentials, such as a 500, are treated like
                    // being offline and are checked against local staff data.
                    val offlineStaff = verifyUserOffline(email, password)

                    if (offlineStaff != null) {
                        addVerifiedWitness(offlineStaff.fullName, selectedWitnessId)
                    } else {
                        data = data.copy(
                            error = R.string.cannot_verify_user
                        )
                        messenger.showError(R.string.cannot_verify_user)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            val offlineStaff = verifyUserOffline(email, password)

            if (offlineStaff != null) {
                addVerifiedWitness(offlineStaff.fullName, selectedWitnessId)
            } else {
                data = data.copy(
                    error = R.string.cannot_verify_user
                )
                messenger.showError(R.string.cannot_verify_user)
            }
        }
    } else {
        data = data.copy(
            error = R.string.email_and_password_required
        )
        messenger.showError(R.string.email_and_password_required)
    }
}
