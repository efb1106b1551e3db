package co.uk.velmelin.vcare.emar.v2.utils

/**
 * Use json enums
 */
interface Codified<T> {

    /**
     * The code this constant stands for in serialized data.
     */
    val value: T
}
