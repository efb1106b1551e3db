/*
 * Declares the base URL contract read by main API clients.
 */
package co.uk.velmelin.vcare.emar.v2.config

interface MainApiConfiguration {
    val apiBaseUrl: String
}
