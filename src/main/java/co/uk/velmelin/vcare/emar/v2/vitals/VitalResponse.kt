/*
 * Holds a serializable vitals response, with every field defaulting to null, and builds a Vital
 * from it for a unit the caller supplies.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import kotlinx.serialization.Serializable

@Serializable
data class VitalResponse(
    val serviceUserId: Int?=null,
    val risk: VitalRisk?=null,
    val stateVersion: String?=null,
    val records: List<VitalRecord>?=null
){
    fun toVital(unitId:Int):Vital {
        return Vital(unitId,serviceUserId,risk,stateVersion)
    }
}
