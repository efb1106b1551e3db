/*
 * Validates a witness picked in the skip dialog. It needs a picked name and a non-empty login and
 * password, exchanges them for a token, loads the owner's details with it, writes an audit entry
 * and adds the witness. A 401 or the invalid-credentials description ends the attempt, while any
 * other failure falls back to offline verification. Every failure sets an error string in data and
 * shows it through the messenger.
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

// Проверяет логин и пароль свидетеля через API; если это не удалось
// (кроме ошибки неверного логина/пароля) — проверяет пользователя офлайн.
internal suspend fun SkipDialogScreenViewModel.addWitnessWithRequiredPassword(
    selectedWitnessName: String?,
    selectedWitnessId: Int,
    login: String,
    password: String,
    medicationId: Int? = null
) {
    // A null name means nothing was picked from the list, so the method stops before any network
    // call or audit.
    if (selectedWitnessName == null) {
        data = data.copy(error = R.string.select_witness_from_list)
        messenger.showError(Messenger.SimpleLabelProvider("Select witness from the list"))
        return
    }

    // If either field is empty, both the online and offline checks are skipped.
    if (login.isNotEmpty() && password.isNotEmpty()) {
        try {
            // ── Онлайн-проверка ───────────────────────
            val tokenResponse = loginApi.requestTokenAsync(
                ConnectTokenRequest(login, password)
            ).await()

            val token = "Bearer ${tokenResponse.access_token}"
            // The details belong to whoever owns the typed credentials, so witness.userId can
            // differ from selectedWitnessId, and both are audited.
            val witness = unitUserDataSource.getManagerDetails(token)

            // A null medicationId is audited as 0.
            unitUserDataSource.auditOfLoginWithAdditionalParams(
                AuditType.WITNESS,
                witness.userId,
                selectedWitnessId,
                medicationId ?: 0
            )
            // The online path keeps the name picked from the list, while the offline paths use the
            // offline user's fullName.
            addVerifiedWitness(
                selectedWitnessName,
                selectedWitnessId
            )
            // This changes the current data object in place instead of copying it.
            data.witnessAuthError = null

        } catch (e: HttpException) {
            Timber.e(e)
            // The error body is parsed on the IO dispatcher. If it is null, only the 401 code can
            // select the credentials branch.
            val errorDescription: ErrorDescriptionResponse? = withContext(Dispatchers.IO) { errorDescriptionOf(e) }

            // Ошибка "неверный логин/пароль" — показываем её пользователю
            if (e.code() == 401 || errorDescription?.error_description == "invalid_username_or_password") {
                // Rejected credentials return here without an offline retry, so the local check
                // cannot accept a password the server refused.
                data = data.copy(error = R.string.invalid_email_or_password)
                messenger.showError(R.string.invalid_email_or_password)
                return
            }

            // ── Прочие HTTP-ошибки — пробуем офлайн ──
            val offlineUser = verifyUserOffline(login, password)
            if (offlineUser != null) {
                addVerifiedWitness(
                    offlineUser.fullName,
                    selectedWitnessId
                )
            } else {
                data = data.copy(error = R.string.cannot_verify_user)
                messenger.showError(R.string.cannot_verify_user)
            }

        } catch (e: Exception) {
            // Любая другая ошибка — проверяем офлайн
            Timber.e(e)
            // Network, parsing and data-source failures are handled the same way as a
            // non-credential HTTP error.
            val offlineUser = verifyUserOffline(login, password)
            if (offlineUser != null) {
                addVerifiedWitness(
                    offlineUser.fullName,
                    selectedWitnessId
                )
            } else {
                data = data.copy(error = R.string.cannot_verify_user)
                messenger.showError(R.string.cannot_verify_user)
            }
        }
    } else {
        data = data.copy(error = R.string.email_and_password_required)
        messenger.showError(R.string.email_and_password_required)
    }
}
