/*
 * Follows one PRN dose from the MAR details page to a follow-up recorded on the server. The carer
 * takes the paracetamol PRN and the suggested follow-up screen opens. An empty instruction is
 * refused, a time two hours ahead is picked, and after saving the test waits for the follow-up to
 * reach server state with that time. It then refreshes MAR details until the row offers the
 * follow-up, refuses an empty outcome, saves one and waits for the server's action to carry it.
 * The server's tasks are restored after the test.
 */
package co.uk.velmelin.vcare.emar.v2.followup

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.AppRunner.marRows
import co.uk.velmelin.vcare.emar.v2.AppRunner.shown
import co.uk.velmelin.vcare.emar.v2.AppRunner.texts
import co.uk.velmelin.vcare.emar.v2.AppRunner.toRound
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNDialogScreen
import com.google.android.material.textfield.TextInputLayout
import java.time.LocalTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.J
import stubs.server.instant
import stubs.server.str

@RunWith(RobolectricTestRunner::class)
class FollowUpTest {
    @After fun tasksBack() = AppRunner.restoreTasks()
    /**
     * The front fragment must be a DialogFragment; the cast throws otherwise.
     */
    private fun dialog() = (shown() as DialogFragment).requireDialog().window!!.decorView
    private fun error(layout: Int) = dialog().findViewById<TextInputLayout>(layout)!!.error?.toString()

    /** Saves with [field] empty: [layout] shows [message] and the screen stays; once the carer fills it in, the message goes. */
    private fun saveEmptyThenFill(field: Int, layout: Int, message: String, text: String) {
        dialog().findViewById<EditText>(field)!!.setText("")
        dialog().findViewById<View>(R.id.saveButton)!!.performClick()
        assertTrue(AppRunner.waitFor { error(layout) == message && destination() == R.id.followUpScreen })
        dialog().findViewById<EditText>(field)!!.setText(text)
        // The condition is never true, so this waits out the whole timeout, giving the field's
        // change time to clear the error before it is read.
        AppRunner.waitFor(1) { false }
        assertNull(error(layout))
    }

    /** The [id] view of the row of [list] that shows [text]. */
    private fun rowButton(list: RecyclerView?, text: String, id: Int) = list?.let { r -> (0 until r.childCount).map { r.getChildAt(it) }
        .firstOrNull { v -> texts(v).any { text in it } } }?.findViewById<View>(id)?.takeIf { it.isShown }

    /** The follow-up the stand-in server holds with the instruction the carer set. */
    private fun followUpOnServer(): J? = AppRunner.server.state.let { state ->
        synchronized(state) { state.followUps.values.firstOrNull { it.str("_instruction") == "Ask about the headache" } }
    }

    @Test
    fun followUpAfterPrnTakeIsSetUpThenRecordedAndSent() {
        AppRunner.toMarDetails("Edith")
        toRound("PRN")
        // the page scrolls down to the row (other medicines' records may stand above it)
        assertTrue(AppRunner.waitFor { (rowButton(marRows(), "Paracetamol 500mg tablets PRN", R.id.drugRowTakeButton) ?: marRows()?.scrollBy(0, 100)?.let { null }) != null })
        rowButton(marRows(), "Paracetamol 500mg tablets PRN", R.id.drugRowTakeButton)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.takePRNDialogScreen &&
            (shown() as? TakePRNDialogScreen)?.viewModel?.data?.currentUnitUser != null }) // its load has ended
        dialog().findViewById<EditText>(R.id.dialogDrugDosageTaken)!!.setText("2")
        dialog().findViewById<View>(R.id.dialogSubmit)!!.performClick()

        // the medicine suggests a follow-up: the carer sets its instruction and time
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.followUpScreen && "Check whether the headache has eased" in texts(dialog()) })
        saveEmptyThenFill(R.id.setUpFollowUpInstructions, R.id.setUpFollowUpInformationInputLayout, "Enter follow-up instructions", "Ask about the headache")
        dialog().findViewById<View>(R.id.setUpDialogTimePicker)!!.performClick()
        // Seconds and nanos stay in at and are dropped in the server check below. For example, at
        // 10:17:42 the picker gets 12:30 and the server time must read 12:30:00. Past midnight
        // LocalTime wraps, so only the time of day is compared.
        val at = LocalTime.now().plusHours(2).withMinute(30)
        assertTrue(AppRunner.waitFor { ShadowDialog.getLatestDialog() is TimePickerDialog })
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(at.hour, at.minute) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dialog shows the picked time as two-digit hours and minutes, for example 12:30.
        assertTrue(AppRunner.waitFor { "%02d:%02d".format(at.hour, at.minute) in texts(dialog()) })
        dialog().findViewById<View>(R.id.saveButton)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marDetailsScreen })
        // sent by SyncFollowUpsWorker: the server schedules it at the chosen time
        assertTrue(AppRunner.waitFor(60) { followUpOnServer() != null })
        // The server's instant is read in the device's zone, so it matches the local picker time.
        assertEquals(at.withSecond(0).withNano(0), instant(followUpOnServer()!!.str("startDateTime"))!!.atZone(ZoneId.systemDefault()).toLocalTime())

        // once it shows on the row (the carer refreshes MAR details), the carer records how it went
        val followUp = { rowButton(marRows(), "Paracetamol 500mg tablets PRN", R.id.prnFollowUpBtn) ?: marRows()?.scrollBy(0, 100)?.let { null } }
        val refresh = { AppRunner.current.findViewById<View>(R.id.marDetailsRefreshButton)!!.performClick() }
        // Each poll either finds the button or taps refresh and waits briefly for it.
        assertTrue(AppRunner.waitFor(60) { followUp() != null || refresh().let { AppRunner.waitFor(3) { followUp() != null } } })
        rowButton(marRows(), "Paracetamol 500mg tablets PRN", R.id.prnFollowUpBtn)!!.performClick()
        // Waits until the screen's view model has loaded the follow-up, so save acts on it.
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.followUpScreen && (shown() as? FollowUpScreen)?.viewModel?.data?.offlineFollowUp != null })
        saveEmptyThenFill(R.id.followUpInformation, R.id.followUpInformationInputLayout, "Select a follow-up option", "Headache gone")
        dialog().findViewById<View>(R.id.saveButton)!!.performClick()
        // The outcome arrives as followUpNotes inside the server follow-up's action object.
        assertTrue(AppRunner.waitFor(60) { (followUpOnServer()!!["action"] as? J)?.str("followUpNotes") == "Headache gone" })
    }
}
