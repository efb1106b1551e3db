/*
 * Deserialized vital definitions payload; missing fields default to null and an empty list.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import kotlinx.serialization.Serializable

@Serializable
data class VitalsDefinitionsResponse(
    val stateVersion: String? = null,
    val definitions: List<VitalDefinition> = emptyList(),
)
