// Stand-in for the codified library's enums-serializer (pl.brightinventions.codified), which is not served here.
package pl.brightinventions.codified.enums.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import pl.brightinventions.codified.Codified
import pl.brightinventions.codified.enums.CodifiedEnum

class CodifiedEnumSerializer<T, C>(
    private val values: Array<T>,
    private val codeSerializer: KSerializer<C>
) : KSerializer<CodifiedEnum<T, C>> where T : Enum<T>, T : Codified<C> {

    override val descriptor: SerialDescriptor get() = codeSerializer.descriptor

    override fun serialize(encoder: Encoder, value: CodifiedEnum<T, C>) =
        encoder.encodeSerializableValue(codeSerializer, value.code())

    override fun deserialize(decoder: Decoder): CodifiedEnum<T, C> {
        val code = decoder.decodeSerializableValue(codeSerializer)
        return values.firstOrNull { it.code == code }?.let { CodifiedEnum.Known<T, C>(it) } ?: CodifiedEnum.Unknown(code)
    }
}
