/*
 * Loads the current user's witness PIN status when created, then checks and submits a new witness
 * PIN when asked. All screen state lives in a WitnessPinSetUpData held in data, and each step
 * replaces it with a copy that changes only error, isResponseSuccess, witnessStatus or the network
 * flag. A setup attempt runs its checks in a fixed order and stops at the first failure, so it
 * calls witnessSetPin only when both entries pass. HTTP failures are turned into a message read
 * from the server's error body.
 */
package co.uk.velmelin.vcare.emar.v2.witness

import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule
import co.uk.velmelin.vcare.emar.v2.carehome.CareHomeDataSource
import co.uk.velmelin.vcare.emar.v2.http.SerializersModule
import co.uk.velmelin.vcare.emar.v2.http.parseSafe
import co.uk.velmelin.vcare.emar.v2.login.ErrorDescriptionResponse
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchLoadingSingular
import co.uk.velmelin.vcare.emar.v2.mvvm.showError
import co.uk.velmelin.vcare.emar.v2.mvvm.showToast
import co.uk.velmelin.vcare.emar.v2.session.UserSession
import co.uk.velmelin.vcare.emar.v2.session.currentUser
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject

class WitnessPinSetUpScreenViewModel @Inject constructor(
    val args: WitnessPinSetupScreenArgs,
    val careHomeDataSource: CareHomeDataSource,
    private val userSession: UserSession, private val unitUserDataSource: UnitUserDataSource
) : BaseViewModelData<WitnessPinSetUpData>(
    WitnessPinSetUpData(
        args = args
    )
) {

    init {
        // The status load starts as soon as the view model is built, so witnessStatus can change
        // after the screen has first drawn.
        launchLoadingSingular {
            getWitnessPinStatus()
        }
    }

    fun onNetworkStatusChange(networkAvailable: Boolean) {
        // The data class builds the new state through withNetworkStatusChanged; this method only
        // stores the result.
        data = data.withNetworkStatusChanged(networkAvailable)

    }

    /**
     * Each failed check writes its text to data.error and shows the same string resource through
     * messenger before it returns. The caller gets the Job back and can wait for it or cancel it.
     */
    fun onClickSetupButton(
        pin: CharSequence,
        rePin: CharSequence
    ): Job {
        // Both limits are read again on every click, before the coroutine starts. maxLen only
        // fills the error text and is not checked against the PIN here.
        val minLen = SharedPreferencesModule().getSecondaryPinMinLength()
        val maxLen = SharedPreferencesModule().getSecondaryPinMaxLength()
        return launchLoadingSingular {
            // Clears any earlier success so the flag stays false while this attempt runs or if it
            // fails.
            data = data.copy(isResponseSuccess = false)
            if (pin.isEmpty()) {
                val errorMessage = App.instance.getString(co.uk.velmelin.vcare.emar.v2.R.string.error_pin_empty)
                data = data.copy(error = errorMessage
                )
                messenger.showError(R.string.error_pin_empty)
                return@launchLoadingSingular
            }
            if (rePin.isEmpty()) {
                val errorMessage = App.instance.getString(R.string.error_repin_empty)
                data = data.copy(error =
                    errorMessage)
                messenger.showError(R.string.error_repin_empty)
                return@launchLoadingSingular
            }

            // Lengths are counted after trimming. With a minLen of 4, the entry " 12 " trims to
            // "12", which is 2 characters and fails.
            if (pin.trim().length < minLen || rePin.trim().length < minLen) {

                val errorMessage =  App.instance.resources.getString(R.string.error_minimum_digit,
                    minLen,
                    maxLen)
                data = data.copy(error =
                    errorMessage)
                messenger.showError(R.string.error_minimum_digit,
                    minLen,
                    maxLen)
                return@launchLoadingSingular
            }

            if (pin.isEmpty() || rePin.trim().isEmpty()) {
                val errorMessage = App.instance.getString(R.string.email_and_password_required)
                data = data.copy(error =
                    errorMessage)
                messenger.showError(R.string.email_and_password_required)
                return@launchLoadingSingular
            }
            // Both values are trimmed before they are compared, so "1234 " matches "1234".
            if (pin.toString().trim() != rePin.toString().trim()) {
                val errorMessage = App.instance.getString(R.string.error_repin_mismatch)
                data = data.copy(error =
                    errorMessage)
                messenger.showError(R.string.error_repin_mismatch)
                return@launchLoadingSingular
            }

            if (pin.toString().trim() != rePin.toString().trim() || pin.length < minLen || rePin.length < minLen) {
                return@launchLoadingSingular
            }
            data = data.copy(error = null)

            try {
                // The trimmed PIN is sent. A null response changes nothing, so isResponseSuccess
                // stays false.
                val response = unitUserDataSource.witnessSetPin(pin.trim().toString())
                response?.let {
                    // Only a 200 marks the PIN as set; any other code is handled as an HTTP error
                    // below.
                    if(it.code() == 200) {
                        data = data.copy(error = null, isResponseSuccess = true)
                        messenger.showToast(R.string.pin_set_successfully)
                    } else throw HttpException(it)
                }

            } catch (e: HttpException) {
                Timber.e(e)
                // The error body is read on the IO dispatcher. If reading it throws, body is null
                // and every message below falls back to null.
                val body = withContext(Dispatchers.IO) {
                    runCatching { e.response()?.errorBody()?.string() }.getOrNull()
                }
                val error = body?.let { SerializersModule().jsonFormat().parseSafe(ErrorDescriptionResponse.serializer(), it) }
                val jsonObj = body?.let { runCatching { JSONObject(it) }.getOrNull() } // Create JSONObject, the object passed in the constructor is our server Response
                val systemMessages = jsonObj?.optString("SystemMessages").orEmpty()
                val validationErrors = jsonObj?.optString("ValidationErrors").orEmpty()
                // ValidationErrors comes first, then SystemMessages, then error_description.
                // optString gives "" for a missing key, so a body of {"SystemMessages":"Locked"}
                // sets error to "Locked".
                if (validationErrors.length > 0) {
                    data = data.copy(error = validationErrors)
                } else if (systemMessages.length > 0) {
                    data = data.copy(error = systemMessages)
                } else {
                    data = data.copy(error = error?.error_description)
                }
            } catch (e: Exception) {
                //If an exception is thrown, then show the message from the exception
                Timber.e(e)
                // Any other failure shows its exception message, and that message may be null.
                data = data.copy(
                        error = e.message
                    )
                
            }
        }
    }

    /**
     * Returns an updated copy without writing it to data, so the caller has to apply it.
     */
    fun updateResponseSuccess(isSet: Boolean): WitnessPinSetUpData {
        return data.copy(isResponseSuccess = isSet)
    }
    private suspend fun getWitnessPinStatus() {
        val user = userSession.currentUser
        // With no current user, the lookup runs with userId 0. witnessStatus is changed only when
        // a status comes back.
        val userId = user?.userId ?: 0
        val config = unitUserDataSource.getWitnessPinSetStatus(userId)
        val status = config.witnessPinStatusResult?.status
        status?.let {
            data = data.copy(witnessStatus = it)
        }

    }
}
