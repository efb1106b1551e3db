/*
 * Exercises a resident's MAR details screen: its rounds and medicine rows, and the take, skip,
 * warfarin and medicine-information dialogs opened from those rows. The helpers act on
 * ShadowDialog's latest dialog, so each one assumes the dialog being worked on is the newest.
 * Saved records are checked in the test server's task map, where action finds a task by medication
 * id and start time once sync has sent its action. Dose changes lead through manager
 * authorisation, by PIN or by password when the manager has no PIN, and tests that edit server
 * users or the failing pattern put them back in finally.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.choose
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.AppRunner.marRow
import co.uk.velmelin.vcare.emar.v2.AppRunner.marRows
import co.uk.velmelin.vcare.emar.v2.AppRunner.texts
import co.uk.velmelin.vcare.emar.v2.AppRunner.toRound
import co.uk.velmelin.vcare.emar.v2.MainActivity
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationDialogScreen
import co.uk.velmelin.vcare.emar.v2.maredit.TakeDialogScreen
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MarDetailsTest {
    // a spinner tells its listener only of a changed selection, as on a device (Robolectric's default repeats every
    // setSelection, and the skip dialog sets its selection on each data change)
    @Before fun realSpinners() { System.setProperty("robolectric.useRealSpinnerSelection", "true") }
    /**
     * Clears the property after each test so it does not carry into other test classes run in the
     * same JVM.
     */
    @After fun defaultSpinners() { System.clearProperty("robolectric.useRealSpinnerSelection") }
    /**
     * Puts back the server's tasks after each test, since takes and skips here send actions onto
     * them.
     */
    @After fun tasksBack() = AppRunner.restoreTasks()

    /**
     * Empty while the MAR list is not shown yet, so waits on its content keep polling instead of
     * failing.
     */
    private fun rowTexts() = marRows()?.let { texts(it) }.orEmpty()
    /**
     * Always the newest dialog, so once a dialog opens on top of the take dialog, these helpers
     * act on the newer one.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()!!.window!!.decorView
    private fun <T : View> inDialog(id: Int) = dialog().findViewById<T>(id)!!
    /** The last action the stand-in server holds on the task of [medicationId] that starts at [time] (UTC). */
    private fun action(medicationId: Int, time: String) = AppRunner.server.state.tasks.values.firstOrNull {
        // Matches the medication id as text, and the time by the T that comes before it in an ISO
        // date-time, so 20:00 finds a startDateTime containing T20:00. Tasks without an action
        // object are passed over, so null means nothing has been sent yet.
        it["medicationId"].toString() == "$medicationId" && "T$time" in it["startDateTime"].toString() && it["action"] is JsonObject
    }?.get("action")?.jsonObject
    /**
     * Gives the primitive's content without JSON quotes, so a string "10" and a number 10 both
     * read as 10; a missing key gives null.
     */
    private fun JsonObject.str(key: String) = this[key]?.jsonPrimitive?.content

    /** Opens the take dialog from [drug]'s row, confirming the app's warning when the round's window is not now. */
    private fun openTake(drug: String) {
        assertTrue(AppRunner.waitFor { drug in rowTexts() })
        marRow(drug)!!.findViewById<View>(R.id.drugRowTakeButton)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.takeDialogScreen || destination() == R.id.warningDialogFragment })
        if (destination() == R.id.warningDialogFragment) inDialog<View>(R.id.dialogConfirmWarning).performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.takeDialogScreen && drug in texts(dialog()) &&
            (AppRunner.shown() as? TakeDialogScreen)?.viewModel?.data?.currentUnitUser != null }) // its load has ended
    }

    /** Submits the open take dialog with a dose that differs from the prescribed one: the carer confirms the change first. */
    private fun submitChangedDose() {
        inDialog<View>(R.id.dialogSubmit).performClick()
        // Waits until the confirm button is actually shown together with the dose warning text in
        // the newest dialog, since the warning appears only after submit.
        assertTrue(AppRunner.waitFor { dialog().findViewById<View>(R.id.dialogConfirmWarning)?.isShown == true &&
            "The dose differs from the prescribed dose. Manager authorisation is required." in texts(dialog()) })
        inDialog<View>(R.id.dialogConfirmWarning).performClick()
    }

    /** Adds Amy Byrne as the open dialog's witness; the witness picker shows only while she is being added. */
    /** Edith's lunchtime morphine taken at 2 with a note and a witness: the changed dose asks for a manager. */
    private fun changeMorphineDose() {
        AppRunner.toMarDetails("Edith")
        toRound("Lunch")
        openTake("Morphine sulfate 10mg/5ml oral solution")
        inDialog<EditText>(R.id.dialogDrugDosageTaken).setText("2")
        inDialog<EditText>(R.id.dialogDrugNote).setText("Spilt some")
        addWitness()
        submitChangedDose()
    }

    private fun addWitness() {
        // Read afresh on each call, because the picker's visibility changes while a witness is
        // being added.
        val picking = { inDialog<View>(R.id.witnessSelector).isShown }
        assertFalse(picking())
        inDialog<View>(R.id.dialogAddWitnessButton).performClick()
        assertTrue(AppRunner.waitFor { picking() })
        // Chooses the witness by the text shown in the selector; the add button below then
        // confirms the choice.
        choose(inDialog(R.id.witnessSelector), "Amy Byrne")
        inDialog<View>(R.id.dialogAddWitness).performClick()
        // Done only when the chosen name shows in the dialog and the picker has closed again.
        assertTrue(AppRunner.waitFor { inDialog<TextView>(R.id.dialogDrugWitnessName).text.toString() == "Amy Byrne" && !picking() })
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp") // a tablet, as the app is made for
    fun detailsShowRoundsAndMedicines() {
        AppRunner.toMarDetails("Margaret")
        assertTrue(AppRunner.waitFor { "Paracetamol 500mg tablets" in rowTexts() })
        // The first round shown is the one that starts at 8:00.
        assertTrue("8:00 -" in rowTexts() && "Take TWO tablets twice a day" in rowTexts())
        // the icons show which of Margaret's details hold something: her allergy and conditions, but no intolerance
        val tint = { id: Int -> AppRunner.current.findViewById<TextView>(id)!!.compoundDrawables[1]?.colorFilter }
        val colour = { id: Int -> PorterDuffColorFilter(ContextCompat.getColor(AppRunner.current, id), PorterDuff.Mode.SRC_IN) }
        // PorterDuffColorFilter compares by colour and mode, so a filter built the same way equals
        // the one the label holds.
        assertTrue(AppRunner.waitFor(5) { tint(R.id.allergyLabel) == colour(R.color.primary) })
        assertEquals(colour(R.color.primary), tint(R.id.preferencesLabel))
        assertEquals(colour(R.color.default_color_icon), tint(R.id.warningLabel))
        toRound("Evening")
        assertTrue("20:00 -" in rowTexts() && "Paracetamol 500mg tablets" in rowTexts())
        toRound("WRF")
        assertTrue("Warfarin tablets" in rowTexts() && "As directed by the anticoagulation clinic" in rowTexts())
    }

    @Test
    fun takeIsSavedAndSent() {
        AppRunner.toMarDetails("Margaret")
        toRound("Evening")
        openTake("Paracetamol 500mg tablets")
        // The dose field starts with the prescribed dose, here 2 for two tablets.
        assertEquals("2", inDialog<EditText>(R.id.dialogDrugDosageTaken).text.toString())
        inDialog<EditText>(R.id.dialogDrugNote).setText("Asked for it early")
        inDialog<View>(R.id.dialogSubmit).performClick()
        // Submitting closes the dialog and marks the row Taken with the carer's name before
        // anything reaches the server.
        assertTrue(AppRunner.waitFor { destination() == R.id.marDetailsScreen && "Taken" in rowTexts() })
        assertTrue("James Okafor" in rowTexts())
        // the MAR sync worker sends the offline record
        assertTrue(AppRunner.waitFor(30) { action(101, "20:00") != null })
        val sent = action(101, "20:00")!!
        // A take is sent with status id 10, while the skips in this class are sent with 101.
        assertEquals("10", sent.str("taskStatusId"))
        assertTrue("Asked for it early" in sent.toString() && "James Okafor" == sent.str("whoCreated"))
    }

    @Test
    fun takeDialogKeepsItsMedicineWhenAndroidRestoresTheApp() {
        AppRunner.toMarDetails("Margaret")
        toRound("Evening")
        openTake("Paracetamol 500mg tablets")
        // the carer leaves the tablet mid-take; Android ends the app and later brings it back from its saved state
        val old = AppRunner.current
        // Runs the lifecycle through destroy, so the activity and its fragments are gone and only
        // the bundle carries the dialog's state.
        val saved = Bundle().also { AppRunner.controller().pause().saveInstanceState(it).stop().destroy() }
        // Writing the bundle to a parcel and reading it back forces every value through parceling,
        // as a process restore does, so anything that cannot be parceled fails here.
        val parcel = Parcel.obtain().apply { writeBundle(saved); setDataPosition(0) }
        val restored = parcel.readBundle(javaClass.classLoader).also { parcel.recycle() }
        // Passing the old intent and the restored bundle to setup rebuilds the activity the way
        // Android recreates it; AppRunner.current is repointed so the helpers use the new one.
        AppRunner.current = Robolectric.buildActivity(MainActivity::class.java, old.intent).setup(restored).get()
        // the restored take dialog (its restored take action may open another dialog on top of it)
        val take = { (AppRunner.current as FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
            .childFragmentManager.fragments.filterIsInstance<TakeDialogScreen>().firstOrNull()?.dialog?.window?.decorView }
        assertTrue(AppRunner.waitFor { take()?.let { "Paracetamol 500mg tablets" in texts(it) } == true })
    }

    @Test
    fun editedTakeNeedsANote() {
        AppRunner.toMarDetails("Margaret")
        toRound("Evening")
        openTake("Paracetamol 500mg tablets")
        inDialog<EditText>(R.id.dialogDrugNote).setText("Asked for it early")
        inDialog<View>(R.id.dialogSubmit).performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.marDetailsScreen && "Taken" in rowTexts() })
        // the carer edits the dose and leaves its note empty: the dialog asks for one and saves nothing
        val edit = { marRow("Paracetamol 500mg tablets")?.findViewById<View>(R.id.drugRowEditButton)?.takeIf { it.isShown } }
        // The edit button shows on the row only once the take is saved, so the lookup repeats
        // until it is visible.
        assertTrue(AppRunner.waitFor { edit() != null })
        edit()!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.takeDialogScreen || destination() == R.id.warningDialogFragment })
        if (destination() == R.id.warningDialogFragment) inDialog<View>(R.id.dialogConfirmWarning).performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.takeDialogScreen && "Paracetamol 500mg tablets" in texts(dialog()) &&
            (AppRunner.shown() as? TakeDialogScreen)?.viewModel?.data?.currentUnitUser != null })
        inDialog<EditText>(R.id.dialogDrugNote).setText("")
        inDialog<View>(R.id.dialogSubmit).performClick()
        assertTrue(AppRunner.waitFor { "Please fill in the note" in texts(dialog()) })
        assertEquals(R.id.takeDialogScreen, destination())
    }

    @Test
    fun skipWithReasonAndWarfarinTakeWithWitness() {
        AppRunner.toMarDetails("Margaret")
        assertTrue(AppRunner.waitFor { "Paracetamol 500mg tablets" in rowTexts() })
        marRow("Paracetamol 500mg tablets")!!.findViewById<View>(R.id.drugRowSkipButton)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.skipDialogScreen })
        // Choosing a reason relies on the real spinner selection set up in the Before method, so
        // the listener fires once.
        choose(inDialog(R.id.dialogSkipReasonSelector), "Refused")
        inDialog<View>(R.id.dialogSubmit).performClick()
        // The row shows the reason after the status, as Skipped: Refused.
        assertTrue(AppRunner.waitFor { destination() == R.id.marDetailsScreen && "Skipped: Refused" in rowTexts() })

        // warfarin is high risk: its take needs a witness
        toRound("WRF")
        marRow("Take warfarin")!!.findViewById<View>(R.id.takeWarfarinButton)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.takeWarfarinDialogScreen && "Warfarin 3mg tablets" in texts(dialog()) })
        inDialog<EditText>(R.id.dialogDrugNote).setText("INR checked")
        addWitness()
        inDialog<View>(R.id.dialogSubmit).performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.marDetailsScreen && "Witness: Amy Byrne" in rowTexts() })

        // Waits for both records to reach the server: the morning paracetamol skip with status 101
        // and the evening warfarin take.
        assertTrue(AppRunner.waitFor(30) { action(101, "08:00")?.str("taskStatusId") == "101" && action(102, "18:00") != null })
        val warfarin = action(102, "18:00")!!
        assertEquals("10", warfarin.str("taskStatusId"))
        // The witness is sent by user id, 13 for the one chosen in addWitness.
        assertEquals("13", warfarin.str("witnessId"))
        assertTrue("INR checked" in warfarin.toString())
    }

    @Test
    fun medicineInformationFromRow() {
        AppRunner.toMarDetails("Margaret")
        assertTrue(AppRunner.waitFor { "Paracetamol 500mg tablets" in rowTexts() })
        marRow("Paracetamol 500mg tablets")!!.findViewById<View>(R.id.drugMoreInformationButton)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.medicineInformationScreen && "Route of administration Oral" in texts(dialog()) })
        assertTrue("Paracetamol 500mg tablets" in texts(dialog()) && "Take TWO tablets twice a day" in texts(dialog()))
        inDialog<View>(R.id.gotItButton).performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.marDetailsScreen })
    }

    @Test
    fun otherDayShowsItsRoundsWithoutAnError() {
        AppRunner.toMarDetails("Margaret")
        assertTrue(AppRunner.waitFor { "Paracetamol 500mg tablets" in rowTexts() })
        // Captured before the date changes, so the check below reads this same screen's view
        // model.
        val screen = AppRunner.shown() as MARDetailsScreen
        // the carer picks yesterday, which the tablet has not stored yet
        val date = LocalDate.now().minusDays(1)
        AppRunner.current.findViewById<View>(R.id.marDetailsDatePicker)!!.performClick()
        assertTrue(AppRunner.waitFor { (ShadowDialog.getLatestDialog() as? DatePickerDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // DatePickerDialog counts months from 0 and LocalDate from 1, so March, month 3, is
            // passed as 2.
            updateDate(date.year, date.monthOfYear - 1, date.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Waits until the first loaded group of records is for the picked date and the rows have
        // filled again.
        assertTrue(AppRunner.waitFor { screen.viewModel.data.recordsStatusOnDateInGroups?.firstOrNull()?.date == date && "Paracetamol 500mg tablets" in rowTexts() })
        // no error showed on the way
        assertNull(AppRunner.current.findViewById<View>(com.google.android.material.R.id.snackbar_text))
    }

    @Test
    fun dosageChangeNeedsManagerAuthorisationByPin() {
        AppRunner.toMarDetails("Edith")
        toRound("Lunch")
        openTake("Morphine sulfate 10mg/5ml oral solution")
        inDialog<EditText>(R.id.dialogDrugDosageTaken).setText("2")
        inDialog<EditText>(R.id.dialogDrugNote).setText("Spilt some")
        // The warning shows as soon as the typed dose differs from the prescribed one, before
        // anything is submitted.
        assertTrue(AppRunner.waitFor { "The dose differs from the prescribed dose. Manager authorisation is required." in texts(dialog()) })
        // a controlled drug: the carer adds a witness first
        addWitness()
        submitChangedDose()
        assertTrue(AppRunner.waitFor { destination() == R.id.managerAuthorizationDialogScreen })
        // the unit has the secondary-PIN feature and the manager has a PIN: the dialog asks for it
        // (while the server cannot check the PIN, nothing is authorised and the dialog stays)
        AppRunner.server.state.failing = Regex("witnessauthentication/authenticate")
        try {
            AppRunner.authoriseByManagerPin()
            assertTrue(AppRunner.waitFor { "Cannot verify user" in texts(dialog()) && destination() == R.id.managerAuthorizationDialogScreen })
        } finally {
            // Cleared in finally so that a failed assertion does not leave later calls failing.
            AppRunner.server.state.failing = null
        }
        AppRunner.authoriseByManagerPin()
        assertTrue(AppRunner.waitFor { destination() == R.id.marDetailsScreen && "Witness: Amy Byrne" in rowTexts() })

        assertTrue(AppRunner.waitFor(30) { action(106, "12:00") != null })
        // The changed dose goes out as the string "2" and the witness as id 13.
        assertTrue("\"dosageGiven\":\"2\"" in action(106, "12:00").toString() && "13" == action(106, "12:00")!!.str("witnessId"))
        val task = AppRunner.server.state.tasks.values.first { it["medicationId"].toString() == "106" && it["action"] is JsonObject }
        // The server records the authorising manager, user 11, on the task, and its audit list
        // holds an entry for that user with action type 4.
        assertEquals("11", task["_authorizingManagerUserId"].toString())
        assertTrue(AppRunner.server.state.audit.any { it["actionTypeId"].toString() == "4" && it["userId"].toString() == "11" })
    }

    @Test
    fun managerAuthorisationLeftWithBackIsNotTakenAsGiven() {
        changeMorphineDose()
        assertTrue(AppRunner.waitFor { destination() == R.id.managerAuthorizationDialogScreen })
        // the server cannot check the PIN: nothing is authorised, and the manager leaves the dialog with back
        AppRunner.server.state.failing = Regex("witnessauthentication/authenticate")
        try {
            AppRunner.authoriseByManagerPin()
            assertTrue(AppRunner.waitFor { "Cannot verify user" in texts(dialog()) })
        } finally {
            AppRunner.server.state.failing = null
        }
        (AppRunner.shown() as ManagerAuthorizationDialogScreen).requireDialog().onBackPressed()
        // Pressing back on the manager dialog itself returns to the take dialog underneath it.
        assertTrue(AppRunner.waitFor { destination() == R.id.takeDialogScreen })
        // the take is not held as being processed
        assertFalse((AppRunner.shown() as TakeDialogScreen).viewModel.data.isTakeAllActionDataInProcess)
    }

    @Test
    fun warfarinSkipIsSavedAndSent() {
        AppRunner.toMarDetails("Margaret")
        toRound("WRF")
        assertTrue(AppRunner.waitFor { "Skip warfarin" in rowTexts() })
        marRow("Skip warfarin")!!.findViewById<View>(R.id.skipWarfarinButton)!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.skipWarfarinDialogScreen })
        choose(inDialog(R.id.dialogSkipReasonSelector), "Refused")
        inDialog<View>(R.id.dialogSubmit).performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.marDetailsScreen && rowTexts().any { "Skipped" in it } })
        assertTrue(AppRunner.waitFor(30) { action(102, "18:00") != null })
        // A warfarin skip is sent with the same status id as the other skips, 101.
        assertEquals("101", action(102, "18:00")!!.str("taskStatusId"))
    }

    @Test
    fun dosageChangeNeedsManagerAuthorisationByPasswordWithoutPin() {
        val manager = AppRunner.server.state.users[11]!!
        // Removing the _pin key leaves the manager without a PIN, which is what makes the dialog
        // ask for the password.
        AppRunner.server.state.users[11] = JsonObject(manager - "_pin")
        try {
            changeMorphineDose()
            // the dialog has loaded the managers and the unit's features and knows the tablet is online
            assertTrue(AppRunner.waitFor { destination() == R.id.managerAuthorizationDialogScreen && (AppRunner.shown() as? ManagerAuthorizationDialogScreen)
                ?.viewModel?.data?.let { it.authorizedUsers.isNotEmpty() && it.enableFeaturesList != null && it.networkAvailable } == true })
            // the manager has no PIN: the dialog asks for the password (once its lookup has ended: a tap while it loads is ignored)
            inDialog<EditText>(R.id.dialogAuthorizeLogin).setText("sarah.manager@rosehouse.example")
            // Both layouts and isLoading are checked together, since the password layout may show
            // before the lookup has finished.
            assertTrue(AppRunner.waitFor { inDialog<View>(R.id.dialogAuthorizePasswordLayout).isShown && !inDialog<View>(R.id.dialogAuthPinLayout).isShown &&
                !(AppRunner.shown() as ManagerAuthorizationDialogScreen).viewModel.data.isLoading })
            inDialog<EditText>(R.id.dialogAuthorizePassword).setText("Manager#2024")
            inDialog<View>(R.id.dialogAuthorize).performClick()
            assertTrue(AppRunner.waitFor { destination() == R.id.marDetailsScreen && "Witness: Amy Byrne" in rowTexts() })
            assertTrue(AppRunner.waitFor(30) { AppRunner.server.state.tasks.values.any { it["medicationId"].toString() == "106" && it["action"] is JsonObject } })
            val task = AppRunner.server.state.tasks.values.first { it["medicationId"].toString() == "106" && it["action"] is JsonObject }
            // Authorising by password still records the manager, user 11, on the task.
            assertEquals("11", task["_authorizingManagerUserId"].toString())
        } finally {
            // Puts back the entry with its PIN for the other tests.
            AppRunner.server.state.users[11] = manager
        }
    }
}
