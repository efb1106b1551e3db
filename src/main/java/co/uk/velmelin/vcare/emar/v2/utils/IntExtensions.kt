/*
 * Null-safe helpers that treat a missing Int as zero.
 */
package co.uk.velmelin.vcare.emar.v2.utils

fun Int?.isNullOrZero(): Boolean {
    return this == null || this == 0
}

fun Int?.orZero(): Int {
    return this ?: 0
}
