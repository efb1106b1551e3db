package co.uk.velmelin.vcare.emar.v2.prns

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.AppRunner.marRows
import co.uk.velmelin.vcare.emar.v2.AppRunner.shown
import co.uk.velmelin.vcare.emar.v2.AppRunner.texts
import co.uk.velmelin.vcare.emar.v2.AppRunner.toRound
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.followup.FollowUpScreen
import co.uk.velmelin.vcare.emar.v2.maredit.PainLevelPicker
import co.uk.velmelin.vcare.emar.v2.mardetails.MARDetailsScreen
import co.uk.velmelin.vcare.emar.v2.mardetails.PageRowViewModel
import co.uk.velmelin.vcare.emar.v2.utils.SkipReasonSelector
import com.google.android.material.textfield.TextInputLayout
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.int
import stubs.server.with

@RunWith(RobolectricTestRunner::class)
class PRNTest {
    private val state = AppRunner.server.state
    private val ibuprofen = state.medications[104]!!
    private val roseHouse = state.units[1]!!
    @After fun tasksBack() {
        synchronized(state) { (state.medications as MutableMap)[104] = ibuprofen; state.units[1] = roseHouse }
        AppRunner.restoreTasks()
    }
    private fun dialogView() = (shown() as DialogFragment).requireDialog().window!!.decorView

    /** Logs in as a carer, opens Arthur's MAR and his PRN ibuprofen's row; [act] is the row button's handler. */
    private fun fromIbuprofenRow(act: (PageRowViewModel.PRNAdministration) -> Unit) {
        AppRunner.toMarDetails("Arthur")
        // the row's button (MAR details rows are not drawn yet under Robolectric: its handler is called)
        fun ibuprofen() = (shown() as? MARDetailsScreen)?.viewModel?.data?.pages.orEmpty().flatMap { it.viewModels }
            .filterIsInstance<PageRowViewModel.PRNAdministration>().firstOrNull { it.medication?.medicationId == 104 }
        assertTrue(AppRunner.waitFor(30) { ibuprofen() != null })
        act(ibuprofen()!!)
    }

    /** Opens ibuprofen's take dialog from his row, once the dialog's own load has ended. */
    private fun openIbuprofenTake() {
        fromIbuprofenRow { it.onPRNDrugTake() }
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.takePRNDialogScreen && "Ibuprofen 200mg tablets" in texts(dialogView()) &&
            (shown() as? TakePRNDialogScreen)?.viewModel?.data?.currentUnitUser != null })
    }

    /** What the stand-in server holds for ibuprofen: each task's last action. */
    private fun ibuprofenActions() =
        synchronized(state) { state.tasks.values.filter { it.int("medicationId") == 104 }.mapNotNull { it["action"]?.toString() } }

    @Test
    fun takenPrnAndItsFollowUpAreSentToServer() {
        openIbuprofenTake()
        // ibuprofen shows its pain level on the eMAR: the picker is offered; its second step is level 4
        val picker = dialogView().findViewById<PainLevelPicker>(R.id.dialogPainLevelPicker)!!
        assertTrue(picker.isShown)
        picker.getChildAt(1).performClick()
        assertTrue(AppRunner.waitFor(10) { picker.getChildAt(1).isActivated && !picker.getChildAt(2).isActivated })
        dialogView().findViewById<EditText>(R.id.dialogDrugDosageTaken)!!.setText("2")
        dialogView().findViewById<View>(R.id.dialogSubmit)!!.performClick()
        // ibuprofen suggests a follow-up: the app goes on to set it up
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.followUpScreen && (shown() as? FollowUpScreen)?.viewModel?.data?.offlineFollowUp != null })
        // the dose, and the pain level as the pain vital of the task's action
        assertTrue(AppRunner.waitFor(60) { ibuprofenActions().any { "\"taskStatusId\":10," in it && "\"dosageGiven\":\"2\"" in it &&
            "{\"vitalId\":1,\"values\":[\"4\"]}" in it } })
        // the carer saves the suggested follow-up: it reaches the server too
        dialogView().findViewById<View>(R.id.saveButton)!!.performClick()
        assertTrue(AppRunner.waitFor(60) { synchronized(state) { state.followUps.values.any { it.int("medicationId") == 104 } } })
    }

    @Test
    fun skippedPrnIsSentToServer() {
        fromIbuprofenRow { it.onPRNDrugSkip() }
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.skipPRNDialogScreen && "Ibuprofen 200mg tablets" in texts(dialogView()) })
        // the dialog's own load sets its reason (none when not editing): the carer picks after it
        assertTrue(AppRunner.waitFor(10) { (shown() as SkipPRNDialogScreen).viewModel.data.emarUnit != null })
        val reasons = dialogView().findViewById<SkipReasonSelector>(R.id.dialogSkipReasonSelector)!!
        reasons.setSelection((0 until reasons.adapter.count).first { reasons.adapter.getItem(it).toString() == "Refused" })
        dialogView().findViewById<TextInputLayout>(R.id.dialogDrugNoteLayout)!!.editText!!.setText("No pain now")
        assertTrue(AppRunner.waitFor(10) { (shown() as SkipPRNDialogScreen).viewModel.data.skipReason != null })
        dialogView().findViewById<View>(R.id.dialogSubmit)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marDetailsScreen })
        // refused: skip code 101, sent with the carer's note (a sibling task when ibuprofen was given earlier today)
        assertTrue(AppRunner.waitFor(60) { ibuprofenActions().any { "\"taskStatusId\":101," in it && "No pain now" in it } })
    }

    @Test
    fun skippedPrnWitnessIsNotVerifiedByAnotherPersonsLogin() {
        synchronized(state) { state.units[1] = roseHouse.with("witnessRequiresLogin" to true) }
        fromIbuprofenRow { it.onPRNDrugSkip() }
        assertTrue(AppRunner.waitFor(30) { (shown() as? SkipPRNDialogScreen)?.viewModel?.data?.emarUnit != null })
        dialogView().findViewById<View>(R.id.dialogAddWitnessButton)!!.performClick()
        AppRunner.choose(dialogView().findViewById(R.id.witnessSelector)!!, "Amy Byrne")
        // Amy is picked, but Tom Reid signs in with his own login and password
        dialogView().findViewById<EditText>(R.id.dialogWitnessLogin)!!.setText("tom.deputy@rosehouse.example")
        dialogView().findViewById<EditText>(R.id.dialogWitnessPassword)!!.setText("Deputy#2024")
        dialogView().findViewById<View>(R.id.dialogAddWitness)!!.performClick()
        assertTrue(AppRunner.waitFor { "Cannot verify user" in texts(dialogView(), shownOnly = true) })
        assertTrue((shown() as SkipPRNDialogScreen).viewModel.data.witnessName == null)
    }

    @Test
    fun insulinPrnTakeKeepsTheBloodSugarLevelWithItsRecord() {
        synchronized(state) { (state.medications as MutableMap)[104] = ibuprofen.with("isInsulin" to true) }
        openIbuprofenTake()
        // an insulin asks for the blood sugar level
        val level = dialogView().findViewById<EditText>(R.id.dialogDrugBloodSugarLevel)!!
        assertTrue(level.isShown)
        level.setText("6.4")
        dialogView().findViewById<EditText>(R.id.dialogDrugDosageTaken)!!.setText("2")
        // the server holds the sync back (it answers under the state's lock) while the offline record is read
        synchronized(state) {
            dialogView().findViewById<View>(R.id.dialogSubmit)!!.performClick()
            val db = RuntimeEnvironment.getApplication().getDatabasePath("database.sqlite").path
            fun records() = SQLiteDatabase.openDatabase(db, null, SQLiteDatabase.OPEN_READONLY).use { d ->
                d.rawQuery("SELECT record FROM OfflinePRNTask WHERE medicationId = ?", arrayOf("104")).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
            }
            assertTrue(AppRunner.waitFor(30) { records().any { "\"bloodSugarLevel\":\"6.4\"" in it } })
        }
        // let go, the sync sends the take; it is waited for, or it could land after the tasks are put back (the next test's ibuprofen would be too soon)
        assertTrue(AppRunner.waitFor(60) { ibuprofenActions().any { "\"taskStatusId\":10," in it } })
    }

    @Test
    fun prnTakenAtSpecificTimeWithWitnessIsSent() {
        openIbuprofenTake()
        // a specific time a few minutes ago (midnight within the day's first minutes)
        val at = LocalTime.now().withSecond(0).withNano(0).let { if (it.hour == 0 && it.minute < 5) LocalTime.MIDNIGHT else it.minusMinutes(5) }
        dialogView().findViewById<View>(R.id.specificTimeRadioButton)!!.performClick()
        dialogView().findViewById<View>(R.id.dialogTimePicker)!!.performClick()
        val timePicker = { ShadowDialog.getLatestDialog() as? TimePickerDialog }
        assertTrue(AppRunner.waitFor { timePicker()?.isShowing == true })
        timePicker()!!.updateTime(at.hour, at.minute)
        timePicker()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppRunner.waitFor { "$at" in texts(dialogView()) })
        // Amy Byrne witnesses (the unit asks no login of witnesses)
        dialogView().findViewById<View>(R.id.dialogAddWitnessButton)!!.performClick()
        AppRunner.choose(dialogView().findViewById(R.id.witnessSelector)!!, "Amy Byrne")
        dialogView().findViewById<View>(R.id.dialogAddWitness)!!.performClick()
        assertTrue(AppRunner.waitFor { dialogView().findViewById<EditText>(R.id.dialogDrugWitnessName)!!.text.toString() == "Amy Byrne" })
        // a specific time needs a note
        dialogView().findViewById<EditText>(R.id.dialogDrugNote)!!.setText("Given before lunch")
        dialogView().findViewById<EditText>(R.id.dialogDrugDosageTaken)!!.setText("2")
        dialogView().findViewById<View>(R.id.dialogSubmit)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.followUpScreen })
        val sentAt = LocalDate.now().atTime(at).atZone(ZoneId.systemDefault()).toInstant()
        assertTrue(AppRunner.waitFor(60) { ibuprofenActions().any { "\"taskStatusId\":10," in it && "\"witnessId\":13" in it &&
            "\"actionTimeUTC\":\"$sentAt\"" in it && "\"dosageGiven\":\"2\"" in it } })
        // without a follow-up, back on the MAR: the PRN page shows the dose at that time (as H:mm) with its witness
        dialogView().findViewById<View>(R.id.cancelButton)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marDetailsScreen })
        toRound("PRN")
        assertTrue(AppRunner.waitFor(30) { marRows()?.let { texts(it) }.orEmpty().let { "Witness: Amy Byrne" in it && it.any { at.format(DateTimeFormatter.ofPattern("H:mm")) in it } } })
    }

    @Test
    fun prnWitnessLogsInWithHerPasswordWhenTheUnitRequiresIt() {
        synchronized(state) { state.units[1] = roseHouse.with("witnessRequiresLogin" to true) }
        openIbuprofenTake()
        val screen = { shown() as TakePRNDialogScreen }
        assertTrue(AppRunner.waitFor(30) { screen().viewModel.data.networkAvailable })
        dialogView().findViewById<View>(R.id.dialogAddWitnessButton)!!.performClick()
        AppRunner.choose(dialogView().findViewById(R.id.witnessSelector)!!, "Amy Byrne")
        // the unit has the secondary-PIN feature, but Amy has set no PIN: the dialog asks for her password
        assertTrue(AppRunner.waitFor { screen().viewModel.data.let { it.witnessPinSetConfig != null && !it.isLoading } })
        assertTrue(dialogView().findViewById<View>(R.id.dialogWitnessPasswordLayout)!!.isShown && !dialogView().findViewById<View>(R.id.dialogWitnessPinLayout)!!.isShown)
        val password = dialogView().findViewById<EditText>(R.id.dialogWitnessPassword)!!
        password.setText("Wrong#2024")
        dialogView().findViewById<View>(R.id.dialogAddWitness)!!.performClick()
        assertTrue(AppRunner.waitFor { "Invalid email or password" in texts(dialogView(), shownOnly = true) })
        password.setText("Carer#2024")
        dialogView().findViewById<View>(R.id.dialogAddWitness)!!.performClick()
        assertTrue(AppRunner.waitFor { dialogView().findViewById<EditText>(R.id.dialogDrugWitnessName)!!.let { it.isShown && it.text.toString() == "Amy Byrne" } })
        dialogView().findViewById<EditText>(R.id.dialogDrugDosageTaken)!!.setText("2")
        dialogView().findViewById<View>(R.id.dialogSubmit)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.followUpScreen })
        assertTrue(AppRunner.waitFor(60) { ibuprofenActions().any { "\"taskStatusId\":10," in it && "\"witnessId\":13" in it } })
        // her login as witness is audited (actionTypeId 3) for ibuprofen
        assertTrue(synchronized(state) { state.audit.any { it.int("actionTypeId") == 3 && it.int("userId") == 13 && it.int("medicationId") == 104 } })
    }
}
