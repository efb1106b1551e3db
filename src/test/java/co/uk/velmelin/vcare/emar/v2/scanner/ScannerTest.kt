/*
 * Drives the app under Robolectric from login to the medicine scanner and checks where a scanned
 * QR code leads: the take dialog for a matching code, the not-matched screen for any other code,
 * and the body map for a cream with QR codes turned on. Each test calls toScanner first, which
 * grants the camera permission, opens a resident's MAR and calls a round row's take handler
 * directly, confirming the round-hours warning if it appears. showQrCode then waits for the
 * expected medicine's name before handing a code to the camera preview. One test replaces a
 * medication record in the shared server state, and an @After hook puts back the record captured
 * when the test object was built.
 */
package co.uk.velmelin.vcare.emar.v2.scanner

import android.Manifest
import android.view.View
import androidx.camera.view.PreviewView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.AppRunner.shown
import co.uk.velmelin.vcare.emar.v2.AppRunner.texts
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.mardetails.MARDetailsScreen
import co.uk.velmelin.vcare.emar.v2.mardetails.PageRowViewModel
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
class ScannerTest {
    private val state get() = AppRunner.server.state
    /**
     * Captured when the test instance is built, which JUnit does before each test, so creamBack
     * restores the record as it stood before that test's change.
     */
    private val cream = AppRunner.server.state.medications[105]!!
    /**
     * Runs after every test, including those that never touch medication 105; the cast is needed
     * because the static type of medications is a read-only Map.
     */
    @After fun creamBack() { synchronized(state) { (state.medications as MutableMap)[105] = cream } }

    /** Logs in as a carer, opens [patient]'s MAR and takes the QR-coded medicine [medicationId], which opens the scanner. */
    private fun toScanner(patient: String = "Arthur", medicationId: Int = 107) {
        // Granted before navigating, since the scanner works through the camera preview.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        AppRunner.toMarDetails(patient)
        // the row's Take button (MAR details rows are not drawn yet under Robolectric: its handler is called)
        fun medicine() = (shown() as? MARDetailsScreen)?.viewModel?.data?.pages.orEmpty().flatMap { it.viewModels }
            .filterIsInstance<PageRowViewModel.ScheduledAdministrationRound>().firstOrNull { it.medication?.medicationId == medicationId }
        // medicine() stays null until the screen's view model has loaded pages holding a scheduled
        // round row for this medication; if several rows share it, the first one is used.
        assertTrue(AppRunner.waitFor(30) { medicine() != null })
        medicine()!!.onDrugTake()
        // outside the round's hours the app warns first ("too early/late for this round"): the carer confirms
        AppRunner.waitFor(30) { destination() == R.id.scannerScreen || destination() == R.id.warningDialogFragment }
        // The waitFor above is not asserted: it only gives either screen time to appear, and the
        // assertion below fails if neither path leads to the scanner.
        if (destination() == R.id.warningDialogFragment) (shown() as DialogFragment).requireDialog().findViewById<View>(R.id.dialogConfirmWarning)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.scannerScreen })
    }

    /** Once the scanner shows the medicine to scan, the carer holds a code with [text] before the camera. */
    private fun showQrCode(text: String, drug: String = "Amlodipine 5mg tablets") {
        // The code is shown only once the scanner displays the medicine it expects, so the scan is
        // matched against that medicine.
        assertTrue(AppRunner.waitFor(20) { drug in AppRunner.visibleTexts() })
        // CameraStandIn.showQrCode returns a Boolean, so the call is repeated until it returns
        // true.
        assertTrue(AppRunner.waitFor(20) { CameraStandIn.showQrCode(AppRunner.current.findViewById<PreviewView>(R.id.cameraPreview)!!, text) })
    }

    @Test
    fun matchingQrCodeOpensTakeDialogOfThatMedicine() {
        toScanner()
        // The leading and trailing spaces stay in the scanned text; the test expects a match all
        // the same.
        showQrCode(" amlo-5-arthur ")
        assertTrue(AppRunner.waitFor(20) { destination() == R.id.takeDialogScreen })
        val dialog = { texts((shown() as DialogFragment).requireDialog().window!!.decorView) }
        assertTrue(AppRunner.waitFor(20) { "Take medicine" in dialog() && "Amlodipine 5mg tablets" in dialog() })
    }

    @Test
    fun otherQrCodeGoesToNotMatched() {
        toScanner()
        // A numeric code that the test expects not to match medication 107.
        showQrCode("5099999999999")
        assertTrue(AppRunner.waitFor(20) { destination() == R.id.medicineNotMatchedScreen })
        assertTrue("The scanned medicine does not match" in AppRunner.visibleTexts())
    }

    @Test
    fun matchingQrCodeOfBodyMapCreamOpensItsBodyMap() {
        // Turns QR codes on for medication 105 with a single code by replacing its record under
        // the state lock; creamBack undoes this after the test.
        synchronized(state) { (state.medications as MutableMap)[105] = cream.with("isQRCodeEnabled" to true, "medicationQrCodeArray" to listOf("HC-1-EDITH")) }
        toScanner("Edith", 105)
        showQrCode("HC-1-EDITH", "Hydrocortisone 1% cream")
        // Joins the texts of all attached body-map point rows, or gives an empty string while the
        // recycler is absent, so both points can be searched in one string.
        val points = { AppRunner.current.findViewById<RecyclerView>(R.id.bodyMapPointsRecycler)?.let { r -> (0 until r.childCount).flatMap { texts(r.getChildAt(it)) } }.orEmpty().joinToString() }
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.bodyMapScreen && "Right arm" in points() && "Left arm" in points() })
    }
}
