/*
 * Request body carrying a witness PIN. It is Parcelable and kotlinx-serializable, and pin stays
 * null unless supplied.
 */
package co.uk.velmelin.vcare.emar.v2.witness

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class WitnessPinAuthRequest(
    val pin: String? = null
) : Parcelable
