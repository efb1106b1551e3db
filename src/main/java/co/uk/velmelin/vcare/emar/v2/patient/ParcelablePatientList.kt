/*
 * Parcelable pair of one Patient and one Vital, so both can be parcelled together.
 */
package co.uk.velmelin.vcare.emar.v2.patient

import android.os.Parcelable

import co.uk.velmelin.vcare.emar.v2.vitals.Vital

import kotlinx.parcelize.Parcelize

@Parcelize
data class ParcelablePatientList @JvmOverloads constructor(
        val patient: Patient,
        val vital: Vital
) : Parcelable
