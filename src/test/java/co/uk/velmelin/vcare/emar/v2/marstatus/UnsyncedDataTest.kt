package co.uk.velmelin.vcare.emar.v2.marstatus

import android.os.Looper
import android.view.View
import android.widget.EditText
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.AppRunner.marRow
import co.uk.velmelin.vcare.emar.v2.AppRunner.marRows
import co.uk.velmelin.vcare.emar.v2.AppRunner.texts
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.maredit.TakeDialogScreen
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UnsyncedDataTest {
    @After fun serverBack() { DateTimeUtils.setCurrentMillisSystem(); AppRunner.restoreTasks(); AppRunner.server.state.failing = null }

    private fun rowTexts() = marRows()?.let { texts(it) }.orEmpty()
    private fun dialog() = ShadowDialog.getLatestDialog()!!.window!!.decorView

    /** Margaret's paracetamol taken while the server fails every task action, then back on the MAR board. */
    private fun takeParacetamolUnsent() {
        AppRunner.server.state.failing = Regex("/task/.*(action|sibling)")
        marRow("Paracetamol 500mg tablets")!!.findViewById<View>(R.id.drugRowTakeButton)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.takeDialogScreen || destination() == R.id.warningDialogFragment })
        if (destination() == R.id.warningDialogFragment) dialog().findViewById<View>(R.id.dialogConfirmWarning)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.takeDialogScreen && "Paracetamol 500mg tablets" in texts(dialog()) &&
            (AppRunner.shown() as? TakeDialogScreen)?.viewModel?.data?.currentUnitUser != null }) // its load has ended
        dialog().findViewById<EditText>(R.id.dialogDrugNote)!!.setText("Asked for it early")
        dialog().findViewById<View>(R.id.dialogSubmit)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.marDetailsScreen && "Taken" in rowTexts() })

        AppRunner.current.onBackPressed()
        assertTrue(AppRunner.waitFor { destination() == R.id.marStatusScreen })
        // the refresh button's badge counts the record waiting to be sent
        val badge = AppRunner.current.findViewById<RefreshButton>(R.id.marStatusRefreshButton)!!.badge
        assertTrue(AppRunner.waitFor(10) { badge.isShown && badge.text.toString() == "1" })
    }

    @Test
    fun logoutIsBlockedWhileATakeIsNotSynced() {
        AppRunner.toMarDetails("Margaret")
        assertTrue(AppRunner.waitFor(30) { "Paracetamol 500mg tablets" in rowTexts() })
        val acted = AppRunner.server.state.tasks.values.count { it["action"] is JsonObject }
        val logouts = { AppRunner.server.state.audit.count { it["actionTypeId"].toString() == AuditType.LOGOUT.value.toString() } }
        val loggedOut = logouts()
        takeParacetamolUnsent()
        // the patients list's badge counts it too
        val menu = AppRunner.current.findViewById<NavigationView>(R.id.mainNavigationView)!!.menu
        menu.performIdentifierAction(R.id.patientsListScreen, 0)
        val listBadge = { AppRunner.current.findViewById<RefreshButton>(R.id.patientRefreshButton)?.badge }
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.patientsListScreen && listBadge()?.isShown == true && listBadge()!!.text.toString() == "1" })

        menu.performIdentifierAction(R.id.nav_footer_logout, 0)
        assertTrue(AppRunner.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && "1 records are waiting to be synced" in texts(dialog()) })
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
        DateTimeUtils.setCurrentMillisOffset(25 * 3_600_000L) // a day on, the record still unsent
        val refresh = AppRunner.current.findViewById<View>(R.id.marStatusRefreshButton)!!
        assertTrue(AppRunner.waitFor { refresh.isShown })
        refresh.performClick()
        val sync = { ShadowDialog.getLatestDialog() as? SyncDialog }
        // the board's load has ended (the dialog's progress bar is hidden): a Sync during a load is dropped
        assertTrue(AppRunner.waitFor { sync()?.isShowing == true && !sync()!!.syncProgressBar.isShown })
        sync()!!.syncButton.performClick()
        assertTrue(AppRunner.waitFor { sync()!!.syncDialogError.isShown && sync()!!.syncDialogError.text.isNotBlank() })
        AppRunner.server.state.failing = null
        sync()!!.syncButton.performClick()
        // the sync waits half a second on the main thread's (paused) clock before it marks the record sent
        assertTrue(AppRunner.waitFor(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); sync()?.isShowing == false })
    }
}
