/*
 * Works like any, but the predicate also receives each element's index, and the scan stops at the
 * first match.
 */
package co.uk.velmelin.vcare.emar.v2.utils

inline fun <T> Iterable<T>.anyIndexed(predicate: (Int, T) -> Boolean): Boolean {
    if (this is Collection && isEmpty()) return false
    forEachIndexed {index, it -> if (predicate(index, it)) return true }
    return false
}
