package co.uk.velmelin.vcare.emar.v2.utils

import java.math.BigDecimal
import java.text.NumberFormat

/**
 * Parses with the default locale and gives null for unparsable text. Going through Double turns
 * "0.1" into its exact binary value.
 */
fun String.toBigDecimalLocalBased(): BigDecimal? = runCatching {  NumberFormat.getInstance().parse(this) }.getOrNull()?.let {
    BigDecimal(it.toDouble())
}

fun BigDecimal.toDisplayString(): String = NumberFormat.getInstance().format(stripTrailingZeros())
