/*
 * Converts a list of VitalRecord to and from a JSON string, passing null through unchanged in both
 * directions.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import co.uk.velmelin.vcare.emar.v2.http.SerializersModule
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Default format comes from SerializersModule.
 */
class VitalRecordConverters(private val json: Json = SerializersModule().jsonFormat()) {
    fun vitalRecordFromString(value: String?): List<VitalRecord>? {
        if (value != null) {
            // Malformed or mismatched JSON throws from decodeFromString instead of returning null.
            return json.decodeFromString(ListSerializer(VitalRecord.serializer()), value)
        }
        return null
    }

    fun vitalRecordToString(obj: List<VitalRecord>?): String? {
        if (obj != null) {
            return json.encodeToString(ListSerializer(VitalRecord.serializer()), obj)
        }
        return null
    }
}
