/*
 * Lets enums expose a code value; codifiedEnum wraps a constant as Known.
 */
package co.uk.velmelin.vcare.emar.v2.utils

/**
 * Use json enums
 */
interface Codified<T> {

    val value: T
}

fun <T, C> T.codifiedEnum(): CodifiedEnum<T, C> where T : Enum<T>, T : Codified<C> = CodifiedEnum.Known(this)
