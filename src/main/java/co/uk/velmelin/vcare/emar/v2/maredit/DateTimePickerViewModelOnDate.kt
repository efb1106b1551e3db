/*
 * Supplies a shared date handler that ignores every selected LocalDate.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import org.joda.time.LocalDate

// No-op date callback.
internal object DateTimePickerViewModelOnDate : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {}
}
