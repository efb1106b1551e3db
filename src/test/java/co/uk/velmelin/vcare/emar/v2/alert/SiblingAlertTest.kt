package co.uk.velmelin.vcare.emar.v2.alert

import android.widget.TextView
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.AppRunner.marRow
import co.uk.velmelin.vcare.emar.v2.AppRunner.texts
import co.uk.velmelin.vcare.emar.v2.AppRunner.toRound
import co.uk.velmelin.vcare.emar.v2.R
import org.joda.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.with

@RunWith(RobolectricTestRunner::class)
class SiblingAlertTest {

    private fun dialog() = ShadowDialog.getLatestDialog()!!.window!!.decorView

    @Test
    fun alertDialogOpensFromMedicineRow() {
        // a medicine with a first PRN dosage time offers an alert on its MAR row
        val state = AppRunner.server.state
        val insulin = state.medications[103]!!
        synchronized(state) { (state.medications as MutableMap)[103] = insulin.with("prnFirstDosageTime" to "08:00:00") }
        AppRunner.toMarDetails("Arthur")
        toRound("INS")
        fun alert() = marRow("Insulin aspart 100 units/ml")?.findViewById<TextView>(R.id.drugRowAlertButton)
        AppRunner.waitFor(30) { destination() == R.id.marDetailsScreen && alert() != null }
        val alert = alert()!!
        assertTrue(alert.isShown && alert.text.toString() == "07:30")
        alert.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.siblingTaskDialogScreen && "Insulin aspart 100 units/ml" in texts(dialog()) })
        assertTrue(LocalDate.now().toString("dd/MM/yyyy") in texts(dialog()) && "Inject 8 units before breakfast" in texts(dialog()))
        synchronized(state) { (state.medications as MutableMap)[103] = insulin }
    }
}
