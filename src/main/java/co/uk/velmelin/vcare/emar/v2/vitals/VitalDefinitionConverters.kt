/*
 * Lets Room store VitalDefinition's nested definitions as JSON text columns. Each pair of methods
 * encodes an object or list to a string and decodes it back with the same Json instance. Null maps
 * to null in both directions, so an absent definition is stored as a null column.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import androidx.room.TypeConverter
import co.uk.velmelin.vcare.emar.v2.http.SerializersModule
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Stored strings are decoded with this instance, so any Json passed in must read what earlier
 * writes produced.
 */
class VitalDefinitionConverters(
    private val json: Json = SerializersModule().jsonFormat()
) {
    @TypeConverter
    fun valueDefinitionsFromString(value: String?): List<VitalValueDefinition>? {
        // A malformed or mismatched string makes decodeFromString throw a SerializationException
        // rather than return null.
        return if (value != null) json.decodeFromString(ListSerializer(VitalValueDefinition.serializer()), value) else null
    }

    @TypeConverter
    fun valueDefinitionsToString(valueDefinitions: List<VitalValueDefinition>?): String? {
        return valueDefinitions?.let {
            json.encodeToString(ListSerializer(VitalValueDefinition.serializer()), it)
        }
    }

    @TypeConverter
    fun rangeDefinitionsFromString(value: String?): VitalRangeDefinition? {
        return if (value != null) json.decodeFromString(VitalRangeDefinition.serializer(), value) else null
    }

    @TypeConverter
    fun rangeDefinitionsToString(rangeDefinition: VitalRangeDefinition?): String? {
        return rangeDefinition?.let {
            json.encodeToString(VitalRangeDefinition.serializer(), it)
        }
    }

    @TypeConverter
    fun selectionDefinitionsFromString(value: String?): VitalSelectionDefinition? {
        return if (value != null) json.decodeFromString(VitalSelectionDefinition.serializer(), value) else null
    }

    @TypeConverter
    fun selectionDefinitionsToString(selectionDefinition: VitalSelectionDefinition?): String? {
        return selectionDefinition?.let {
            json.encodeToString(VitalSelectionDefinition.serializer(), it)
        }
    }
}
