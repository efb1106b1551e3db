/*
 * Declares the base URL contract consumed by consultations API clients.
 */
package co.uk.velmelin.vcare.emar.v2.config

interface ConsultationsApiConfiguration {
    val consultationsApiBaseUrl: String
}
