/*
 * Declares the base URL contract that auth API clients read.
 */
package co.uk.velmelin.vcare.emar.v2.config

interface AuthApiConfiguration {
    val authApiBaseUrl: String
}
