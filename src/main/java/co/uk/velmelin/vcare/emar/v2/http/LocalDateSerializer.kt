/*
 * Converts Joda LocalDate to and from a JSON string and keeps only the date part of incoming text.
 */
package co.uk.velmelin.vcare.emar.v2.http

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.joda.time.LocalDate

class LocalDateSerializer : KSerializer<LocalDate> {
  override val descriptor: SerialDescriptor =
      PrimitiveSerialDescriptor("localdate", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): LocalDate {
    // this is a fix to avoid errors in parsing, always returns local date of 10 characters (just
    // date)
    val stringInput = decoder.decodeString().substring(0, 10)
    return LocalDate(stringInput)
  }

  override fun serialize(encoder: Encoder, localDate: LocalDate) {
    // Joda writes the ISO yyyy-MM-dd form, which deserialize reads back unchanged.
    val isoString = localDate.toString()
    encoder.encodeString(isoString)
  }
}
