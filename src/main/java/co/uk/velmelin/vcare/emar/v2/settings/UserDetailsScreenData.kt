/*
 * Immutable state for the user details screen. Each with-method returns a copy with one field
 * replaced, so callers chain them to derive the next state without mutating the current one.
 * Implementing LoadingIndicator lets generic code toggle the loading flag through withIsLoading.
 */
package co.uk.velmelin.vcare.emar.v2.settings

import co.uk.velmelin.vcare.emar.v2.mvvm.LoadingIndicator
import co.uk.velmelin.vcare.emar.v2.vitals.ApplicationMode

/**
 * The default instance has every flag false, every nullable field null and a record count of zero.
 */
data class UserDetailsScreenData(
    override val isLoading: Boolean = false,
    val isUserAdmin: Boolean = false,
    val userId: Int? = null,
    val unitId: Int? = null,
    val applicationMode: ApplicationMode? = null,
    val savedNC150BtDevice: String? = null,
    val savedBM57BtDevice: String? = null,
    val networkAvailable: Boolean = false,
    val syncDialogError: String? = null,
    val offlineRecordsCount: Int = 0
) : LoadingIndicator<UserDetailsScreenData> {

    /**
     * The count is stored as given, with no range check, so zero or negative values pass through
     * unchanged.
     */
    fun withSyncOfflineRecordsCount(count: Int): UserDetailsScreenData {
        return this.copy(offlineRecordsCount = count)
    }

    fun withSyncDialogError(syncDialogError: String?): UserDetailsScreenData {
        return this.copy(syncDialogError = syncDialogError)
    }

    override fun withIsLoading(isLoading: Boolean): UserDetailsScreenData {
        return this.copy(isLoading = isLoading)
    }

    fun withUserIsAdmin(isUserAdmin: Boolean): UserDetailsScreenData {
        return this.copy(isUserAdmin = isUserAdmin)
    }

    fun withUnitId(unitId: Int?): UserDetailsScreenData {
        return this.copy(unitId = unitId)
    }

    fun withUserId(userId: Int?): UserDetailsScreenData {
        return this.copy(userId = userId)
    }

    fun withAppMode(applicationMode: ApplicationMode?): UserDetailsScreenData {
        return this.copy(applicationMode = applicationMode)
    }

    fun withSavedNC150BtDevice(savedNC150BtDevice: String?): UserDetailsScreenData {
        return this.copy(savedNC150BtDevice = savedNC150BtDevice)
    }

    fun withSavedBM57BtDevice(savedBM57BtDevice: String?): UserDetailsScreenData {
        return this.copy(savedBM57BtDevice = savedBM57BtDevice)
    }

    /**
     * When the value is unchanged, the same instance is returned rather than a copy. A caller can
     * therefore detect "no change" by reference: calling this with true on a state already true
     * returns this.
     */
    fun withNetworkStatusChanged(networkAvailable: Boolean): UserDetailsScreenData {
        if (this.networkAvailable == networkAvailable) {
            return this
        }

        return this.copy(networkAvailable = networkAvailable)
    }
}
