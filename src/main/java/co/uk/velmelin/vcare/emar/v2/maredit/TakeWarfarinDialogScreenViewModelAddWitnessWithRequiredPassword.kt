/*
 * Verifies a witness for a warfarin dose by login and password. It first tries an online token
 * login; if the server fails for a reason other than bad credentials, it falls back to offline
 * verification. Every failure path stores an error string resource in the screen data and shows
 * the same message through the messenger.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.login.ConnectTokenRequest
import co.uk.velmelin.vcare.emar.v2.login.requestTokenAsync
import co.uk.velmelin.vcare.emar.v2.mvvm.Messenger
import co.uk.velmelin.vcare.emar.v2.mvvm.showError
import co.uk.velmelin.vcare.emar.v2.user.AuditType
import retrofit2.HttpException
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import kotlinx.coroutines.withContext

fun TakeWarfarinDialogScreenViewModel.addWitnessWithRequiredPasswordAction(selectedWitnessName: String?, login: String, password: String, selectedWitnessId: Int, medicationId: Int?) {
    launchSafe {
        // A null witness name means nothing was picked from the list, which the elvis branch at
        // the end reports.
        selectedWitnessName?.let {
            // Both fields must be non-empty before any network call is made.
            if (login.isNotEmpty() &&  password.isNotEmpty()) {

                try {
                    // The returned access token is sent as a Bearer header to fetch manager
                    // details for whoever owns these credentials.
                    val response = loginApi.requestTokenAsync(ConnectTokenRequest(login, password)).await()
                    val accessToken = response.access_token
                    val manager = unitUserDataSource.getManagerDetails("Bearer $accessToken")
                    // The audit entry links the authenticated user's id to the selected witness id
                    // and the medication, sending 0 when medicationId is null.
                    unitUserDataSource.auditOfLoginWithAdditionalParams(AuditType.WITNESS, manager.userId, selectedWitnessId, medicationId ?: 0)
                    addVerifiedWitness(selectedWitnessName, selectedWitnessId)
                    data.witnessAuthError = null
                } catch (e: HttpException) {
                    Timber.e(e)
                    val responseBody = withContext(Dispatchers.IO) {
                        errorDescriptionOf(e)
                    }

                    // A 401 or 400, or an error_description of invalid_username_or_password,
                    // counts as rejected credentials and skips the offline attempt. A 500, for
                    // example, goes on to offline verification.
                    if (e.code() == 401 || e.code() == 400 || responseBody?.error_description == "invalid_username_or_password") {
                        data = data.copy(error = R.string.invalid_email_or_password)
                        messenger.showError(R.string.invalid_email_or_password)
                    } else {
                        // try offline.
                        val offlineVerifySuccess = verifyUserOffline(login, password)
                        if (offlineVerifySuccess != null) {
                            // On offline success the witness takes its name from the offline
                            // record's fullName, not from the name picked in the list.
                            addVerifiedWitness(offlineVerifySuccess.fullName, selectedWitnessId)
                        } else {
                            data = data.copy(error = R.string.cannot_verify_user)
                            messenger.showError(R.string.cannot_verify_user)
                        }
                    }
                } catch (e: Exception) {
                    // Any other exception goes to offline verification, with the same outcomes as
                    // the non-credential HTTP case.
                    Timber.e(e)
                    // try offline.
                    val offlineVerifySuccess = verifyUserOffline(login, password)
                    if (offlineVerifySuccess != null) {
                        addVerifiedWitness(offlineVerifySuccess.fullName, selectedWitnessId)
                    } else {
                        data = data.copy(error = R.string.cannot_verify_user)
                        messenger.showError(R.string.cannot_verify_user)
                    }
                }


            } else {
                data = data.copy(error = R.string.email_and_password_required)
                messenger.showError(R.string.email_and_password_required)
            }

        } ?:
            run {
                // Reached only when selectedWitnessName is null.
                data = data.copy(error = R.string.select_witness_from_list)
                messenger.showError(Messenger.SimpleLabelProvider("Select witness from the list"))
            }
    }
}
