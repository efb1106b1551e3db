package co.uk.velmelin.vcare.emar.v2.http

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import org.slf4j.LoggerFactory
import timber.log.Timber

/**
 * Same as [Json.decodeFromString], but will never crash. Will just return null on error.
 *
 * @param deserializer the [DeserializationStrategy] to use.
 * @param json the string to parse.
 * @return the deserialized object or null.
 */
fun <TResult> Json.parseSafe(deserializer: DeserializationStrategy<TResult>, json: String): TResult? {
  // Any Exception, including malformed JSON or missing fields, gives null, so callers must handle
  // null.
  return try {
    decodeFromString(deserializer, json)
  } catch (e: Exception) {
    Timber.e(e)
    // SLF4J fills {} with the deserializer and logs e as the throwable.
    LoggerFactory.getLogger("deserializeAsSafe").warn("Failed to deserialize to {}", deserializer, e)
    Timber.w("Failed to deserialize to {}", deserializer, e)
    Timber.e("Failed to deserialize to {}$deserializer$e")

    null
  }
}
