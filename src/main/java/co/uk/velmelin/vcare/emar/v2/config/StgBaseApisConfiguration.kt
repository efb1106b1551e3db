/*
 * Supplies the staging API base URL as a BaseApisConfiguration singleton.
 */
package co.uk.velmelin.vcare.emar.v2.config

object StgBaseApisConfiguration : BaseApisConfiguration {
    override val apiBaseUrl: String = "https://apis-stg.emarprovider.example/"
}
