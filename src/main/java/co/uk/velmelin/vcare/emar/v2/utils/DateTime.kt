/*
 * DateTime helpers: minute truncation, same-day and near-now tests, period membership, and
 * subtraction as a Joda Duration.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.LocalDate

fun DateTime.withTimeStartOfMinute(): DateTime {
    return if (this.secondOfMinute != 0 || this.millisOfSecond != 0)
        this.withSecondOfMinute(0).withMillisOfSecond(0)
    else this
}

fun DateTime.isCurrentDay() = this.toLocalDate().isEqual(LocalDate.now())

/**
 * The result is positive when this is later: 10:05 minus 10:00 gives 300 seconds.
 */
operator fun DateTime.minus(other: DateTime): Duration = Duration(other, this)

fun DateTime.isCloseToNow() : Boolean {
    val withinAMinute: Long = 60
    val now = DateTime.now()
    return Math.abs(Math.abs((now - this).standardSeconds)) < withinAMinute
}

/**
 * Both bounds are exclusive, so an instant equal to either end is outside the period.
 */
fun DateTime.isInsidePeriod(startDateTime: DateTime, endDateTime: DateTime): Boolean {
    return this.isAfter(startDateTime) && this.isBefore(endDateTime)
}
