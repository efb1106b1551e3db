/*
 * Lazily yields the receiver and then each parent from `parentSelector`, stopping at the first
 * null. A null receiver yields nothing.
 */
package co.uk.velmelin.vcare.emar.v2.utils

fun <T> T.selfAndAncestors(parentSelector: (T) -> T?) = sequence {
  var element: T? = this@selfAndAncestors

  while (element != null) {
    yield(element!!)
    element = parentSelector(element!!)
  }
}
