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
import com.google.mlkit.common.sdkinternal.MlKitContext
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
    private val state get() = AppRunner.server.state
    private val ibuprofen = AppRunner.server.state.medications[104]!!
    @After fun ibuprofenBack() { synchronized(state) { (state.medications as MutableMap)[104] = ibuprofen } }

    private fun dialog() = (shown() as DialogFragment).requireDialog().window!!.decorView
    /** The shown Take button of ibuprofen's row on the current page, scrolling down to it. */
    private fun takeButton(): View? = marRows()?.let { r -> (0 until r.childCount).map { r.getChildAt(it) }
        .firstOrNull { v -> texts(v).any { "Ibuprofen 200mg tablets" in it } } }?.findViewById<View>(R.id.drugRowTakeButton)?.takeIf { it.isShown }
        ?: marRows()?.scrollBy(0, 100)?.let { null }

    /** Ibuprofen gets a QR code to scan; a carer takes it from Arthur's PRN page and holds a code with [text] before the camera. */
    private fun scanIbuprofen(text: String) {
        synchronized(state) { (state.medications as MutableMap)[104] = ibuprofen.with("isQRCodeEnabled" to true, "medicationQrCodeArray" to listOf("IBU-200-ARTHUR")) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // what ML Kit's init provider does on a device (Robolectric creates providers only when asked); once per JVM
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        AppRunner.toMarDetails("Arthur")
        toRound("PRN")
        assertTrue(AppRunner.waitFor { takeButton() != null })
        takeButton()!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.prnScannerScreen && "Ibuprofen 200mg tablets" in AppRunner.visibleTexts() })
        assertTrue(AppRunner.waitFor(20) { CameraStandIn.showQrCode(AppRunner.current.findViewById<PreviewView>(R.id.cameraPreview)!!, text) })
    }

    @Test
    fun matchingQrCodeOpensTakeDialogOfThatPrnMedicine() {
        scanIbuprofen(" ibu-200-arthur ")
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.takePRNDialogScreen && "Ibuprofen 200mg tablets" in texts(dialog()) })
        assertTrue("Take medicine" in texts(dialog()))
    }

    @Test
    fun otherQrCodeGoesToPrnMedicineNotMatched() {
        scanIbuprofen("5099999999999")
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.prnMedicineNotMatchedScreen })
        assertTrue(AppRunner.waitFor { "The scanned medicine does not match" in texts(dialog()) && "Ibuprofen 200mg tablets" in texts(dialog()) })
    }
}
