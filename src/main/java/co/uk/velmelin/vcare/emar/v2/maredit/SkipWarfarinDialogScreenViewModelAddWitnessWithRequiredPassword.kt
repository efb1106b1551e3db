/*
 * Checks a witness's credentials, trying an online token login first and falling back to an
 * offline check. A missing witness name, or an empty login or password, stops early with an error
 * written to data and shown through messenger. Once a token is granted, the manager details are
 * fetched with it, a witness audit is logged and the witness is added as verified. Rejected
 * credentials end with an error, and any other failure tries offline verification.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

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

internal suspend fun SkipWarfarinDialogScreenViewModel.addWitnessWithRequiredPassword(
    selectedWitnessName: String?,
    login: String,
    password: String,
    selectedWitnessId: Int,
    medicationId: Int?
) {
    // A null name means no list entry was chosen, so no credentials are checked.
    if (selectedWitnessName == null) {
        data = data.copy(
            error = R.string.select_witness_from_list
        )
        messenger.showError(
            Messenger.SimpleLabelProvider("Select witness from the list")
        )
        return
    }

    // Both fields must be non-empty; if either is empty, the else branch sets its own error.
    if (login.isNotEmpty() && password.isNotEmpty()) {
        try {
            val connectTokenTask = loginApi.requestTokenAsync(
                ConnectTokenRequest(
                    username = login,
                    password = password
                )
            )

            val connectToken = connectTokenTask.await()

            val accessToken = connectToken.access_token
            val manager =
                unitUserDataSource.getManagerDetails("Bearer ${accessToken}")
            // A null medicationId is audited as 0.
            unitUserDataSource.auditOfLoginWithAdditionalParams(
                AuditType.WITNESS, manager.userId, selectedWitnessId,
                medicationId ?: 0
            )
            // On online success, the witness is added under the name picked from the list.
            addVerifiedWitness(
                user = selectedWitnessName,
                witnessId = selectedWitnessId
            )

            data.witnessAuthError = null
        } catch (e: HttpException) {
            Timber.e(e)

            // This is read before the status check, so it also runs for a 401.
            val response =
                withContext(Dispatchers.IO) { errorDescriptionOf(e) }

            if (e.code() == 401) {
                data = data.copy(
                    error = R.string.invalid_email_or_password
                )
                messenger.showError(
                    R.string.invalid_email_or_password
                )
                return
            } else if (response?.error_description == "invalid_username_or_password") {
                data = data.copy(
                    error = R.string.invalid_email_or_password
                )
                messenger.showError(
                    R.string.invalid_email_or_password
                )
                return
            }

            // Any other HTTP error falls back to offline verification, and the added witness then
            // takes the offline record's fullName.
            val witness = verifyUserOffline(login = login, password = password)

            if (witness != null) {
                addVerifiedWitness(
                    user = witness.fullName,
                    witnessId = selectedWitnessId,
                )
            } else {
                data = data.copy(
                    error = R.string.cannot_verify_user
                )

                messenger.showError(
                    R.string.cannot_verify_user
                )
            }
        } catch (e: Exception) {
            // Any non-HTTP failure in the try, including one from the manager lookup or the audit,
            // also falls back to offline verification.
            Timber.e(e)

            val witness = verifyUserOffline(login = login, password = password)
            if (witness != null) {
                addVerifiedWitness(
                    user = witness.fullName,
                    witnessId = selectedWitnessId
                )
            } else {
                data = data.copy(
                    error = R.string.cannot_verify_user
                )

                messenger.showError(
                    R.string.cannot_verify_user
                )
            }
        }

        return
    } else {
        data = data.copy(
            error = R.string.email_and_password_required
        )
        messenger.showError(
            R.string.email_and_password_required
        )
    }
    return
}
