/*
 * Holds a medication's body-map settings and regions, serializable via kotlinx.serialization and
 * passable between Android components as a Parcelable.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding tolerates absent keys.
 */
@Serializable
@Parcelize
data class BodyMapMedication(
    val medicationId: Int? = null,
    val medicationBodyMapId: Int? = null,
    val allowAdhoc: Boolean? = null,
    val allPointsMandatory: Boolean? = null,
    val regions: List<BodyMapPoint>? = null,
) : Parcelable
