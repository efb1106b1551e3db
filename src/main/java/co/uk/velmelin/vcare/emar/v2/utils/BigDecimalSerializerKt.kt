package co.uk.velmelin.vcare.emar.v2.utils

import java.math.BigDecimal

/**
 * Has scale 3, so equals() with a zero of another scale is false. Use compareTo for zero checks.
 */
val bigDecimalZero = BigDecimal("0.000")
