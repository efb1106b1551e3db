/*
 * Holds the settings-screen state for one unit, starting from the screen arguments and filling in
 * the unit and current user when loadData runs. Network changes and sync results are folded into
 * the screen data, while a separate LiveData flags pending offline records that cannot be sent
 * without a network.
 */
package co.uk.velmelin.vcare.emar.v2.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientMedicineAdministrationSummaryWithOfflineRecords
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import kotlinx.coroutines.Job
import timber.log.Timber
import javax.inject.Inject

class SettingsScreenViewModel @Inject constructor(
    val args: SettingsScreenArgs,
    val unitDataSource: UnitDataSource,
    val unitUserDataSource: UnitUserDataSource,
    val syncCommand: SyncPatientMedicineAdministrationSummaryWithOfflineRecords,
) :
    BaseViewModelData<SettingScreenData>(
        initial = SettingScreenData(args)
    ) {
    /**
     * Holds no value until sync has run once.
     */
    private val _isOfflineDataExist=  MutableLiveData<Boolean>();
    // Read-only view of the offline-data flag
    val isOfflineDataExist: LiveData<Boolean>
        get() = _isOfflineDataExist
    fun loadData() = launchSafe {
        val unit = unitDataSource.getEMARUnitById(args.unitId)
        val user = unitUserDataSource.currentUser()

        // Data is replaced once with both lookups, so observers never see the unit without the
        // user.
        data = data.copy(
            emarUnit = unit,
            currentUnitUser = user
        )
    }

    fun onNetworkStatusChange(networkAvailable: Boolean) {
        data = data.withNetworkStatusChanged(
            networkAvailable = networkAvailable
        )
    }

    fun sync() = launchSafe {
        try {
            val count = syncCommand.getTotalOfflineRecords()
            Timber.i("UnScync Data","Count : ${count}" )
            // True only when records are pending and there is no network: 3 records offline gives
            // true, while 3 online or 0 gives false.
            _isOfflineDataExist.value = count > 0 && !data.networkAvailable
            data = data.withSyncOfflineRecordsCount(count = count)

        } catch (cause: Exception) {
            Timber.e(cause)
            // A hostname lookup failure becomes a readable no-connection message, and any other
            // message, even null, is passed through.
            data = if (cause.message?.contains("No address associated with hostname") == true) {
                data.withSyncDialogError("No internet connection")
            }else{
                data.withSyncDialogError(cause.message)
            }
        }
    }

}
