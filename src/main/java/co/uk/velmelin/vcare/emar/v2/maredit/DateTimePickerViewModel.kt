/*
 * Holds one date-time shared by the date and time pickers and reports user picks through
 * callbacks. The with* methods return updated copies, so each pick yields a new immutable state.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.marstatus.DatePickerViewModel
import co.uk.velmelin.vcare.emar.v2.marstatus.TimePickerViewModel
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * Date and time picked for an action: the current time, or a specific time once one is picked.
 */
data class DateTimePickerViewModel(
    val initialValue: DateTime? = null,
    val onDateSelected: (LocalDate) -> Unit = DateTimePickerViewModelOnDate,
    val onTimeSelected: (LocalTime) -> Unit = DateTimePickerViewModelOnTime,
    val customTime: Boolean = false
) : DatePickerViewModel, TimePickerViewModel {

    /**
     * Fixed when an instance is built. A null initialValue takes the time at construction, so
     * selectedDate and selectedTime don't move while this copy lives.
     */
    private val picked: DateTime = initialValue ?: DateTime.now()

    override val selectedDate: LocalDate get() = picked.toLocalDate()

    override val selectedTime: LocalTime get() = picked.toLocalTime()

    /**
     * Without a custom time, each read takes the current time afresh, so it can differ from what
     * the pickers show.
     */
    val selectedTimestamp: DateTime? get() = if (customTime) picked else DateTime.now()

    override fun selectDate(localDate: LocalDate) = onDateSelected(localDate)

    override fun selectTime(localTime: LocalTime) = onTimeSelected(localTime)

    fun withCustomTimeSetTo(customTime: Boolean) = copy(customTime = customTime)

    /**
     * Keeps the selected time of day on the new date and marks the time as custom.
     */
    fun withUserSelectedDate(date: LocalDate) =
        copy(initialValue = date.toDateTime(selectedTime), customTime = true)

    fun withUserSelectedTime(time: LocalTime) =
        copy(initialValue = selectedDate.toDateTime(time), customTime = true)
}
