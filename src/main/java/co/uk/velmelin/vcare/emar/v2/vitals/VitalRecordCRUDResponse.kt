/*
 * Serializable response holding a required VitalRisk and four optional state version strings that
 * default to null when absent.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import kotlinx.serialization.Serializable

@Serializable
data class VitalRecordCRUDResponse(
    val previousUnitStateVersion: String? = null,
    val previousServiceUserStateVersion: String? = null,
    val unitStateVersion: String? = null,
    val serviceUserStateVersion: String? = null,
    val risk: VitalRisk
)
