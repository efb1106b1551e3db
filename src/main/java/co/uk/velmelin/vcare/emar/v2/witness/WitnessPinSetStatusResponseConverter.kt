/*
 * Turns witness PIN set-up responses into JSON strings and back, using one shared Json instance.
 */
package co.uk.velmelin.vcare.emar.v2.witness

import co.uk.velmelin.vcare.emar.v2.http.SerializersModule
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class WitnessPinSetStatusResponseConverter(
  private val json: Json = SerializersModule().jsonFormat()
) {
  /**
   * Throws if the text is not valid JSON or does not fit the type.
   */
  fun witnessPinSetFromJson(item: String): WitnessPinSetStatusResponse? =
    json.decodeFromString(item)

  /**
   * A null value is written as JSON null.
   */
  fun witnessPinSetToJson(value: WitnessPinSetStatusResponse?): String =
    json.encodeToString(value)
}
