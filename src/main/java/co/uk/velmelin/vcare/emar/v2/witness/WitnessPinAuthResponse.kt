/*
 * Result of a witness PIN check. Every field defaults to null, so keys absent from serialized
 * input decode as null.
 */
package co.uk.velmelin.vcare.emar.v2.witness

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class WitnessPinAuthResponse(
    val status: Int? = null,
    val description: String? = null,
    val token: String? = null,
    val isLastAttemptBeforeLockout: Boolean? = null,
) : Parcelable
