package co.uk.velmelin.vcare.emar.v2.prns

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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
import co.uk.velmelin.vcare.emar.v2.MARStatusScreen
import co.uk.velmelin.vcare.emar.v2.MainActivity
import co.uk.velmelin.vcare.emar.v2.R
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.J
import stubs.server.int
import stubs.server.nowUtc
import stubs.server.obj

@RunWith(RobolectricTestRunner::class)
class PRNWarningsTest {
    private val state get() = AppRunner.server.state
    private var tasksBefore: Map<Int, J>? = null
    @After fun tasksBack() { synchronized(state) { tasksBefore?.let { state.tasks.run { clear(); putAll(it) } } } }

    private fun dialog() = (shown() as DialogFragment).requireDialog().window!!.decorView
    private fun <T : View> inDialog(id: Int) = dialog().findViewById<T>(id)!!
    /** The shown [id] view of the row of the current page that shows [text], scrolling down to it. */
    private fun rowButton(text: String, id: Int): View? = marRows()?.let { r -> (0 until r.childCount).map { r.getChildAt(it) }
        .firstOrNull { v -> texts(v).any { text in it } } }?.findViewById<View>(id)?.takeIf { it.isShown } ?: marRows()?.scrollBy(0, 100)?.let { null }

    /** The stand-in server's record that Arthur was given ibuprofen at each of [minutesAgo] (on his PRN task of today, then a task under
     *  it each); gives that task's id. */
    private fun ibuprofenGiven(vararg minutesAgo: Long): Int = synchronized(state) {
        val today = LocalDate.now(ZoneOffset.UTC).atStartOfDay().toInstant(ZoneOffset.UTC)
        state.taskDetails(1, today, today.plusSeconds(86_400), 2)
        tasksBefore = LinkedHashMap(state.tasks)
        val parent = state.tasks.values.first { it.int("medicationId") == 104 && it.int("parentId") == 0 && "${today}".take(10) in it["startDateTime"].toString() }
        val carer = state.users[12]!!
        minutesAgo.forEachIndexed { i, m ->
            val request = obj("actionTimeUTC" to nowUtc().minusSeconds(m * 60).toString(),
                "taskActionItems" to listOf(obj("orderIndex" to 0, "medActions" to listOf(obj("medicationItemId" to 10400, "dosageGiven" to "1")))))
            state.act(if (i == 0) parent else state.sibling(parent, null, null, request, carer, 1), 10, request, carer)
        }
        parent.int("taskId")!!
    }

    /** Logs in as a carer and opens the PRN page of Arthur's MAR. */
    private fun toArthursPRNs() {
        AppRunner.toMarDetails("Arthur")
        toRound("PRN")
    }

    /** On Arthur's PRN page, taps Take on ibuprofen's row: the take dialog warns with [warning]; the carer goes on and submits a dose. */
    private fun takeIbuprofenDespite(warning: String) {
        toArthursPRNs()
        assertTrue(AppRunner.waitFor { rowButton("Ibuprofen 200mg tablets", R.id.drugRowTakeButton) != null })
        rowButton("Ibuprofen 200mg tablets", R.id.drugRowTakeButton)!!.performClick()
        // the take dialog opens with the warning on top: the carer continues
        val alert = { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.takePRNDialogScreen && alert()?.let { a -> texts(a.window!!.decorView).any { warning in it } } == true })
        alert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.takePRNDialogScreen && "Ibuprofen 200mg tablets" in texts(dialog()) })
        inDialog<EditText>(R.id.dialogDrugDosageTaken).setText("1")
        inDialog<View>(R.id.dialogSubmit).performClick()
    }

    @Test
    fun doseWithinMinimumIntervalIsGivenOnceManagerAuthorises() {
        ibuprofenGiven(30)
        takeIbuprofenDespite("Minimum interval not reached. Next dose allowed at")
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.managerAuthorizationDialogScreen })
        AppRunner.authoriseByManagerPin()
        // authorised: the dose is saved and the app goes on to the follow-up ibuprofen suggests
        assertTrue(AppRunner.waitFor(60) { destination() == R.id.followUpScreen })
        assertTrue(AppRunner.waitFor(60) { synchronized(state) { state.tasks.values.any {
            it.int("medicationId") == 104 && it.int("parentId") != 0 && "\"taskStatusId\":10," in it["action"].toString() && it.int("_authorizingManagerUserId") == 11 } } })
    }

    @Test
    fun dailyMaximumReachedAsksForManagerAuthorisation() {
        ibuprofenGiven(3, 2, 1)
        takeIbuprofenDespite("Maximum of 3 doses a day reached. Manager authorisation is required.")
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.managerAuthorizationDialogScreen })
    }

    @Test
    fun prnNotScheduledTodayWarnsBeforeItsTakeDialog() {
        AppRunner.logIn()
        // the carer picks yesterday on the MAR board, once its own load has ended: ibuprofen's PRN task of that day is not scheduled today
        val board = { (shown() as? MARStatusScreen)?.viewModel?.data }
        val yesterday = org.joda.time.LocalDate.now().minusDays(1)
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marStatusScreen && board()?.isLoading == false &&
            AppRunner.current.findViewById<View>(R.id.marStatusRefreshButton)!!.isShown })
        AppRunner.current.findViewById<View>(R.id.datePicker)!!.performClick()
        val picker = { (ShadowDialog.getLatestDialog() as? DatePickerDialog)?.takeIf { it.isShowing } }
        assertTrue(AppRunner.waitFor { picker() != null })
        picker()!!.run {
            updateDate(yesterday.year, yesterday.monthOfYear - 1, yesterday.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        assertTrue(AppRunner.waitFor(30) { board()?.let { it.selectedDate == yesterday && !it.isLoading } == true })
        val list = AppRunner.current.findViewById<RecyclerView>(R.id.marStatusRecyclerView)!!
        val arthur = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { v -> texts(v).any { "Arthur" in it } } }
        if (arthur() == null) list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(AppRunner.waitFor { arthur() != null })
        arthur()!!.findViewById<View>(R.id.firstMARStatus)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marDetailsScreen })
        toRound("PRN")
        assertTrue(AppRunner.waitFor { rowButton("Ibuprofen 200mg tablets", R.id.drugRowTakeButton) != null })
        rowButton("Ibuprofen 200mg tablets", R.id.drugRowTakeButton)!!.performClick()
        // the warning comes first; the carer cancels it: no take dialog is left open under it
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.warningDialogFragment && "This PRN is not scheduled today" in texts(dialog()) })
        inDialog<View>(R.id.dialogCancelWarning).performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.takeActionFragment })
    }

    @Test
    fun takenDoseIsUndone() {
        val task = ibuprofenGiven(300)
        toArthursPRNs()
        assertTrue(AppRunner.waitFor { rowButton("Ibuprofen 200mg tablets", R.id.drugRowEditButton) != null })
        rowButton("Ibuprofen 200mg tablets", R.id.drugRowEditButton)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.takePRNDialogScreen && "Ibuprofen 200mg tablets" in texts(dialog()) })
        assertTrue(AppRunner.waitFor { inDialog<View>(R.id.dialogUndo).isShown })
        inDialog<View>(R.id.dialogUndo).performClick()
        // back on the MAR, the dose is no longer listed as given, and the server takes it back
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marDetailsScreen &&
            marRows()?.let { r -> (0 until r.childCount).none { r.getChildAt(it).findViewById<View>(R.id.drugRowEditButton)?.isShown == true } } == true })
        assertTrue(AppRunner.waitFor(60) { synchronized(state) { state.tasks[task]!!["action"] !is J } })
    }
}
