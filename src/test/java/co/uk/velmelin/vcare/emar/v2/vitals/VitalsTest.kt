/*
 * Exercises the vitals feature under Robolectric on a tablet-sized screen: the resident list with
 * risk levels, search, ward and status filters and sorting; the tabs of the details screen; the
 * checks, saving and upload of each entry dialog; escalation outcomes; Bluetooth device readings;
 * the offline banner; and starring, editing and deleting a record. Tests reach the screens through
 * openVitals, which logs in and opens vitals from the drawer, and openDetails, which also waits
 * until the details screen's own server refresh has ended. Server-side results are checked by
 * polling state.vitalRecords and state.risks under the state lock. Vital records, risks and
 * service users are snapshotted when the test object is built and restored after each test, since
 * several tests add to them.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.Manifest
import androidx.appcompat.app.AlertDialog
import android.widget.ImageView
import android.content.DialogInterface
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.net.ConnectivityManager
import android.widget.ToggleButton
import org.junit.After
import stubs.server.str
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.AppRunner.texts
import androidx.viewpager.widget.ViewPager
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsSorting
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsSortingPicker
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.devices.BleDeviceStandIn
import stubs.server.J
import stubs.server.int
import stubs.server.obj
import stubs.server.with

/** Vitals: list with risk, a service user's details, entry dialogs, escalation and consultation, from the drawer after logging in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp") // a tablet: the list shows every row
class VitalsTest {
    /**
     * JUnit builds a new instance for each test, so these snapshots are taken fresh before every
     * test.
     */
    private val state = AppRunner.server.state
    /**
     * Only the record keys are kept, so restoreServer can remove added records but cannot undo
     * changes made to records that already existed.
     */
    private val records = state.vitalRecords.keys.toSet()
    /**
     * toMap copies the entries at this moment, so later writes to state.risks leave the snapshot
     * as it was.
     */
    private val risks = state.risks.toMap()
    private val serviceUsers = state.serviceUsers.toMap()

    @After
    fun restoreServer() {
        // retainAll drops every record key added during the test; records that existed before are
        // left as they now stand.
        state.vitalRecords.keys.retainAll(records)
        state.serviceUsers.clear(); state.serviceUsers.putAll(serviceUsers)
        state.risks.clear(); state.risks.putAll(risks)
    }

    /**
     * Each call moves the main looper on by 20 ms before reading, so a polling loop lets pending
     * UI work run; any visible text containing the given text counts.
     */
    private fun shows(text: String): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return AppRunner.visibleTexts().any { text in it }
    }
    /**
     * Looks in a showing dialog first and then in the activity; the !! fails at once if the id is
     * in neither.
     */
    private fun <T : View> view(id: Int): T = (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<T>(id)
        ?: AppRunner.current.findViewById<T>(id))!!
    /**
     * Only attached child views are counted, so rows scrolled out of view would be missed.
     */
    private fun rows() = view<RecyclerView>(R.id.patientsListRecyclerView).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
    /**
     * Finds the adapter position by a substring of the full name, scrolls to it and idles the
     * looper so that a view holder gets bound; with no match the position is -1 and the !! fails.
     */
    private fun row(name: String): View {
        val list = view<RecyclerView>(R.id.patientsListRecyclerView)
        val position = (list.adapter as PatientsVitalsListAdapter).currentList.indexOfFirst { name in it.patient.fullName.orEmpty() }
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Ends with the vitals screen shown and its first sync text visible, then checks that location
     * and Bluetooth permissions were requested.
     */
    private fun openVitals() {
        AppRunner.logIn()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marStatusScreen })
        // a tablet with location on, whose user has not yet allowed location and Bluetooth: the screen asks and goes on
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        view<NavigationView>(R.id.mainNavigationView).menu.performIdentifierAction(R.id.vitalsScreen, 0)
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.vitalsScreen && shows("Last sync") })
        // lastRequestedPermission is Robolectric's record of the latest request; containsAll lets
        // that request carry other permissions as well.
        assertTrue(shadowOf(AppRunner.current).lastRequestedPermission!!.requestedPermissions.toList()
            .containsAll(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)))
    }

    @Test
    fun listShowsServiceUsersWithRiskAndSearches() {
        openVitals()
        // The risk level is compared as the text the row displays.
        assertEquals("1", row("Margaret").findViewById<TextView>(R.id.patientRiskLevelText)!!.text.toString())
        // Three residents are expected in the unfiltered list.
        assertEquals(3, view<RecyclerView>(R.id.patientsListRecyclerView).adapter!!.itemCount)
        // A lowercase fragment is typed; the test expects it to find exactly one resident.
        view<EditText>(R.id.searchTerm).setText("arth")
        assertTrue(AppRunner.waitFor { rows().size == 1 && shows("Arthur") })
        assertEquals("0", row("Arthur").findViewById<TextView>(R.id.patientRiskLevelText)!!.text.toString())
    }

    /**
     * Reads first names from the adapter's current list, which also holds rows that are not
     * attached to the recycler.
     */
    private fun names() = (view<RecyclerView>(R.id.patientsListRecyclerView).adapter as PatientsVitalsListAdapter).currentList.map { it.patient.firstName }

    @Test
    fun listFiltersByWardAndStatusSortsAndRefreshes() {
        openVitals()
        // The default order is by last name, so the first names come out in that order.
        assertEquals(listOf("Margaret", "Arthur", "Edith"), names()) // by last name
        // Spinner positions are used directly: 2 selects the ward named in the trailing comment,
        // and 0 removes the ward filter again.
        view<Spinner>(R.id.patientWardSelector).setSelection(2) // First Floor
        assertTrue(AppRunner.waitFor { names() == listOf("Edith") && rows().size == 1 && shows("Edith") })
        view<Spinner>(R.id.patientWardSelector).setSelection(0)
        // apply presses the picker and still returns it, so its popup can be read afterwards.
        val picker = view<PatientsSortingPicker>(R.id.patientsOrderingSelector).apply { performClick() }
        // The sort options live in the picker's popup window, not in the activity's views.
        val options = picker.popup.contentView as RecyclerView
        // The option row is looked up by the enum's ordinal, which works only while the options
        // follow PatientsSorting's declaration order.
        assertTrue(AppRunner.waitFor { options.findViewHolderForAdapterPosition(PatientsSorting.FIRST_NAME_DESCENDING.ordinal) != null })
        options.findViewHolderForAdapterPosition(PatientsSorting.FIRST_NAME_DESCENDING.ordinal)!!.itemView.performClick()
        assertTrue(AppRunner.waitFor { names() == listOf("Margaret", "Edith", "Arthur") && rows().size == 3 })
        // a resident who left the home, added on the server: the Inactive filter shows nobody until a refresh
        state.saveServiceUser(90, 1, obj("firstName" to "Doris", "lastName" to "Young", "dob" to "1930-02-02T00:00:00Z",
            "sex" to "Female", "roomNumber" to "9", "unitGroupId" to 2, "isDeceased" to false, "isInactive" to true))
        view<Spinner>(R.id.patientStatusSelector).setSelection(2) // Inactive
        assertTrue(AppRunner.waitFor { names().isEmpty() && rows().isEmpty() })
        // The refresh fetches from the server, which brings in the inactive resident saved above.
        view<View>(R.id.patientRefreshButton).performClick()
        assertTrue(AppRunner.waitFor { names() == listOf("Doris") && shows("Doris Young") })
        view<Spinner>(R.id.patientStatusSelector).setSelection(0) // All
        // With All selected the inactive resident joins the others, and the first-name descending
        // order chosen earlier still applies.
        assertTrue(AppRunner.waitFor { names() == listOf("Margaret", "Edith", "Doris", "Arthur") && rows().size == 4 })
    }

    /**
     * Waits for both texts and for the hidden progress bar together; the tests that read or edit
     * values straight after depend on all of them.
     */
    private fun openDetails(name: String) {
        openVitals()
        row(name).performClick()
        // loaded: the screen's own refresh from the server, which replaces stored records, has ended
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.vitalsDetailsScreen && shows("Last sync") && shows("Temperature") && !view<View>(R.id.progressBar).isShown })
    }

    @Test
    fun detailsShowServiceUserWithVitalsAndPages() {
        openDetails("Margaret")
        assertTrue(shows("Margaret Hill") && shows("37.2") && shows("94"))
        val tabs = view<TabLayout>(R.id.tabLayout)
        // Exactly three tabs are expected, in this order.
        assertEquals(listOf("Vitals", "Patient board", "General"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        // The board tab counts as shown once its consultation history list is visible; that list
        // is looked up in the activity directly.
        assertTrue(AppRunner.waitFor { view<ViewPager>(R.id.viewPager).currentItem == 1 && AppRunner.current.findViewById<View>(R.id.consultationHistoryRecycler)?.isShown == true })
        tabs.getTabAt(2)!!.select()
        assertTrue(AppRunner.waitFor { view<ViewPager>(R.id.viewPager).currentItem == 2 })
        tabs.getTabAt(0)!!.select()
        assertTrue(AppRunner.waitFor { shows("Heart rate") })
        // Opens the notes of the heart-rate record; the expected note text must then appear in the
        // notes dialog.
        vitalRow("Heart rate").findViewById<View>(R.id.notesBtn)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.vitalNotesDialog && shows("Resting") })
    }

    /**
     * Like row(), but matches the vital type name exactly in the details adapter's list; a missing
     * type gives -1 and the !! fails.
     */
    private fun vitalRow(name: String): View {
        val list = view<RecyclerView>(R.id.vitalsDetailsRecyclerView)
        val position = (list.adapter as VitalsDetailsListAdapter).currentList.indexOfFirst { it.first.vitalTypeName == name }
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun temperatureEntryIsCheckedSavedListedAndSent() {
        openDetails("Margaret")
        vitalRow("Temperature").findViewById<View>(R.id.recordBtn)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.temperatureVitalDialog && shows("Temperature") })
        val entry = view<EditText>(R.id.sliderValueEditText)
        // A temperature of 50 is expected to be refused with the message below, leaving the dialog
        // open.
        entry.setText("50")
        view<View>(R.id.vitalsDialogSaveBtn).performClick()
        assertTrue(AppRunner.waitFor(10) { shows("Please enter a valid measurement") })
        entry.setText("38.4")
        view<View>(R.id.vitalsDialogSaveBtn).performClick()
        // The new value shows on the details screen; the upload is checked separately below.
        assertTrue(AppRunner.waitFor { destination() == R.id.vitalsDetailsScreen && shows("38.4") })
        assertTrue(AppRunner.waitFor(30) {
            // Values are stored as a list of lists; a single reading gives one inner list with one
            // number.
            synchronized(state) { state.vitalRecords.values.any { it.int("serviceUserId") == 1 && it.int("vitalTypeId") == 2 && it["values"].toString() == "[[38.4]]" } }
        })
    }

    @Test
    fun escalatedRiskIsAcknowledgedWithAnOutcome() {
        // a reading taken on another tablet raised Edith's score
        val state = AppRunner.server.state
        // The reading is written straight into server state and then rescored, which gives the
        // event the escalation is linked to.
        state.saveVital(obj("remoteId" to "c0a80101-0000-4000-8000-0000000000e1", "serviceUserId" to 3, "vitalTypeId" to 7,
            "actionTimeUTC" to "2025-01-07T08:00:00Z", "values" to listOf(listOf(135)), "riskLevel" to 3), 1, state.users[12]!!)
        // The event id is kept to check that the acknowledgement is recorded against this same
        // event.
        val eventId = state.rescore(3).int("eventId")!!
        openVitals()
        row("Edith").findViewById<View>(R.id.escalationBtn)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.vitalsEscalationDialog && shows("Edith Walsh") && shows("GP contacted") })
        view<View>(R.id.btnSave).performClick()
        // Saving without choosing an outcome is refused with this message.
        assertTrue(AppRunner.waitFor(10) { shows("Select an escalation path") })
        val outcomes = view<RecyclerView>(R.id.rvEscalationPath)
        (0 until outcomes.childCount).map { outcomes.getChildAt(it).findViewById<RadioButton>(R.id.radioButton)!! }.first { it.text == "GP contacted" }.performClick()
        view<View>(R.id.btnSave).performClick()
        // After saving, the list is back and the row's escalation button is hidden.
        assertTrue(AppRunner.waitFor { destination() == R.id.vitalsScreen && !row("Edith").findViewById<View>(R.id.escalationBtn)!!.isShown })
        assertEquals(eventId, state.risks[3]!!.int("eventId"))
        // The chosen outcome is stored as outcomeId inside the risk's response; 2 is the id this
        // test expects for its choice.
        assertEquals(2, (state.risks[3]!!["response"] as J).int("outcomeId"))
    }

    @Test
    fun deviceReadingsAreListedAcceptedAndSaved() {
        openDetails("Arthur")
        // the user has allowed location and Bluetooth (the devices are looked for only then) and Bluetooth is on
        BleDeviceStandIn.install(RuntimeEnvironment.getApplication())
        // Readings are queued for the three devices before Record all is pressed.
        BleDeviceStandIn.thermometer(37.9)
        BleDeviceStandIn.oximeter(97, 66)
        BleDeviceStandIn.bloodPressure(128, 82, 71)
        view<View>(R.id.recordAllBtn).performClick()
        // the devices take a few seconds of the tablet's clock to connect, send and disconnect
        assertTrue(AppRunner.waitFor(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); shows("37.9") && shows("97") && shows("128 / 82") })
        val list = view<RecyclerView>(R.id.acceptMeasurementsRecyclerView)
        val items = (0 until list.childCount).map { list.getChildAt(it) }
        // Every reading starts out ticked.
        assertTrue(items.all { it.findViewById<CheckBox>(R.id.measurementCheckbox)!!.isChecked })
        // a blood pressure reading needs the patient's position: without one nothing is saved
        view<View>(R.id.vitalsDialogSaveBtn).performClick()
        assertTrue(AppRunner.waitFor { shows("Please select the patient's position") })
        // Unticking the blood-pressure reading gets past the position check, and the other
        // readings are saved.
        items.first { "128 / 82" in texts(it) }.findViewById<CheckBox>(R.id.measurementCheckbox)!!.performClick()
        view<View>(R.id.vitalsDialogSaveBtn).performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.vitalsDetailsScreen && shows("37.9") && shows("97") })
        // a reading taken while the temperature dialog is open goes into its entry
        BleDeviceStandIn.thermometer(37.6)
        vitalRow("Temperature").findViewById<View>(R.id.recordBtn)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); destination() == R.id.temperatureVitalDialog && view<EditText>(R.id.sliderValueEditText).text.toString() == "37.6" })
        view<View>(R.id.vitalsDialogSaveBtn).performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.vitalsDetailsScreen && shows("37.6") })
        assertTrue(AppRunner.waitFor(30) {
            // Only records flagged isDeviceMeasurement for this resident are collected, and the
            // set is compared as a whole, so any extra or missing device record fails the check.
            synchronized(state) { state.vitalRecords.values.filter { it.int("serviceUserId") == 2 && it["isDeviceMeasurement"].toString() == "true" }
                .map { it["values"].toString() }.toSet() } == setOf("[[37.9]]", "[[97.0]]", "[[71.0]]", "[[37.6]]")
        })
    }

    @Test
    fun onlyTheTickedCuffsReadingIsSaved() {
        openDetails("Arthur")
        BleDeviceStandIn.install(RuntimeEnvironment.getApplication())
        // The second cuff gets its own name and address, so the two readings are listed as
        // separate entries.
        BleDeviceStandIn.bloodPressure(118, 76, 64, name = "BM54", address = "00:11:22:33:44:54")
        BleDeviceStandIn.bloodPressure(128, 82, 71)
        view<View>(R.id.recordAllBtn).performClick()
        assertTrue(AppRunner.waitFor(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); shows("118 / 76") && shows("128 / 82") })
        val list = view<RecyclerView>(R.id.acceptMeasurementsRecyclerView)
        val items = (0 until list.childCount).map { list.getChildAt(it) }
        // the second cuff's reading is left out; the first one's is kept, with the patient's position
        items.first { "128 / 82" in texts(it) }.findViewById<CheckBox>(R.id.measurementCheckbox)!!.performClick()
        // views walks the row's whole view tree to reach the Sitting toggle, which is found by its
        // text.
        views(items.first { "118 / 76" in texts(it) }).filterIsInstance<ToggleButton>().first { it.text == "Sitting" }.performClick()
        view<View>(R.id.vitalsDialogSaveBtn).performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.vitalsDetailsScreen })
        assertTrue(AppRunner.waitFor(30) {
            // The kept reading is stored as its two pressure values followed by the position,
            // which this test expects as 1.0 for Sitting.
            synchronized(state) { state.vitalRecords.values.any { it.int("serviceUserId") == 2 && it["values"].toString() == "[[118.0],[76.0],[1.0]]" } }
        })
        // No record may begin with the unticked cuff's first value.
        assertTrue(synchronized(state) { state.vitalRecords.values.none { it["values"].toString().startsWith("[[128.0]") } })
    }

    /**
     * Returns the view and all of its descendants depth-first, the view itself first.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)
    /**
     * Presses the first toggle with exactly this text in the latest dialog; that dialog must exist
     * here, or the !! fails.
     */
    private fun tap(text: String) = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<ToggleButton>().first { it.text == text }.performClick()
    /**
     * True if any text view in the vital's row shows exactly this text.
     */
    private fun listed(name: String, text: String) = views(vitalRow(name)).any { it is TextView && it.text.toString() == text }

    /** A vital's dialog, what the user enters in it, the text then shown and the values the server then holds. */
    private data class Case(val name: String, val dialog: Int, val fill: () -> Unit, val shown: String, val values: String = "")

    /**
     * The first argument of assertTrue names the vital in the failure message.
     */
    private fun open(name: String, dialog: Int) {
        vitalRow(name).findViewById<View>(R.id.recordBtn)!!.performClick()
        assertTrue(name, AppRunner.waitFor { destination() == dialog && ShadowDialog.getLatestDialog()?.isShowing == true })
    }

    @Test
    fun eachDialogSavesListsAndSendsItsEntry() {
        val entries = listOf(
            Case("Oxygen saturation", R.id.oxygenSaturationVitalDialog, { type(R.id.sliderValueEditText, "97") }, "97.0", "[[97.0]]"),
            Case("Blood pressure", R.id.bloodPressureVitalDialog, { type(R.id.sliderFirstValueEditText, "135"); type(R.id.sliderSecondValueEditText, "85"); tap("Sitting") }, "135.0/85.0", "[[135.0],[85.0],[1.0]]"),
            Case("Heart rate", R.id.heartRateVitalDialog, { type(R.id.sliderValueEditText, "72") }, "72.0", "[[72.0]]"),
            Case("Respiration rate", R.id.respirationRateVitalDialog, { type(R.id.sliderValueEditText, "18") }, "18.0", "[[18.0]]"),
            Case("Pain", R.id.painVitalDialog, { tap("Moderate"); tap("Back") }, "Moderate", "[[2.0],[3.0]]"),
            Case("Air or oxygen", R.id.airAndOxygenVitalDialog, { tap("Oxygen") }, "Oxygen", "[[2.0]]"),
            Case("Consciousness", R.id.consciousnessVitalDialog, { tap("Voice") }, "Voice", "[[3.0]]"),
            Case("Blood sugar", R.id.bloodSugarVitalDialog, { type(R.id.sliderValueEditText, "6.5") }, "6.5", "[[6.5]]"),
            Case("Body weight", R.id.bodyWeightVitalDialog, { type(R.id.sliderValueEditText, "72.4") }, "72.4", "[[72.4]]"),
        )
        openDetails("Arthur")
        // All cases run in one details session, one after another: each opens its dialog, fills
        // it, saves, then checks the row text and waits for the server values.
        for ((name, dialog, fill, shown, values) in entries) {
            open(name, dialog)
            fill()
            view<View>(R.id.vitalsDialogSaveBtn).performClick()
            assertTrue(name, AppRunner.waitFor { destination() == R.id.vitalsDetailsScreen && listed(name, shown) })
            assertTrue(name, AppRunner.waitFor(30) { synchronized(state) { state.vitalRecords.values.any { it.int("serviceUserId") == 2 && it["values"].toString() == values } } })
        }
    }

    @Test
    fun choiceDialogsRefuseAnIncompleteEntry() {
        // (a slider value out of its range is refused as the temperature's is)
        val mistakes = listOf(
            Case("Blood pressure", R.id.bloodPressureVitalDialog, { type(R.id.sliderFirstValueEditText, "135"); type(R.id.sliderSecondValueEditText, "85") }, "Please select the patient's position"),
            Case("Pain", R.id.painVitalDialog, {}, "Please select the pain level"),
            Case("Pain", R.id.painVitalDialog, { tap("Mild") }, "Please select the body parts in pain"),
            Case("Air or oxygen", R.id.airAndOxygenVitalDialog, {}, "Please select a type"),
            Case("Consciousness", R.id.consciousnessVitalDialog, {}, "Please select the consciousness level"),
        )
        openDetails("Arthur")
        // Here the fourth field, shown, carries the expected error message, and values is left
        // empty.
        for ((name, dialog, fill, message) in mistakes) {
            open(name, dialog)
            fill()
            view<View>(R.id.vitalsDialogSaveBtn).performClick()
            assertTrue("$name: $message", AppRunner.waitFor(10) { shows(message) })
            // Cancel is pressed after each error, so the next case starts from the details screen.
            view<View>(R.id.vitalsDialogCancelBtn).performClick()
            assertTrue(AppRunner.waitFor { destination() == R.id.vitalsDetailsScreen })
        }
        // No refused entry may reach the server: the record keys must equal the snapshot.
        assertTrue(state.vitalRecords.keys == records)
    }

    @Test
    fun noteAddedToNewRecordIsSentAndShownInItsNotes() {
        openDetails("Arthur")
        // Finds the record view showing 36.6 among all descendants of the details list, or null if
        // there is none yet.
        fun record() = views(view<RecyclerView>(R.id.vitalsDetailsRecyclerView)).filterIsInstance<VitalExtendedItemView>()
            .firstOrNull { r -> views(r).any { it is TextView && it.text.toString() == "36.6" } }
        open("Temperature", R.id.temperatureVitalDialog)
        view<View>(R.id.vitalsDialogNotesBtn).performClick()
        // Pressing the notes button shows the notes area and hides the button.
        assertTrue(view<View>(R.id.vitalsDialogNotesLayout).visibility == View.VISIBLE && view<View>(R.id.vitalsDialogNotesBtn).visibility == View.GONE)
        type(R.id.sliderValueEditText, "36.6")
        // The note is typed with surrounding spaces; the server is expected to hold it trimmed.
        type(R.id.vitalsDialogNotesTxt, "  After breakfast ")
        view<View>(R.id.vitalsDialogSaveBtn).performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.vitalsDetailsScreen && record() != null })
        assertTrue(AppRunner.waitFor(30) { synchronized(state) { state.vitalRecords.values.any { it.int("serviceUserId") == 2 && it.str("notes") == "After breakfast" } } })
        record()!!.findViewById<View>(R.id.notesBtn)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.vitalNotesDialog && shows("After breakfast") && shows("36.6") })
    }

    /**
     * Moves the looper on by 100 ms up to 100 times, at most 10 seconds of looper time, and stops
     * as soon as done() holds.
     */
    private fun settles(done: () -> Boolean) = (1..100).any { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    @Test
    fun vitalsListShowsOfflineBannerWhileDeviceHasNoConnection() {
        openVitals()
        assertTrue(!shows("You are offline"))
        // the device loses its connection: Android tells the registered callbacks. The tablet's clock runs without
        // AppRunner.follow(): the finished ApiConfigurationActivity it leaves alive reopens MainActivity on each change
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        // Robolectric does not call network callbacks by itself, so the network is marked inactive
        // and each registered callback is told of the loss by hand.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        assertTrue(settles { shows("You are offline") && shows("Device is offline") })
        // Reversing both steps must hide both banners again.
        shadowOf(connectivity).setDefaultNetworkActive(true)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        assertTrue(settles { !shows("You are offline") && !shows("Device is offline") })
    }

    /**
     * Compares the resource id the star's drawable was created from, read through Robolectric's
     * shadow, with the green star.
     */
    private fun starred() = shadowOf(vitalRow("Temperature").findViewById<ImageView>(R.id.starBtn)!!.drawable).createdFromResId == R.drawable.star_green
    /** The record's Edit / Delete popup opens in a window of its own: press its button [id]. */
    private fun popup(id: Int) {
        vitalRow("Temperature").findViewById<View>(R.id.moreBtn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The popup is not in the activity's view tree, so the window manager's root views are
        // read by reflection and the last root that holds the button is pressed.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        roots.filterIsInstance<View>().mapNotNull { it.findViewById<View>(id) }.last().performClick()
    }

    @Test
    fun vitalIsStarredAndRecordEditedAndDeleted() {
        val id = "c0a80101-0000-4000-8000-0000000000f1"
        // Written straight into server state before the list opens, so the details screen's
        // refresh brings the record in.
        state.saveVital(obj("remoteId" to id, "serviceUserId" to 3, "vitalTypeId" to 2, "actionTimeUTC" to "2025-01-06T10:00:00Z",
            "values" to listOf(listOf(36.8)), "riskLevel" to 0), 1, state.users[12]!!)
        openVitals()
        row("Edith").performClick()
        // loaded: the screen's own refresh from the server (which replaces stored records, an edit made during it too) has ended
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.vitalsDetailsScreen && shows("Temperature") && shows("36.8") && !view<View>(R.id.progressBar).isShown })
        // the star is kept on the tablet only: the app sends no starred vitals to the server
        assertTrue(!starred())
        vitalRow("Temperature").findViewById<View>(R.id.starBtn)!!.performClick()
        assertTrue(AppRunner.waitFor { starred() })
        popup(R.id.firstBtn)
        // Edit opens the temperature dialog filled with the record's current value.
        assertTrue(AppRunner.waitFor { destination() == R.id.temperatureVitalDialog && view<EditText>(R.id.sliderValueEditText).text.toString() == "36.8" })
        view<EditText>(R.id.sliderValueEditText).setText("37.1")
        view<View>(R.id.vitalsDialogSaveBtn).performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.vitalsDetailsScreen && shows("37.1") && !shows("36.8") })
        // The edit updates the record under the same id instead of adding a new one.
        assertTrue(AppRunner.waitFor(30) { state.vitalRecords[id]?.get("values").toString() == "[[37.1]]" })
        // The second popup button deletes once the confirmation dialog's positive button is
        // pressed.
        popup(R.id.secondBtn)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppRunner.waitFor { !shows("37.1") })
        // The record's id must be gone from server state.
        assertTrue(AppRunner.waitFor(30) { id !in state.vitalRecords })
    }
}
