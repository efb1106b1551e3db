/*
 * Items expose a selected flag and return their own type with it changed.
 */
package co.uk.velmelin.vcare.emar.v2.mvvm

interface Selectable<T: Any> {
    val isSelected: Boolean
    fun withSelected(isSelected: Boolean): T
}
