/*
 * Handles navigation-drawer actions: logging out and turning a selected menu item into a
 * navigation call scoped to the signed-in unit or user. It reads the authenticated user from
 * UserSession on each selection, so a session missing either id forces a logout instead of
 * navigating. Navigation goes through a ViewModelNavigator passed in per call rather than held by
 * the view model. The current unit user is exposed as LiveData from UnitUserDataSource.
 */
package co.uk.velmelin.vcare.emar.v2.drawer

import android.view.MenuItem

import androidx.lifecycle.LiveData

import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel
import co.uk.velmelin.vcare.emar.v2.mvvm.ViewModelNavigator
import co.uk.velmelin.vcare.emar.v2.session.UserSession
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import co.uk.velmelin.vcare.emar.v2.vitals.ApplicationMode

import javax.inject.Inject

import org.joda.time.LocalDate

import timber.log.Timber

class DrawerViewModel @Inject constructor(
        private val unitUserDataSource: UnitUserDataSource,
        private val userSession: UserSession
) : BaseViewModel() {
    private val LOG = getLogger(javaClass)

    /**
     * The session is ended first, then the global login destination is opened.
     */
    fun logout(navigator: ViewModelNavigator) {
        userSession.userLoggedOut()
        navigator.navigate(R.id.showLoginScreenGlobal)
    }

    /**
     * Returns true when the item was handled, including the forced-logout cases, and false for any
     * item id not matched below.
     */
    fun onNavDestinationSelected(
            item: MenuItem,
            navigator: ViewModelNavigator,
            appMode: ApplicationMode?
    ): Boolean {
        val authenticatedUser = userSession.authenticatedUser.value
        val unitId = authenticatedUser?.unitId
        val userId = authenticatedUser?.userId
        // The destinations below need unitId or userId; no authenticated user at all also lands
        // here, because its unitId reads as null. The event still counts as handled after logging
        // out.
        if (unitId == null) {
            LOG.warn(
                    "Attempt to invoke menu item {} but carehomeId is empty on authenticatedUser {}",
                    item,
                    authenticatedUser
            )
            Timber.w(
                    "Attempt to invoke menu item {} but carehomeId is empty on authenticatedUser {}",
                    item,
                    authenticatedUser
            )
            logout(navigator)
            return true
        }
        if (userId == null) {
            LOG.warn(
                    "Attempt to invoke menu item {} but userId is empty on authenticatedUser {}",
                    item,
                    authenticatedUser
            )
            Timber.w(
                    "Attempt to invoke menu item {} but userId is empty on authenticatedUser {}",
                    item,
                    authenticatedUser
            )
            logout(navigator)
            return true
        }

        return when {
            item.itemId == R.id.patientsListScreen -> {
                navigator.navigate(MainNavigationDirections.showPatientsListScreenGlobal(unitId));
                true
            }
            item.itemId == R.id.vitalsScreen -> {
                // Only an explicit non-community mode shows the unit-wide vitals list. With a null
                // appMode the comparison is null == false, which is false, so it falls through to
                // the details screen.
                val showVitalsScreen = appMode?.isCommunityMode() == false
                if (showVitalsScreen) {
                    navigator.navigate(
                            MainNavigationDirections.showVitalsScreenGlobal(
                                    unitId,
                            )
                    )
                } else {
                    // Community or unknown mode opens one service user's vitals details for
                    // today's date. serviceUserId is passed as a string, or null when appMode or
                    // its id is absent. Example: null appMode gives unitId, null and today's date.
                    navigator.navigate(
                            MainNavigationDirections.showVitalsDetailsScreenGlobal(
                                    unitId,
                                    appMode?.serviceUserId?.toString(),
                                    LocalDate.now()
                            )
                    )
                }
                true
            }
            item.itemId == R.id.marStatusScreen -> {
                navigator.navigate(MainNavigationDirections.showMARStatusScreenGlobal(unitId));
                true
            }
            item.itemId == R.id.aboutScreen -> {
                navigator.navigate(MainNavigationDirections.showAboutScreenGlobal(unitId))
                true
            }
            item.itemId == R.id.settingsScreen -> {
                navigator.navigate(MainNavigationDirections.showSettingsScreenGlobal(unitId))
                true
            }
            item.itemId == R.id.witnessPinSetupScreen -> {
                // Witness PIN setup is keyed by the user rather than the unit, so it takes userId.
                navigator.navigate(MainNavigationDirections.showWitnessPinSetupScreenGlobal(userId))
                true
            }
            else -> false
        }
    }

    /**
     * Delegates straight to the data source on each call; nothing is cached in this view model.
     */
    fun getCurrentUnitUser(): LiveData<UnitUser> {
        return unitUserDataSource.currentlyUserLive()
    }
}
