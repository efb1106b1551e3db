@file:JvmName("HttpModuleKt")

package co.uk.velmelin.vcare.emar.v2.http

/**
 * A 403 status together with this error code marks an IP-restricted response.
 */
const val IP_ADDRESS_NOT_ALLOWED = 403
const val IP_ADDRESS_NOT_ALLOWED_ERROR_CODE = "ip-restricted"
