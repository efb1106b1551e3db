package co.uk.velmelin.vcare.emar.v2.utils

import kotlin.text.Regex

/**
 * Use matches() for whole-string checks; ".5" and "5." are rejected.
 */
object Pattern {
    /**
     *  Matches a non-negative number with an optional decimal part.
     */
    val dosageTakenPattern = """\d+(\.\d+)?""".toRegex()
}
