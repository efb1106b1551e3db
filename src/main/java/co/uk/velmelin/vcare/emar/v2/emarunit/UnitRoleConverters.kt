/*
 * Room type converters store UnitRole lists and single UnitRole values as JSON text and read them
 * back, all through one Json instance. A null value stays null in both directions.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import androidx.room.TypeConverter
import co.uk.velmelin.vcare.emar.v2.http.SerializersModule
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The Json format can be passed in, and both directions of a round trip need the same one.
 */
class UnitRoleConverters(private val json: Json = SerializersModule().jsonFormat()) {

    @TypeConverter
    fun unitRoleToString(items: List<UnitRole>?): String? {
        return items?.let { json.encodeToString(ListSerializer(UnitRole.serializer()), it) }
    }

    @TypeConverter
    fun unitRolesFromString(items: String?): List<UnitRole>? {
        // Text that is not valid JSON for a UnitRole list makes decoding throw.
        return items?.let { json.decodeFromString(ListSerializer(UnitRole.serializer()), it) }
    }

    @TypeConverter
    fun unitRoleToString(item: UnitRole?): String? {
        return item?.let { json.encodeToString(UnitRole.serializer(), it) }
    }

    @TypeConverter
    fun unitRoleFromString(item: String?): UnitRole? {
        return item?.let { json.decodeFromString(UnitRole.serializer(), it) }
    }

}
