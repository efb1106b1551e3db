/*
 * Holds an optional witness PIN string, null by default, which kotlinx.serialization can encode
 * and Android can parcel.
 */
package co.uk.velmelin.vcare.emar.v2.witness

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class WitnessSetPinRequest(
    val pin: String? = null
) : Parcelable
