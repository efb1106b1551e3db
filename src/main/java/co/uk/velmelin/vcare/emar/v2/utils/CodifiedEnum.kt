package co.uk.velmelin.vcare.emar.v2.utils

/**
 * A mostly decoded enum with one fallback value
 * using [C] as the value and [T] as the enum
 */
sealed class CodifiedEnum<T, C> where T : Enum<T>, T : Codified<C> {

    data class Known<T, C>(val value: T) : CodifiedEnum<T, C>() where T : Enum<T>, T : Codified<C>

    /**
     * Keeps a code that matched no constant, so code() still returns it.
     */
    data class Unknown<T, C>(val value: C) : CodifiedEnum<T, C>() where T : Enum<T>, T : Codified<C>

    fun knownOrNull(): T? = (this as? Known)?.value

    fun code(): C = when (this) {
        is Known -> this.value.value
        is Unknown -> this.value
    }
}
