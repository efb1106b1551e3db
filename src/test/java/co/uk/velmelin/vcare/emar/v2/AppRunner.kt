package co.uk.velmelin.vcare.emar.v2

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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

    /** Builds the activities the app has started (as Android would) until none is pending. */
    fun follow(): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val intent = app.nextStartedActivity ?: return current
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            current = Robolectric.buildActivity(cls, intent).setup().get()
        }
    }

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
        return roots.flatMap { texts(it) }
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString(), v.hint?.toString().orEmpty()).filter { it.isNotBlank() }
        else -> emptyList()
    }
}
