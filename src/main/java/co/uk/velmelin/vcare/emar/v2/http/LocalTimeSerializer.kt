package co.uk.velmelin.vcare.emar.v2.http

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.joda.time.LocalTime

class LocalTimeSerializer : KSerializer<LocalTime> {

  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("localtime", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): LocalTime {
    val stringInput = decoder.decodeString()
    // this is a fix to avoid errors in parsing, check if 8 or 5 characters (time part) to return
    // for hh:mm:ss and hh:mm
    val length = if (stringInput.length >= 8) 8 else 5
    val substringTime = stringInput.substring(0, length)

    return LocalTime(substringTime)
  }

  override fun serialize(encoder: Encoder, localTime: LocalTime) {
    // Joda writes HH:mm:ss.SSS, so milliseconds are lost on a round trip.
    val isoString = localTime.toString()
    encoder.encodeString(isoString)
  }
}
