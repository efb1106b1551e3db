/*
 * Carries a vital's id and its recorded values as text, both serializable and parcelable.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VitalRecordRequest(val vitalId: Int, val values: List<String>) : Parcelable
