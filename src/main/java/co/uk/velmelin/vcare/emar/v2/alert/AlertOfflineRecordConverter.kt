/*
 * Room type converters for the fields of AlertOfflineRecord. Times are stored as DateTime, and
 * Task and SiblingTask values are stored as JSON text using the injected Json instance. Every
 * converter returns null when given null, so nullable columns pass through unchanged.
 */
package co.uk.velmelin.vcare.emar.v2.alert

import androidx.room.TypeConverter
import co.uk.velmelin.vcare.emar.v2.http.SerializersModule
import co.uk.velmelin.vcare.emar.v2.task.SiblingTask
import co.uk.velmelin.vcare.emar.v2.task.Task
import kotlinx.serialization.json.Json
import org.joda.time.DateTime
import org.joda.time.LocalTime

/**
 * Converters for each property of [AlertOfflineRecord].
 */
class AlertOfflineRecordConverter(private val json: Json = SerializersModule().jsonFormat()) {

    @TypeConverter
    fun localTimeToDateTime(item: LocalTime?): DateTime? {
        // Adds today's date in the default time zone, so the stored date is the day of conversion.
        // Reading it back with localTimeFromDateTime keeps only the time of day.
        return item?.toDateTimeToday()
    }

    @TypeConverter
    fun localTimeFromDateTime(item: DateTime?): LocalTime? {
        return item?.toLocalTime()
    }

    @TypeConverter
    fun taskToString(item: Task?): String? {
        return item?.let { json.encodeToString(Task.serializer(), it) }
    }

    @TypeConverter
    fun taskFromString(item: String?): Task? {
        // If the text is malformed or no longer matches Task's serial form, decodeFromString
        // throws instead of returning null.
        return item?.let { json.decodeFromString(Task.serializer(), it) }
    }

    @TypeConverter
    fun siblingTaskToString(item: SiblingTask?): String? {
        return item?.let { json.encodeToString(SiblingTask.serializer(), it) }
    }

    @TypeConverter
    fun siblingTaskFromString(item: String?): SiblingTask? {
        return item?.let { json.decodeFromString(SiblingTask.serializer(), it) }
    }
}
