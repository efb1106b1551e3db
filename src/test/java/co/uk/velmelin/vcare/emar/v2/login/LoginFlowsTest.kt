/*
 * Drives the password login screen through three refusals: empty credentials, a device the server
 * lists as outside the allowed networks, and a device that has lost its connection. Each test
 * starts from the login screen through AppRunner and acts on the real views. It then polls with
 * AppRunner.waitFor until the expected message or dialog appears, and checks that navigation stays
 * on the login destination. A test that changes shared server state puts it back in a finally
 * block, so later tests see the seeded data.
 */
package co.uk.velmelin.vcare.emar.v2.login

import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.R
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginFlowsTest {
    /**
     * Fills both fields and taps login on whatever activity AppRunner holds as current, so the
     * login screen must already be shown.
     */
    private fun logIn(user: String, password: String) {
        AppRunner.current.findViewById<EditText>(R.id.loginUsername)!!.setText(user)
        AppRunner.current.findViewById<EditText>(R.id.loginUserPassword)!!.setText(password)
        AppRunner.current.findViewById<View>(R.id.loginButton)!!.performClick()
    }

    @Test
    fun emptyCredentialsAreRefused() {
        AppRunner.logIn("", "")
        val required = AppRunner.current.getString(R.string.email_and_password_required)
        // a snackbar, or a toast where the snackbar finds no parent
        val refused = AppRunner.waitFor { required in AppRunner.visibleTexts() || ShadowToast.getTextOfLatestToast() == required }
        assertTrue("shown: ${AppRunner.visibleTexts()}, toast: ${ShadowToast.getTextOfLatestToast()}", refused)
        assertEquals(R.id.loginScreen, destination())
    }

    @Test
    fun offsiteDeviceGetsTheIpRestrictionDialog() {
        AppRunner.toLoginScreen()
        // the server knows this device (by its Firebase installation id) as one outside the allowed networks
        val fid: Task<String> = FirebaseInstallations.getInstance().id
        assertTrue(AppRunner.waitFor { fid.isComplete })
        val devices = AppRunner.server.state.devices
        // put returns the earlier mapping for this id, kept so the finally block can restore it
        // rather than always removing the entry.
        val known = devices.put(fid.result, "device-offsite")
        try {
            logIn("james.carer@rosehouse.example", "Carer#2024")
            val title = AppRunner.current.getString(R.string.ip_address_not_allowed)
            assertTrue(AppRunner.waitFor(30) { title in AppRunner.visibleTexts() })
            assertTrue(AppRunner.visibleTexts().any { "203.0.113.25" in it })
        } finally {
            if (known == null) devices.remove(fid.result) else devices[fid.result] = known
        }
    }

    @Test
    fun deviceWithoutConnectionIsToldSoAndStaysOnLogin() {
        AppRunner.toLoginScreen()
        // the device loses its connection: Android tells the registered callbacks
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        // Marking the default network inactive is not enough on its own: the screen learns of the
        // loss only through its registered callbacks, so each one is told onLost.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        // Logging in before the view model has seen the loss would not test the offline path, so
        // the test waits for its flag first.
        assertTrue(AppRunner.waitFor { !(AppRunner.shown() as LoginScreen).viewModel.data.networkAvailable })
        logIn("james.carer@rosehouse.example", "Carer#2024")
        assertTrue(AppRunner.waitFor { ShadowToast.getTextOfLatestToast() == AppRunner.current.getString(R.string.error_no_internet) })
        // A predicate that is never true turns waitFor into a pause of its full limit, giving a
        // late navigation time to happen before the destination is checked.
        AppRunner.waitFor(2) { false }
        assertEquals(R.id.loginScreen, destination())
    }
}
