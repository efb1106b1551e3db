/*
 * Decoded unit vitals payload, where vitals defaults to an empty list when absent.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import kotlinx.serialization.Serializable

@Serializable
data class VitalsForUnitResponse(
    val stateVersion: String,
    val vitals: List<VitalResponse> = listOf()
)
