/*
 * Room type converters for the unit entity's complex columns: the list of available units, the
 * witness configuration and the application mode. Each is stored as JSON text with the shared
 * format. Null values pass through as null, except when writing a witness configuration.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import androidx.room.TypeConverter

import co.uk.velmelin.vcare.emar.v2.http.SerializersModule
import co.uk.velmelin.vcare.emar.v2.vitals.ApplicationMode

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The JSON format can be replaced, for example in tests. By default it is the app's shared format.
 */
class EMARUnitConverters(private val json: Json = SerializersModule().jsonFormat()) {
  @TypeConverter
  fun userAvailableUnitsToString(items: List<EMARUnit>?): String? {
    return if (items != null) {
      json.encodeToString(ListSerializer(EMARUnit.serializer()), items)
    } else {
      null
    }
  }

  @TypeConverter
  fun userAvailableUnitsFromString(items: String?): List<EMARUnit>? {
    return if (items != null) {
      json.decodeFromString(ListSerializer(EMARUnit.serializer()), items)
    } else {
      null
    }
  }

  /**
   * Unlike the reader below, this takes only a non-null config and always returns a JSON string.
   */
  @TypeConverter
  fun witnessConfigToString(item: WitnessConfig): String {
    return json.encodeToString(WitnessConfig.serializer(), item)
  }

  @TypeConverter
  fun witnessConfigFromString(item: String?): WitnessConfig? {
    return if (item != null) {
      json.decodeFromString(WitnessConfig.serializer(), item)
    } else {
      null
    }
  }

  /**
   * The mode is written with its generated serializer, so the column holds the JSON form and not a
   * bare name.
   */
  @TypeConverter
  fun applicationModeToString(item: ApplicationMode?): String? {
    return if (item != null) {
      json.encodeToString(ApplicationMode.serializer(), item)
    } else {
      null
    }
  }

  @TypeConverter
  fun applicationModeFromString(item: String?): ApplicationMode? {
    return if (item != null) {
      json.decodeFromString(ApplicationMode.serializer(), item)
    } else {
      null
    }
  }
}
