/*
 * Serializable record of one body map: config id, name, svgPath string and its regions.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

import kotlinx.serialization.Serializable

@Serializable
data class BodyMapData(
        val bodyMapConfigId:Int,
        val bodyMapName:String,
        val svgPath:String,
        val regionCoordinates:List<BodyMapRegion>
)
