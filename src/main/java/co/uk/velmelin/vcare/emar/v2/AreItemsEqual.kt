/*
 * Compares two nullable values with ==, so null equals only null.
 */
package co.uk.velmelin.vcare.emar.v2

val AreItemsEqual: (Any?, Any?) -> Boolean = { first, second -> first == second }
