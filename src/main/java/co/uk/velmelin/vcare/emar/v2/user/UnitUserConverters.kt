/*
 * Room type converters that store one UnitUser, or a list of them, as JSON text using
 * kotlinx.serialization, and decode that text back.
 */
package co.uk.velmelin.vcare.emar.v2.user

import androidx.room.TypeConverter
import co.uk.velmelin.vcare.emar.v2.http.SerializersModule
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Room can create the converter through it.
 */
class UnitUserConverters(
    private val json: Json = SerializersModule().jsonFormat()
) {
    @TypeConverter
    fun unitUsersToString(items: List<UnitUser>?): String? {
        // Null maps to null in both directions, so a missing value stays SQL null rather than
        // becoming empty text.
        return if (items != null) {
            json.encodeToString(
                ListSerializer(UnitUser.serializer()),
                items
            )
        } else {
            null
        }
    }

    @TypeConverter
    fun unitUsersFromString(items: String?): List<UnitUser>? {
        return if (items != null) {
            // Decoding throws a serialization exception if the stored text is not valid JSON for a
            // UnitUser list.
            json.decodeFromString(
                ListSerializer(UnitUser.serializer()),
                items
            )
        } else {
            null
        }
    }

    @TypeConverter
    fun unitUserToString(item: UnitUser?): String? {
        return if (item != null) {
            // A single user uses the same Json format as the list converters, so both can be read
            // with the same settings.
            json.encodeToString(UnitUser.serializer(), item)
        } else {
            null
        }
    }

    @TypeConverter
    fun unitUserFromString(item: String?): UnitUser? {
        return if (item != null) {
            json.decodeFromString(UnitUser.serializer(), item)
        } else {
            null
        }
    }
}
