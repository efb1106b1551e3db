/*
 * Drives a manager-authorisation dialog. It loads the unit's managers, looks up the manager typed
 * into the form by user name or e-mail, and then accepts either a password login or a PIN check
 * for that manager. validateAuth is the entry point from the form: it sets a validation message,
 * then sends the input to login when a password is present, or to the PIN path when only a PIN is
 * present. On success both paths write an audit record, add the administration ids and PRN remote
 * ids to ManagerAuthorizationRegistry, and navigate back, while cancel clears the registry
 * instead. Both paths find the manager in authorizedUsers, which loadData fills, so lookups only
 * succeed after it has run.
 */
package co.uk.velmelin.vcare.emar.v2.managerauthorization

import android.widget.Toast
import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.azureb2c.UserAccessToken
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnit
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitApi
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao
import co.uk.velmelin.vcare.emar.v2.featureflags.FeatureFlags
import co.uk.velmelin.vcare.emar.v2.http.IP_ADDRESS_NOT_ALLOWED
import co.uk.velmelin.vcare.emar.v2.http.IP_ADDRESS_NOT_ALLOWED_ERROR_CODE
import co.uk.velmelin.vcare.emar.v2.login.ConnectTokenRequest
import co.uk.velmelin.vcare.emar.v2.login.ErrorDescriptionResponse
import co.uk.velmelin.vcare.emar.v2.login.LoginApi
import co.uk.velmelin.vcare.emar.v2.login.requestTokenAsync
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.Messenger
import co.uk.velmelin.vcare.emar.v2.mvvm.launchLoadingSingular
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import co.uk.velmelin.vcare.emar.v2.mvvm.setData
import co.uk.velmelin.vcare.emar.v2.mvvm.showError
import co.uk.velmelin.vcare.emar.v2.user.AuditType
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import co.uk.velmelin.vcare.emar.v2.utils.errorAsOrNull
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

/**
 * The args supply unitId for loading, serviceUserId and medicationId for the audit entry, and
 * administrations and prnTaskRemoteIds for the registry entries written on success.
 */
class ManagerAuthorizationScreenViewModel
@Inject
constructor(
    private val managerAuthorizationRegistry: ManagerAuthorizationRegistry,
    private val unitDataSource: UnitDataSource,
    val loginApi: LoginApi,
    private val emarUnitApi: EMARUnitApi,
    private val unitUserDataSource: UnitUserDataSource,
    private val args: ManagerAuthorizationDialogScreenArgs,
    private val unitFeaturesDao: UnitFeaturesDao
) :
    BaseViewModelData<ManagerAuthorizationScreenData>(ManagerAuthorizationScreenData()) {

    // Discards whatever the registry holds before leaving, so dismissing the dialog records no
    // authorisation.
    fun cancel() {
        managerAuthorizationRegistry.clear()
        navigator.navigateBack()
    }

    // Runs only from loadData, after the managers are stored. It assigns data directly with the
    // unit's feature data rather than going through setData.
    private fun getEnableFeaturesData() {
        launchSafe {
            val data = unitFeaturesDao.getUnitFeaturesData(args.unitId)
            this@ManagerAuthorizationScreenViewModel.data = this@ManagerAuthorizationScreenViewModel.data.withEnableFeatureList(data)
        }
    }
    fun changeLogin(loginName: String?) {
        setData { copy(error = null) }
        setData {
            withLogin(loginName)
        }
        val witnessItem =
            this@ManagerAuthorizationScreenViewModel.data.authorizedUsers.firstOrNull {
                it.userName.equals(loginName, ignoreCase = true)
            }
        val witnessItemEmail =
            this@ManagerAuthorizationScreenViewModel.data.authorizedUsers.firstOrNull {
                it.email.equals(loginName, ignoreCase = true)
            }
        // A match by e-mail takes precedence over a match by user name
        var witnessId: Int? = null
        if (witnessItemEmail != null) {
            witnessId = witnessItemEmail.userId
        } else if (witnessItem != null) {
            witnessId = witnessItem.userId
        }
        // With no match, the PIN status is reset to null, which validateAuth treats as an unknown
        // status.
        if (witnessItem == null && witnessItemEmail == null) {
            setData { withWitnessPinSet(null) }
            try {
                throw Exception("User is not on managers list")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Fetching the status needs the network. When offline, only error_no_internet is set
            // and the stored status is not updated.
            launchLoadingSingular {
                if (witnessId != null) {
                    if (!data.networkAvailable) {
                        setData { copy(error = R.string.error_no_internet) }
                    } else {
                        val statusConfig = unitUserDataSource.getWitnessPinSetStatus(witnessId)
                        setData { withWitnessPinSet(statusConfig) }
                    }
                }
            }
        }
    }

    // A missing unit or null managers list yields an empty authorizedUsers list, and then every
    // later manager lookup fails.
    fun loadData() =
        launchSafe {
            val unitData = unitDataSource.getEMARUnitById(args.unitId)

            LOG.debug("Authorized users are: {}", unitData?.managers)
            setData {
                withAuthorizedUsers(
                    unitData?.managers ?: emptyList(),
                )
            }

            getEnableFeaturesData()
        }

    // The PIN path matches the manager only by userName, not e-mail. A name that changeLogin found
    // by e-mail therefore reaches the throw at the end of this block.
    private fun addWitnessWithRequiredPIN(
        username: String,
        pin: String
    ) {
        launchLoadingSingular {

            val witnessItem =
                this@ManagerAuthorizationScreenViewModel.data.authorizedUsers.firstOrNull {
                    it.userName.equals(username, ignoreCase = true)
                }
            if (witnessItem != null) {
                val authorizedUserName = witnessItem.userName
                val authorizedUserId = witnessItem.userId
                if (authorizedUserName == null) {
                    setData { copy(error = R.string.select_witness_from_list) }
                    messenger.showError(Messenger.SimpleLabelProvider("Select witness from the list"))
                } else {
                    if (username.isEmpty() || pin.trim().isEmpty()) {
                        setData { copy(error = R.string.email_and_password_required) }
                        messenger.showError(R.string.email_and_password_required)
                    } else {
                        try {
                            val witnessPinAuthenticate =
                                unitUserDataSource.isWitnessPinAuthenticate(
                                    authorizedUserId,
                                    pin
                                )
                            // The whole response is stored before branching. The branches are
                            // checked in order: a null response shows cannot_verify_user, and the
                            // last-attempt flag is checked before status. A response with status
                            // InValid and isLastAttemptBeforeLockout true therefore shows
                            // pin_last_attempt_before_lockout, not invalid_pin.
                            setData { withAuthStatus(witnessPinAuthenticate) }
                            if (witnessPinAuthenticate == null) {
                                messenger.showError(R.string.cannot_verify_user)
                            } else if (witnessPinAuthenticate.isLastAttemptBeforeLockout == true) {
                                setData { copy(error = R.string.pin_last_attempt_before_lockout) }
                            } else if (witnessPinAuthenticate.status ==
                                WitnessAuthStatus.Locked.status
                            ) {
                                setData { copy(error = R.string.pin_locked) }
                            } else if (witnessPinAuthenticate.status ==
                                WitnessAuthStatus.InValid.status
                            ) {
                                setData { copy(error = R.string.invalid_pin) }
                            } else if (witnessPinAuthenticate.status ==
                                WitnessAuthStatus.Valid.status
                            ) {
                                // Only a Valid status reaches here. The audit entry is written
                                // first, then the two registry entries, then navigation back, so
                                // the registry is filled before the dialog closes.
                                unitUserDataSource.auditOfLoginWithAdditionalParams(
                                    AuditType.MANAGER_AUTHORIZATION,
                                    witnessItem.userId,
                                    args.serviceUserId,
                                    args.medicationId
                                )
                                setData {
                                    copy(
                                        error = null
                                    )
                                }
                                data.witnessAuthError = null
                                // Both entries carry the same manager name and id: this one lists
                                // local administration record ids, and the PRN entry below lists
                                // remote task ids.
                                managerAuthorizationRegistry.addAdministered(
                                    ManagerAuthorizationRegistryData(
                                        authorizedRecordsIds = args.administrations,
                                        authorisedBy = witnessItem.userName,
                                        authorizingManagerId = witnessItem.userId
                                    )
                                )

                                managerAuthorizationRegistry.addAdministeredPRN(
                                    ManagerAuthorizationPRNRegistryData(
                                        authorizedRecordsRemoteIds = args.prnTaskRemoteIds.remoteIds,
                                        authorisedBy = witnessItem.userName,
                                        authorizingManagerId = witnessItem.userId
                                    )
                                )
                                navigator.navigateBack()
                            }
                        } catch (e: HttpException) {
                            Timber.e(e)

                            val error =
                                withContext(Dispatchers.IO) {
                                    e.response()?.errorAsOrNull(
                                        ErrorDescriptionResponse.serializer()
                                    )
                                }

                            if (e.code() == 401 ||
                                error?.error_description ==
                                "invalid_username_or_password"
                            ) {
                                setData {
                                    copy(error = R.string.invalid_email_or_password)
                                }
                                messenger.showError(R.string.invalid_email_or_password)
                            }
                        } catch (e: Exception) {
                            Timber.e(e)
                            messenger.showError(e)
                        }
                    }
                }

            } else {
                // A name not found in authorizedUsers ends the coroutine with this exception; no
                // error field is set.
                throw Exception("User is not on managers list")
            }
        }
    }

    // Password path. Empty input shows the required-fields error. Otherwise the manager is matched
    // by userName and loginWithApiOrOffline is called, where a non-null token counts as success
    // and null as wrong credentials.
    private fun login(
        witnessStr: String,
        password: String,
    ) = launchLoadingSingular {
        if (witnessStr.isEmpty() || password.isEmpty()) {
            messenger.showError(R.string.email_and_password_required)
        } else {
            try {
                val witnessItem =
                    this@ManagerAuthorizationScreenViewModel.data.authorizedUsers.firstOrNull {
                        it.userName.equals(witnessStr, ignoreCase = true)
                    }
                if (witnessItem != null) {
                    val tokenEither = loginWithApiOrOffline(witnessStr, password)
                    // Only the token's presence matters here; its contents are not read.
                    tokenEither?.let {
                        unitUserDataSource.auditOfLoginWithAdditionalParams(
                            AuditType.MANAGER_AUTHORIZATION,
                            witnessItem.userId,
                            args.serviceUserId,
                            args.medicationId
                        )

                        managerAuthorizationRegistry.addAdministered(
                            ManagerAuthorizationRegistryData(
                                authorizedRecordsIds = args.administrations,
                                authorisedBy = witnessItem.userName,
                                authorizingManagerId = witnessItem.userId
                            )
                        )
                        managerAuthorizationRegistry.addAdministeredPRN(
                            ManagerAuthorizationPRNRegistryData(
                                authorizedRecordsRemoteIds = args.prnTaskRemoteIds.remoteIds,
                                authorisedBy = witnessItem.userName,
                                authorizingManagerId = witnessItem.userId
                            )
                        )
                        navigator.navigateBack()
                        return@launchLoadingSingular
                    }
                    messenger.showError(R.string.invalid_email_or_password)
                    return@launchLoadingSingular
                }
                // This plain Exception is not caught by the HttpException handler below, so it
                // leaves the coroutine.
                throw Exception("User is not on managers list")
            } catch (e: HttpException) {
                Timber.e(e)

                val error =
                    withContext(Dispatchers.IO) {
                        e.response()?.errorAsOrNull(
                            ErrorDescriptionResponse.serializer()
                        )
                    }
                if (e.code() == 401 ||
                    error?.error_description ==
                    "invalid_username_or_password"
                ) {
                    messenger.showError(R.string.invalid_email_or_password)
                } else {
                    messenger.showError(e)
                }
            }
        }
    }

    // Requests a token online and wraps it. Only an IOException switches to the stored
    // credentials, while an HttpException propagates to login's handler.
    private suspend fun loginWithApiOrOffline(
        witnessStr: String,
        password: String
    ): UserAccessToken? {
        return try {
            this@ManagerAuthorizationScreenViewModel
                .loginApi.requestTokenAsync(
                    ConnectTokenRequest(
                        username = witnessStr,
                        password = password
                    )
                )
                .await()
                .let { UserAccessToken(it) }
        } catch (e: IOException) {
            Timber.e(e)

            // Network unreachable: fall back to the locally stored credentials
            val offlineUser = unitUserDataSource
                .findUserByUsernameAndPassword(witnessStr, password)

            // The return inside also exits the whole method, so the null below is reached only
            // when no stored user matches. A stored user without lastAccessToken raises an
            // exception instead.
            offlineUser?.also {
                LOG.info("Found offline user for username = {}", witnessStr)

                if (it.lastAccessToken == null) {
                    throw Exception("User last access token must not be empty")
                }

                return UserAccessToken(
                    accessToken = it.lastAccessToken,
                    offline = true
                )
            }
            null
        }
    }

    private suspend fun fetchAvailableUnits(
        witnessStr: String,
        password: String
    ): List<EMARUnit> {
        try {
            return emarUnitApi.getUnitsAsync().await()
        } catch (e: IOException) {
            Timber.e(e)
            val offlineUser =
                unitUserDataSource.findUserByUsernameAndPassword(witnessStr, password) ?: throw e
            LOG.info("Found offline user for username = {}", witnessStr)

            if (offlineUser.availableUnits.isNullOrEmpty()) {
                throw Exception("User last access token must not be empty")
            }

            return offlineUser.availableUnits
        } catch (e: HttpException) {
            Timber.e(e)
            val error =
                withContext(Dispatchers.IO) {
                    e.response()?.errorAsOrNull(ErrorDescriptionResponse.serializer())
                }
            if (e.code() == IP_ADDRESS_NOT_ALLOWED || error?.error == IP_ADDRESS_NOT_ALLOWED_ERROR_CODE) {
                messenger.showError(R.string.not_allowed_to_access_app)
                Toast
                    .makeText(
                        App.instance,
                        R.string.not_allowed_to_access_app,
                        Toast.LENGTH_SHORT
                    )
                    .show()
            } else if (error != null && !error.error_description.isNullOrEmpty()) {
                Toast
                    .makeText(
                        App.instance,
                        error.error_description.toString(),
                        Toast.LENGTH_SHORT
                    )
                    .show()
            } else {
                messenger.showError(e)
                Toast.makeText(App.instance, e.toString(), Toast.LENGTH_SHORT).show()
            }
            throw e
        } catch (e: Exception) {
            messenger.showError(e)
            Toast.makeText(App.instance, e.toString(), Toast.LENGTH_SHORT).show()
            throw e
        }
    }

    // changeLogin reads this flag to decide whether it may fetch the PIN-set status.
    fun onNetworkStatusChange(networkAvailable: Boolean) {
        setData {
            withNetworkStatusChanged(networkAvailable)
        }
    }

    // The first matching branch picks the message, which is stored even when a submission follows.
    // Routing then looks only at which fields are non-blank. For example, blank password and a
    // non-blank PIN with status NotSet, the B2C flag on and isSecondaryLoginExit true give
    // error_witness_pin_set_desc, yet the PIN check still runs.
    fun validateAuth(
        loginName: String,
        password: String,
        pin: String
    ) {
        val status = data.isWitnessPinSet
        val newMessageRes: Int? =
            when {
                loginName.trim().isEmpty() -> {
                    R.string.error_manager_name
                }

                // Applies only when the fetched status is NotSet and both the B2C flag and
                // isSecondaryLoginExit hold.
                password.trim().isEmpty() && status != null &&
                    status == WitnessAuthStatus.NotSet.status &&
                    FeatureFlags.isB2CAuthLoginFeatureEnabled() &&
                    data.isSecondaryLoginExit -> {
                    R.string.error_witness_pin_set_desc
                }

                // Reached when the previous branch failed. It asks for a password when the status
                // is NotSet, or when the B2C flag is off and isSecondaryLoginExit is false.
                password.trim().isEmpty() && ((status != null && status == WitnessAuthStatus.NotSet.status) ||
                    (!FeatureFlags.isB2CAuthLoginFeatureEnabled() &&
                        !data.isSecondaryLoginExit)) -> {
                    R.string.enter_password
                }

                // An empty PIN gives enter_pin_error only when the status is null or not NotSet
                // and both the B2C flag and isSecondaryLoginExit hold. With a filled password this
                // message is set while login still proceeds.
                pin.trim().isEmpty() -> {
                    if (status == null || status != WitnessAuthStatus.NotSet.status) {
                        if (FeatureFlags.isB2CAuthLoginFeatureEnabled() && data.isSecondaryLoginExit) {
                            R.string.enter_pin_error
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
                else -> {
                    null
                }
            }

        setData {
            copy(error = newMessageRes)
        }

        // A password takes precedence over a PIN
        if (password.trim().isNotEmpty()) {
            // Trimmed values are passed on, so surrounding spaces in the name or password never
            // reach the API or the offline lookup.
            login(loginName.trim(), password.trim())
        } else {
            // With both password and PIN blank no authentication call runs, and only the message
            // above is shown.
            if (pin.trim().isNotEmpty()) {
                addWitnessWithRequiredPIN(loginName.trim(), pin.trim())
            }
        }
    }
}
