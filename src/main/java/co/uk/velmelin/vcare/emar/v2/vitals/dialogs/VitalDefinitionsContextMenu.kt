/*
 * Wraps a list of vital definitions in one Parcelable value, so the whole list can be written to
 * and read from a Parcel.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.os.Parcelable
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinition
import kotlinx.parcelize.Parcelize

@Parcelize
data class VitalDefinitionsContextMenu(
    val vitalDefinitions: List<VitalDefinition>
) : Parcelable
