// Stand-in for the codified library (pl.brightinventions.codified), which is not served here.
package pl.brightinventions.codified.enums

import pl.brightinventions.codified.Codified

sealed class CodifiedEnum<T, C> : java.io.Serializable where T : Enum<T>, T : Codified<C> {

    data class Known<T, C>(val value: T) : CodifiedEnum<T, C>() where T : Enum<T>, T : Codified<C>

    data class Unknown<T, C>(val value: C) : CodifiedEnum<T, C>() where T : Enum<T>, T : Codified<C>

    fun knownOrNull(): T? = (this as? Known<T, C>)?.value

    fun code(): C = when (this) {
        is Known -> value.code
        is Unknown -> value
    }
}

fun <T, C> T.codifiedEnum(): CodifiedEnum<T, C> where T : Enum<T>, T : Codified<C> = CodifiedEnum.Known(this)

@JvmName("codifiedEnumOf")
fun <T, C> codifiedEnum(value: T): CodifiedEnum<T, C> where T : Enum<T>, T : Codified<C> = CodifiedEnum.Known(value)
