package co.uk.velmelin.vcare.emar.v2.vitals

import android.content.DialogInterface
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.AppRunner.texts
import co.uk.velmelin.vcare.emar.v2.R
import com.google.android.material.navigation.NavigationView
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.devices.BleDeviceStandIn
import stubs.server.obj

/** Vital records on a service user's details: star a vital, edit a record and delete it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp")
class VitalRecordsTest {
    private fun shows(text: String): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return AppRunner.visibleTexts().any { text in it }
    }
    private fun <T : View> view(id: Int): T = (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<T>(id)
        ?: AppRunner.current.findViewById<T>(id))!!
    private fun row(name: String): View {
        val list = view<RecyclerView>(R.id.patientsListRecyclerView)
        val position = (list.adapter as PatientsVitalsListAdapter).currentList.indexOfFirst { name in it.patient.fullName.orEmpty() }
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
    private fun vitalRow(name: String) = view<RecyclerView>(R.id.vitalsDetailsRecyclerView).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
        .first { r -> texts(r).any { name == it } }
    private fun starred() = shadowOf(vitalRow("Temperature").findViewById<ImageView>(R.id.starBtn)!!.drawable).createdFromResId == R.drawable.star_green
    /** The record's Edit / Delete popup opens in a window of its own: press its button [id]. */
    private fun popup(id: Int) {
        vitalRow("Temperature").findViewById<View>(R.id.moreBtn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        roots.filterIsInstance<View>().mapNotNull { it.findViewById<View>(id) }.last().performClick()
    }

    @Test
    fun vitalIsStarredAndRecordEditedAndDeleted() {
        val state = AppRunner.server.state
        val id = "c0a80101-0000-4000-8000-0000000000f1"
        state.saveVital(obj("remoteId" to id, "serviceUserId" to 3, "vitalTypeId" to 2, "actionTimeUTC" to "2025-01-06T10:00:00Z",
            "values" to listOf(listOf(36.8)), "riskLevel" to 0), 1, state.users[12]!!)
        AppRunner.logIn()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marStatusScreen })
        val app = RuntimeEnvironment.getApplication()
        BleDeviceStandIn.install(app)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        view<NavigationView>(R.id.mainNavigationView).menu.performIdentifierAction(R.id.vitalsScreen, 0)
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.vitalsScreen && shows("Last sync") })
        row("Edith").performClick()
        // loaded: the screen's own refresh from the server (which replaces stored records, an edit made during it too) has ended
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.vitalsDetailsScreen && shows("Temperature") && shows("36.8") && !view<View>(R.id.progressBar).isShown })
        // the star is kept on the tablet only: the app sends no starred vitals to the server
        assertTrue(!starred())
        vitalRow("Temperature").findViewById<View>(R.id.starBtn)!!.performClick()
        assertTrue(AppRunner.waitFor { starred() })
        popup(R.id.firstBtn)
        assertTrue(AppRunner.waitFor { destination() == R.id.temperatureVitalDialog && view<EditText>(R.id.sliderValueEditText).text.toString() == "36.8" })
        view<EditText>(R.id.sliderValueEditText).setText("37.1")
        view<View>(R.id.vitalsDialogSaveBtn).performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.vitalsDetailsScreen && shows("37.1") && !shows("36.8") })
        assertTrue(AppRunner.waitFor(30) { state.vitalRecords[id]?.get("values").toString() == "[[37.1]]" })
        popup(R.id.secondBtn)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppRunner.waitFor { !shows("37.1") })
        assertTrue(AppRunner.waitFor(30) { id !in state.vitalRecords })
    }
}
