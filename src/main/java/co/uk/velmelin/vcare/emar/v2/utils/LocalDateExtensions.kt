/*
 * Joda-Time date helpers for day bounds, numeric ids and period checks.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

val LocalDate.startOfDayUTCTime: LocalDateTime
    get() = this.toDateTimeAtStartOfDay().toLocalDateTime()

val LocalDate.endOfDayUTCTime: LocalDateTime
    get() = this.toDateTime(LocalTime(23, 59, 59)).toLocalDateTime()

/**
 * Packs the date into a sortable number: month 3, day 7 adds 307 to 10000 times the year.
 */
val LocalDate.asId: Int
get() =
    10000 * year + 100 * monthOfYear + dayOfMonth

fun LocalDate.isCurrentDay() = isEqual(LocalDate(DateTime.now()))

fun LocalDate.isInsidePeriod(startDateTime: DateTime, endDateTime: DateTime):Boolean {
    // Both bounds are exclusive, so a date equal to either bound's date returns false.
    return this.isAfter(startDateTime.toLocalDate()) && this.isBefore(endDateTime.toLocalDate())
}
