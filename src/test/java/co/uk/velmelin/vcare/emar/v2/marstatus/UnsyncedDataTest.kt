/*
 * Checks what the app does with administration records that never reach the stub server. Each test
 * sets the server's `failing` to a regex over request paths, so task actions are refused. It
 * records a take through the UI and then checks the badges, the logout guard, the sync dialog or
 * the clear-data path. `takeParacetamolUnsent` is the shared path from MAR details back to the
 * status board. The `@After` method resets the clock offset, the server's tasks and `failing`, so
 * the next test starts with a working server.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.AppRunner.marRow
import co.uk.velmelin.vcare.emar.v2.AppRunner.marRows
import co.uk.velmelin.vcare.emar.v2.AppRunner.texts
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.mardetails.MARDetailsScreen
import co.uk.velmelin.vcare.emar.v2.mardetails.PageRowViewModel
import co.uk.velmelin.vcare.emar.v2.maredit.TakeDialogScreen
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNDialogScreen
import co.uk.velmelin.vcare.emar.v2.settings.UserDetailsScreen
import co.uk.velmelin.vcare.emar.v2.sync.SyncDialog
import co.uk.velmelin.vcare.emar.v2.user.AuditType
import co.uk.velmelin.vcare.emar.v2.utils.RefreshButton
import com.google.android.material.navigation.NavigationView
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.serialization.json.JsonObject
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UnsyncedDataTest {
    /**
     * Runs even when an assertion fails midway, so no test leaves a moved clock or a failing
     * pattern behind.
     */
    @After fun serverBack() { DateTimeUtils.setCurrentMillisSystem(); AppRunner.restoreTasks(); AppRunner.server.state.failing = null }

    /**
     * Empty when the rows view is absent, so the `in` checks fail quietly and waitFor keeps
     * polling.
     */
    private fun rowTexts() = marRows()?.let { texts(it) }.orEmpty()
    /**
     * The root view of the latest dialog's window; the `!!` throws if no dialog has been shown
     * yet.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()!!.window!!.decorView

    /** Margaret's paracetamol taken while the server fails every task action, then back on the MAR board. */
    private fun takeParacetamolUnsent() {
        // Set before the take, so the submission below is refused and the record stays local while
        // other requests still succeed.
        AppRunner.server.state.failing = Regex("/task/.*(action|sibling)")
        marRow("Paracetamol 500mg tablets")!!.findViewById<View>(R.id.drugRowTakeButton)!!.performClick()
        // Depending on the dose, the take button opens either the take dialog or a warning first,
        // and the next line confirms the warning.
        assertTrue(AppRunner.waitFor { destination() == R.id.takeDialogScreen || destination() == R.id.warningDialogFragment })
        if (destination() == R.id.warningDialogFragment) dialog().findViewById<View>(R.id.dialogConfirmWarning)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.takeDialogScreen && "Paracetamol 500mg tablets" in texts(dialog()) &&
            (AppRunner.shown() as? TakeDialogScreen)?.viewModel?.data?.currentUnitUser != null }) // its load has ended
        dialog().findViewById<EditText>(R.id.dialogDrugNote)!!.setText("Asked for it early")
        dialog().findViewById<View>(R.id.dialogSubmit)!!.performClick()
        // The row shows Taken even though the server refused the action: this is the unsent state
        // that the callers rely on.
        assertTrue(AppRunner.waitFor { destination() == R.id.marDetailsScreen && "Taken" in rowTexts() })

        AppRunner.current.onBackPressed()
        assertTrue(AppRunner.waitFor { destination() == R.id.marStatusScreen })
        // the refresh button's badge counts the record waiting to be sent
        val badge = AppRunner.current.findViewById<RefreshButton>(R.id.marStatusRefreshButton)!!.badge
        // A badge text of exactly "1" means one record waits; the callers' later checks depend on
        // that count.
        assertTrue(AppRunner.waitFor(10) { badge.isShown && badge.text.toString() == "1" })
    }

    @Test
    fun logoutIsBlockedWhileATakeIsNotSynced() {
        AppRunner.toMarDetails("Margaret")
        assertTrue(AppRunner.waitFor(30) { "Paracetamol 500mg tablets" in rowTexts() })
        // Counts the tasks that carry an action object before the take, so the test can show later
        // that the refused take added none.
        val acted = AppRunner.server.state.tasks.values.count { it["action"] is JsonObject }
        // Compares the audit entries' actionTypeId as strings against LOGOUT's value; the counts
        // before and after show whether a logout reached the server.
        val logouts = { AppRunner.server.state.audit.count { it["actionTypeId"].toString() == AuditType.LOGOUT.value.toString() } }
        val loggedOut = logouts()
        takeParacetamolUnsent()
        // the patients list's badge counts it too
        val menu = AppRunner.current.findViewById<NavigationView>(R.id.mainNavigationView)!!.menu
        menu.performIdentifierAction(R.id.patientsListScreen, 0)
        val listBadge = { AppRunner.current.findViewById<RefreshButton>(R.id.patientRefreshButton)?.badge }
        // The patients list shows the same pending count on its own refresh button, so its badge
        // must read 1 as well.
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.patientsListScreen && listBadge()?.isShown == true && listBadge()!!.text.toString() == "1" })

        menu.performIdentifierAction(R.id.nav_footer_logout, 0)
        // With a record pending, logout must show the waiting-records message instead of leaving.
        assertTrue(AppRunner.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && "1 records are waiting to be synced" in texts(dialog()) })
        // A condition that never holds, so the call just lets the full two seconds pass before the
        // unchanged state is checked.
        AppRunner.waitFor(2) { false }
        assertEquals(R.id.patientsListScreen, destination())
        assertEquals(acted, AppRunner.server.state.tasks.values.count { it["action"] is JsonObject }) // nothing reached the server
        assertEquals(loggedOut, logouts())
    }

    @Test
    fun syncDialogShowsARefusedSyncsErrorAndClosesOnceSent() {
        // the days the app's clock moves into below get their tasks before the board's first load (restoreTasks keeps only those)
        synchronized(AppRunner.server.state) { AppRunner.server.state.taskDetails(1, Instant.now(), Instant.now().plus(2, ChronoUnit.DAYS), null) }
        AppRunner.toMarDetails("Margaret")
        assertTrue(AppRunner.waitFor(30) { "Paracetamol 500mg tablets" in rowTexts() })
        takeParacetamolUnsent()
        // An offset of 25 hours moves the app's Joda clock into the next day whatever the current
        // hour, while the server keeps real time.
        DateTimeUtils.setCurrentMillisOffset(25 * 3_600_000L) // a day on, the record still unsent
        val refresh = AppRunner.current.findViewById<View>(R.id.marStatusRefreshButton)!!
        assertTrue(AppRunner.waitFor { refresh.isShown })
        // With a record pending, the test expects this click to open a SyncDialog rather than only
        // reload.
        refresh.performClick()
        val sync = { ShadowDialog.getLatestDialog() as? SyncDialog }
        // the board's load has ended (the dialog's progress bar is hidden): a Sync during a load is dropped
        assertTrue(AppRunner.waitFor { sync()?.isShowing == true && !sync()!!.syncProgressBar.isShown })
        // The first attempt runs while `failing` is still set, so the dialog must stay open and
        // show a non-blank error.
        sync()!!.syncButton.performClick()
        assertTrue(AppRunner.waitFor { sync()!!.syncDialogError.isShown && sync()!!.syncDialogError.text.isNotBlank() })
        AppRunner.server.state.failing = null
        // After `failing` is cleared, a second attempt must get the record through.
        sync()!!.syncButton.performClick()
        // the sync waits half a second on the main thread's (paused) clock before it marks the record sent
        assertTrue(AppRunner.waitFor(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); sync()?.isShowing == false })
    }

    @Test
    fun clearedUnsentPrnNoLongerCountsAsWaiting() {
        AppRunner.toMarDetails("Arthur")
        // Searches every page of the details screen for the PRN administration of medication 104,
        // and returns null until the screen's data has loaded.
        fun ibuprofen() = (AppRunner.shown() as? MARDetailsScreen)?.viewModel?.data?.pages.orEmpty().flatMap { it.viewModels }
            .filterIsInstance<PageRowViewModel.PRNAdministration>().firstOrNull { it.medication?.medicationId == 104 }
        assertTrue(AppRunner.waitFor(30) { ibuprofen() != null })
        // his PRN ibuprofen taken while the server fails every task action: an offline PRN record waits
        AppRunner.server.state.failing = Regex("/task/.*(action|sibling)")
        // Calls the row model's take action directly instead of clicking its view.
        ibuprofen()!!.onPRNDrugTake()
        // A lambda, because the shown DialogFragment changes from the take dialog to the follow-up
        // screen.
        val prnDialog = { (AppRunner.shown() as DialogFragment).requireDialog().window!!.decorView }
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.takePRNDialogScreen &&
            (AppRunner.shown() as? TakePRNDialogScreen)?.viewModel?.data?.currentUnitUser != null })
        prnDialog().findViewById<EditText>(R.id.dialogDrugDosageTaken)!!.setText("2")
        prnDialog().findViewById<View>(R.id.dialogSubmit)!!.performClick()
        // Submitting moves on to the follow-up screen; cancelling it returns to MAR details with
        // the PRN record still unsent.
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.followUpScreen })
        prnDialog().findViewById<View>(R.id.cancelButton)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marDetailsScreen })
        AppRunner.current.onBackPressed()
        val badge = { AppRunner.current.findViewById<RefreshButton>(R.id.marStatusRefreshButton)?.badge }
        // Only the badge's visibility is checked here, not its count.
        assertTrue(AppRunner.waitFor(10) { destination() == R.id.marStatusScreen && badge()?.isShown == true })

        // Clear data removes it and logs out; the carer logs in again
        val menu = { AppRunner.current.findViewById<NavigationView>(R.id.mainNavigationView)!!.menu }
        menu().performIdentifierAction(R.id.settingsScreen, 0)
        val pager = { AppRunner.current.findViewById<ViewPager>(R.id.viewPager) }
        // (the screen builds a new adapter on each change of its data: until it stays the same for a second)
        var seen: Any? = null
        var since = 0L
        assertTrue(AppRunner.waitFor(30) {
            // `seen` holds the adapter instance last seen and `since` the time it first appeared.
            // The condition holds only after the same instance has stayed for over 1000 ms, so the
            // page chosen below is not lost to a replacement adapter.
            if (pager()?.adapter !== seen) { seen = pager()?.adapter; since = System.currentTimeMillis() }
            seen != null && System.currentTimeMillis() - since > 1000
        })
        // Page 2 is where the test expects the user details screen with its Clear data button.
        pager()!!.currentItem = 2
        // Walks two levels of child fragment managers below the activity's fragments. It keeps
        // only a resumed UserDetailsScreen, so a pager page that is not current is skipped.
        val userDetails = { (AppRunner.current as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<UserDetailsScreen>().firstOrNull { it.isResumed }?.view?.findViewById<View>(R.id.clearDataButton) }
        assertTrue(AppRunner.waitFor { userDetails()?.isShown == true })
        userDetails()!!.performClick()
        // Confirms the clear-data prompt; the app is then expected to log out to the login screen.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.okButton)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.loginScreen })
        // Logs in again through the form, since clearing data ended the session.
        AppRunner.current.findViewById<EditText>(R.id.loginUsername)!!.setText("james.carer@rosehouse.example")
        AppRunner.current.findViewById<EditText>(R.id.loginUserPassword)!!.setText("Carer#2024")
        AppRunner.current.findViewById<View>(R.id.loginButton)!!.performClick()
        val list = { AppRunner.current.findViewById<RecyclerView>(R.id.marStatusRecyclerView) }
        // Waits for at least one laid-out row, so the badge check below sees a loaded board.
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marStatusScreen && (list()?.childCount ?: 0) > 0 })

        // nothing waits: the board shows no badge and logout goes through
        AppRunner.waitFor(2) { false }
        // The badge stays hidden after the pause, which shows that clearing data removed the
        // pending PRN record.
        assertFalse(badge()!!.isShown)
        menu().performIdentifierAction(R.id.nav_footer_logout, 0)
        // With nothing pending, logout now reaches the login screen instead of being held.
        assertTrue(AppRunner.waitFor { destination() == R.id.loginScreen })
    }
}
