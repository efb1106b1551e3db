/*
 * Holds the manager authorization screen state as an immutable value: each with-method returns a
 * copy with one field replaced. The login, users and network setters return the same instance when
 * the value is unchanged. The email list, PIN status, secondary-login flag and witness error are
 * derived in the constructor, so each copy recomputes them from its own fields.
 */
package co.uk.velmelin.vcare.emar.v2.managerauthorization

import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeatures
import co.uk.velmelin.vcare.emar.v2.featureflags.FeatureFlags
import co.uk.velmelin.vcare.emar.v2.mvvm.LoadingIndicator
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinAuthResponse
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetConfig

data class ManagerAuthorizationScreenData(
    val login: String? = null,
    val authorizedUsers: List<UnitUser> = emptyList(),
    override val isLoading: Boolean = false,
    val networkAvailable: Boolean = false,
    val witnessPinSetConfig: WitnessPinSetConfig? = null,
    val error: Int? = null,
    val witnessPinAuthResponse: WitnessPinAuthResponse? = null,
    val enableFeaturesList: UnitFeatures? =null

) : LoadingIndicator<ManagerAuthorizationScreenData> {

    /**
     * Implements the LoadingIndicator contract by copying with the new flag, even when it is
     * unchanged.
     */
    override fun withIsLoading(isLoading: Boolean) = copy(isLoading = isLoading)

    fun withLogin(login: String?) = if (this.login == login) this else copy(login = login)

    /**
     * Users whose email is null are dropped, so this list can be shorter than authorizedUsers.
     */
    val authorizedUsersList: List<String> = authorizedUsers.mapNotNull { it.email }

    fun withAuthorizedUsers(authorizedUsers: List<UnitUser>) = if (this.authorizedUsers == authorizedUsers) this else copy(authorizedUsers = authorizedUsers)

    fun withNetworkStatusChanged(networkAvailable: Boolean) = if (this.networkAvailable == networkAvailable) this else copy(networkAvailable = networkAvailable)
    /**
     * Unlike withLogin, these setters always copy, even when the new value equals the current one.
     */
    fun withEnableFeatureList(enableFeaturesList: UnitFeatures?) = copy(enableFeaturesList = enableFeaturesList)

    fun withWitnessPinSet(pinSetConfig: WitnessPinSetConfig?) = copy(witnessPinSetConfig = pinSetConfig)
    fun withAuthStatus(witnessPinAuthResponse: WitnessPinAuthResponse?) =
        copy(witnessPinAuthResponse = witnessPinAuthResponse)

    val isWitnessPinSet = witnessPinSetConfig?.witnessPinStatusResult?.status
    /**
     * False when the feature list or its features are null, because the comparison with true
     * absorbs the null.
     */
    var isSecondaryLoginExit = enableFeaturesList?.features?.contains(FeatureFlags.secondaryLoginFeatures) == true

    // No error while the witness PIN is set or valid; otherwise a message matching the PIN status.
    var witnessAuthError =
        if (isWitnessPinSet == WitnessAuthStatus.Set.status || isWitnessPinSet == WitnessAuthStatus.Valid.status) {
            null
        } else if (isWitnessPinSet == WitnessAuthStatus.NotSet.status) {
            // The NotSet message changes only when both the B2C login flag and the secondary login
            // feature are on.
            if (FeatureFlags.isB2CAuthLoginFeatureEnabled() && isSecondaryLoginExit) {
                App.instance.getString(R.string.error_witness_pin_set_desc)
            } else {
                App.instance.getString(R.string.witness_pin_set_desc)
            }
        } else if(isWitnessPinSet == WitnessAuthStatus.Locked.status){
            App.instance.getString(R.string.pin_locked)
        }
        else {
            // A null or unrecognised status falls back to the server description, which may itself
            // be null.
            witnessPinSetConfig?.witnessPinStatusResult?.description
        }

}
