/*
 * Fallback single environment whose base URL is the literal text null.
 */
package co.uk.velmelin.vcare.emar.v2.config

@Suppress("RedundantVisibilityModifier")
internal object ErrorBaseApisConfiguration : BaseApisConfiguration {
    override val apiBaseUrl: String
        get() = "null"
}
