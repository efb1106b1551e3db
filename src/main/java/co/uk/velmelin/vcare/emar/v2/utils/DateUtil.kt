/*
 * Shared Joda-Time formatters for dot-separated day-first dates, hyphenated year-first dates and
 * several clock patterns, plus extensions that print an instant in the Europe/London zone whatever
 * zone it carries.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

val dateFullFormat: DateTimeFormatter = DateTimeFormat.forPattern("dd.MM.yyyy")
/**
 * A four-digit year prints as its last two digits.
 */
val dateFullFormatYY: DateTimeFormatter = DateTimeFormat.forPattern("dd.MM.yy")
val dateShortFormat: DateTimeFormatter = DateTimeFormat.forPattern("dd.MM")
val dateWithHourAndMinuteFormatWithHyphens: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm")
val shortFullHourTimeFormat: DateTimeFormatter = DateTimeFormat.forPattern("HH:mm")
/**
 * The single H drops the leading zero, so this prints 9:05 where shortFullHourTimeFormat prints
 * 09:05.
 */
val shortTimeFormat: DateTimeFormatter = DateTimeFormat.forPattern("H:mm")
val fullHourFormat: DateTimeFormatter = DateTimeFormat.forPattern("HH:mm:ss")
val fullHourWitMillisFormat: DateTimeFormatter = DateTimeFormat.forPattern("HH:mm:ss.SSS")
val fullDateWithHourFormat: DateTimeFormatter = DateTimeFormat.forPattern("dd.MM.yyyy HH:mm:ss")
val fullDateWithHourFormatWithHyphens : DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")


/**
 * withZone returns a new formatter, so the shared one keeps its zone; a UTC 12:00 during British
 * summer time prints as 13:00:00.000.
 */
fun DateTime.toLondonTimeString() : String = fullHourWitMillisFormat.withZone(DateTimeZone.forID("Europe/London")).print(this)
fun DateTime.toLondonDateTimeString() : String {
    return fullDateWithHourFormatWithHyphens.withZone(DateTimeZone.forID("Europe/London")).print(this)
}

fun DateTime.toLondonDateTimeShortString() : String {
    return dateWithHourAndMinuteFormatWithHyphens.withZone(DateTimeZone.forID("Europe/London")).print(this)
}
