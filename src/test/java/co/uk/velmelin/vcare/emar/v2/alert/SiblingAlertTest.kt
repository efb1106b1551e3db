package co.uk.velmelin.vcare.emar.v2.alert

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.MainActivity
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
    private fun destination() = (AppRunner.current as? MainActivity)?.let {
        Navigation.findNavController(it, R.id.main_nav_host).currentDestination?.id
    }

    private fun texts(v: View): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    private fun pager() = AppRunner.current.findViewById<ViewPager2>(R.id.marDetailsViewPager)!!
    private fun rows(): RecyclerView? = (pager().getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager().currentItem)?.itemView as? RecyclerView
    private fun row(text: String) = rows()?.let { r -> (0 until r.childCount).map { r.getChildAt(it) }.firstOrNull { v -> text in texts(v) } }
    private fun dialog() = ShadowDialog.getLatestDialog()!!.window!!.decorView

    /** Pages to the round whose header reads [name]. */
    private fun toRound(name: String) {
        val headers = listOf(R.id.roundGroupFirst, R.id.roundGroupSecond, R.id.roundGroupThird, R.id.roundGroupFourth,
            R.id.roundGroupFifth, R.id.roundGroupSixth, R.id.roundGroupSeventh).map { AppRunner.current.findViewById<View>(it)!! }
        val index = { headers.indexOfFirst { it.isShown && name in texts(it) } }
        AppRunner.waitFor(10) { index() >= 0 }
        headers[index()].performClick()
        assertTrue(AppRunner.waitFor { pager().currentItem == index() && rows() != null })
    }

    @Test
    fun alertDialogOpensFromMedicineRow() {
        // a medicine with a first PRN dosage time offers an alert on its MAR row
        val state = AppRunner.server.state
        val insulin = state.medications[103]!!
        synchronized(state) { (state.medications as MutableMap)[103] = insulin.with("prnFirstDosageTime" to "08:00:00") }
        AppRunner.launch()
        assertTrue(AppRunner.waitFor { destination() == R.id.loginScreen })
        AppRunner.current.findViewById<EditText>(R.id.loginUsername)!!.setText("james.carer@rosehouse.example")
        AppRunner.current.findViewById<EditText>(R.id.loginUserPassword)!!.setText("Carer#2024")
        AppRunner.current.findViewById<View>(R.id.loginButton)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marStatusScreen && AppRunner.visibleTexts().any { "Arthur" in it } })
        val list = AppRunner.current.findViewById<RecyclerView>(R.id.marStatusRecyclerView)!!
        (0 until list.childCount).map { list.getChildAt(it) }.first { v -> texts(v).any { "Arthur" in it } }
            .findViewById<View>(R.id.firstMARStatus)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marDetailsScreen })
        toRound("INS")
        fun alert() = row("Insulin aspart 100 units/ml")?.findViewById<TextView>(R.id.drugRowAlertButton)
        AppRunner.waitFor(30) { destination() == R.id.marDetailsScreen && alert() != null }
        val alert = alert()!!
        assertTrue(alert.isShown && alert.text.toString() == "07:30")
        alert.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.siblingTaskDialogScreen && "Insulin aspart 100 units/ml" in texts(dialog()) })
        assertTrue(LocalDate.now().toString("dd/MM/yyyy") in texts(dialog()) && "Inject 8 units before breakfast" in texts(dialog()))
        synchronized(state) { (state.medications as MutableMap)[103] = insulin }
    }
}
