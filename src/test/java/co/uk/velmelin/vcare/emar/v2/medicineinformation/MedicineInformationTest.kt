/*
 * Opens the medicine information dialog for one scheduled and one PRN medication from MAR details
 * and checks the texts each dialog shows. Before navigating, the test puts a copy of medication
 * 103 carrying a warnings value into the stub server and expects that text under side effects. The
 * `@After` method puts the original back. Each dialog is closed with its Got it button, and the
 * test waits to be back on MAR details before the next step.
 */
package co.uk.velmelin.vcare.emar.v2.medicineinformation

import android.view.View
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.AppRunner.marRow
import co.uk.velmelin.vcare.emar.v2.AppRunner.marRows
import co.uk.velmelin.vcare.emar.v2.AppRunner.texts
import co.uk.velmelin.vcare.emar.v2.AppRunner.toRound
import co.uk.velmelin.vcare.emar.v2.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.J
import stubs.server.with

@RunWith(RobolectricTestRunner::class)
class MedicineInformationTest {
    private fun rowTexts() = marRows()?.let { texts(it, true) }.orEmpty()
    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog()!!.window!!.decorView, true)

    // the insulin's prescription carries warning signs
    private val medications = AppRunner.server.state.medications as MutableMap<Int, J>
    /**
     * Captured when the test object is built, before any change, so insulinBack can restore it.
     */
    private val insulin = medications[103]!!
    @After fun insulinBack() { medications[103] = insulin }

    @Test
    fun scheduledAndPrnMedicineInformation() {
        medications[103] = insulin.with("warnings" to "Shaking or sweating")
        AppRunner.toMarDetails("Arthur")
        // Waits for the INS round label to be visible before switching to that round.
        assertTrue(AppRunner.waitFor(30) { "INS" in AppRunner.visibleTexts() })
        toRound("INS")
        assertTrue(AppRunner.waitFor { "Insulin aspart 100 units/ml" in rowTexts() })
        marRow("Insulin aspart 100 units/ml")!!.findViewById<View>(R.id.drugMoreInformation)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.medicineInformationScreen && "Route of administration Subcutaneous" in dialogTexts() })
        // Every expected string must appear somewhere in the dialog; their order is not checked.
        assertTrue(listOf("Insulin aspart 100 units/ml", "Inject 8 units before breakfast", "8.0  to be taken", "Stock: 300 / 300",
            "Side effects Shaking or sweating").all { it in dialogTexts() })
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.gotItButton)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.marDetailsScreen })

        // PRN: the details come with the row's PRN task
        toRound("PRN")
        assertTrue(AppRunner.waitFor { "Ibuprofen 200mg tablets" in rowTexts() })
        // The PRN row uses a different button id than the scheduled row, and it opens a separate
        // PRN information screen.
        marRow("Ibuprofen 200mg tablets")!!.findViewById<View>(R.id.drugMoreInformationButton)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.prnMedicineInformationScreen && "Ibuprofen 200mg tablets" in dialogTexts() })
        assertTrue(listOf("ONE or TWO tablets every 4 to 6 hours when required for pain", "Triggers Joint pain",
            "Minimum interval between doses 04:00", "Maximum doses in 24 hours 3", "Route of administration Oral").all { it in dialogTexts() })
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.gotItButton)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.marDetailsScreen })
    }
}
