/*
 * Wraps one optional count, null by default, serializable by kotlinx and parcelable on Android.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class StatusCount constructor(
    val additionalProp: Int? = null,
): Parcelable
