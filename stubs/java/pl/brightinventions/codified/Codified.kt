// Stand-in for the codified library (pl.brightinventions.codified), which is not served here.
package pl.brightinventions.codified

interface Codified<T> {
    val code: T
}
