/*
 * Fallback AppConfiguration whose four URLs are all the literal text null, so failed setup still
 * yields an object.
 */
package co.uk.velmelin.vcare.emar.v2.config

@Suppress("RedundantVisibilityModifier")
internal object ErrorApiConfiguration : AppConfiguration {
    override val apiBaseUrl: String
        get() = "null"
    override val authApiBaseUrl: String
        get() = "null"
    override val vitalsApiBaseUrl: String
        get() = "null"
    override val consultationsApiBaseUrl: String
        get() = "null"

}
