package co.uk.velmelin.vcare.emar.v2.database

import androidx.room.TypeConverter
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Supports translation between db types and Joda time types. Please note that you cannot add functions below that have parameter type
 * which will have @Embedded in it. For instance if you have a type say `MyClass` which uses @Embedded, then do not add
 * functions below to convert from MyClass to some other type
 */
class JodaTypeConverters {
    @TypeConverter
    fun stringToDateTime(isoDate: String?): DateTime? {
        // Input is ISO-8601 text as written by dateTimeToString. Null gives null, and malformed
        // text throws.
        return if (isoDate != null) DateTime(isoDate) else null
    }

    @TypeConverter
    fun dateTimeToString(dateTime: DateTime?): String? {
        return dateTime?.toString()
    }

    @TypeConverter
    fun dateTimeToLong(dateTime: DateTime?): Long? {
        return dateTime?.millis
    }

    @TypeConverter
    fun longToDateTime(epochMillis: Long?): DateTime? {
        // Only epoch millis are stored, so the value comes back in the default time zone.
        return if (epochMillis != null) DateTime(epochMillis) else null
    }

    @TypeConverter
    fun stringToLocalDate(date: String?): LocalDate? {
        // Expects yyyy-MM-dd, the form localDateToString writes.
        return date?.let { LocalDate(date) }
    }

    @TypeConverter
    fun localDateToString(localDate: LocalDate?): String? {
        return localDate?.toString()
    }
}
