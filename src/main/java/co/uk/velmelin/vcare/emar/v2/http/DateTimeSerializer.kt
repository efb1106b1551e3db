/*
 * Converts Joda DateTime values to and from JSON strings for kotlinx.serialization. Decoding picks
 * a first parser by string length, then on any failure tries the London pattern parser, the ISO
 * parser, the compact parser and the DateTime constructor in turn, logging each failure. Encoding
 * always prints ISO format in UTC.
 */
package co.uk.velmelin.vcare.emar.v2.http

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.DateTimeFormatterBuilder
import org.joda.time.format.ISODateTimeFormat
import timber.log.Timber

class DateTimeSerializer : KSerializer<DateTime> {

  private val isoDateTimeParser = ISODateTimeFormat.dateTime()
  private val isoDateTimeFormatter = ISODateTimeFormat.dateTime()
    .withZoneUTC()
  /**
   * The trailing 'Z' is a quoted literal, not a zone, so the clock time is read as London local
   * time; "…T10:00:00Z" becomes 10:00 London, which is 09:00 UTC under summer time.
   */
  private val londonTimezoneParser: DateTimeFormatter =
        DateTimeFormatterBuilder()
                .appendPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .appendOptional(
                        DateTimeFormatterBuilder()
                                .appendLiteral(".")
                                .appendMillisOfSecond(1)
                                .toParser())
                .toFormatter().withZone(DateTimeZone.forID("Europe/London"))

  /**
   * Compact form with no separators or zone; "…1000" parses as 10:00 London time.
   */
  private val londonTimezoneOneLineParser: DateTimeFormatter =
  DateTimeFormatterBuilder()
    .appendPattern("yyyyMMddHHmm")
    .appendOptional(
      DateTimeFormatterBuilder()
        .appendLiteral(".")
        .appendMillisOfSecond(1)
        .toParser())
    .toFormatter().withZone(DateTimeZone.forID("Europe/London"))

  override fun deserialize(decoder: Decoder): DateTime = decoder.decodeString().let { dateString ->
    try {
      // Twelve characters matches the compact yyyyMMddHHmm form
      if (dateString.length == 12) {
        londonTimezoneOneLineParser.parseDateTime(dateString)
      } else {
        DateTime(dateString)
      }
    } catch (e:Exception){
      Timber.e("Logic of Length Fail - $e")
      // Fall back through each known format in turn
      try {
        londonTimezoneParser.parseDateTime(dateString)
      } catch (e: IllegalArgumentException) {
        Timber.e(e)
        try {
          isoDateTimeParser.parseDateTime(dateString)
        } catch (e: IllegalArgumentException) {
          Timber.e(e)
          try {
            londonTimezoneOneLineParser.parseDateTime(dateString)
          } catch (e: IllegalArgumentException) {
            Timber.e(e)
            // Last attempt; if this throws, the exception leaves deserialize.
            DateTime(dateString)
          }
        }
      }
    }
  }



  override val descriptor: SerialDescriptor
    get() = PrimitiveSerialDescriptor("dateTime", PrimitiveKind.STRING)

  /**
   * A value parsed in London time is printed shifted to UTC, so 10:00 London in summer becomes
   * 09:00:00.000Z.
   */
  override fun serialize(encoder: Encoder, value: DateTime) = encoder.encodeString(isoDateTimeFormatter.print(value))
}
