package co.uk.velmelin.vcare.emar.v2.medicineinformation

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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MedicineInformationTest {
    private fun destination() = (AppRunner.current as? MainActivity)?.let {
        Navigation.findNavController(it, R.id.main_nav_host).currentDestination?.id
    }

    private fun texts(v: View): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        else -> emptyList()
    }

    private fun pager() = AppRunner.current.findViewById<ViewPager2>(R.id.marDetailsViewPager)!!
    private fun rows() = (pager().getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager().currentItem)?.itemView as? RecyclerView
    private fun rowTexts() = rows()?.let { texts(it) }.orEmpty()
    private fun row(text: String) = rows()!!.let { r -> (0 until r.childCount).map { r.getChildAt(it) }.first { v -> text in texts(v) } }
    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog()!!.window!!.decorView)

    /** Logs in as a carer and opens [name]'s MAR details from the MAR status board. */
    private fun toMarDetails(name: String) {
        AppRunner.launch()
        assertTrue(AppRunner.waitFor { destination() == R.id.loginScreen })
        AppRunner.current.findViewById<EditText>(R.id.loginUsername)!!.setText("james.carer@rosehouse.example")
        AppRunner.current.findViewById<EditText>(R.id.loginUserPassword)!!.setText("Carer#2024")
        AppRunner.current.findViewById<View>(R.id.loginButton)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marStatusScreen && AppRunner.visibleTexts().any { name in it } })
        val list = AppRunner.current.findViewById<RecyclerView>(R.id.marStatusRecyclerView)!!
        (0 until list.childCount).map { list.getChildAt(it) }.first { v -> texts(v).any { name in it } }
            .findViewById<View>(R.id.firstMARStatus)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marDetailsScreen })
    }

    /** Pages to the round whose header reads [name]. */
    private fun toRound(name: String) {
        val headers = listOf(R.id.roundGroupFirst, R.id.roundGroupSecond, R.id.roundGroupThird, R.id.roundGroupFourth,
            R.id.roundGroupFifth, R.id.roundGroupSixth, R.id.roundGroupSeventh).map { AppRunner.current.findViewById<View>(it)!! }
        val index = headers.indexOfFirst { it.isShown && name in texts(it) }
        headers[index].performClick()
        assertTrue(AppRunner.waitFor { pager().currentItem == index && rows() != null })
    }

    @Test
    fun scheduledAndPrnMedicineInformation() {
        toMarDetails("Arthur")
        assertTrue(AppRunner.waitFor(30) { "INS" in AppRunner.visibleTexts() })
        toRound("INS")
        assertTrue(AppRunner.waitFor { "Insulin aspart 100 units/ml" in rowTexts() })
        row("Insulin aspart 100 units/ml").findViewById<View>(R.id.drugMoreInformation)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.medicineInformationScreen && "Route of administration Subcutaneous" in dialogTexts() })
        assertTrue(listOf("Insulin aspart 100 units/ml", "Inject 8 units before breakfast", "8.0  to be taken", "Stock: 300 / 300").all { it in dialogTexts() })
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.gotItButton)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.marDetailsScreen })

        // PRN: the details come with the row's PRN task
        toRound("PRN")
        assertTrue(AppRunner.waitFor { "Ibuprofen 200mg tablets" in rowTexts() })
        row("Ibuprofen 200mg tablets").findViewById<View>(R.id.drugMoreInformationButton)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.prnMedicineInformationScreen && "Ibuprofen 200mg tablets" in dialogTexts() })
        assertTrue(listOf("ONE or TWO tablets every 4 to 6 hours when required for pain", "Triggers Joint pain",
            "Minimum interval between doses 04:00", "Maximum doses in 24 hours 3", "Route of administration Oral").all { it in dialogTexts() })
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.gotItButton)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.marDetailsScreen })
    }
}
