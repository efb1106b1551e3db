/*
 * Holds the single-URL environment contract, a registry of named environments, and a mutable slot
 * for a chosen one.
 */
package co.uk.velmelin.vcare.emar.v2.config

interface BaseApisConfiguration {
    val apiBaseUrl: String
}

internal var PickedEnvironmentConfiguration: BaseApisConfiguration? = null

internal val AVAILABLE_ENVIRONMENTS: Map<String, BaseApisConfiguration> = mapOf<String, BaseApisConfiguration>(
        "PROD" to ProdBaseApisConfiguration,
        "STG" to StgBaseApisConfiguration
    )

/**
 * Resolves only the PROD entry, so removing that key from the map makes this throw.
 */
internal fun getDefaultBaseApisConfiguration(): BaseApisConfiguration =
        AVAILABLE_ENVIRONMENTS["PROD"]
            ?: throw IllegalArgumentException("AVAILABLE_ENVIRONMENTS does not have a value for BuildConfig.defaultEnvironment=PROD")
