/*
 * Runs one flow under Robolectric on a tablet-sized screen: a manager logs in, picks a unit from
 * the care-home selector, records a temperature from a Bluetooth thermometer on the vitals screen,
 * then opens settings and clears the saved thermometer on the user-details page. The saved device
 * is looked for in the app's global shared preferences before and after the clear button is
 * pressed. The view helper looks first in any showing dialog and then in the activity. The
 * fragments helper searches two levels of child fragment managers, because the screens sit inside
 * host fragments.
 */
package co.uk.velmelin.vcare.emar.v2.settings

import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.AppRunner.texts
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.login.LoginScreen
import co.uk.velmelin.vcare.emar.v2.login.selectcarehome.CarehomeSelector
import com.google.android.material.navigation.NavigationView
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.devices.BleDeviceStandIn

/** Clear saved devices: a vitals-mode unit's user reads an NC150 thermometer, then clears it in settings' user details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp")
class SettingsDevicesTest {
    /**
     * Prefers the view with this id in a showing dialog and falls back to the activity; the !!
     * makes a missing view fail at once instead of giving null.
     */
    private fun <T : View> view(id: Int): T = (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<T>(id)
        ?: AppRunner.current.findViewById<T>(id))!!
    /**
     * Collects the children of each top-level fragment and then their children, so fragments down
     * to two levels of nesting are found and deeper ones are not.
     */
    private fun fragments(activity: FragmentActivity) = activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.let { it + it.flatMap { f -> f.childFragmentManager.fragments } }

    @Test
    fun savedThermometerIsClearedFromUserDetails() {
        // a tablet whose user has allowed location and Bluetooth and has location on
        val app = RuntimeEnvironment.getApplication()
        BleDeviceStandIn.install(app)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        AppRunner.logIn("sarah.manager@rosehouse.example", "Manager#2024")
        assertTrue(AppRunner.waitFor(30) { "Select carehome" in AppRunner.visibleTexts() })
        // single() fails unless exactly one login screen is found among these nested fragments.
        val login = fragments(AppRunner.current as FragmentActivity).filterIsInstance<LoginScreen>().single()
        // The unit list is read below, so its load has to end first.
        assertTrue(AppRunner.waitFor(30) { !login.viewModel.data.isLoading })
        // Willow Lodge runs in vitals mode
        view<CarehomeSelector>(R.id.carehomeSelector).setSelection(
            login.viewModel.data.getAvailableUnitsToSelect()!!.indexOfFirst { it.unit.name == "Willow Lodge" })
        // The index comes from getAvailableUnitsToSelect; if the unit is not there, indexOfFirst
        // gives -1 and this wait runs out.
        assertTrue(AppRunner.waitFor(30) { login.viewModel.data.selectedUnit?.name == "Willow Lodge" && !login.viewModel.data.isLoading })
        view<View>(R.id.selectCarehomeButton).performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.vitalsScreen })

        // Harold's temperature is taken with the NC150, then the dialog is cancelled
        assertTrue(AppRunner.waitFor(30) { view<RecyclerView>(R.id.patientsListRecyclerView).childCount == 1 })
        // Exactly one row is expected in this unit's list, so the first child is that resident.
        view<RecyclerView>(R.id.patientsListRecyclerView).getChildAt(0).performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.vitalsDetailsScreen && "Temperature" in AppRunner.visibleTexts() })
        val details = view<RecyclerView>(R.id.vitalsDetailsRecyclerView)
        (0 until details.childCount).map { details.getChildAt(it) }.first { "Temperature" in texts(it) }.findViewById<View>(R.id.recordBtn)!!.performClick()
        // The reading is queued after the record button is pressed, so it arrives while the
        // temperature dialog is open.
        BleDeviceStandIn.thermometer(36.8)
        // Each poll moves the main looper on by 200 ms, because the device exchange runs on the
        // looper's clock and does not advance by itself.
        assertTrue(AppRunner.waitFor(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            destination() == R.id.temperatureVitalDialog && view<EditText>(R.id.sliderValueEditText).text.toString() == "36.8" })
        view<View>(R.id.vitalsDialogCancelBtn).performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.vitalsDetailsScreen })

        // Opens settings through the drawer menu's action without opening the drawer.
        view<NavigationView>(R.id.mainNavigationView).menu.performIdentifierAction(R.id.settingsScreen, 0)
        assertTrue(AppRunner.waitFor { destination() == R.id.settingsScreen })
        val pager = view<ViewPager>(R.id.viewPager)
        // the screen builds a new adapter on each change of its data: wait until it stays the same for a second
        var seen: Any? = null
        var since = 0L
        // Adapters are compared by identity, so even an equal but rebuilt adapter restarts the
        // one-second count; switching the page earlier could act on an adapter that is about to be
        // replaced.
        assertTrue(AppRunner.waitFor(30) {
            if (pager.adapter !== seen) { seen = pager.adapter; since = System.currentTimeMillis() }
            seen != null && System.currentTimeMillis() - since > 1000
        })
        // Index 2 is the third tab, the user-details page.
        pager.currentItem = 2
        // The pager can hold several user-details fragments; only the resumed one is the page on
        // screen.
        fun userDetails() = fragments(AppRunner.current as FragmentActivity).filterIsInstance<UserDetailsScreen>().single { it.isResumed }.requireView()
        assertTrue(AppRunner.waitFor { userDetails().findViewById<View>(R.id.clearNC150DeviceButton)!!.isShown })
        // In this flow the clear-data button stays hidden while the device's clear button is
        // shown.
        assertFalse(userDetails().findViewById<View>(R.id.clearDataButton)!!.isShown)
        // The device address is searched among all values of this preferences file, so the key it
        // is stored under does not matter.
        val prefs = AppRunner.current.getSharedPreferences("co.uk.velmelin.vcare.emar.v2.global", Context.MODE_PRIVATE)
        assertTrue("00:11:22:33:44:15" in prefs.all.values)
        userDetails().findViewById<View>(R.id.clearNC150DeviceButton)!!.performClick()
        // The button hides itself once the device is cleared, and the address is then gone from
        // the preferences.
        assertTrue(AppRunner.waitFor { !userDetails().findViewById<View>(R.id.clearNC150DeviceButton)!!.isShown })
        assertFalse("00:11:22:33:44:15" in prefs.all.values)
    }
}
