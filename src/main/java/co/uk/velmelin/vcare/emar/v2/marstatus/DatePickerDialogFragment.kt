package co.uk.velmelin.vcare.emar.v2.marstatus

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import org.joda.time.LocalDate
import timber.log.Timber

/**
 * A [DialogFragment] hosting a [DatePicker].
 */
class DatePickerDialogFragment : DialogFragment() {
    lateinit var viewModel: DatePickerViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        try {
            // Rebuilt by the system (after a rotation) it has no view model to take the pick, so it
            // closes, and the missing view model is logged; the date button opens a new one.
            if (!::viewModel.isInitialized) {
                dismiss()
                throw IllegalStateException("DatePicker ViewModel is not initialized")
            }
        } catch (e: Exception) {
            Timber.e("Error", "Caught exception: ${e.message}")
        }
        val selectedDate = if (::viewModel.isInitialized) {
            // A set view model with no date chosen yet falls back to today.
            viewModel.selectedDate ?: LocalDate()
        } else {
            LocalDate()
        }

        val listener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            if (::viewModel.isInitialized) {
                viewModel.selectDate(
                    // JodaTime's monthOfYear starts at 1 while DatePickerDialog's starts at 0
                    LocalDate(
                        year,
                        month + 1,
                        day
                    )
                )
            }
        }

        // JodaTime's monthOfYear starts at 1 while DatePickerDialog's starts at 0
        return DatePickerDialog(
            requireContext(),
            listener,
            selectedDate.year,
            selectedDate.monthOfYear - 1,
            selectedDate.dayOfMonth
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Allowing state loss avoids an exception when state has already been saved.
        dismissAllowingStateLoss()
        if (::viewModel.isInitialized) {
            viewModelStore.clear()
        }
    }
}
