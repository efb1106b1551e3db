/*
 * Narrow view that exposes only the vitals service base URL.
 */
package co.uk.velmelin.vcare.emar.v2.config

interface VitalsApiConfiguration {
    val vitalsApiBaseUrl: String
}
