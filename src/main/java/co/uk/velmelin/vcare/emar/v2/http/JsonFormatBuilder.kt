/*
 * Builds a kotlinx.serialization Json instance with contextual serializers for Joda DateTime,
 * LocalDate, LocalTime and BigDecimal, so values of those types resolved contextually can be
 * encoded and decoded.
 */
package co.uk.velmelin.vcare.emar.v2.http

import co.uk.velmelin.vcare.emar.v2.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.contextual
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import kotlinx.serialization.modules.SerializersModule as serializers

/**
 * The one Json configuration for API bodies and stored JSON columns.
 */
fun getJsonFormatBuilder(): Json = Json {
    // Keys in incoming JSON that match no property are skipped instead of failing the decode.
    ignoreUnknownKeys = true
    serializersModule = serializers {
        contextual(DateTime::class, DateTimeSerializer())
        contextual(LocalDate::class, LocalDateSerializer())
        contextual(LocalTime::class, LocalTimeSerializer())
        contextual(BigDecimal::class, BigDecimalSerializer())
    }
}
