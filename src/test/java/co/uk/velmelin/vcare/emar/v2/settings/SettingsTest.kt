/*
 * Checks the settings screen under Robolectric after a carer logs in: the three tabs, the
 * store-logs switch, a backup that uploads two database copies to the test server, clear data that
 * returns to login, a backup after the storage permission is denied, and the user-details page
 * surviving recreation of the activity. Each test calls toSettings first. It opens settings from
 * the drawer menu and waits until the pager's adapter has stayed the same object for a second,
 * because the screen builds a new adapter whenever its data changes. userDetails then finds the
 * resumed user-details fragment two fragment-manager levels down and returns its view.
 */
package co.uk.velmelin.vcare.emar.v2.settings

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import androidx.work.WorkManager
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /** The user-details page the settings pager shows now. */
    private fun userDetails() = (AppRunner.current as FragmentActivity).supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<UserDetailsScreen>().single { it.isResumed }.requireView()

    /** Logs in as the carer and opens settings, until its tabs stand still. */
    private fun toSettings() {
        AppRunner.logIn()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marStatusScreen })
        AppRunner.current.findViewById<NavigationView>(R.id.mainNavigationView)!!.menu.performIdentifierAction(R.id.settingsScreen, 0)
        assertTrue(AppRunner.waitFor { destination() == R.id.settingsScreen })

        val pager = AppRunner.current.findViewById<ViewPager>(R.id.viewPager)!!
        // the screen builds a new adapter on each change of its data: wait until it stays the same for a second
        var seen: Any? = null
        var since = 0L
        // Adapters are compared by identity, so each rebuilt adapter restarts the one-second
        // count, and the wait succeeds only after a full second with no new adapter.
        assertTrue(AppRunner.waitFor(30) {
            if (pager.adapter !== seen) { seen = pager.adapter; since = System.currentTimeMillis() }
            seen != null && System.currentTimeMillis() - since > 1000
        })
    }

    @Test
    fun settingsTabsStoreLogsBackupAndClearData() {
        toSettings()
        val pager = AppRunner.current.findViewById<ViewPager>(R.id.viewPager)!!
        assertTrue(AppRunner.visibleTexts().containsAll(listOf("Care home", "Pharmacy", "User details")))
        // Index 2 is the third tab, User details.
        pager.currentItem = 2
        assertTrue(AppRunner.waitFor { AppRunner.visibleTexts().containsAll(listOf("James", "Okafor", "james.carer@rosehouse.example")) })

        userDetails().findViewById<View>(R.id.switchStoreLogs)!!.performClick()
        // Reads the flag through a newly built SharedPreferencesModule, so the check is on the
        // stored value and not on the switch's own state.
        assertTrue(SharedPreferencesModule().getGlobalStoreLogsKey())

        // backup with storage permission granted: both database copies reach the server
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // WorkManager's database exists, as on a device where WorkManager has run since the app started
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag("backup").get()
        // before holds the count from just before the tap, so the checks below see only the
        // uploads this tap caused.
        val backups = AppRunner.server.state.backups
        val before = backups.size
        userDetails().findViewById<View>(R.id.backupDataButton)!!.performClick()
        val done = AppRunner.current.getString(R.string.backup_success)
        // The success toast marks the end of the backup; the upload count is checked only after
        // it.
        assertTrue(AppRunner.waitFor(30) { ShadowToast.getTextOfLatestToast() == done })
        // Two entries are expected, one for each database copy.
        assertEquals(before + 2, backups.size)
        // takeLast(2) looks only at the new entries; each must have a backup file name and user id
        // 12.
        assertTrue(backups.takeLast(2).all { "emar_backup" in it["fileName"].toString() && it["userId"].toString() == "12" })

        // clear data, confirmed, logs out
        userDetails().findViewById<View>(R.id.clearDataButton)!!.performClick()
        // The latest dialog is the confirmation; its OK button starts the clear, which ends on the
        // login screen.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.okButton)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.loginScreen })
    }

    @Test
    fun backupAskedForStorageGoesOnWhenAndroidAnswers() {
        toSettings()
        AppRunner.current.findViewById<ViewPager>(R.id.viewPager)!!.currentItem = 2
        assertTrue(AppRunner.waitFor { "james.carer@rosehouse.example" in AppRunner.visibleTexts() })
        // Querying the backup tag creates WorkManager's database, so it exists when the backup
        // copies the databases.
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag("backup").get()
        val backups = AppRunner.server.state.backups
        val before = backups.size
        // storage is not granted: the tap asks for it, and Android (13 and later never grant it) answers no
        userDetails().findViewById<View>(R.id.backupDataButton)!!.performClick()
        // The tap has to raise a permission request; its code and permissions are passed back to
        // the activity by hand, because Robolectric does not answer requests by itself.
        val request = shadowOf(AppRunner.current).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        // After the denial the test still expects the success toast and two uploads, so the backup
        // goes on without the storage grant.
        AppRunner.current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val done = AppRunner.current.getString(R.string.backup_success)
        assertTrue(AppRunner.waitFor(30) { ShadowToast.getTextOfLatestToast() == done })
        assertEquals(before + 2, backups.size)
    }

    @Test
    fun userDetailsStayAfterTheTabletTurns() {
        toSettings()
        AppRunner.current.findViewById<ViewPager>(R.id.viewPager)!!.currentItem = 2
        assertTrue(AppRunner.waitFor { "james.carer@rosehouse.example" in AppRunner.visibleTexts() })
        // the tablet turns: Android rebuilds the activity and its fragments from its saved state
        AppRunner.current = AppRunner.controller().recreate().get()
        // Passes only if the destination and the user's details come back from the saved state,
        // without the test opening settings again.
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.settingsScreen &&
            AppRunner.visibleTexts().containsAll(listOf("James", "Okafor", "james.carer@rosehouse.example")) })
    }
}
