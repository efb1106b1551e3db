package co.uk.velmelin.vcare.emar.v2.vitals.consultations

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.MainActivity
import co.uk.velmelin.vcare.emar.v2.R
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer
import stubs.server.bool
import stubs.server.int
import stubs.server.str
import stubs.server.with

/** A video consultation joined from a service user's patient board: created on the server, with its token. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp")
class ConsultationTest {
    /**
     * A getter, so the server's current state is read on each access.
     */
    private val state get() = AppRunner.server.state
    /**
     * Each call moves the main looper on by 200 ms of simulated time before reading the visible
     * texts, so polling it also lets pending UI work run.
     */
    private fun shows(text: String): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return AppRunner.visibleTexts().any { text in it }
    }
    /**
     * A showing dialog's view is taken over the activity's; the !! fails the test when neither has
     * the id.
     */
    private fun <T : View> view(id: Int): T = (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<T>(id)
        ?: AppRunner.current.findViewById<T>(id))!!
    private fun screen(): Fragment = (AppRunner.current as MainActivity).supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        .childFragmentManager.fragments.first()
    /**
     * Searching from the recycler's parent finds the board page's Join button rather than the
     * vitals screen's own notice button with the same id.
     */
    private fun board() = view<View>(R.id.consultationHistoryRecycler).parent as View
    /**
     * Null until the server holds a consultation for service user 1 flagged _active.
     */
    private fun active() = state.consultations.values.firstOrNull { it.int("serviceUserId") == 1 && it.bool("_active") }
    /** What the stand-in's token grants: its room, identity (user-id) and account-id. */
    private fun grant(token: String) = Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(token.removePrefix("standin.")))).jsonObject

    private fun logIn() {
        // the user has allowed camera and microphone: the consultation fetches its token only then
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, RECORD_AUDIO)
        AppRunner.logIn()
    }

    @Test
    fun joiningFromPatientBoardCreatesConsultationWithItsToken() {
        logIn()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marStatusScreen })
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        view<NavigationView>(R.id.mainNavigationView).menu.performIdentifierAction(R.id.vitalsScreen, 0)
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.vitalsScreen && shows("Margaret") })
        val list = view<RecyclerView>(R.id.patientsListRecyclerView)
        (0 until list.childCount).map { list.getChildAt(it) }.first { r -> "Margaret Hill" in texts(r) }.performClick()
        // Waiting for "Temperature" as well as the name makes sure the details have loaded before
        // the tabs are used.
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.vitalsDetailsScreen && shows("Margaret Hill") && shows("Temperature") })
        // Tab 1 is the page holding consultationHistoryRecycler, which the next wait checks is
        // shown.
        view<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        assertTrue(AppRunner.waitFor { AppRunner.current.findViewById<View>(R.id.consultationHistoryRecycler)?.isShown == true })
        board().findViewById<View>(R.id.joinConsultationBtn)!!.performClick()

        assertTrue(AppRunner.waitFor { destination() == R.id.consultationScreen && active() != null })
        val consultation = active()!!
        // The two fields are compared as one list, so a failure shows both values together.
        assertEquals(listOf("12", "GP Appointment"), listOf(consultation.int("userId").toString(), consultation.str("subject")))
        val viewModel = (screen() as ConsultationScreen).viewModel
        // The token arrives asynchronously after the screen opens.
        assertTrue(AppRunner.waitFor { viewModel.data.accessToken != null })
        val grant = grant(viewModel.data.accessToken!!)
        // The room is "consultation-" plus the consultation id, and the identity must equal the
        // consultation's userId of 12.
        assertEquals(listOf("consultation-" + consultation.str("consultationId"), "12", "100001"),
            listOf(grant.str("room"), grant.str("identity"), grant.str("accountId")))
        view<View>(R.id.leaveConsultationButton).performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.vitalsDetailsScreen })
        // The consultation can still be ended by the GP after the user leaves, and the server must
        // answer 200.
        assertEquals(200, gp("DELETE", "/" + consultation.str("consultationId")))
    }

    /** The GP's side on the stand-in server: starts (POST) or ends (DELETE) a consultation for Margaret. */
    private fun gp(method: String, path: String) = (URL("https://${StandInServer.HOST}${StandInServer.CARE}/api/v1/consultation$path").openConnection() as HttpURLConnection).run {
        requestMethod = method
        setRequestProperty("Authorization", "Bearer " + state.issueToken(11).first)
        // For POST, opening and closing the output stream sends an empty body.
        if (method == "POST") { doOutput = true; outputStream.close() }
        // Reading responseCode sends the request and gives its HTTP status.
        responseCode
    }
    /**
     * Joins the text of every TextView under v with newlines, depth first; views without text add
     * an empty string.
     */
    private fun texts(v: View): String =
        if (v is ViewGroup) (0 until v.childCount).joinToString("\n") { texts(v.getChildAt(it)) } else (v as? TextView)?.text?.toString().orEmpty()
}
