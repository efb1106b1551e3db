/*
 * Subtracts times by placing both on today's date, so earlier minus later gives a negative
 * Duration.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import org.joda.time.Duration
import org.joda.time.LocalTime

operator fun LocalTime.minus(localTime: LocalTime): Duration {
    return Duration(localTime.toDateTimeToday(), this.toDateTimeToday())
}
