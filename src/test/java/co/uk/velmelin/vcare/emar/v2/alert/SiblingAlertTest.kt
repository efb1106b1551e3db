/*
 * Drives the app from login to MAR details and tests the alert dialog opened from a medicine row.
 * Each test first gives medication 103 a first PRN dosage time, so that its row shows an alert
 * button. The teardown puts that medication and the server's tasks back, so later tests see the
 * seeded data. The server state is read and changed only under its lock, because the app's
 * background work reaches it at the same time.
 */
package co.uk.velmelin.vcare.emar.v2.alert

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import co.uk.velmelin.vcare.emar.v2.AppRunner
import co.uk.velmelin.vcare.emar.v2.AppRunner.destination
import co.uk.velmelin.vcare.emar.v2.AppRunner.marRow
import co.uk.velmelin.vcare.emar.v2.AppRunner.marRows
import co.uk.velmelin.vcare.emar.v2.AppRunner.shown
import co.uk.velmelin.vcare.emar.v2.AppRunner.texts
import co.uk.velmelin.vcare.emar.v2.AppRunner.toRound
import co.uk.velmelin.vcare.emar.v2.R
import java.time.LocalTime
import java.time.ZoneId
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.bool
import stubs.server.instant
import stubs.server.int
import stubs.server.str
import stubs.server.with

@RunWith(RobolectricTestRunner::class)
class SiblingAlertTest {
    private val state = AppRunner.server.state
    /**
     * The original record is kept so it can be put back after each test replaces it in the server
     * map.
     */
    private val insulin = state.medications[103]!!

    @After fun restore() {
        // Puts back the unchanged medication, then the tasks as the MAR board first had them.
        synchronized(state) { (state.medications as MutableMap)[103] = insulin }
        AppRunner.restoreTasks()
    }

    private fun dialog() = ShadowDialog.getLatestDialog()!!.window!!.decorView
    /**
     * The alert the app sent: a task for medication 103 flagged as a sibling, null until the sync
     * reaches the server.
     */
    private fun alertOnServer() = synchronized(state) { state.tasks.values.firstOrNull { it.int("medicationId") == 103 && it.bool("isSiblingTask") } }

    /** Arthur's insulin, given a first PRN dosage time, offers an alert on its row; the carer opens the alert dialog. */
    private fun openInsulinAlert() {
        synchronized(state) { (state.medications as MutableMap)[103] = insulin.with("prnFirstDosageTime" to "08:00:00") }
        AppRunner.toMarDetails("Arthur")
        toRound("INS")
        fun alert() = marRow("Insulin aspart 100 units/ml")?.findViewById<TextView>(R.id.drugRowAlertButton)
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marDetailsScreen && alert() != null })
        alert()!!.performClick()
        // Waiting for the dose instruction shows the dialog has loaded the medicine, not merely
        // opened.
        assertTrue(AppRunner.waitFor { destination() == R.id.siblingTaskDialogScreen && "Inject 8 units before breakfast" in texts(dialog()) })
    }

    @Test
    fun alertSetUpFromMedicineRowIsSent() {
        // a medicine with a first PRN dosage time offers an alert on its MAR row
        synchronized(state) { (state.medications as MutableMap)[103] = insulin.with("prnFirstDosageTime" to "08:00:00") }
        AppRunner.toMarDetails("Arthur")
        toRound("INS")
        fun alert() = marRow("Insulin aspart 100 units/ml")?.findViewById<TextView>(R.id.drugRowAlertButton)
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marDetailsScreen && alert() != null })
        // The 07:30 shown here is half an hour before the 08:00 first dosage time put on the
        // medicine.
        assertTrue(alert()!!.isShown && alert()!!.text.toString() == "07:30")
        alert()!!.performClick()
        assertTrue(AppRunner.waitFor { destination() == R.id.siblingTaskDialogScreen && "Insulin aspart 100 units/ml" in texts(dialog()) })
        assertTrue(LocalDate.now().toString("dd/MM/yyyy") in texts(dialog()) && "Inject 8 units before breakfast" in texts(dialog()))

        // the carer picks the next alert time (later today) and sets the alert up
        val at = LocalTime.now().let { if (it.isAfter(LocalTime.of(23, 28))) LocalTime.of(23, 59) else it.plusMinutes(30) }
        // The picked time is now plus 30 minutes, capped at 23:59 after 23:28 so it stays today:
        // 14:05 gives "14:35", and 23:40 gives "23:59".
        val shown = "%02d:%02d".format(at.hour, at.minute)
        // The alert dialog's view is kept, because the time picker then becomes the latest dialog.
        val alertDialog = dialog()
        alertDialog.findViewById<View>(R.id.alertDialogTimePicker)!!.performClick()
        assertTrue(AppRunner.waitFor { ShadowDialog.getLatestDialog() is TimePickerDialog })
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(at.hour, at.minute) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Seeing the chosen time in the alert dialog proves the picker's result reached it.
        assertTrue(AppRunner.waitFor { shown in texts(alertDialog) })
        alertDialog.findViewById<View>(R.id.dialogSetupAlert)!!.performClick()
        assertTrue(AppRunner.waitFor(30) { destination() == R.id.marDetailsScreen })

        // sent by SyncSiblingTasksRecordsWorker: the server holds a sibling of the insulin task at that time
        assertTrue(AppRunner.waitFor(60) { alertOnServer() != null })
        // The server holds an instant, and converted to local time it must match the picked hour
        // and minute, with seconds and nanos cleared.
        assertEquals(at.withSecond(0).withNano(0), instant(alertOnServer()!!.str("startDateTime"))!!.atZone(ZoneId.systemDefault()).toLocalTime())
        // the refreshed MAR shows the insulin again, due at the alert time
        val alerts = { marRows()?.let { r -> (0 until r.childCount).map { r.getChildAt(it) } }.orEmpty()
            .filter { "Insulin aspart 100 units/ml" in texts(it) }.map { it.findViewById<TextView>(R.id.drugRowAlertButton)!!.text.toString() } }
        // The page then holds two insulin rows, in order: the original 07:30 one and the new one
        // at the picked time.
        assertTrue(AppRunner.waitFor(30) { alerts() == listOf("07:30", shown) })
    }

    @Test
    fun backKeyOnAlertDialogGoesBackOneScreen() {
        openInsulinAlert()
        // one press of the back key: its key-down and key-up events
        val alertDialog = ShadowDialog.getLatestDialog()!!
        alertDialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        alertDialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(AppRunner.waitFor { destination() == R.id.marDetailsScreen })
        // Running the looper two more seconds and checking again catches any late second
        // navigation that one back press must not cause.
        AppRunner.waitFor(2) { false }
        assertEquals(R.id.marDetailsScreen, destination())
    }

    @Test
    fun timePickedAfterTheTabletTurnsIsTaken() {
        openInsulinAlert()
        dialog().findViewById<View>(R.id.alertDialogTimePicker)!!.performClick()
        assertTrue(AppRunner.waitFor { ShadowDialog.getLatestDialog() is TimePickerDialog })

        // the tablet turns with the picker open: Android rebuilds the activity from its saved state
        AppRunner.current = AppRunner.controller().recreate().get()
        // A lambda, because after recreation the dialog fragment and its window are new objects.
        val alertDialog = { (shown() as DialogFragment).requireDialog().window!!.decorView }
        assertTrue(AppRunner.waitFor { destination() == R.id.siblingTaskDialogScreen && "Inject 8 units before breakfast" in texts(alertDialog()) })
        // the carer picks a time in the picker that shows, or, where none shows, taps the time again
        val picker = { (ShadowDialog.getLatestDialog() as? TimePickerDialog)?.takeIf { it.isShowing } }
        if (picker() == null) alertDialog().findViewById<View>(R.id.alertDialogTimePicker)!!.performClick()
        assertTrue(AppRunner.waitFor { picker() != null })
        val at = LocalTime.now().let { if (it.isAfter(LocalTime.of(23, 28))) LocalTime.of(23, 59) else it.plusMinutes(30) }
        picker()!!.apply { updateTime(at.hour, at.minute) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The picked time must show in the rebuilt dialog, proving the pick lands there and not in
        // the destroyed one.
        assertTrue(AppRunner.waitFor { "%02d:%02d".format(at.hour, at.minute) in texts(alertDialog()) })
    }
}
