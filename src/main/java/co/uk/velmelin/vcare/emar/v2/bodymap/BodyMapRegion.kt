/*
 * A serializable body map region with id, name and coordinate lists; the Android Region is
 * transient and not serialized.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

import android.graphics.Region
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class BodyMapRegion(
    @Transient var region: Region? = null,
    val regionId: Int,
    val regionName: String,
    val regionCoordinates: List<List<Double>>,
)
