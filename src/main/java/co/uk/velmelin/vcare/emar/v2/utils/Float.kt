/*
 * Rounds to one decimal place: 2.46 becomes 24.6, rounds to 25 and returns 2.5.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import kotlin.math.roundToInt

fun Float.roundTo1Decimal(): Float {
    val roundedInt = (this * 10).roundToInt()
    return roundedInt / 10f
}
