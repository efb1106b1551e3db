/*
 * Classifies a string by its leading model prefix; the check is case-sensitive, so "bm54" matches
 * nothing.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble

fun String.isBM54(): Boolean = startsWith("BM54")

fun String.isBM57(): Boolean = startsWith("BM57")

fun String.isPO60(): Boolean = startsWith("PO60")

fun String.isNC150(): Boolean = startsWith("NC150")
