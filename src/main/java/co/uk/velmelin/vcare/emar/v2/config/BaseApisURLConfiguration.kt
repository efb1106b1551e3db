/*
 * Fixed-value AppConfiguration built from four URLs given at construction; each getter returns its
 * matching private argument, so the values never change after creation.
 */
package co.uk.velmelin.vcare.emar.v2.config

class BaseApisURLConfiguration(
    private val authApiBaseUrlInput: String,
    private val vitalsApiBaseUrlInput: String,
    private val apiBaseUrlInput: String,
    private val consultationsApiBaseUrlInput: String
) : AppConfiguration {
    override val authApiBaseUrl: String
        get() = authApiBaseUrlInput
    override val vitalsApiBaseUrl: String
        get() = vitalsApiBaseUrlInput
    override val apiBaseUrl: String
        get() = apiBaseUrlInput
    override val consultationsApiBaseUrl: String
        get() = consultationsApiBaseUrlInput
}
