/*
 * Room type converters that store a list of default rounds as one JSON string column and read it
 * back with the shared JSON format.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import androidx.room.TypeConverter

import co.uk.velmelin.vcare.emar.v2.http.SerializersModule

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The JSON format can be passed in, for example in tests. By default it comes from the app's
 * serializers module.
 */
class DefaultRoundConverter constructor(
  private val json: Json = SerializersModule().jsonFormat()
) {
  /**
   * A null list is stored as a null column, not as an empty JSON array.
   */
  @TypeConverter
  fun defaultRoundToString(item: List<DefaultRound>?): String? {
    return if (item != null) {
      json.encodeToString(ListSerializer(DefaultRound.serializer()), item)
    } else {
      null
    }
  }

  /**
   * Text that is not a valid list of rounds makes the decode throw.
   */
  @TypeConverter
  fun stringToDefaultRound(item: String?): List<DefaultRound>? {
    return if (item != null) {
      json.decodeFromString(ListSerializer(DefaultRound.serializer()), item)
    } else {
      null
    }
  }
}
