/*
 * Drives the login screen through two routes: interactive Azure B2C sign-in using the MSAL
 * library, and user name/password login, which is handed to LoginViaApiAction along with internal
 * helpers that can fall back to a previously stored user when the connection fails. After B2C
 * sign-in, fetchDataUsingB2CToken loads the user's units and the unit's application mode. It then
 * either asks the user to pick a unit or, when there is exactly one unit, stores the authenticated
 * user in the session and navigates. Screen state is the immutable LoginData held by the base
 * class and is replaced copy by copy, while B2C progress is tracked by LiveData flags that init
 * combines into a single pair. A Firebase installation id must be fetched with getDeviceKey before
 * a user without a stored device id can finish login.
 */
package co.uk.velmelin.vcare.emar.v2.login

import android.app.Activity
import android.content.ContentValues
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.SelectedDateProvider
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule
import co.uk.velmelin.vcare.emar.v2.azureb2c.B2CAuthManager
import co.uk.velmelin.vcare.emar.v2.azureb2c.B2CConfiguration
import co.uk.velmelin.vcare.emar.v2.azureb2c.B2CUser
import co.uk.velmelin.vcare.emar.v2.azureb2c.UserAccessToken
import co.uk.velmelin.vcare.emar.v2.config.AuthApiConfiguration
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnit
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitApi
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource
import co.uk.velmelin.vcare.emar.v2.http.IP_ADDRESS_NOT_ALLOWED
import co.uk.velmelin.vcare.emar.v2.http.IP_ADDRESS_NOT_ALLOWED_ERROR_CODE
import co.uk.velmelin.vcare.emar.v2.login.selectcarehome.UnitPickerItem
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import co.uk.velmelin.vcare.emar.v2.mvvm.launchLoadingSingular
import co.uk.velmelin.vcare.emar.v2.mvvm.showError
import co.uk.velmelin.vcare.emar.v2.session.AuthenticatedPrincipal
import co.uk.velmelin.vcare.emar.v2.session.AuthenticatedUser
import co.uk.velmelin.vcare.emar.v2.session.UserSession
import co.uk.velmelin.vcare.emar.v2.user.AuditType
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import co.uk.velmelin.vcare.emar.v2.vitals.ApplicationMode
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsApi
import com.google.gson.Gson
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.Prompt
import com.microsoft.identity.client.exception.MsalClientException
import com.microsoft.identity.client.exception.MsalException
import com.microsoft.identity.client.exception.MsalServiceException
import okhttp3.HttpUrl.Companion.toHttpUrl
import com.google.firebase.installations.FirebaseInstallations
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.LocalDate
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject

/**
 * Starts with an empty unit list, a null second field and loading switched off. Every later state
 * change assigns a modified copy to data, so any step that sets loading to true must also clear it
 * on each exit path.
 */
class LoginViewModel @Inject constructor(
    val loginApi: LoginApi,
    private val vitalsApi: VitalsApi,
    val userSession: UserSession,
    val unitUserDataSource: UnitUserDataSource,
    internal val unitDataSource: UnitDataSource,
    private val authApiConfiguration: AuthApiConfiguration,
    private val selectedDateProvider: SelectedDateProvider,
    private val emarUnitApi: EMARUnitApi): BaseViewModelData<LoginData>(LoginData(emptyList(), null, false)) {

    //region Azure B2C variables
    var _isAzureSignInDone = MutableLiveData<Boolean>()
    /**
     * Read-only view of the sign-in flag. It is set by loadAccounts: true when MSAL reports at
     * least one signed-in account, and false when there are none or loading them fails.
     */
    val isAzureSignInDone = _isAzureSignInDone as LiveData<Boolean>

    var _isAzureB2CTokenReceived = MutableLiveData<Boolean>()
    /**
     * Set to true only by the interactive callback's onSuccess, which runs just before
     * b2cAuthResult is filled.
     */
    val isAzureB2CTokenReceived = _isAzureB2CTokenReceived as LiveData<Boolean>

    private val _azureB2CData = MutableLiveData<Pair<Boolean?, Boolean?>>()
    /**
     * Pair of (sign-in done, token received). It is rebuilt by the two observers in init whenever
     * either flag changes, and an element stays null until its flag has been set at least once.
     */
    val azureB2CData = _azureB2CData as LiveData<Pair<Boolean?, Boolean?>>

    private var _b2cAuthResult = MutableLiveData<IAuthenticationResult?>()
    /**
     * Holds the last successful interactive result. fetchDataUsingB2CToken reads its access token
     * and expiry.
     */
    var b2cAuthResult: LiveData<IAuthenticationResult?> = _b2cAuthResult
    //endregion


    init {
        // B2C is set up only when the stored app environment is not the custom one. A failure is
        // only logged, so the code below must handle a missing B2C client; loadAccounts and
        // loginViaAzureB2C both check for one.
        try {
            if (!SharedPreferencesModule().getAppEnvironment(App.instance).equals(
                    "CUSTOM_ENVIRONMENT"
                )) {
                B2CAuthManager.initializeB2C()
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
        // Each observer pairs its own new value with the other flag's current value. For example,
        // sign-in becoming true before any token arrives yields Pair(true, null), and a later
        // token yields Pair(true, true).
        _isAzureSignInDone.observeForever { signInDone ->
            _azureB2CData.value = Pair(signInDone, _isAzureB2CTokenReceived.value)
        }
        _isAzureB2CTokenReceived.observeForever { tokenReceived ->
            _azureB2CData.value = Pair(_isAzureSignInDone.value, tokenReceived)
        }
    }

    /**
     * Set by proceedWithSelectedEMARUnit from the selected unit's permission, with a missing value
     * treated as false, so observers can react when login to that unit is refused.
     */
    private var _isAppLoginAllowedForCurrentUser = MutableLiveData<Boolean>()
    val isAppLoginAllowedForCurrentUser: LiveData<Boolean>
        get() = _isAppLoginAllowedForCurrentUser

    //region Azure B2C functions
    private fun loadAccounts(): List<B2CUser>? {
        // Without a B2C client there are no accounts to load, so loading is switched off and null
        // is returned.
        if (B2CAuthManager.mMultipleAccountApp == null) {
            data = data.withIsLoading(false)
            return null
        }
        // The result is reported through the callback, which updates B2CAuthManager.users and the
        // sign-in flag. The list returned below is read from B2CAuthManager.users at the moment of
        // return.
        B2CAuthManager.mMultipleAccountApp!!.getAccounts(object : IPublicClientApplication.LoadAccountsCallback {
            override fun onTaskCompleted(result: List<IAccount>) {
                if (result.isEmpty()) {
                    Timber.tag("Azure B2C User").d("No accounts signed in.")
                    data = data.withIsLoading(false)
                    _isAzureSignInDone.value = false
                } else {
                    B2CAuthManager.users = B2CUser.getB2CUsersFromAccountList(result)
                    _isAzureSignInDone.value = true
                }
            }

            override fun onError(exception: MsalException) {
                data = data.withIsLoading(false)
                _isAzureSignInDone.value = false
                messenger.showError(exception)
            }
        })
        return B2CAuthManager.users
    }

    /**
     * Builds the callback handed to acquireToken in loginViaAzureB2C. Success records the account
     * and raises the token flag, while error and cancel both switch loading off and show a
     * message.
     */
    private fun getAuthInteractiveCallback(): AuthenticationCallback {
        return object : AuthenticationCallback {
            override fun onSuccess(authenticationResult: IAuthenticationResult) {
                val interactiveLoggedInAccount = authenticationResult.account
                B2CAuthManager.mFirstAccount = interactiveLoggedInAccount
                // Refreshes the stored user list and the sign-in flag, which
                // fetchDataUsingB2CToken requires in addition to the token flag before it
                // authenticates the session.
                loadAccounts()

                Timber.tag(ContentValues.TAG)
                    .d("B2C Silent Login Successfully Authenticated == %s", authenticationResult.expiresOn)

                _isAzureB2CTokenReceived.value = true
                _b2cAuthResult.value = authenticationResult
            }

            /**
             * The three exception branches show the exception in the same way. A null exception is
             * only logged, and loading is still switched off.
             */
            override fun onError(exception: MsalException?) {
                Timber.tag(ContentValues.TAG).e(exception)

                data = data.withIsLoading(false)
                if (exception is MsalClientException) {
                    messenger.showError(exception)
                } else if (exception is MsalServiceException) {
                    messenger.showError(exception)
                }
                else if (exception != null) {
                    messenger.showError(exception)
                }
            }

            override fun onCancel() {
                data = data.withIsLoading(false)
                messenger.showError(R.string.error_login_cancelled_by_user)
            }
        }
    }

    /**
     * Continues login after B2C sign-in. It authenticates the session with the B2C token when both
     * flags are set and a user name is known, fetches the units and application mode, resolves the
     * unit user, and then shows the unit picker, stops with no unit, or finishes login with the
     * single unit. Every exit path switches loading off.
     */
    fun fetchDataUsingB2CToken() {
        data = data.withIsLoading(true)

        launchSafe {
            try {

                val b2CAuthenticationResult = b2cAuthResult.value
                val b2CExpiresOn = b2CAuthenticationResult?.expiresOn
                // When no B2C users are stored, the name is empty. That empty name is then used
                // for both the unit lookup and the user lookup below.
                val b2CUserName = if(B2CAuthManager.users == null) "" else B2CAuthManager.users!!.first().userName ?: ""

                if(isAzureSignInDone.value == true && isAzureB2CTokenReceived.value == true && b2CAuthenticationResult != null && B2CAuthManager.users?.first()?.userName?.isNotEmpty() == true) {
                    data = data.copy(email = b2CUserName)
                    val b2cAccessToken = b2CAuthenticationResult.accessToken
                    // The expiry from the MSAL result is wrapped in a Joda DateTime and passed to
                    // the principal as its expiry.
                    val expiresInSeconds = DateTime(b2CExpiresOn)
                    val principal = AuthenticatedPrincipal(b2cAccessToken, b2CUserName, expiresInSeconds, false, false)
                    userSession.principalAuthenticated(principal)
                }
                val accessTokenB2CRes = ConnectTokenResponse(
                    b2CAuthenticationResult?.accessToken.toString(),
                    b2CExpiresOn.toString()
                )
                val accessToken = UserAccessToken(accessTokenB2CRes)

                // The password is empty here, so if the call falls back to offline data, the
                // lookup uses the user name with an empty password.
                val availableUnits = fetchAvailableUnits(b2CUserName, "")
                // The first unit decides which application mode is fetched. For example, units
                // with ids 7 and 12 give 7, and an empty list gives 0.
                val defaultUnitId = availableUnits.firstOrNull { true }?.unitId ?: 0

                // Reference medical condition data is loaded before the mode, so it is requested
                // even if the later steps fail.
                unitUserDataSource.fetchRefMedicalConditionsData()

                val applicationMode = fetchApplicationMode(defaultUnitId)

                data = data.withApplicationMode(applicationMode)

                // An offline token makes the code look up the locally stored user by name.
                // Otherwise the stored user is refreshed with the fetched units and mode, and the
                // result must not be null.
                val fetchedUser: UnitUser = if (accessToken.offline) {
                    unitUserDataSource.findUserByUsername(b2CUserName)!!
                } else {
                    val newUser = unitUserDataSource.updateCurrentlyAuthenticatedUser(b2CUserName, "", false,
                        availableUnits, applicationMode)

                    newUser!!
                }

                // With several units the user has to choose one. That later step needs either a
                // stored device id or a generated device key, so a missing pair is rejected here
                // before the picker is shown.
                if (availableUnits.size > 1) {
                    if (fetchedUser.deviceId == null && data.generatedDeviceKey == null) {
                        throw Exception("Device key is not generated, please try again soon...")
                    }
                    data = 
                        data.withSelectUnit(true).withFetchedUser(fetchedUser)
                            .withAvailableUnits(availableUnits)
                    
                } else {
                    val unit = availableUnits.firstOrNull { true }

                    // No assigned unit at all: the session is cleared, the user is told they
                    // belong to no care home, and the coroutine returns early with loading
                    // switched off.
                    if(availableUnits.firstOrNull { true } == null){
                        userSession.userLoggedOut()
                        messenger.showError(R.string.user_not_assigned_to_carehome)
                        data = data.withIsLoading(false)
                        return@launchSafe
                    }

                    // The single unit's local data is refreshed before login completes, because
                    // navigation happens inside proceedLoginAfterUnitSelection.
                    unitDataSource.refreshEMARUnit(availableUnits.first())
                    if (unit != null) {
                        // Only one unit available: proceed without asking the user to select
                        if (fetchedUser.deviceId != null) {
                            proceedLoginAfterUnitSelection(
                                fetchedUser.deviceId!!,
                                fetchedUser, unit
                            )
                        } else {
                            // A user without a device id gets one by sending the Firebase key from
                            // getDeviceKey. Without that key, or when no id comes back, the
                            // exception is caught below and shown.
                            val generatedDeviceKey = data.generatedDeviceKey
                                ?: throw Exception("Device key is not generated, please try again soon...")
                            val deviceId = unitUserDataSource.fetchAndStoreDeviceId(
                                fetchedUser,
                                unit.unitId, generatedDeviceKey
                            )
                                ?: throw Exception("Device id must not be empty")
                            proceedLoginAfterUnitSelection(deviceId, fetchedUser, unit)
                        }
                    }
                }

                data = data.withIsLoading(false)


            } catch (e: HttpException) {
                data = data.withIsLoading(false)
                Timber.e(e)
                // The error body is read on the IO dispatcher because reading it consumes the
                // response stream. A missing body parses to null.
                val response: ErrorDescriptionResponse? = withContext(Dispatchers.IO) {
                    Gson().fromJson(e.response()?.errorBody()?.string(), ErrorDescriptionResponse::class.java)
                }
                // A 401 status or the invalid-credentials description both produce the same
                // invalid email or password message. Any other HTTP error is shown as is.
                if (e.code() == 401 || response?.error_description == "invalid_username_or_password") {
                    messenger.showError(R.string.invalid_email_or_password)
                } else {
                    messenger.showError(e)
                }
            } catch (ex: Exception) {
                data = data.withIsLoading(false)
                messenger.showError(ex)
            }

        }
    }
    //endregion

    private var pathSegments: List<String> =
        listOf("Identity", "Account", "ForgotPassword")

    /**
     * The path segments decide which page getForgotPasswordLink points to and can be replaced
     * through setPathSegments.
     */
    fun getPathSegments(): List<String> {
        return pathSegments
    }

    fun setPathSegments(pathSegments: List<String>) {
        this.pathSegments = pathSegments
    }

    /**
     * Joins the segments with slashes and appends them after the auth API base URL. For example,
     * the default list becomes Identity/Account/ForgotPassword. OkHttp's toHttpUrl throws
     * IllegalArgumentException if the base URL cannot be parsed.
     */
    fun getForgotPasswordLink(): String {
        return authApiConfiguration.authApiBaseUrl.toHttpUrl()
            .newBuilder()
            .addPathSegments(pathSegments.joinToString("/"))
            .build()
            .toString()
    }

    fun onNetworkStatusChange(networkAvailable: Boolean) {
        data = data.withNetworkStatusChanged(networkAvailable)
    }

    /**
     * Fetches the Firebase installation id used as the device key.
     */
    fun getDeviceKey() {
        // The installation id arrives asynchronously. Only a successful task stores it; on failure
        // generatedDeviceKey stays null, and later logins of users without a device id then fail
        // with the key-not-generated error.
        FirebaseInstallations.getInstance().id
            .addOnCompleteListener {
                launchSafe {
                    if (it.isSuccessful) {
                        data = data.copy(generatedDeviceKey = it.result)
                    }
                }
            }
    }

    fun loginViaAzureB2C(requireActivity: Activity){
        data = data.withIsLoading(true)
        // Without a B2C client no token can be requested, so loading is switched off and the
        // method returns.
        if (B2CAuthManager.mMultipleAccountApp == null) {
            data = data.withIsLoading(false)
            return
        }
        try{
            // Only the first configured policy is used to build the authority. Prompt.LOGIN makes
            // MSAL ask for credentials even if an account is already signed in.
            if(B2CConfiguration.Policies.isNotEmpty()) {
                val policy = B2CConfiguration.Policies.first()
                val parameters = AcquireTokenParameters.Builder()
                    .startAuthorizationFromActivity(requireActivity)
                    .fromAuthority(
                        B2CConfiguration.getAuthorityFromPolicyName(
                            policy
                        )
                    )
                    .withScopes(B2CConfiguration.scopes.toMutableList())
                    .withPrompt(Prompt.LOGIN)
                    .withCallback(getAuthInteractiveCallback())
                    .build()
                // The outcome arrives in the callback from getAuthInteractiveCallback and not
                // through this call. Exceptions raised while starting the request are only logged.
                B2CAuthManager.mMultipleAccountApp!!.acquireToken(parameters)
            }
        }catch (ex: Exception) {
            ex.printStackTrace()
            Timber.e(ex)
            Log.d("AzureAuth Exception", ex.toString())
        }
    }

    /**
     * Null inputs become empty strings before they reach LoginViaApiAction. The returned Job lets
     * the caller follow or cancel the attempt.
     */
    fun loginViaApi(username: String?, password: String?, rememberMe: Boolean): Job {
        return launchLoadingSingular {
            LoginViaApiAction(this@LoginViewModel, username.orEmpty(), password.orEmpty(), rememberMe).run()
        }
    }

    /**
     * The selection is stored before the coroutine starts, so the screen reflects it at once. The
     * fetched mode is then saved on the cached unit user, and any failure is only logged.
     */
    fun selectEMARUnit(unitItem: UnitPickerItem) {
        data = data.withSelectedUnit(unitItem.unit)

        launchLoadingSingular {
            try {
                val applicationMode = fetchApplicationMode(unitItem.unit.unitId)
                data = data.withApplicationMode(applicationMode)

                data.fetchedUnitUser?.let { user ->
                    val updatedUser = user.copy(
                        applicationMode = applicationMode
                    )

                    unitUserDataSource.unitUsersDao.insert(updatedUser)
                }
            } catch (e: Exception) {
                Timber.e(e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Completes login with the unit chosen in the picker. With no selected unit or no fetched user
     * it returns without doing anything, and a unit that does not allow app login stops after the
     * permission flag is published.
     */
    fun proceedWithSelectedEMARUnit() {
        launchLoadingSingular {
            try {
                val unit = data.selectedUnit ?: return@launchLoadingSingular
                val fetchedUser = data.fetchedUnitUser ?: return@launchLoadingSingular

                _isAppLoginAllowedForCurrentUser.value = unit.isAppLoginAllowedForCurrentUser ?: false

                if (_isAppLoginAllowedForCurrentUser.value == true) {
                    // The mode is fetched again for the chosen unit and saved, together with the
                    // unit id, on the stored user before login proceeds.
                    // proceedLoginAfterUnitSelection reads the mode from data.
                    val newUpdatedApplicationMode = fetchApplicationMode(unit.unitId)
                    data = data.withApplicationMode(newUpdatedApplicationMode)

                    val updatedUser = fetchedUser.copy(
                        unitId = unit.unitId,
                        applicationMode = newUpdatedApplicationMode
                    )

                    unitUserDataSource.unitUsersDao.insert(updatedUser)

                    unitDataSource.refreshEMARUnit(unit)
                    if (fetchedUser.deviceId != null) {
                        proceedLoginAfterUnitSelection(
                            fetchedUser.deviceId!!,
                            updatedUser,
                            unit
                        )
                    } else {
                        val generatedDeviceKey = data.generatedDeviceKey
                            ?: throw Exception("Device key is not generated, please try again...")
                        val deviceId = unitUserDataSource.fetchAndStoreDeviceId(
                            updatedUser,
                            unit.unitId,
                            generatedDeviceKey
                        )
                            ?: throw Exception("Device id must not be empty")
                        proceedLoginAfterUnitSelection(deviceId, updatedUser, unit)
                    }
                }
            } catch (e: HttpException) {
                Timber.e(e)
                val response: ErrorDescriptionResponse? = withContext(Dispatchers.IO) {
                    Gson().fromJson(e.response()?.errorBody()?.string(), ErrorDescriptionResponse::class.java)
                }
                if (e.code() == 401 || response?.error_description == "invalid_username_or_password") {
                    messenger.showError(R.string.invalid_email_or_password)

                } else {
                    messenger.showError(e)
                }
            }
        }
    }

    /**
     * Read fresh from global shared preferences on every access. It is 0 when no user id has been
     * stored, and this value is what the login and logout audits record.
     */
    private val userId: Int
        get() = SharedPreferencesModule().globalSharedPreferences(App.instance).getInt(
            "userID", 0
        )

    // Stores the authenticated user with the chosen unit and device id in the
    // session, audits the login and navigates according to the application mode.
    internal suspend fun proceedLoginAfterUnitSelection(deviceId: String, newUser: UnitUser, unit: EMARUnit) {
        // The session and audit steps below require a user name. The unit id comes from the
        // selected unit and not from the user record.
        if (newUser.userName == null) {
            throw Exception("Fetched user name must not be empty")
        }

        // User has been authenticated, so save this in app session
        userSession.userAuthenticatedAndFetched(
            AuthenticatedUser(
                newUser.userId,
                newUser.userName!!,
                unit.unitId,
                deviceId
            )
        )

        // Audit user activity
        unitUserDataSource.auditUserLogInAndOut(AuditType.LOGIN, userId)

        // Navigation uses the mode held in data, so callers must store it with withApplicationMode
        // before calling this method.
        checkForApplicationUpdate(unit.unitId, data.applicationMode)
    }

    /**
     * Picks the screen from the application mode. A null mode shows a configuration error and no
     * navigation happens.
     */
    private fun checkForApplicationUpdate(unitId: Int, applicationMode: ApplicationMode?) {
        LOG.debug("Application mode: $applicationMode")
        when {
            applicationMode == null -> {
                LOG.error("Application mode is null")
                Timber.e("Application mode is null")
                messenger.showError(R.string.application_mode_config_is_not_available)
            }

            // The EMAR check comes first, so a mode that is both EMAR and community goes to the
            // MAR status screen.
            applicationMode.isEMARMode() -> {
                navigateToMARStatusScreen(unitId)
            }

            applicationMode.isCommunityMode() -> {
                // Community mode opens a single service user's vitals, so a community mode without
                // a service user id throws here.
                val serviceUserId = applicationMode.serviceUserId!!

                navigateToVitalsDetailsScreen(unitId, serviceUserId)
            }

            // Reached by every non-EMAR mode that is not community mode, which goes to the general
            // vitals screen.
            !applicationMode.isEMARMode() -> {
                navigateToVitalsScreen(unitId)
            }

            else -> { }
        }
    }

    /**
     * Requests a token with the given credentials. It returns an online token, or an offline token
     * built from the last token stored for a user whose saved credentials match when the
     * connection fails; every other failure is shown and rethrown.
     */
    internal suspend fun loginWithApiOrOffline(username: String, password: String) : UserAccessToken {
        return try {
            val tokenRequest = ConnectTokenRequest(username, password)
            val tokenResponsePromise = loginApi.requestTokenAsync(
                tokenRequest)
            val tokenResponse = tokenResponsePromise.await()
            val accessToken = UserAccessToken(tokenResponse)

            accessToken
        } catch (e: HttpException) {
            Timber.e(e)

            val response: ErrorDescriptionResponse? = withContext(Dispatchers.IO) {
                Gson().fromJson(e.response()?.errorBody()?.string(), ErrorDescriptionResponse::class.java)
            }

            // Statuses 400 and 401, or the invalid-credentials description, are reported as wrong
            // email or password, both in the messenger and as a toast. Other errors show the
            // server's description when there is one, otherwise the exception.
            if (e.code() == 400 || e.code() == 401 || response?.error_description == "invalid_username_or_password") {
                messenger.showError(R.string.invalid_email_or_password)
                Toast.makeText(
                    App.instance,
                    R.string.invalid_email_or_password,
                    Toast.LENGTH_SHORT
                ).show()
            }
            else {
                if(!response?.error_description.isNullOrEmpty()) {
                    Toast.makeText(
                        App.instance,
                        response?.error_description.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else{
                    messenger.showError(e)
                    Toast.makeText(
                        App.instance,
                        e.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // A rethrown exception is not caught by the later catch clauses of the same try, so
            // the generic handler below does not show it again.
            throw e
        } catch (e: IOException) {
            // Connection error, fall back to a user who has logged in before
            Timber.e(e)

            // The offline fallback needs a stored user whose user name and password match. Without
            // one, the original IOException is rethrown.
            val user = unitUserDataSource.findUserByUsernameAndPassword(username, password)
                ?: throw e

            LOG.info("Found offline user for username = {}", username)

            // An offline login can only go ahead if a token from an earlier online login was saved
            // for this user.
            if (user.lastAccessToken == null) {
                throw Exception("User last access token must not be empty")
            }

            val offlineAccessToken = UserAccessToken(
                user.lastAccessToken!!, offline = true
            )

            offlineAccessToken
        } catch (e: Exception) {
            messenger.showError(e)
            Toast.makeText(
                App.instance,
                e.toString(),
                Toast.LENGTH_SHORT
            ).show()
            throw e
        }
    }

    /**
     * Loads the units visible to the current session. On a connection failure it falls back to the
     * units stored for a matching user; it shows and rethrows every other failure.
     */
    internal suspend fun fetchAvailableUnits(username: String, password: String): List<EMARUnit> {
        return try {
            // Get unit list
            val unitsPromise = emarUnitApi.getUnitsAsync()
            unitsPromise.await()
        } catch (e: HttpException) {
            Timber.e(e)

            val response: ErrorDescriptionResponse? = withContext(Dispatchers.IO) {
                Gson().fromJson(e.response()?.errorBody()?.string(), ErrorDescriptionResponse::class.java)
            }

            // A refused-access status or error code shows the not-allowed message. Otherwise the
            // server's description is shown, or the exception when there is none.
            if (e.code() == IP_ADDRESS_NOT_ALLOWED || response?.error == IP_ADDRESS_NOT_ALLOWED_ERROR_CODE) {
                messenger.showError(R.string.not_allowed_to_access_app)
            }
            else{
                if(!response?.error_description.isNullOrEmpty()) {
                    Toast.makeText(
                        App.instance,
                        response?.error_description.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else{
                    messenger.showError(e)
                    Toast.makeText(
                        App.instance,
                        e.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }

            throw e
        } catch (e: IOException) {
            // Connection error, let's try to find user if she has logged in before
            Timber.e(e)

            val user = unitUserDataSource.findUserByUsernameAndPassword(username, password)
                ?: throw e

            LOG.info("Found offline user for username = {}", username)

            // A stored user with no saved units cannot log in offline, so an empty or missing list
            // throws.
            if (user.availableUnits.isNullOrEmpty()) {
                throw Exception("User last access token must not be empty")
            }

            user.availableUnits!!
        } catch (e: Exception) {
            messenger.showError(e)
            Toast.makeText(
                App.instance,
                e.toString(),
                Toast.LENGTH_SHORT
            ).show()
            throw e
        }
    }

    // Navigate to notification screen
    private fun navigateToNotificationScreen(notAllowedToAccessApp: Int) {
        LOG.debug("navigateToNotificationScreen()")
        navigator.navigate(LoginScreenDirections.showNotificationScreen(notAllowedToAccessApp))
    }

    // Fetches the application mode of the given unit and stores it in the session
    @Throws(IOException::class)
    internal suspend fun fetchApplicationMode(unitId: Int): ApplicationMode {
        // Besides returning the mode, it stores it in the user session. I/O failures are logged
        // and rethrown, and other exceptions pass through without logging.
        return try {
            val modePromise = vitalsApi.fetchApplicationModeAsync(unitId)
            val applicationMode = modePromise.await()

            userSession.setApplicationMode(applicationMode)

            applicationMode
        } catch (e: IOException) {
            // Failed to fetch application mode
            Timber.e(e)
            throw e
        }
    }

    fun observeDatabaseChanges(): LiveData<Unit> {
        // LiveData.map runs only while the returned LiveData has an active observer, so the screen
        // must observe it for remembered user names to reach data.
        return unitUserDataSource.rememberedUsernamesLive().map { names ->
            data = data.copy(lastUsedUsernames = names)
        }
    }

    fun updateVersionDialogShown() {
        data = data.withShowUpdateVersionDialog(false)
    }

    //region Navigations
    fun navigateToMARStatusScreen(unitId: Int) {
        LOG.debug("navigateToMARStatusScreen()")

        // Each destination starts on today's date, whatever date was selected before.
        selectedDateProvider.selectedDate = LocalDate.now()

        navigator.navigate(LoginScreenDirections.showMARStatusScreen(unitId = unitId))
    }

    fun navigateToVitalsScreen(unitId: Int) {
        LOG.debug("navigateToVitalsScreen()")

        selectedDateProvider.selectedDate = LocalDate.now()

        navigator.navigate(LoginScreenDirections.showVitalsScreen(unitId = unitId))
    }

    fun navigateToVitalsDetailsScreen(unitId: Int, serviceUserId: Int) {
        LOG.debug("navigateToVitalsDetailsScreen()")

        selectedDateProvider.selectedDate = LocalDate.now()

        // The destination takes the service user id as a string patient id and today's date.
        navigator.navigate(LoginScreenDirections.showVitalsDetailsScreen(
            unitId = unitId,
            patientId = serviceUserId.toString(),
            date = LocalDate.now()
        ))
    }
    //endregion


    fun logout(): Unit {
        // The audit and the session reset run in a coroutine, while navigation below happens
        // immediately without waiting for them.
        launchSafe {
            unitUserDataSource.auditUserLogInAndOut(AuditType.LOGOUT,  userId)
            userSession.userLoggedOut()
        }

        navigator.navigate(R.id.showLoginScreenGlobal)
    }
}
