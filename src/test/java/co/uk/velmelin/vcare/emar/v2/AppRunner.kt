package co.uk.velmelin.vcare.emar.v2

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.impl.WorkManagerImpl
import co.uk.velmelin.vcare.emar.v2.login.LoginScreen
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationDialogScreen
import co.uk.velmelin.vcare.emar.v2.bodymap.isForceRefreshRequiredInStatusScreen
import co.uk.velmelin.vcare.emar.v2.bodymap.isForceSyncRequiredInDetailsScreen
import co.uk.velmelin.vcare.emar.v2.mardetails.isRefreshButtonClickedInMarDetails
import com.google.mlkit.common.sdkinternal.MlKitContext
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import stubs.server.StandInServer

/**
 * Starts the app the way Android does: the stand-in server once per JVM, then the launcher activity
 * with the app's own App class (from the manifest), following each activity that the app starts.
 */
object AppRunner {
    val server: StandInServer by lazy { StandInServer.start() }
    lateinit var current: Activity

    fun launch(): Activity {
        server
        val app = RuntimeEnvironment.getApplication()
        // what androidx.startup's provider does on a device (Robolectric does not start it), anew for each test's App
        WorkManagerImpl.setDelegate(null)
        // else initialize() takes up the last test's instance again, whose workers run on that test's App
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).build())
        // what ML Kit's init provider does on a device (Robolectric creates providers only when asked); once per JVM
        MlKitContext.initializeIfNeeded(app)
        // a new process: the app's process-wide refresh flags start unset (not as the last test's screens left them)
        isForceSyncRequiredInDetailsScreen = false
        isForceRefreshRequiredInStatusScreen = false
        isRefreshButtonClickedInMarDetails = false
        // a device on Wi-Fi with a validated internet connection
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        current = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        return follow()
    }

    /**
     * Builds the app's own activities that it has started (as Android would) until none is pending; what the system
     * answers on a device (a permission request, the browser, speech input) is taken off the queue and left to it.
     */
    fun follow(): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val intent = app.nextStartedActivity ?: return current
            val component = intent.component?.takeIf { it.packageName == current.packageName } ?: continue
            val cls = Class.forName(component.className).asSubclass(Activity::class.java)
            current = Robolectric.buildActivity(cls, intent).setup().get()
        }
    }

    /** The controller that made [current], to take it through what Android does to an activity (save, recreate). */
    fun controller() = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }
        .get(shadowOf(current)) as ActivityController<*>

    /** Runs the main looper (background work goes on by itself) until [done] holds; false on time-out. */
    fun waitFor(seconds: Int = 20, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            follow()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** The texts a person sees: the current activity's window, then an open dialog's. */
    fun visibleTexts(): List<String> {
        val roots = listOfNotNull(current.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
        return roots.flatMap { texts(it, shownOnly = true) }
    }

    /** The texts and hints in [v] and its children; with [shownOnly], of those shown only. */
    fun texts(v: View, shownOnly: Boolean = false): List<String> = when {
        shownOnly && !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it), shownOnly) }
        v is TextView -> listOf(v.text.toString(), v.hint?.toString().orEmpty()).filter { it.isNotBlank() }
        else -> emptyList()
    }

    /** The main navigation's current destination while MainActivity shows. */
    fun destination() = (current as? MainActivity)?.let { Navigation.findNavController(it, R.id.main_nav_host).currentDestination?.id }

    /** The fragment on top of the main navigation host (an open dialog's fragment too). */
    fun shown(): Fragment = (current as FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        .childFragmentManager.fragments.last()

    /** Starts the app and waits for its login screen to take a tap (before it knows the tablet is online, it answers "no internet"). */
    fun toLoginScreen() {
        launch()
        assertTrue(waitFor { destination() == R.id.loginScreen && (shown() as LoginScreen).viewModel.data.networkAvailable })
    }

    /** Starts the app and logs in on its login screen as [user] (a seeded carer unless given). */
    fun logIn(user: String = "james.carer@rosehouse.example", password: String = "Carer#2024") {
        toLoginScreen()
        current.findViewById<EditText>(R.id.loginUsername)!!.setText(user)
        current.findViewById<EditText>(R.id.loginUserPassword)!!.setText(password)
        current.findViewById<View>(R.id.loginButton)!!.performClick()
    }

    /** Logs in as the carer and taps [name]'s first round on the MAR status board. */
    fun toMarDetails(name: String) {
        logIn()
        val list = { current.findViewById<RecyclerView>(R.id.marStatusRecyclerView) }
        assertTrue(waitFor(30) { destination() == R.id.marStatusScreen && (list()?.childCount ?: 0) > 0 })
        tasksBefore = synchronized(server.state) { LinkedHashMap(server.state.tasks) }
        val rowOf = { list()!!.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { v -> texts(v).any { name in it } } } }
        if (rowOf() == null) list()!!.scrollToPosition(list()!!.adapter!!.itemCount - 1) // the board scrolls down to the row
        assertTrue(waitFor { rowOf() != null })
        rowOf()!!.findViewById<View>(R.id.firstMARStatus)!!.performClick()
        assertTrue(waitFor(30) { destination() == R.id.marDetailsScreen })
    }

    private var tasksBefore: Map<Int, JsonObject>? = null

    /** Puts the server's tasks back as this test's MAR board first had them, for the tests after one that acts on them. */
    fun restoreTasks() {
        // the test's sync work ends first, so that nothing it sends comes after
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        work.cancelAllWork().result.get()
        waitFor { work.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.RUNNING)).get().isEmpty() }
        synchronized(server.state) { tasksBefore?.let { server.state.tasks.run { clear(); putAll(it) } }; tasksBefore = null }
    }

    private fun pager() = current.findViewById<ViewPager2>(R.id.marDetailsViewPager)!!

    /** The rows of the MAR details pager's current page. */
    fun marRows(): RecyclerView? = (pager().getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager().currentItem)?.itemView as? RecyclerView

    /** The row of the current MAR details page that shows [text]. */
    fun marRow(text: String): View? = marRows()?.let { r -> (0 until r.childCount).map { r.getChildAt(it) }.firstOrNull { v -> text in texts(v) } }

    /** Pages MAR details to the round whose header reads [name]. */
    fun toRound(name: String) {
        val headers = listOf(R.id.roundGroupFirst, R.id.roundGroupSecond, R.id.roundGroupThird, R.id.roundGroupFourth,
            R.id.roundGroupFifth, R.id.roundGroupSixth, R.id.roundGroupSeventh).map { current.findViewById<View>(it)!! }
        val index = { headers.indexOfFirst { it.isShown && name in texts(it) } }
        assertTrue(waitFor { index() >= 0 })
        headers[index()].performClick()
        assertTrue(waitFor { pager().currentItem == index() && marRows() != null })
    }

    /** Picks [option] in a spinner once the app has filled it. */
    fun choose(spinner: Spinner, option: String) {
        assertTrue(waitFor { (0 until spinner.adapter.count).any { option in spinner.adapter.getItem(it).toString() } })
        spinner.setSelection((0 until spinner.adapter.count).first { option in spinner.adapter.getItem(it).toString() })
        waitFor(1) { false }
    }

    /** On the manager authorisation dialog, the seeded manager authorises by PIN once the dialog has looked her up. */
    fun authoriseByManagerPin() {
        val screen = shown() as ManagerAuthorizationDialogScreen
        val dialog = screen.requireDialog()
        dialog.findViewById<EditText>(R.id.dialogAuthorizeLogin)!!.setText("sarah.manager@rosehouse.example")
        // (the dialog ignores a tap while it is still loading, and refuses one before it knows the tablet is online)
        assertTrue(waitFor { dialog.findViewById<View>(R.id.dialogAuthPinLayout)!!.isShown && !dialog.findViewById<View>(R.id.dialogAuthorizePasswordLayout)!!.isShown &&
            !screen.viewModel.data.isLoading && screen.viewModel.data.networkAvailable })
        dialog.findViewById<EditText>(R.id.dialogAuthPin)!!.setText("2468")
        dialog.findViewById<View>(R.id.dialogAuthorize)!!.performClick()
    }
}
