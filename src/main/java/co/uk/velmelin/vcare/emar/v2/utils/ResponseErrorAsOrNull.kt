/*
 * Decodes the error body of a Retrofit response into TResult with `parseSafe`. It returns null
 * when there is no error body.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import co.uk.velmelin.vcare.emar.v2.http.SerializersModule
import co.uk.velmelin.vcare.emar.v2.http.parseSafe
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import retrofit2.Response

@Suppress("NOTHING_TO_INLINE")
inline fun <TResult> Response<*>.errorAsOrNull(
  deserializer: DeserializationStrategy<TResult>,
  json: Json = SerializersModule().jsonFormat()
): TResult? {
  val errorBody = errorBody() ?: return null
  // `string()` reads and closes the body, so the body can be consumed only once.
  val errorJson = errorBody.string() ?: return null
  return json.parseSafe(deserializer, errorJson)
}
