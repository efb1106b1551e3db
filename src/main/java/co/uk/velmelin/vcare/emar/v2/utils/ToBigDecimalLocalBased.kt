package co.uk.velmelin.vcare.emar.v2.utils

import java.math.BigDecimal
import java.text.NumberFormat

/**
 * Parses with the default locale and gives null for unparsable text. Going through Double's
 * shortest decimal form keeps "0.1" as typed.
 */
fun String.toBigDecimalLocalBased(): BigDecimal? = runCatching {  NumberFormat.getInstance().parse(this) }.getOrNull()?.let {
    BigDecimal.valueOf(it.toDouble())
}

fun BigDecimal.toDisplayString(): String = NumberFormat.getInstance().format(stripTrailingZeros())
