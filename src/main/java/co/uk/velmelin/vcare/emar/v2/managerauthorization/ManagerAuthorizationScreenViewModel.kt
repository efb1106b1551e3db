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
import co.uk.velmelin.vcare.emar.v2.login.ConnectTokenRequest
import co.uk.velmelin.vcare.emar.v2.login.ErrorDescriptionResponse
import co.uk.velmelin.vcare.emar.v2.login.LoginApi
import co.uk.velmelin.vcare.emar.v2.login.requestTokenAsync
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.Messenger
import co.uk.velmelin.vcare.emar.v2.mvvm.launchLoadingSingular
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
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

    fun cancel() {
        managerAuthorizationRegistry.clear()
        navigator.navigateBack()
    }

    private fun getEnableFeaturesData() {
        launchSafe {
            val data = unitFeaturesDao.getUnitFeaturesData(args.getUnitId())
            setData(data = this@ManagerAuthorizationScreenViewModel.getData().withEnableFeatureList(data))
        }
    }
    fun changeLogin(loginName: String?) {
        setData { copy(messageRes = null) }
        setData {
            withLogin(loginName)
        }
        val witnessItem =
            this@ManagerAuthorizationScreenViewModel.getData().getAuthorizedUsers().firstOrNull {
                it.getUserName().equals(loginName, ignoreCase = true)
            }
        val witnessItemEmail =
            this@ManagerAuthorizationScreenViewModel.getData().getAuthorizedUsers().firstOrNull {
                it.getEmail().equals(loginName, ignoreCase = true)
            }
        // A match by e-mail takes precedence over a match by user name
        var witnessId: Int? = null
        if (witnessItemEmail != null) {
            witnessId = witnessItemEmail.getUserId()
        } else if (witnessItem != null) {
            witnessId = witnessItem.getUserId()
        }
        if (witnessItem == null && witnessItemEmail == null) {
            setData { withWitnessPinSet(null) }
            try {
                throw Exception("User is not on managers list")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            launchLoadingSingular {
                if (witnessId != null) {
                    if (!getData().getNetworkAvailable()) {
                        setData { copy(messageRes = R.string.error_no_internet) }
                    } else {
                        val statusConfig = unitUserDataSource.getWitnessPinSetStatus(witnessId)
                        setData { withWitnessPinSet(statusConfig) }
                    }
                }
            }
        }
    }

    fun loadData() =
        launchSafe {
            val unitData = unitDataSource.getEMARUnitById(args.getUnitId())

            LOG.debug("Authorized users are: {}", unitData?.getManagers())
            setData {
                withAuthorizedUsers(
                    unitData?.getManagers() ?: emptyList(),
                )
            }

            getEnableFeaturesData()
        }

    private fun addWitnessWithRequiredPIN(
        username: String,
        pin: String
    ) {
        launchLoadingSingular {

            val witnessItem =
                this@ManagerAuthorizationScreenViewModel.getData().getAuthorizedUsers().firstOrNull {
                    it.getUserName().equals(username, ignoreCase = true)
                }
            if (witnessItem != null) {
                val authorizedUserName = witnessItem.getUserName()
                val authorizedUserId = witnessItem.getUserId()
                if (authorizedUserName == null) {
                    setData { copy(messageRes = R.string.select_witness_from_list) }
                    messenger.showError(Messenger.SimpleLabelProvider("Select witness from the list"))
                } else {
                    if (username.isEmpty() || pin.trim().isEmpty()) {
                        setData { copy(messageRes = R.string.email_and_password_required) }
                        messenger.showError(R.string.email_and_password_required)
                    } else {
                        try {
                            val witnessPinAuthenticate =
                                unitUserDataSource.isWitnessPinAuthenticate(
                                    authorizedUserId,
                                    pin
                                )
                            setData { withAuthStatus(witnessPinAuthenticate) }
                            if (witnessPinAuthenticate == null) {
                                managerAuthorizationRegistry.addAdministered(
                                    ManagerAuthorizationRegistryData(
                                        administrations = args.getAdministrations(),
                                        userName = username,
                                        employerId = witnessItem.getUserId()
                                    )
                                )
                                managerAuthorizationRegistry.addAdministeredPRN(
                                    ManagerAuthorizationPRNRegistryData(
                                        prnTaskRemoteIds = args.getPrnTaskRemoteIds().remoteIds,
                                        userName = username,
                                        employerId = witnessItem.getUserId()
                                    )
                                )
                                navigator.navigateBack()
                            } else if (witnessPinAuthenticate.isLastAttemptBeforeLockout() == true) {
                                setData { copy(messageRes = R.string.pin_last_attempt_before_lockout) }
                            } else if (witnessPinAuthenticate.getStatus() ==
                                WitnessAuthStatus.Locked.status
                            ) {
                                setData { copy(messageRes = R.string.pin_locked) }
                            } else if (witnessPinAuthenticate.getStatus() ==
                                WitnessAuthStatus.InValid.status
                            ) {
                                setData { copy(messageRes = R.string.invalid_pin) }
                            } else if (witnessPinAuthenticate.getStatus() ==
                                WitnessAuthStatus.Valid.status
                            ) {
                                unitUserDataSource.auditOfLoginWithAdditionalParams(
                                    AuditType.MANAGER_AUTHORIZATION,
                                    witnessItem.getUserId(),
                                    args.getServiceUserId(),
                                    args.getMedicationId()
                                )
                                setData {
                                    copy(
                                        messageRes = null
                                    )
                                }
                                getData().setWitnessAuthError(null)
                                managerAuthorizationRegistry.addAdministered(
                                    ManagerAuthorizationRegistryData(
                                        administrations = args.getAdministrations(),
                                        userName = witnessItem.getUserName(),
                                        employerId = witnessItem.getUserId()
                                    )
                                )

                                managerAuthorizationRegistry.addAdministeredPRN(
                                    ManagerAuthorizationPRNRegistryData(
                                        prnTaskRemoteIds = args.getPrnTaskRemoteIds().remoteIds,
                                        userName = witnessItem.getUserName(),
                                        employerId = witnessItem.getUserId()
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
                                error?.getError_description() ==
                                "invalid_username_or_password"
                            ) {
                                setData {
                                    copy(messageRes = R.string.invalid_email_or_password)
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
                throw Exception("User is not on managers list")
            }
        }
    }

    private fun login(
        witnessStr: String,
        password: String,
    ) = launchLoadingSingular {
        if (witnessStr.isEmpty() || password.isEmpty()) {
            messenger.showError(R.string.email_and_password_required)
        } else {
            try {
                val witnessItem =
                    this@ManagerAuthorizationScreenViewModel.getData().getAuthorizedUsers().firstOrNull {
                        it.getUserName().equals(witnessStr, ignoreCase = true)
                    }
                if (witnessItem != null) {
                    val tokenEither = loginWithApiOrOffline(witnessStr, password)
                    tokenEither?.let {
                        unitUserDataSource.auditOfLoginWithAdditionalParams(
                            AuditType.MANAGER_AUTHORIZATION,
                            witnessItem.getUserId(),
                            args.getServiceUserId(),
                            args.getMedicationId()
                        )

                        managerAuthorizationRegistry.addAdministered(
                            ManagerAuthorizationRegistryData(
                                administrations = args.getAdministrations(),
                                userName = witnessItem.getUserName(),
                                employerId = witnessItem.getUserId()
                            )
                        )
                        managerAuthorizationRegistry.addAdministeredPRN(
                            ManagerAuthorizationPRNRegistryData(
                                prnTaskRemoteIds = args.getPrnTaskRemoteIds().remoteIds,
                                userName = witnessItem.getUserName(),
                                employerId = witnessItem.getUserId()
                            )
                        )
                        navigator.navigateBack()
                        return@launchLoadingSingular
                    }
                    managerAuthorizationRegistry.addAdministered(
                        ManagerAuthorizationRegistryData(
                            administrations = args.getAdministrations(),
                            userName = witnessStr,
                            employerId = witnessItem.getUserId()
                        )
                    )
                    managerAuthorizationRegistry.addAdministeredPRN(
                        ManagerAuthorizationPRNRegistryData(
                            prnTaskRemoteIds = args.getPrnTaskRemoteIds().remoteIds,
                            userName = witnessStr,
                            employerId = witnessItem.getUserId()
                        )
                    )
                    navigator.navigateBack()
                    return@launchLoadingSingular
                }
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
                    error?.getError_description() ==
                    "invalid_username_or_password"
                ) {
                    messenger.showError(R.string.invalid_email_or_password)
                } else {
                    messenger.showError(e)
                }
            }
        }
    }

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

            offlineUser?.also {
                LOG.info("Found offline user for username = {}", witnessStr)

                if (it.getLastAccessToken() == null) {
                    throw Exception("User last access token must not be empty")
                }

                return UserAccessToken(
                    accessToken = it.getLastAccessToken(),
                    isOfflineMode = true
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

            if (offlineUser.getAvailableUnits().isNullOrEmpty()) {
                throw Exception("User last access token must not be empty")
            }

            return offlineUser.getAvailableUnits()
        } catch (e: HttpException) {
            Timber.e(e)
            val error =
                withContext(Dispatchers.IO) {
                    e.response()?.errorAsOrNull(ErrorDescriptionResponse.serializer())
                }
            if (e.code() == 403 || error?.getError() == "ip-restricted") {
                messenger.showError(R.string.not_allowed_to_access_app)
                Toast
                    .makeText(
                        App.getInstance(),
                        R.string.not_allowed_to_access_app,
                        Toast.LENGTH_SHORT
                    )
                    .show()
            } else if (error != null && !error.getError_description().isNullOrEmpty()) {
                Toast
                    .makeText(
                        App.getInstance(),
                        error.getError_description().toString(),
                        Toast.LENGTH_SHORT
                    )
                    .show()
            } else {
                messenger.showError(e)
                Toast.makeText(App.getInstance(), e.toString(), Toast.LENGTH_SHORT).show()
            }
            throw e
        } catch (e: Exception) {
            messenger.showError(e)
            Toast.makeText(App.getInstance(), e.toString(), Toast.LENGTH_SHORT).show()
            throw e
        }
    }

    fun onNetworkStatusChange(networkAvailable: Boolean) {
        setData {
            withNetworkStatusChanged(networkAvailable)
        }
    }

    fun validateAuth(
        loginName: String,
        password: String,
        pin: String
    ) {
        val status = getData().isWitnessPinSet()
        val newMessageRes: Int? =
            when {
                loginName.trim().isEmpty() -> {
                    R.string.error_manager_name
                }

                password.trim().isEmpty() && status != null &&
                    status == WitnessAuthStatus.NotSet.status &&
                    FeatureFlags.isB2CAuthLoginFeatureEnabled() &&
                    getData().isSecondaryLoginExit() -> {
                    R.string.error_witness_pin_set_desc
                }

                password.trim().isEmpty() && ((status != null && status == WitnessAuthStatus.NotSet.status) ||
                    (!FeatureFlags.isB2CAuthLoginFeatureEnabled() &&
                        !getData().isSecondaryLoginExit())) -> {
                    R.string.enter_password
                }

                pin.trim().isEmpty() -> {
                    if (status == null || status != WitnessAuthStatus.NotSet.status) {
                        if (FeatureFlags.isB2CAuthLoginFeatureEnabled() && getData().isSecondaryLoginExit()) {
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
            copy(messageRes = newMessageRes)
        }

        // A password takes precedence over a PIN
        if (password.trim().isNotEmpty()) {
            login(loginName.trim(), password.trim())
        } else {
            if (pin.trim().isNotEmpty()) {
                addWitnessWithRequiredPIN(loginName.trim(), pin.trim())
            }
        }
    }
}
