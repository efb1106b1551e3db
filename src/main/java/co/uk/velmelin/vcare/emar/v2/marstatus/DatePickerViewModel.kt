package co.uk.velmelin.vcare.emar.v2.marstatus

import org.joda.time.LocalDate

/**
 * A model for selecting a date to be consumed by [DatePickerButton] and [DatePickerDialogFragment].
 */
interface DatePickerViewModel {
    /**
     * Null means no date chosen yet; the button then shows empty text.
     */
    val selectedDate: LocalDate?
    fun selectDate(localDate: LocalDate)
}
