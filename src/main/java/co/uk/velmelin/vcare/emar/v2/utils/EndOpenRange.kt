/*
 * Half-open ranges over comparable values, a LocalTime factory that logs and rethrows construction
 * failures, and hour-minute printing of such ranges.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

import timber.log.Timber

interface EndOpenRange<T : Comparable<in T>> {
    val start: T
    val endExclusive: T
    /**
     * The start is included and the end excluded, so 08:00 to 12:00 contains 08:00 but not 12:00.
     */
    operator fun contains(value: T): Boolean = value >= start && value < endExclusive
}

private val startOfDayTime = LocalTime("00:00")
private val endOfDayTime = LocalTime("23:59:59.999")

fun LocalTimeEndOpenRange(start: LocalTime, endExclusive: LocalTime): EndOpenRange<LocalTime> {
    try {
        return ReadablePartialEndOpenRange(start, endExclusive)
    } catch (e: Exception) {
        Timber.e(e, "Failed to create LocalTimeEndOpenRange from $start to $endExclusive")
        throw e
    }
}

fun EndOpenRange<LocalTime>.toShortString(): String {
    // A range that reaches the day's last millisecond prints its end as 00:00, e.g. 22:00 - 00:00,
    // unless it also starts at midnight.
    return if (start != startOfDayTime && endExclusive == endOfDayTime) {
        "${start.toString(shortFullHourTimeFormat)} - ${startOfDayTime.toString(shortFullHourTimeFormat)}"
    } else {
        "${start.toString(shortFullHourTimeFormat)} - ${endExclusive.toString(shortFullHourTimeFormat)}"
    }
}

fun LocalTime.endOpenRangeTo(end: LocalTime) = LocalTimeEndOpenRange(this, end)

val formatter: DateTimeFormatter = DateTimeFormat.forPattern("HH:mm:ss.SSS")
