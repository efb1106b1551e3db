/*
 * Holds the settings screen state. The with… helpers return changed copies instead of altering
 * this instance.
 */
package co.uk.velmelin.vcare.emar.v2.settings

import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnit
import co.uk.velmelin.vcare.emar.v2.user.UnitUser

data class SettingScreenData(
  val args: SettingsScreenArgs,
  val emarUnit: EMARUnit? = null,
  val currentUnitUser: UnitUser? = null,
  val networkAvailable: Boolean = false,
  val syncDialogError: String? = null,
  var offlineRecordsCount: Int = 0
) {
  /**
   * Returns this same instance when the status is unchanged. For example, true followed by true
   * creates no new object.
   */
  fun withNetworkStatusChanged(networkAvailable: Boolean): SettingScreenData {
    return if (this.networkAvailable != networkAvailable)
      copy(
        networkAvailable = networkAvailable
      )
    else this
  }

  /**
   * Passing null clears the error.
   */
  fun withSyncDialogError(syncDialogError: String?): SettingScreenData {
    return copy(
      syncDialogError = syncDialogError
    )
  }

  /**
   * Always makes a copy, even when the count is equal to the current one.
   */
  fun withSyncOfflineRecordsCount(count: Int): SettingScreenData {
    return copy(
      offlineRecordsCount = count
    )
  }
}
