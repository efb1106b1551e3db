/*
 * Account settings pairing an account id with its secondary PIN configuration, serializable
 * through kotlinx.serialization and parcelable for Android bundles.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AccountConfiguration(
        val accountId: Long,
        val secondaryPinConfiguration: SecondaryPinConfiguration
) : Parcelable
