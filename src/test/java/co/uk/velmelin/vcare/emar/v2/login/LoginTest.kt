/*
 * Covers password login end to end against the test server. The tests cover a carer reaching the
 * MAR status screen, a manager of two units choosing a care home and logging out, a wrong
 * password, a manager barred from the app, and a typed password kept out of saved instance state.
 * Each test logs in through AppRunner and polls with waitFor, since navigation and network calls
 * finish asynchronously. The test that edits a seeded user restores it in finally, because the
 * server state is shared with later tests.
 */
package co.uk.velmelin.vcare.emar.v2.login

import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.EditText
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.MainActivity
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.user.AuditType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.with
import org.robolectric.shadows.ShadowToast
import com.google.android.material.navigation.NavigationView

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Test
    fun seededCarerLogsInToMarStatus() {
        AppRunner.logIn("james.carer@rosehouse.example", "Carer#2024")
        val reached = AppRunner.waitFor(30) { destination() == R.id.marStatusScreen }
        // Prints the visible texts before asserting, so a failed run shows where the app stopped.
        println(AppRunner.visibleTexts().joinToString("\n"))
        assertTrue(reached)
    }

    @Test
    fun managerOfTwoUnitsChoosesCareHomeThenLogsOut() {
        AppRunner.logIn("sarah.manager@rosehouse.example", "Manager#2024")
        assertTrue(AppRunner.waitFor(30) { "Select carehome" in AppRunner.visibleTexts() })
        // the picker's first unit is loading its mode; the screen takes Select once that is done
        val screen = (AppRunner.current as MainActivity).supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
            .childFragmentManager.primaryNavigationFragment as LoginScreen
        assertTrue(AppRunner.waitFor(30) { !screen.viewModel.data.isLoading })
        AppRunner.current.findViewById<View>(R.id.selectCarehomeButton)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marStatusScreen })

        val drawer = AppRunner.current.findViewById<NavigationView>(R.id.mainNavigationView)!!
        drawer.menu.performIdentifierAction(R.id.nav_footer_logout, 0)
        assertTrue(AppRunner.waitFor(20) { destination() == R.id.loginScreen })
        // Logging out must also leave an entry in the server's audit list with the LOGOUT action
        // type, compared through toString on both sides.
        assertTrue(AppRunner.server.state.audit.any { it["actionTypeId"].toString() == AuditType.LOGOUT.value.toString() })
    }

    @Test
    fun wrongPasswordStaysOnLoginWithItsMessage() {
        AppRunner.logIn("james.carer@rosehouse.example", "wrong")
        // The wait's own result is not asserted; if no toast came, the next line fails and shows
        // the actual toast text.
        AppRunner.waitFor(10) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.loginScreen, destination())
        // in password mode (the config's default) the password form shows and the B2C button does not
        val shown = { id: Int -> AppRunner.current.findViewById<View>(id)!!.isShown }
        assertTrue(shown(R.id.loginUsername) && shown(R.id.loginUserPassword) && shown(R.id.loginButton) && shown(R.id.loginForgotPassword))
        assertFalse(shown(R.id.azureB2CLoginButton))
    }

    @Test
    fun userNotAllowedInTheAppGetsTheAccessDeniedDialog() {
        val state = AppRunner.server.state
        // The seeded entry at key 11 is held so the finally block can put it back unchanged.
        val sarah = state.users[11]!!
        state.users[11] = sarah.with("_appLoginAllowed" to false)
        try {
            AppRunner.logIn("sarah.manager@rosehouse.example", "Manager#2024")
            assertTrue(AppRunner.waitFor(30) { "Select carehome" in AppRunner.visibleTexts() })
            val screen = AppRunner.shown() as LoginScreen
            assertTrue(AppRunner.waitFor(30) { !screen.viewModel.data.isLoading })
            AppRunner.current.findViewById<View>(R.id.selectCarehomeButton)!!.performClick()
            val denied = AppRunner.current.getString(R.string.not_allowed_to_access_app)
            assertTrue(AppRunner.waitFor(30) { denied in AppRunner.visibleTexts() })
            // The app-access check comes only after a unit is chosen, and the denial leaves the
            // user on the login destination.
            assertEquals(R.id.loginScreen, destination())
        } finally {
            state.users[11] = sarah
        }
    }

    @Test
    fun typedPasswordStaysOutOfTheStateSavedWhenTheAppGoesToTheBackground() {
        AppRunner.toLoginScreen()
        AppRunner.current.findViewById<EditText>(R.id.loginUsername)!!.setText("james.carer@rosehouse.example")
        AppRunner.current.findViewById<EditText>(R.id.loginUserPassword)!!.setText("Carer#2024")
        // the app goes to the background: Android saves the activity's state, which it may keep on disk
        val saved = Bundle().also { AppRunner.controller().pause().saveInstanceState(it).stop() }
        // what is written of it, read as UTF-16 and as single bytes
        val bytes = Parcel.obtain().run { writeBundle(saved); marshall().also { recycle() } }
        // Searching both decodings catches the password whether the parcel stored it as UTF-16
        // characters or as single bytes; the username check shows that the search does see field
        // text.
        val written = String(bytes, Charsets.UTF_16LE) + String(bytes, Charsets.ISO_8859_1)
        assertTrue("james.carer@rosehouse.example" in written)
        assertFalse("Carer#2024" in written)
    }
}
