/*
 * Lets kotlinx.serialization carry BigDecimal values as strings. Values are written with toString
 * and read back through the BigDecimal string constructor, so digits and scale survive without
 * passing through floating point.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import timber.log.Timber

class BigDecimalSerializer : KSerializer<BigDecimal> {

    override fun serialize(encoder: Encoder, value: BigDecimal) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): BigDecimal {
        return BigDecimal(decoder.decodeString())
    }

    override val descriptor: SerialDescriptor
        get() = try {
            PrimitiveSerialDescriptor(
                serialName = "bigdecimal",
                PrimitiveKind.STRING
            )
        }catch (e:Exception){
            Timber.e(e)
            throw RuntimeException("Error creating SerialDescriptor", e)
        }

}

/**
 * Has scale 3, so it prints as "0.000". equals against BigDecimal.ZERO is false, though compareTo
 * gives 0.
 */
val bigDecimalZero = BigDecimal("0.000")
