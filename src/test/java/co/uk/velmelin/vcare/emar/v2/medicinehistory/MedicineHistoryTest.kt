package co.uk.velmelin.vcare.emar.v2.medicinehistory

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.viewpager2.widget.ViewPager2
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.MainActivity
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.database.AppDatabase
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import pl.brightinventions.codified.enums.codifiedEnum
import stubs.server.int
import stubs.server.str

@RunWith(RobolectricTestRunner::class)
class MedicineHistoryTest {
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

    /** A past administration of the round at [roundTime], as the app keeps it. */
    private fun record(status: MARStatus, at: DateTime, carer: String, note: String, roundTime: String) = MARApi.PatientDrugAdministrationRecord(
        administeredAt = at, dosageTaken = "2", status = codifiedEnum(status), note = note, whenCreated = at, whenUpdated = at,
        carerName = carer, roundTime = roundTime)

    @Test
    fun historyListsPastAdministrations() {
        AppRunner.launch()
        assertTrue(AppRunner.waitFor { destination() == R.id.loginScreen })
        AppRunner.current.findViewById<EditText>(R.id.loginUsername)!!.setText("james.carer@rosehouse.example")
        AppRunner.current.findViewById<EditText>(R.id.loginUserPassword)!!.setText("Carer#2024")
        AppRunner.current.findViewById<View>(R.id.loginButton)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marStatusScreen && AppRunner.visibleTexts().any { "Margaret" in it } })

        // Margaret's 08:00 paracetamol had two administrations; the test keeps them in the app's history table, as nothing in the app writes it
        val today = LocalDate.now()
        val task = synchronized(AppRunner.server.state) { AppRunner.server.state.tasks.values.first { it.int("medicationId") == 101 && "T08:00" in it.str("startDateTime")!! } }
        val at = { h: Int, m: Int -> today.toDateTime(org.joda.time.LocalTime(h, m), DateTimeZone.UTC) }
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "database.sqlite").allowMainThreadQueries().build()
        runBlocking {
            db.medicineHistory().insertAll(listOf(
                MedicineHistory(task.str("remoteId")!!, today, 1, "1", record(MARStatus.SKIPPED_REFUSED, at(8, 10), "James Okafor", "Refused at first", "08:00:00"), 0),
                MedicineHistory(task.str("remoteId")!!, today, 1, "1", record(MARStatus.TAKEN, at(8, 40), "Amy Byrne", "Took it with breakfast", "08:00:00"), 1)))
        }
        db.close()

        val list = AppRunner.current.findViewById<RecyclerView>(R.id.marStatusRecyclerView)!!
        (0 until list.childCount).map { list.getChildAt(it) }.first { v -> texts(v).any { "Margaret" in it } }
            .findViewById<View>(R.id.firstMARStatus)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marDetailsScreen && "Paracetamol 500mg tablets" in rowTexts() })
        // the row offers its history
        assertTrue(AppRunner.waitFor { row("Paracetamol 500mg tablets").findViewById<View>(R.id.drugRowHistory)!!.isShown })
        row("Paracetamol 500mg tablets").findViewById<View>(R.id.drugRowHistory)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.medicineHistoryScreen && "Amy Byrne" in dialogTexts() })
        // newest first, one entry each
        assertTrue(dialogTexts().containsAll(listOf("Paracetamol 500mg tablets", "Take TWO tablets twice a day")))
        assertTrue(dialogTexts().dropWhile { it != "Amy Byrne" }.take(7) ==
            listOf("Amy Byrne", "Took it with breakfast", "2  taken", "James Okafor", "Refused at first", "Skipped: Refused", "2  reduced"))
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.gotItButton)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.marDetailsScreen })
    }
}
