package co.uk.velmelin.vcare.emar.v2.marstatus

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import org.joda.time.LocalTime
import timber.log.Timber

class TimePickerDialogFragment : DialogFragment() {

  /**
   * Seconds are always zero.
   */
  private val timeSetListener =
    TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
      viewModel?.selectTime(LocalTime(hourOfDay, minute))
    }

  var viewModel: TimePickerViewModel? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Rebuilt by the system (after a rotation) it has no view model to take the pick, so it closes;
    // the time button opens a new one.
    if (viewModel == null) dismiss()
    // Falls back to the current time when nothing is selected yet.
    val time = viewModel?.selectedTime ?: LocalTime.now()
    // true makes the picker use the 24-hour view.
    return TimePickerDialog(requireContext(), timeSetListener, time.hourOfDay, time.minuteOfHour, true)
  }

  override fun onDestroy() {
    super.onDestroy()
    try {
      this.dismiss()
      this.viewModelStore.clear()
    } catch (e: Exception) {
      // Errors from dismissing or clearing are logged, not rethrown.
      Timber.e(e)
    }
  }
}
