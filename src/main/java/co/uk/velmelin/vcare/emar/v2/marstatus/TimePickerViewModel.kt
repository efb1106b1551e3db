/*
 * Holds the chosen time; the picker dialog reports each pick through selectTime.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import org.joda.time.LocalTime

interface TimePickerViewModel {
  fun selectTime(localTime: LocalTime)
  val selectedTime: LocalTime?
}
