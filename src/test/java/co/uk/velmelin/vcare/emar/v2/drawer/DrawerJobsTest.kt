/*
 * Drives the login screen and navigation drawer through AppRunner, covering the drawer header and
 * version footer, the forgotten-password link, the about screen and witness PIN setup. The local
 * logIn types credentials into the login screen already shown and waits for the MAR status screen.
 * open fires a drawer menu item and waits for navigation to reach the destination with the same
 * id, so each menu item's id has to match its screen's. The PIN test writes to the server's user
 * record and puts the saved one back in finally.
 */
package co.uk.velmelin.vcare.emar.v2.drawer

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.R
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.str

@RunWith(RobolectricTestRunner::class)
class DrawerJobsTest {
    /**
     * Looked up on the current activity at each call, so it follows whichever activity is in
     * front.
     */
    private fun drawer() = AppRunner.current.findViewById<NavigationView>(R.id.mainNavigationView)!!

    private fun logIn(user: String, password: String) {
        AppRunner.current.findViewById<EditText>(R.id.loginUsername)!!.setText(user)
        AppRunner.current.findViewById<EditText>(R.id.loginUserPassword)!!.setText(password)
        AppRunner.current.findViewById<View>(R.id.loginButton)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marStatusScreen })
    }

    private fun open(item: Int) {
        drawer().menu.performIdentifierAction(item, 0)
        assertTrue(AppRunner.waitFor { destination() == item })
    }

    @Test
    fun headerShowsTheUserAndTheAppVersion() {
        AppRunner.logIn("james.carer@rosehouse.example", "Carer#2024")
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marStatusScreen })
        (drawer().parent as DrawerLayout).openDrawer(GravityCompat.START, false)
        assertTrue(AppRunner.waitFor { AppRunner.visibleTexts().containsAll(listOf("James Okafor", "james.carer@rosehouse.example")) })
        assertEquals("1.5.1.prod", drawer().menu.findItem(R.id.nav_footer_app_version).title.toString())
    }

    @Test
    fun forgotPasswordOpensTheIdentityPageAndAboutShowsTheDevice() {
        AppRunner.launch()
        assertTrue(AppRunner.waitFor { destination() == R.id.loginScreen })
        // a browser is installed
        val page = "https://api.service.example/identity/Identity/Account/ForgotPassword"
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.browser"; name = "org.browser.Main" } }
        // Registers a handler for exactly this VIEW intent and URI, so the package manager reports
        // the page as openable.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser)
        AppRunner.current.findViewById<View>(R.id.loginForgotPassword)!!.performClick()
        // Takes the first intent the application recorded as started; with none it is null and the
        // next line fails.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(page, opened.dataString)

        logIn("james.carer@rosehouse.example", "Carer#2024")
        open(R.id.aboutScreen)
        assertTrue(AppRunner.waitFor { AppRunner.visibleTexts().any { App.deviceID in it } })
    }

    @Test
    fun witnessPinSetUpChecksThePinsAndSavesAGoodOne() {
        val users = AppRunner.server.state.users
        // Keeps the original record, since a saved PIN is written into users[13] as _pin.
        val amy = users[13]!!
        try {
            AppRunner.logIn("amy.carer@rosehouse.example", "Carer#2024")
            assertTrue(AppRunner.waitFor(30) { destination() == R.id.marStatusScreen })
            open(R.id.witnessPinSetupScreen)
            val screen = AppRunner.current
            // the screen has loaded (its spinner gone) before the carer types
            assertTrue(AppRunner.waitFor { !screen.findViewById<View>(R.id.progressBar)!!.isShown })
            fun enter(pin: String, again: String) {
                screen.findViewById<EditText>(R.id.editPin)!!.setText(pin)
                screen.findViewById<EditText>(R.id.editRePin)!!.setText(again)
                screen.findViewById<View>(R.id.btnSetUp)!!.performClick()
            }
            // Null when the container shows no error.
            fun error(id: Int) = screen.findViewById<TextInputLayout>(id)!!.error?.toString()

            // Two digits is too short: the expected message is the resource formatted with 4 and
            // 8.
            enter("12", "12")
            assertEquals(screen.getString(R.string.error_minimum_digit, "4", "8"), error(R.id.pinContainer))
            // The length is valid but the entries differ, so the error moves to the re-entry
            // field's container.
            enter("2580", "2581")
            assertEquals(screen.getString(R.string.error_repin_mismatch), error(R.id.rePinContainer))
            enter("2580", "2580")
            // On success the form's button hides and the server holds the new PIN.
            assertTrue(AppRunner.waitFor { screen.findViewById<View>(R.id.layoutSuccessResponse)!!.isShown })
            assertFalse(screen.findViewById<View>(R.id.btnSetUp)!!.isShown)
            assertEquals("2580", users[13]!!.str("_pin"))
        } finally {
            users[13] = amy
        }
    }
}
