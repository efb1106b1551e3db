/*
 * Supplies a shared time handler that ignores every selected LocalTime.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import org.joda.time.LocalTime

// No-op time callback.
internal object DateTimePickerViewModelOnTime : (LocalTime) -> Unit {
    override fun invoke(time: LocalTime) {}
}
