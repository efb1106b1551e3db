/*
 * Holds the main screen's state in a single `data` value, which each event replaces with a
 * modified copy from a `with…` builder. Network changes, `refresh`, and the offline MAR, PRN and
 * vital record streams feed that state. The witness PIN status is exposed in its own LiveData
 * instead. Logout clears the consultation registry and then hands navigation to the drawer. The
 * vital-record observers read the authenticated user with `!!`, so they must only be called after
 * sign-in.
 */
package co.uk.velmelin.vcare.emar.v2

import android.view.MenuItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import co.uk.velmelin.vcare.emar.v2.drawer.DrawerViewModel
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitConfig
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import co.uk.velmelin.vcare.emar.v2.session.UserSession
import co.uk.velmelin.vcare.emar.v2.session.currentUser
import co.uk.velmelin.vcare.emar.v2.session.isAuthenticated
import co.uk.velmelin.vcare.emar.v2.user.AuditType
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import co.uk.velmelin.vcare.emar.v2.vitals.ApplicationMode
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationRegistry
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus

import javax.inject.Inject

import kotlinx.coroutines.Job

class MainActivityViewModel @Inject constructor(
  val drawerViewModel: DrawerViewModel,
  val userSession: UserSession,
  val consultationRegistry: ConsultationRegistry,
  val unitUserDataSource: UnitUserDataSource,
  val marDataSource: MARDataSource,
  val vitalsDataSource: VitalsDataSource,
  private val unitFeaturesDao: UnitFeaturesDao
) : BaseViewModelData<MainActivityScreenData>(MainActivityScreenData()) {


  /**
   * Live data for the witness Pin Status
   */
  private val _isWitnessPinSet: MutableLiveData<Int> = MutableLiveData()
  /**
   * Holds the `status` integer of a `WitnessAuthStatus`, or null when the server result carries no
   * status.
   */
  val isWitnessPinSet: LiveData<Int> = _isWitnessPinSet

  fun onNetworkStatusChange(networkAvailable: Boolean) {
    // Stored here so `getWitnessPinStatus` can skip the server call while offline.
    data = data.withNetworkStatusChanged(networkAvailable)
  }

  /**
   * Loads the unit config and the enabled features into the screen data.
   */
  fun refresh(): Job {
    return launchSafe {
      val currentMode = userSession.getApplicationMode()

      // Returns without loading when the session is unauthenticated or has no application mode,
      // leaving the previous unit config and features in place.
      if (userSession.isAuthenticated.not() || currentMode == null)
        return@launchSafe

      val unitId = userSession.authenticatedUser
        .value!!.unitId

      val unitConfig: UnitConfig = marDataSource.getUnitConfig(unitId)
      // The unit config is written before the features are fetched, so a failure in the features
      // call still leaves the new config stored.
      data = data.withUnitConfig(unitConfig)
      getEnableFeaturesData(unitId)
    }
  }

  private suspend fun getEnableFeaturesData(unitId: Int) {
    data = data.withEnableFeatureList(unitFeaturesDao.getUnitFeaturesData(unitId))
  }

  /**
   * Check for witness pin status here
   */
  fun getWitnessPinStatus() {
    launchSafe {

      // With no current user the request is made for id 0.
      val userId = userSession.currentUser?.userId ?: 0

      // Without network, fall back to the default witness pin status.
      if (!data.networkAvailable) {
        _isWitnessPinSet.value = WitnessAuthStatus.Default.status
        return@launchSafe
      }

      val witnessPinSetStatus = unitUserDataSource.getWitnessPinSetStatus(
        witnessId = userId
      )
      // A missing status result sets the LiveData to null rather than keeping the old value.
      _isWitnessPinSet.value = witnessPinSetStatus.witnessPinStatusResult?.status
    }
  }

  /**
   * Observe the offline MAR records and store them in the screen data.
   */
  fun observeOfflineRecordsChanges(): LiveData<Unit> {
    // The transform runs only while the returned LiveData is observed, so callers must observe it
    // for the offline records to reach `data`.
    return marDataSource.getOfflineRecordsLive().map {
      LOG.debug("offlineRecordsChanged {}", it.size)
      data = data.withOfflineRecords(it)
    }
  }

  /**
   * Read the PRN records live data.
   */
  fun observeOfflinePRNRecordsChanges(): LiveData<Unit> {
    return marDataSource.getOfflinePRNRecordsLive().map {
      // A null list keeps the previously stored PRN records; an empty list clears them.
      if (it != null) {
        LOG.debug("offlineRecordsChanged PRN {}", it.size)
        data = data.withOfflinePRNRecords(it)
      }
    }
  }

  /**
   * Read the vital records live data.
   */
  fun observeOfflineVitalRecordsChanges(): LiveData<Unit> {
    // The unit id is read once, at call time; the `!!` throws if no user is authenticated yet.
    return vitalsDataSource.getOfflineVitalRecordsByUnitId(
      userSession.authenticatedUser.value!!.unitId
    ).map {
      LOG.debug("getOfflineVitalRecordsCount {}", it.size)
      data = data.withOfflineVitalRecords(it)
    }
  }

  /**
   * Read the vital records live data.
   */
  fun observeVitalChanges(): LiveData<Unit> {
    return vitalsDataSource.getVitalForUnitLive(
      userSession.authenticatedUser.value!!.unitId
    ).map {
      LOG.debug("getOfflineVitalCount {}", it.size)
      data = data.withVitalsForUnit(it)
    }
  }

  /**
   * Perform logout
   * the logout audit is skipped when initialLogout is true.
   */
  fun logout(initialLogout: Boolean) {
    launchSafe {
      if (!initialLogout) {
        // The audit uses the id stored in shared preferences, not the session user.
        unitUserDataSource.auditUserLogInAndOut(AuditType.LOGOUT, getUserId())
      }
      consultationRegistry.logout()
      // Runs after the registry logout inside the same coroutine, so navigation happens only once
      // the audit and registry logout have finished.
      drawerViewModel.logout(navigator)
    }
  }

  /**
   * Unlike `logout`, this writes no audit and runs immediately on the caller's thread.
   */
  fun logoutForIPBlocked() {
    consultationRegistry.logout()
    drawerViewModel.logout(navigator)
  }

  private fun getUserId(): Int {
    val preferences = SharedPreferencesModule().globalSharedPreferences(App.instance)
    // Returns 0 when no "userID" has been stored.
    return preferences.getInt("userID", 0)
  }

  private val appMode: ApplicationMode?
    get() = userSession.getApplicationMode()

  fun onNavDestinationSelected(item: MenuItem): Boolean {
    // The mode is read from the session on every selection and may be null.
    return drawerViewModel.onNavDestinationSelected(item, navigator, appMode)
  }
}
