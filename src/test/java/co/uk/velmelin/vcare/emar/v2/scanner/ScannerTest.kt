package co.uk.velmelin.vcare.emar.v2.scanner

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
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.MainActivity
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.mardetails.MARDetailsScreen
import co.uk.velmelin.vcare.emar.v2.mardetails.PageRowViewModel
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.devices.CameraStandIn

@RunWith(RobolectricTestRunner::class)
class ScannerTest {
    private fun destination() = (AppRunner.current as? MainActivity)?.let {
        Navigation.findNavController(it, R.id.main_nav_host).currentDestination?.id
    }

    private fun texts(v: View): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    private fun shown() = (AppRunner.current as FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        .childFragmentManager.fragments.last()

    /** Logs in as a carer, opens Arthur's morning MAR and takes his QR-coded medicine, which opens the scanner. */
    private fun toScanner() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        AppRunner.launch()
        // what ML Kit's init provider does on a device (Robolectric creates providers only when asked); once per JVM
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        assertTrue(AppRunner.waitFor { destination() == R.id.loginScreen })
        AppRunner.current.findViewById<EditText>(R.id.loginUsername)!!.setText("james.carer@rosehouse.example")
        AppRunner.current.findViewById<EditText>(R.id.loginUserPassword)!!.setText("Carer#2024")
        AppRunner.current.findViewById<View>(R.id.loginButton)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marStatusScreen && AppRunner.visibleTexts().any { "Arthur" in it } })
        val list = AppRunner.current.findViewById<RecyclerView>(R.id.marStatusRecyclerView)!!
        (0 until list.childCount).map { list.getChildAt(it) }.first { v -> texts(v).any { "Arthur" in it } }
            .findViewById<View>(R.id.firstMARStatus)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marDetailsScreen })
        // the row's Take button (MAR details rows are not drawn yet under Robolectric: its handler is called)
        fun amlodipine() = (shown() as? MARDetailsScreen)?.viewModel?.data?.pages.orEmpty().flatMap { it.viewModels }
            .filterIsInstance<PageRowViewModel.ScheduledAdministrationRound>().firstOrNull { it.medication?.medicationId == 107 }
        assertTrue(AppRunner.waitFor(30) { amlodipine() != null })
        amlodipine()!!.onDrugTake()
        // outside the round's hours the app warns first ("too early/late for this round"): the carer confirms
        AppRunner.waitFor(30) { destination() == R.id.scannerScreen || destination() == R.id.warningDialogFragment }
        if (destination() == R.id.warningDialogFragment) (shown() as DialogFragment).requireDialog().findViewById<View>(R.id.dialogConfirmWarning)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.scannerScreen })
    }

    /** Once the scanner shows the medicine to scan, the carer holds a code with [text] before the camera. */
    private fun showQrCode(text: String) {
        assertTrue(AppRunner.waitFor(20) { "Amlodipine 5mg tablets" in AppRunner.visibleTexts() })
        assertTrue(AppRunner.waitFor(20) { CameraStandIn.showQrCode(AppRunner.current.findViewById<PreviewView>(R.id.cameraPreview)!!, text) })
    }

    @Test
    fun matchingQrCodeOpensTakeDialogOfThatMedicine() {
        toScanner()
        showQrCode(" amlo-5-arthur ")
        assertTrue(AppRunner.waitFor(20) { destination() == R.id.takeDialogScreen })
        val dialog = { texts((shown() as DialogFragment).requireDialog().window!!.decorView) }
        assertTrue(AppRunner.waitFor(20) { "Take medicine" in dialog() && "Amlodipine 5mg tablets" in dialog() })
    }

    @Test
    fun otherQrCodeGoesToNotMatched() {
        toScanner()
        showQrCode("5099999999999")
        assertTrue(AppRunner.waitFor(20) { destination() == R.id.medicineNotMatchedScreen })
        assertTrue("The scanned medicine does not match" in AppRunner.visibleTexts())
    }
}
