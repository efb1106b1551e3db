package co.uk.velmelin.vcare.emar.v2.config

/**
 * A base URL for one environment; AVAILABLE_ENVIRONMENTS maps environment keys to these.
 */
interface BaseApisConfiguration {
    val apiBaseUrl: String
}
