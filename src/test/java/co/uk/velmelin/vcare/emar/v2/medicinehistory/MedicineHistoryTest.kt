/*
 * Writes two administrations of one scheduled dose straight into the stub server's state. It then
 * refreshes the MAR details screen and opens the medicine history dialog from that row. The
 * dialog's texts come back as a list here, so the test can check that the header strings are
 * present and also the exact order of the entries after the Got it text. The `@After` method
 * restores the server's tasks, so these actions do not reach other tests.
 */
package co.uk.velmelin.vcare.emar.v2.medicinehistory

import android.view.View
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.AppRunner.marRow
import co.uk.velmelin.vcare.emar.v2.AppRunner.marRows
import co.uk.velmelin.vcare.emar.v2.AppRunner.texts
import co.uk.velmelin.vcare.emar.v2.R
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.int
import stubs.server.obj
import stubs.server.str

@RunWith(RobolectricTestRunner::class)
class MedicineHistoryTest {
    @After fun tasksBack() = AppRunner.restoreTasks()

    private fun rowTexts() = marRows()?.let { texts(it, true) }.orEmpty()
    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog()!!.window!!.decorView, true)

    @Test
    fun historyListsPastAdministrations() {
        AppRunner.toMarDetails("Margaret")
        assertTrue(AppRunner.waitFor(30) { "Paracetamol 500mg tablets" in rowTexts() })

        // Margaret's 08:00 paracetamol had two administrations on the server: refused at 08:10, then taken at 08:40
        val at = { h: Int, m: Int -> LocalDate.now().toDateTime(org.joda.time.LocalTime(h, m), DateTimeZone.UTC).toString() }
        // One task action item with dosageGiven "2", which the dialog is expected to show as
        // "2.000".
        val item = { note: String -> listOf(obj("orderIndex" to 0, "notes" to note, "medActions" to listOf(obj("medicationItemId" to 10100, "dosageGiven" to "2")))) }
        AppRunner.server.state.let { state -> synchronized(state) {
            // A lambda, so each act call looks the task up again in the current map.
            val task = { state.tasks.values.first { it.int("medicationId") == 101 && "T08:00" in it.str("startDateTime")!! } }
            state.act(task(), 101, obj("actionTimeUTC" to at(8, 10), "taskActionItems" to item("Refused at first")), state.users[12]!!)
            state.act(task(), 10, obj("actionTimeUTC" to at(8, 40), "taskActionItems" to item("Took it with breakfast")), state.users[13]!!)
        } }

        // a refresh brings the server's action history in, and the row offers it
        AppRunner.current.findViewById<View>(R.id.marDetailsRefreshButton)!!.performClick()
        // runCatching turns a missing row or history button into false, so waitFor keeps polling
        // until the refreshed row offers its history.
        assertTrue(AppRunner.waitFor(30) { runCatching { marRow("Paracetamol 500mg tablets")!!.findViewById<View>(R.id.drugRowHistory)!!.isShown }.getOrDefault(false) })
        marRow("Paracetamol 500mg tablets")!!.findViewById<View>(R.id.drugRowHistory)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.medicineHistoryScreen && "Amy Byrne" in dialogTexts() })
        // newest first, one entry each
        assertTrue(dialogTexts().containsAll(listOf("Paracetamol 500mg tablets", "Take TWO tablets twice a day")))
        // Drops everything up to and including "Got it", then takes seven strings: the 08:40
        // action's user, note and dosage come before the 08:10 action's user, note, skip reason
        // and dosage.
        assertTrue(dialogTexts().dropWhile { it != "Got it" }.drop(1).take(7) ==
            listOf("Amy Byrne", "Took it with breakfast", "2.000  taken", "James Okafor", "Refused at first", "Skipped: Refused", "2.000  reduced"))
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.gotItButton)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.marDetailsScreen })
    }
}
