/*
 * Builds a config URL whose host embeds the given prefix after env.
 */
package co.uk.velmelin.vcare.emar.v2.config

class CustomPrefixBaseApisConfiguration(private val prefix: String) : BaseApisConfiguration {
    override val apiBaseUrl: String
        get() = " https://env${prefix}config.example/"
}
