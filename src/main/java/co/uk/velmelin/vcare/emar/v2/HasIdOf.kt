/*
 * Lets a type expose an identifier of any chosen type T.
 */
package co.uk.velmelin.vcare.emar.v2

interface HasIdOf<T> {
    val id: T
}
