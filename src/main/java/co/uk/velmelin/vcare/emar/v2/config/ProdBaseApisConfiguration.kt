/*
 * Fixed production environment, registered as PROD in AVAILABLE_ENVIRONMENTS.
 */
package co.uk.velmelin.vcare.emar.v2.config

object ProdBaseApisConfiguration : BaseApisConfiguration {
    override val apiBaseUrl: String
    get() = "https://api.service.example/"
}
