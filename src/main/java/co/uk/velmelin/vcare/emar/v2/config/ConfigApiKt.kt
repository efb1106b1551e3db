package co.uk.velmelin.vcare.emar.v2.config

/**
 * Prod and staging use the same relative path, resolved against the client's base URL.
 */
const val requestConfigApiProdUrl: String = "config/appconfig.json"
const val requestConfigApiStgUrl: String = "config/appconfig.json"

const val requestConfigApiUrl: String = "appconfig.json"
