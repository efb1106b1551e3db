package co.uk.velmelin.vcare.emar.v2.bodymap

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.AppRunner.marRows
import co.uk.velmelin.vcare.emar.v2.AppRunner.texts
import co.uk.velmelin.vcare.emar.v2.AppRunner.toRound
import co.uk.velmelin.vcare.emar.v2.R
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.J
import stubs.server.int
import stubs.server.nowUtc
import stubs.server.obj
import stubs.server.objs
import stubs.server.str
import stubs.server.with

@RunWith(RobolectricTestRunner::class)
class BodyMapTest {
    private val state = AppRunner.server.state
    private val cream = state.medications[105]!!
    private var tasksBefore: Map<Int, J>? = null

    // a spinner tells its listener only of a changed selection, as on a device
    @Before fun realSpinners() { System.setProperty("robolectric.useRealSpinnerSelection", "true") }
    @After fun restore() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
        synchronized(state) { (state.medications as MutableMap)[105] = cream }
        AppRunner.restoreTasks()
        synchronized(state) { tasksBefore?.let { state.tasks.run { clear(); putAll(it) } } }
    }

    /** The row of [list] that shows [text]. */
    private fun row(list: RecyclerView?, text: String) = list?.let { r -> (0 until r.childCount).map { r.getChildAt(it) }.firstOrNull { v -> texts(v).any { text in it } } }
    private fun dialog() = ShadowDialog.getLatestDialog()!!.window!!.decorView
    private fun view(id: Int) = AppRunner.current.findViewById<View>(id)!!
    private fun points() = AppRunner.current.findViewById<RecyclerView>(R.id.bodyMapPointsRecycler)
    private fun refreshed(done: () -> Boolean) = view(R.id.marDetailsRefreshButton).performClick().let { AppRunner.waitFor(3, done) }
    /** Today's task of the cream on the server. */
    private fun creamTask() = synchronized(state) { state.tasks.values.first { it.int("medicationId") == 105 && it.str("startDateTime")!!.startsWith(LocalDate.now(ZoneOffset.UTC).toString()) } }

    /** Logs in as a carer, opens Edith's MAR on the round headed [round] and taps Take on [drug]'s row. */
    private fun takeFromMar(round: String, drug: String) {
        AppRunner.toMarDetails("Edith")
        toRound(round)
        // the page scrolls down to the row (other medicines' records may stand above it)
        assertTrue(AppRunner.waitFor { (row(marRows(), drug) ?: marRows()?.scrollBy(0, 100)?.let { null }) != null })
        row(marRows(), drug)!!.findViewById<View>(R.id.drugRowTakeButton)!!.performClick()
    }

    /** With the cream [change]d on the server, takes Edith's cream from her Morning round to its body map. */
    private fun openCreamBodyMap(vararg change: Pair<String, Any?>) {
        synchronized(state) { (state.medications as MutableMap)[105] = cream.with(*change) }
        takeFromMar("Morning", "Hydrocortisone 1% cream")
        // outside the round's hours the app warns first: the carer confirms
        AppRunner.waitFor(30) { destination() == R.id.bodyMapScreen || destination() == R.id.warningDialogFragment }
        if (destination() == R.id.warningDialogFragment) dialog().findViewById<View>(R.id.dialogConfirmWarning)!!.performClick()
    }

    /** On the body map, the carer applies the [right] point and skips the [left] one as refused, each with a note. */
    private fun applyAndSkip(screen: Int, right: String, left: String) {
        assertTrue(AppRunner.waitFor(30) { destination() == screen && row(points(), right) != null && row(points(), left) != null })
        row(points(), right)!!.findViewById<View>(R.id.takeButton)!!.performClick()
        assertTrue(AppRunner.waitFor { right in texts(dialog()) })
        dialog().findViewById<EditText>(R.id.note)!!.setText("Applied thinly")
        dialog().findViewById<View>(R.id.submitButton)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == screen && "Applied" in texts(row(points(), right)!!) })
        row(points(), left)!!.findViewById<View>(R.id.skipButton)!!.performClick()
        assertTrue(AppRunner.waitFor { left in texts(dialog()) })
        val reasons = dialog().findViewById<Spinner>(R.id.dialogSkipReasonSelector)!!
        reasons.setSelection((0 until reasons.adapter.count).first { reasons.adapter.getItem(it).toString() == "Refused" })
        AppRunner.waitFor(1) { false }
        dialog().findViewById<EditText>(R.id.note)!!.setText("Skin broken")
        dialog().findViewById<View>(R.id.submitButton)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == screen && "Refused" in texts(row(points(), left)!!) })
    }

    private fun save() {
        view(R.id.saveButton).performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marDetailsScreen })
    }

    /** The last body map action the stand-in server holds on [medicationId]'s tasks: each region's status code and note. */
    private fun bodyMapOnServer(medicationId: Int) = synchronized(state) {
        state.tasks.values.filter { it.int("medicationId") == medicationId }.flatMap { it.objs("lastBodyMapAction") }
            .associate { it.str("regionName") to "${it.int("bodyMapMarStatus")} ${it.str("notes")}" }
    }

    @Test
    fun scheduledCreamAppliedAndSkippedPerPointIsSent() {
        openCreamBodyMap()
        applyAndSkip(R.id.bodyMapScreen, "Right arm", "Left arm")
        save()
        assertTrue(AppRunner.waitFor(30) { bodyMapOnServer(105).isNotEmpty() })
        assertEquals(mapOf("Right arm" to "10 Applied thinly", "Left arm" to "101 Skin broken"), bodyMapOnServer(105))
    }

    @Test
    fun prnGelAppliedAndSkippedPerPointIsSent() {
        takeFromMar("PRN", "Ibuprofen 5% gel")
        applyAndSkip(R.id.prnBodyMapScreen, "Right leg", "Left leg")
        save()
        assertTrue(AppRunner.waitFor(30) { bodyMapOnServer(108).isNotEmpty() })
        assertEquals(mapOf("Right leg" to "10 Applied thinly", "Left leg" to "101 Skin broken"), bodyMapOnServer(108))
    }

    @Test
    fun prnGelSkippedAtEveryPointAfterAnEarlierDoseIsSentAsSkipped() {
        // the gel was applied earlier today, so this time the app records a sibling of its task
        synchronized(state) {
            val today = LocalDate.now(ZoneOffset.UTC)
            state.taskDetails(1, today.atStartOfDay().toInstant(ZoneOffset.UTC), today.plusDays(1).atStartOfDay().toInstant(ZoneOffset.UTC), 3)
            tasksBefore = LinkedHashMap(state.tasks)
            val gel = state.tasks.values.first { it.int("medicationId") == 108 && it.int("parentId") == 0 && it.str("startDateTime")!!.startsWith(today.toString()) }
            state.act(gel, 10, obj("actionTimeUTC" to nowUtc().minusSeconds(3600).toString(),
                "taskActionItems" to listOf(obj("orderIndex" to 0, "medActions" to listOf(obj("medicationItemId" to 10800, "dosageGiven" to "1"))))), state.users[12]!!)
        }
        takeFromMar("PRN", "Ibuprofen 5% gel")
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.prnBodyMapScreen && row(points(), "Right leg") != null && row(points(), "Left leg") != null })
        for (point in listOf("Right leg", "Left leg")) {
            row(points(), point)!!.findViewById<View>(R.id.skipButton)!!.performClick()
            assertTrue(AppRunner.waitFor { point in texts(dialog()) })
            val reasons = dialog().findViewById<Spinner>(R.id.dialogSkipReasonSelector)!!
            reasons.setSelection((0 until reasons.adapter.count).first { reasons.adapter.getItem(it).toString() == "Refused" })
            AppRunner.waitFor(1) { false }
            dialog().findViewById<EditText>(R.id.note)!!.setText("Skin broken")
            dialog().findViewById<View>(R.id.submitButton)!!.performClick()
            assertTrue(AppRunner.waitFor { destination() == R.id.prnBodyMapScreen && "Refused" in texts(row(points(), point)!!) })
        }
        save()
        val sibling = { synchronized(state) { state.tasks.values.firstOrNull { it.int("medicationId") == 108 && it.int("parentId") != 0 } } }
        assertTrue(AppRunner.waitFor(30) { sibling()?.get("action") is JsonObject })
        assertEquals(100, sibling()!!.int("taskStatusId")) // skipped, not applied
    }

    @Test
    fun highRiskCreamNeedsWitness() {
        openCreamBodyMap("isHighRisk" to true)
        applyAndSkip(R.id.bodyMapScreen, "Right arm", "Left arm")
        view(R.id.saveButton).performClick()
        assertTrue(AppRunner.waitFor { view(R.id.dialogWitnessErrorLabel).isShown && destination() == R.id.bodyMapScreen })
        // the witness's credentials show only while she is being added
        assertFalse(view(R.id.witnessSelector).isShown)
        view(R.id.dialogAddWitnessButton).performClick()
        assertTrue(AppRunner.waitFor { view(R.id.witnessSelector).isShown })
        AppRunner.choose(AppRunner.current.findViewById(R.id.witnessSelector)!!, "Amy Byrne")
        view(R.id.dialogAddWitness).performClick()
        assertTrue(AppRunner.waitFor { (view(R.id.dialogDrugWitnessName) as TextView).text.toString() == "Amy Byrne" })
        assertFalse(view(R.id.witnessSelector).isShown)
        save()
        assertTrue(AppRunner.waitFor(30) { creamTask().objs("lastBodyMapAction").isNotEmpty() })
        assertEquals(13, creamTask().int("witnessUserId"))
    }

    @Test
    fun skippingMandatoryPointNeedsManagerAuthorisation() {
        openCreamBodyMap("medicationBodyMap" to listOf(cream.objs("medicationBodyMap").first().with("allPointsMandatory" to true)))
        applyAndSkip(R.id.bodyMapScreen, "Right arm", "Left arm")
        view(R.id.saveButton).performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.managerAuthorizationDialogScreen })
        assertTrue(creamTask().objs("lastBodyMapAction").isEmpty()) // nothing sent before a manager authorises
        AppRunner.authoriseByManagerPin()
        // the app itself saves the body map again on the way back from the dialog, and goes back to MAR details
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marDetailsScreen && bodyMapOnServer(105).isNotEmpty() })
        assertEquals(mapOf("Right arm" to "10 Applied thinly", "Left arm" to "101 Skin broken"), bodyMapOnServer(105))
        // the manager's authorisation reaches the server as her audit record (the body-map request carries no manager)
        assertTrue(synchronized(state) { state.audit.any { it.int("actionTypeId") == 4 && it.int("userId") == 11 && it.int("medicationId") == 105 } })
    }

    @Test
    fun appliedCreamIsUndone() {
        openCreamBodyMap()
        applyAndSkip(R.id.bodyMapScreen, "Right arm", "Left arm")
        save()
        assertTrue(AppRunner.waitFor(30) { creamTask()["action"] is JsonObject })
        // the carer refreshes MAR details until the cream shows taken; its edit opens the body map again, which offers undo
        val edit = { row(marRows(), "Hydrocortisone 1% cream")?.findViewById<View>(R.id.drugRowEditButton) }
        assertTrue(AppRunner.waitFor(30) { edit()?.isShown == true || refreshed { edit()?.isShown == true } })
        edit()!!.performClick()
        AppRunner.waitFor(30) { destination() == R.id.bodyMapScreen || destination() == R.id.warningDialogFragment }
        if (destination() == R.id.warningDialogFragment) dialog().findViewById<View>(R.id.dialogConfirmWarning)!!.performClick()
        // (undo acts on the task its load finds: the carer taps it once that load has ended)
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.bodyMapScreen && view(R.id.undoButton).isShown &&
            (AppRunner.shown() as? BodyMapScreen)?.viewModel?.data?.administration != null })
        view(R.id.undoButton).performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marDetailsScreen && creamTask()["action"] !is JsonObject })
        val take = { row(marRows(), "Hydrocortisone 1% cream")?.findViewById<View>(R.id.drugRowTakeButton) }
        assertTrue(AppRunner.waitFor(30) { take()?.isShown == true || refreshed { take()?.isShown == true } })
    }

    @Test
    fun appliedPrnGelIsUndone() {
        takeFromMar("PRN", "Ibuprofen 5% gel")
        applyAndSkip(R.id.prnBodyMapScreen, "Right leg", "Left leg")
        save()
        val gel = { synchronized(state) { state.tasks.values.firstOrNull { it.int("medicationId") == 108 && it.objs("actionHistory").isNotEmpty() } } }
        assertTrue(AppRunner.waitFor(30) { gel()?.get("action") is JsonObject })
        // the gel's taken record shows under its row once MAR details has synced; its edit opens the PRN body map, which offers undo
        val edit = { row(marRows(), "Ibuprofen 5% gel")?.findViewById<View>(R.id.drugRowEditButton) }
        assertTrue(AppRunner.waitFor(30) { edit()?.isShown == true || refreshed { edit()?.isShown == true } })
        edit()!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.prnBodyMapScreen && view(R.id.undoButton).isShown })
        view(R.id.undoButton).performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marDetailsScreen && gel()!!["action"] !is JsonObject })
        assertEquals(listOf(10, 1), gel()!!.objs("actionHistory").map { it.int("taskStatusId") }) // applied, then undone
        // the taken record is gone; Take stays offered
        val untaken = { row(marRows(), "Ibuprofen 5% gel")?.let { it.findViewById<View>(R.id.drugRowEditButton) == null && it.findViewById<View>(R.id.drugRowTakeButton)!!.isShown } == true }
        assertTrue(AppRunner.waitFor(30) { untaken() || refreshed(untaken) })
    }
}
