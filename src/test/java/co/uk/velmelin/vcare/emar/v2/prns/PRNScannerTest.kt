package co.uk.velmelin.vcare.emar.v2.prns

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.AppRunner.marRows
import co.uk.velmelin.vcare.emar.v2.AppRunner.shown
import co.uk.velmelin.vcare.emar.v2.AppRunner.texts
import co.uk.velmelin.vcare.emar.v2.AppRunner.toRound
import co.uk.velmelin.vcare.emar.v2.MainActivity
import co.uk.velmelin.vcare.emar.v2.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.devices.CameraStandIn
import stubs.server.with

@RunWith(RobolectricTestRunner::class)
class PRNScannerTest {
    /**
     * A getter, so it reads the runner's current server state on each use.
     */
    private val state get() = AppRunner.server.state
    /**
     * JUnit builds a new instance for each test, so the snapshot is taken before that test's scan
     * changes the entry; the !! fails at construction if either id is missing.
     */
    private val saved = listOf(104, 108).associateWith { AppRunner.server.state.medications[it]!! }
    /**
     * The state's monitor is held so the write does not interleave with other code locking on it;
     * the cast is needed because medications is typed as a read-only Map.
     */
    @After fun medicationsBack() { synchronized(state) { (state.medications as MutableMap).putAll(saved) } }

    /**
     * Throws if the shown fragment is not a DialogFragment.
     */
    private fun dialog() = (shown() as DialogFragment).requireDialog().window!!.decorView
    /** The shown Take button of [drug]'s row on the current page, scrolling down to it. */
    private fun takeButton(drug: String): View? = marRows()?.let { r -> (0 until r.childCount).map { r.getChildAt(it) }
        .firstOrNull { v -> texts(v).any { drug in it } } }?.findViewById<View>(R.id.drugRowTakeButton)?.takeIf { it.isShown }
        ?: marRows()?.scrollBy(0, 100)?.let { null }

    /** Medicine [id] ([drug]) gets QR code [code]; a carer takes it from [patient]'s PRN page and holds a code with [text] before the camera. */
    private fun scan(text: String, patient: String = "Arthur", id: Int = 104, drug: String = "Ibuprofen 200mg tablets", code: String = "IBU-200-ARTHUR") {
        // Swaps in the saved entry with QR scanning enabled and the single code listed.
        synchronized(state) { (state.medications as MutableMap)[id] = saved[id]!!.with("isQRCodeEnabled" to true, "medicationQrCodeArray" to listOf(code)) }
        // Robolectric then reports the permission as granted to permission checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        AppRunner.toMarDetails(patient)
        toRound("PRN")
        // When the row or its button is not shown, takeButton scrolls the list 100 px and returns
        // null, so each poll scrolls further until the button appears.
        assertTrue(AppRunner.waitFor { takeButton(drug) != null })
        takeButton(drug)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.prnScannerScreen && drug in AppRunner.visibleTexts() })
        assertTrue(AppRunner.waitFor(20) { CameraStandIn.showQrCode(AppRunner.current.findViewById<PreviewView>(R.id.cameraPreview)!!, text) })
    }

    @Test
    fun matchingQrCodeOpensTakeDialogOfThatPrnMedicine() {
        // Surrounding spaces and lower case are expected to still match the stored upper-case
        // code.
        scan(" ibu-200-arthur ")
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.takePRNDialogScreen && "Ibuprofen 200mg tablets" in texts(dialog()) })
        assertTrue("Take medicine" in texts(dialog()))
    }

    @Test
    fun otherQrCodeGoesToPrnMedicineNotMatched() {
        scan("5099999999999")
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.prnMedicineNotMatchedScreen })
        assertTrue(AppRunner.waitFor { "The scanned medicine does not match" in texts(dialog()) && "Ibuprofen 200mg tablets" in texts(dialog()) })
    }

    @Test
    fun matchingQrCodeOfBodyMapGelOpensItsPrnBodyMap() {
        scan("IBU-GEL-EDITH", "Edith", 108, "Ibuprofen 5% gel", "IBU-GEL-EDITH")
        // Joins the texts of all attached body-map rows; this is empty until the recycler exists,
        // so the wait keeps polling.
        val points = { AppRunner.current.findViewById<RecyclerView>(R.id.bodyMapPointsRecycler)?.let { r -> (0 until r.childCount).flatMap { texts(r.getChildAt(it)) } }.orEmpty().joinToString() }
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.prnBodyMapScreen && "Right leg" in points() && "Left leg" in points() })
    }
}
