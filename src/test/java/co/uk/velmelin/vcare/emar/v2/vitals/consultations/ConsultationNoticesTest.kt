package co.uk.velmelin.vcare.emar.v2.vitals.consultations

import android.os.Looper
import android.view.View
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.MainActivity
import co.uk.velmelin.vcare.emar.v2.R
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import stubs.server.obj
import stubs.server.str
import stubs.server.with

/** Community mode: a consultation the GP starts and stops on the server shows and clears its notice on vitals details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp")
class ConsultationNoticesTest {
    private val state get() = AppRunner.server.state
    private val unit = state.units[1]!!
    private fun shows(text: String): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return AppRunner.visibleTexts().any { text in it }
    }
    /** The notice's Join and Dismiss buttons as the user sees them (the screen's own: the patient board page's Join comes later in its pager). */
    private fun shown(id: Int) = AppRunner.current.findViewById<View>(id)!!.isShown
    private fun notice() = shown(R.id.joinConsultationBtn) && shown(R.id.dismissConsultationBtn)
    private fun noNotice() = !shown(R.id.joinConsultationBtn) && !shown(R.id.dismissConsultationBtn)

    private var id: String? = null

    @After
    fun restore() {
        // the screen's connection ends with the app, as when the tablet is switched off
        (AppRunner.current as? MainActivity)?.viewModelStore?.clear()
        AppRunner.server.hub.disconnectAll()
        state.units[1] = unit
        state.consultations.remove(id)
    }

    @Test
    fun consultationStartedAndStoppedByServerShowsAndClearsItsNotice() {
        // Rose House's tablet in community mode, kept for Margaret
        state.units[1] = unit.with("_applicationMode" to obj("vitalsMode" to true, "singleUserMode" to false, "serviceUserId" to 1))
        AppRunner.logIn()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.vitalsDetailsScreen && shows("Margaret Hill") && noNotice() })
        // the screen subscribes to Margaret on the hub after its 5 s delay, which runs on the tablet's clock (shows() moves it on)
        assertTrue(AppRunner.waitFor { shows("Margaret Hill") && AppRunner.server.hub.subscribed(1) })
        id = Json.parseToJsonElement(gp("POST", "?serviceUserId=1")).jsonObject.str("consultationId")!!
        assertTrue(AppRunner.waitFor { shows("Margaret Hill") && notice() })
        gp("DELETE", "/$id")
        assertTrue(AppRunner.waitFor { shows("Margaret Hill") && noNotice() })
    }

    /** The GP's side on the stand-in server: starts (POST) or ends (DELETE) a consultation. */
    private fun gp(method: String, path: String) = (URL("https://${StandInServer.HOST}${StandInServer.CARE}/api/v1/consultation$path").openConnection() as HttpURLConnection).run {
        requestMethod = method
        setRequestProperty("Authorization", "Bearer " + state.issueToken(11).first)
        if (method == "POST") { doOutput = true; outputStream.close() }
        inputStream.bufferedReader().readText()
    }
}
