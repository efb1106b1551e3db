/*
 * Adds BigDecimals exactly, starting from zero, so an empty list gives ZERO.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import java.math.BigDecimal

fun List<BigDecimal>.sum(): BigDecimal {
    var sum = BigDecimal.ZERO

    forEach { sum = sum.add(it) }

    return sum
}
