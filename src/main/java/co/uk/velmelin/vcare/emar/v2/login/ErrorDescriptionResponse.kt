/*
 * Serializable error reply carrying two nullable text fields.
 */
package co.uk.velmelin.vcare.emar.v2.login

import kotlinx.serialization.Serializable

@Serializable
data class ErrorDescriptionResponse(
    val error: String?,
    val error_description: String?
)
