/*
 * Describes one default medication round: its start time, its length as a time of day, and a
 * colour. It also derives an end-open time range and an end time from the start and length.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import co.uk.velmelin.vcare.emar.v2.http.LocalTimeSerializer
import co.uk.velmelin.vcare.emar.v2.utils.EndOpenRange
import co.uk.velmelin.vcare.emar.v2.utils.LocalTimeEndOpenRange

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

import org.joda.time.LocalTime

@Serializable
data class DefaultRound(
  @Serializable(with = LocalTimeSerializer::class) val roundTime: LocalTime?,
  @Serializable(with = LocalTimeSerializer::class) val roundDuration: LocalTime?,
  val roundColour: String?
) {
  /**
   * This is marked transient, so it is never written to JSON and is rebuilt from the two times
   * instead. It stays null unless both the start and the length are present.
   */
  @Transient val range: EndOpenRange<LocalTime>? =
    if (roundTime != null && roundDuration != null) {
      LocalTimeEndOpenRange(roundTime, roundDuration)
    } else {
      null
    }

  /**
   * This adds the hours and minutes of the length to the start, so 08:00 plus 01:30 gives 09:30. A
   * null length adds nothing, and a null start gives null. Joda LocalTime wraps past midnight, so
   * 23:00 plus 02:00 gives 01:00.
   */
  val calculatedEndTime: LocalTime?
    get() = roundTime?.plusHours(roundDuration?.hourOfDay ?: 0)
      ?.plusMinutes(roundDuration?.minuteOfHour ?: 0)
}
