/*
 * Verifies a witness from a login and password, trying the online token endpoint first and then
 * offline verification. Online, it requests a token, uses it to fetch manager details, records a
 * WITNESS audit and adds the selected witness. Rejected credentials stop there; other failures
 * fall through to offline verification of the same credentials. Each failing path sets data.error
 * and shows the same message through messenger.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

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

suspend fun TakeDialogScreenViewModel.addWitnessWithRequiredPasswordAction(selectedWitnessName: String?, login: String, password: String, selectedWitnessId: Int, medicationId: Int?) {

    // Without a chosen name, nothing is verified and the credentials are not inspected.
    if (selectedWitnessName == null) {
        data = data.copy(error = R.string.select_witness_from_list)
        messenger.showError(Messenger.SimpleLabelProvider("Select witness from the list"))
        return
    }

    // Empty credentials go to the else branch, which returns before the offline fallback.
    if (login.isNotEmpty() && password.isNotEmpty()) {
        try {
            val token = loginApi.requestTokenAsync(
                    ConnectTokenRequest(login, password)).await()


            val access = token.access_token
            val manager =  unitUserDataSource.getManagerDetails("Bearer $access")
            // A null medicationId is audited as 0.
            unitUserDataSource.auditOfLoginWithAdditionalParams(
                    AuditType.WITNESS,
                    manager.userId,
                    selectedWitnessId,
                    medicationId ?: 0
                    )
            addVerifiedWitness(selectedWitnessName, selectedWitnessId)
            data.witnessAuthError = null

            return
        } catch (e: HttpException) {
            Timber.e(e)
            val response: ErrorDescriptionResponse? = withContext(Dispatchers.IO) {
                errorDescriptionOf(e)
            }
            // Only a 401 or that error description ends the method here; other HTTP errors reach
            // the offline check below.
            if(e.code() == 401 || response?.error_description == "invalid_username_or_password"){
                data = data.copy(error = R.string.invalid_email_or_password)
                messenger.showError(R.string.invalid_email_or_password)
                return
            }
        }catch (exception:Exception){
            Timber.e(exception)
        }

    } else {
        data = data.copy(error = R.string.email_and_password_required)
        messenger.showError(R.string.email_and_password_required)
        return
    }

    // fall back to offline login

    val user = verifyUserOffline(login, password)

    // Offline success adds the witness under the verified user's fullName, not the chosen name,
    // but keeps the chosen id.
    if (user != null) {

        addVerifiedWitness(user.fullName, selectedWitnessId)
        return

    } else {
        data = data.copy(error = R.string.cannot_verify_user)
        messenger.showError(R.string.cannot_verify_user)
    }


}
