package co.uk.velmelin.vcare.emar.v2.marstatus

import android.view.View
import android.widget.EditText
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.AppRunner.marRow
import co.uk.velmelin.vcare.emar.v2.AppRunner.marRows
import co.uk.velmelin.vcare.emar.v2.AppRunner.texts
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.maredit.TakeDialogScreen
import co.uk.velmelin.vcare.emar.v2.user.AuditType
import co.uk.velmelin.vcare.emar.v2.utils.RefreshButton
import com.google.android.material.navigation.NavigationView
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UnsyncedDataTest {
    @After fun serverBack() { AppRunner.restoreTasks(); AppRunner.server.state.failing = null }

    private fun rowTexts() = marRows()?.let { texts(it) }.orEmpty()
    private fun dialog() = ShadowDialog.getLatestDialog()!!.window!!.decorView

    @Test
    fun logoutIsBlockedWhileATakeIsNotSynced() {
        AppRunner.toMarDetails("Margaret")
        assertTrue(AppRunner.waitFor(30) { "Paracetamol 500mg tablets" in rowTexts() })
        // the server fails every task action from now on
        val acted = AppRunner.server.state.tasks.values.count { it["action"] is JsonObject }
        val logouts = { AppRunner.server.state.audit.count { it["actionTypeId"].toString() == AuditType.LOGOUT.value.toString() } }
        val loggedOut = logouts()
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
        // and so does the patients list's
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
}
