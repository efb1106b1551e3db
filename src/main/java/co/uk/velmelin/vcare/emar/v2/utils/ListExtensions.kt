/*
 * Gives the last index, or null instead of -1 for an empty list.
 */
package co.uk.velmelin.vcare.emar.v2.utils

inline val List<*>.lastIndexOrNull: Int?
    get() = if(isEmpty()) null else lastIndex
