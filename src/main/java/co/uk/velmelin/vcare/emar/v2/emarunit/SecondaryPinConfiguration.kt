/*
 * Carries a minimum and maximum length, serializable by kotlinx and parcelable on Android.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SecondaryPinConfiguration constructor(
    val minLength: Int,
    val maxLength: Int
): Parcelable
