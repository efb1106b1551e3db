/*
 * Room type converters that store a Joda LocalTime as its ISO string and parse it back; null
 * passes through in both directions.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import androidx.room.TypeConverter

import co.uk.velmelin.vcare.emar.v2.http.SerializersModule

import kotlinx.serialization.json.Json

import org.joda.time.LocalTime

class LocalTimeConverters(private val json: Json = SerializersModule().jsonFormat()) {
    @TypeConverter
    fun localTimeToString(item: LocalTime?): String? {
        return item?.let {
            item.toString()
        }
    }

    @TypeConverter
    fun localTimeFromString(item: String?): LocalTime? {
        return item?.let {
            // Throws if the stored text is not a parseable time.
            LocalTime.parse(item)
        }
    }
}
