/*
 * Stateless date and time helpers built on Joda-Time, with some java.text parsing. The
 * elapsed-minutes helper feeds isRefreshTimeExceeds, which compares against a configured limit or
 * a 15-minute default. Other helpers judge token expiry, parse sync stamps in London time, and
 * test whether ranges overlap.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import timber.log.Timber

/**
 * Object class which contains functions related to DateTime.
 */

object DateTimeStampUtils {

    /**
     * Expects ISO-8601 text. A future moment gives a negative count, and partial minutes are
     * truncated.
     */
    fun differDateTimeWithCurrentTimeInMins(stringDate: String): Long {
        val startDateTime = DateTime.parse(stringDate)
        val endDateTime = DateTime.now()

        val minutes = Duration(startDateTime, endDateTime)
        return minutes.standardMinutes
    }

    fun isRefreshTimeExceeds(
        diffInMinutes: Long,
        defaultTimeForRefreshDataInMins: Int?
    ): Boolean {
        // With a limit of 30, a 29-minute gap gives false and 30 gives true.
        return if (defaultTimeForRefreshDataInMins != null) {
            diffInMinutes >= defaultTimeForRefreshDataInMins
        } else {
            diffInMinutes >= 15
        }
    }

    /**
     * To check isTokenExpire - return true or false based on current time
     * isTokenExpire = true if current system time gt than expire time
     * or
     * isTokenExpire = false if current system time lt than expire time
     */
    fun isTokenExpire(expireAT: String): Boolean {
        return try {
            // Empty input, the literal "null" and unparseable text all count as expired.
            if (expireAT.isNotEmpty() && expireAT != "null") {

                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val d = sdf.parse(expireAT) as Date
                val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val expireTimeStamp = Timestamp.valueOf(sdf1.format(d))
                val currentTimeStamp = Timestamp.valueOf(sdf1.format(Date()))
                // Both sides are cut to whole seconds, so expiry within the current second already
                // counts as expired.
                expireTimeStamp <= currentTimeStamp
            } else {
                true
            }
        } catch (e: Exception) {
            Timber.e(e)
            e.printStackTrace()
            Timber.e("Auth Token Validation : Unable to Parse date. - ${e.printStackTrace()}")
            true
        }
    }

    fun convertStringToDate(syncDateTime: String): DateTime {
        val format = "dd/MM/yyyy,HH:mm:ss"
        // Expects day/month/year, a comma, then 24-hour time, read as London wall-clock time; any
        // other shape throws ParseException.
        val sdf = SimpleDateFormat(format, Locale.UK)
        sdf.timeZone = TimeZone.getTimeZone("Europe/London")
        val d: Date = sdf.parse(syncDateTime) as Date
        return DateTime(d)
    }


    fun convertToLocalDateTime(date: LocalDate, time: LocalTime): LocalDateTime {
        // Goes through DateTime in the default zone, so a wall time inside a daylight-saving gap
        // throws.
        return DateTime(
            date.year,
            date.monthOfYear,
            date.dayOfMonth,
            time.hourOfDay,
            time.minuteOfHour,
            time.secondOfMinute,
            time.millisOfSecond
        ).toLocalDateTime()
    }

    fun isWithinTimeSlot(
        fixedStart: LocalDateTime?,
        fixedEnd: LocalDateTime?,
        checkStart: LocalDateTime?,
        checkEnd: LocalDateTime?
    ): Boolean {
        // A missing end counts as open, so only the start is tested against fixedEnd.
        if (checkStart == null) {
            return false
        }
        var isInTimeSlot = true
        if (checkEnd != null) {
            isInTimeSlot = !checkEnd.isBefore(fixedStart)
        }
        // Touching bounds count as overlap: a check starting exactly at fixedEnd gives true.
        if (!checkStart.isAfter(fixedEnd) && isInTimeSlot) {
            return true
        }
        return false
    }
}
