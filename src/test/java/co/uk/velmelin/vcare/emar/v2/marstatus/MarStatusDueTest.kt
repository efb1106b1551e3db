package co.uk.velmelin.vcare.emar.v2.marstatus

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.AppRunner.texts
import co.uk.velmelin.vcare.emar.v2.MARStatusScreen
import co.uk.velmelin.vcare.emar.v2.R
import com.google.android.material.navigation.NavigationView
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.int
import stubs.server.obj
import stubs.server.str
import stubs.server.with

@RunWith(RobolectricTestRunner::class)
class MarStatusDueTest {
    private val state get() = AppRunner.server.state
    private val unitBefore = state.units[1]!!
    /** The server's tasks as they were before this test changed them. */
    private val tasksBefore = mutableMapOf<Int, JsonObject>()

    @After fun restore() {
        // the board's last load ends within this test: else it stores its sync time in the next test's app, whose board then fetches nothing
        AppRunner.waitFor(30) { (runCatching { AppRunner.shown() }.getOrNull() as? MARStatusScreen)?.viewModel?.data?.isLoading != true }
        DateTimeUtils.setCurrentMillisSystem()
        synchronized(state) { state.tasks.putAll(tasksBefore); state.units[1] = unitBefore }
    }

    private fun list() = AppRunner.current.findViewById<RecyclerView>(R.id.marStatusRecyclerView)!!
    private fun names() = (list().adapter as MARStatusListAdapter).currentList.map { it.patient.firstName }
    private fun rowOf(name: String) = list().let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { v -> texts(v).any { name in it } } }
    /** The status icons a row shows in one round column (firstMARStatus is the first round of the day). */
    private fun icons(name: String, column: Int) = (rowOf(name)?.findViewById<ViewGroup>(column)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList())
        .filterIsInstance<MARStatusIcon>().filter { it.isShown }.mapNotNull { it.marStatusIconViewModel?.icon }

    private fun toBoard() {
        AppRunner.logIn()
        // the board's own load has ended too (it drops a date picked meanwhile): its refresh button is back
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marStatusScreen && names().size == 3 &&
            AppRunner.current.findViewById<View>(R.id.marStatusRefreshButton)!!.isShown })
    }

    /** Today's first dose of a medication as the server holds it: 101 Margaret's paracetamol at 08:00, 105 Edith's cream, 106 her morphine. */
    private fun dose(medicationId: Int) = state.tasks.values.first {
        it.int("medicationId") == medicationId && it.str("startDateTime")!!.startsWith(LocalDate.now(ZoneOffset.UTC).toString())
    }
    private fun give(medicationId: Int) = change(dose(medicationId)) { state.act(it, 10, obj(), state.users[13]!!) } // on another tablet
    private fun change(t: JsonObject, to: (JsonObject) -> Unit) = synchronized(state) { tasksBefore.putIfAbsent(t.int("taskId")!!, t); to(t) }
    private fun refresh() = AppRunner.current.findViewById<View>(R.id.marStatusRefreshButton)!!.let { b -> assertTrue(AppRunner.waitFor { b.isShown }); b.performClick() }

    @Test
    fun dueShowsOnlyServiceUsersWithADoseDueNow() {
        // the first round starts at midnight, so a dose given a few minutes ago falls in a round at any time of day
        synchronized(state) { state.units[1] = unitBefore.with("_roundGroups" to (unitBefore["_roundGroups"] as JsonArray)
            .mapIndexed { i, g -> if (i == 0) (g as JsonObject).with("roundStartTime" to "00:00:00") else g }) }
        toBoard()
        give(106)
        val now = Instant.now()
        val start = maxOf(now.minus(5, ChronoUnit.MINUTES), now.truncatedTo(ChronoUnit.DAYS))
        change(dose(105)) { state.tasks[it.int("taskId")!!] = it.with("startDateTime" to start.toString(), "endDateTime" to start.plus(1, ChronoUnit.HOURS).toString()) }
        refresh()
        AppRunner.current.findViewById<View>(R.id.marDueStateSelector)!!.performClick()
        // Edith's cream is due since 5 minutes (her morphine is given); Margaret's warfarin is due all day
        assertTrue(AppRunner.waitFor { "Edith" in names() && "Margaret" in names() })
        give(105)
        refresh()
        assertTrue(AppRunner.waitFor { "Edith" !in names() && "Margaret" in names() })
        AppRunner.current.findViewById<View>(R.id.marDueStateSelector)!!.performClick()
        assertTrue(AppRunner.waitFor { names() == listOf("Margaret", "Arthur", "Edith") })
    }

    @Test
    fun boardRefreshesOnReturnOnceTheUnitsIntervalHasPassed() {
        // the app's clock stands at noon of today (so 16 minutes on stay today), the server's runs on
        val noon = LocalDate.now(ZoneOffset.UTC).atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli() - System.currentTimeMillis()
        DateTimeUtils.setCurrentMillisOffset(noon)
        toBoard()
        assertTrue(AppRunner.waitFor { icons("Margaret", R.id.firstMARStatus).isNotEmpty() })
        give(101)
        val drawer = { AppRunner.current.findViewById<NavigationView>(R.id.mainNavigationView)!! }
        val awayAndBack = {
            drawer().menu.performIdentifierAction(R.id.patientsListScreen, 0)
            assertTrue(AppRunner.waitFor { destination() == R.id.patientsListScreen })
            drawer().menu.performIdentifierAction(R.id.marStatusScreen, 0)
            assertTrue(AppRunner.waitFor { destination() == R.id.marStatusScreen && rowOf("Margaret") != null })
        }
        awayAndBack()
        AppRunner.waitFor(3) { false } // time for a refresh, if one were made
        assertTrue(R.drawable.taken_icon !in icons("Margaret", R.id.firstMARStatus)) // back within the unit's 15 minutes: not refreshed
        DateTimeUtils.setCurrentMillisOffset(noon + 16 * 60_000L)
        awayAndBack()
        assertTrue(AppRunner.waitFor { R.drawable.taken_icon in icons("Margaret", R.id.firstMARStatus) })
    }

    @Test
    fun chosenDateShowsItsStatuses() {
        toBoard()
        val button = AppRunner.current.findViewById<DatePickerButton>(R.id.datePicker)!!
        for ((day, icon) in listOf(1L to R.drawable.scheduled_icon, -1L to R.drawable.missed_icon)) {
            val date = org.joda.time.LocalDate.now().plusDays(day.toInt())
            button.performClick()
            assertTrue(AppRunner.waitFor { ShadowDialog.getLatestDialog() is DatePickerDialog && ShadowDialog.getLatestDialog().isShowing })
            (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
                updateDate(date.year, date.monthOfYear - 1, date.dayOfMonth)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            // Margaret's paracetamol at 08:00 of that day
            assertTrue(AppRunner.waitFor { icons("Margaret", R.id.firstMARStatus) == listOf(icon) })
            assertEquals(date.toString(button.dateFormat), button.text.toString())
        }
    }

    @Test
    fun dateChosenAfterTheTabletTurnsIsTaken() {
        toBoard()
        AppRunner.current.findViewById<DatePickerButton>(R.id.datePicker)!!.performClick()
        assertTrue(AppRunner.waitFor { ShadowDialog.getLatestDialog() is DatePickerDialog && ShadowDialog.getLatestDialog().isShowing })
        // the tablet turns with the picker open: Android rebuilds the activity from its saved state
        AppRunner.current = AppRunner.controller().recreate().get()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marStatusScreen && names().size == 3 &&
            AppRunner.current.findViewById<View>(R.id.marStatusRefreshButton)!!.isShown })
        // the carer picks tomorrow in the picker that shows, or, where none shows, taps the date again
        val picker = { (ShadowDialog.getLatestDialog() as? DatePickerDialog)?.takeIf { it.isShowing } }
        val button = { AppRunner.current.findViewById<DatePickerButton>(R.id.datePicker)!! }
        if (picker() == null) button().performClick()
        assertTrue(AppRunner.waitFor { picker() != null })
        val date = org.joda.time.LocalDate.now().plusDays(1)
        picker()!!.run {
            updateDate(date.year, date.monthOfYear - 1, date.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        assertTrue(AppRunner.waitFor { date.toString(button().dateFormat) == button().text.toString() })
    }
}
