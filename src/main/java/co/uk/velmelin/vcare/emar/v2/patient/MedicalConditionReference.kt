/*
 * A Room entity that is also serializable and parcelable, pairing a condition id with an optional
 * name. The id is the primary key.
 */
package co.uk.velmelin.vcare.emar.v2.patient

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
@Entity
data class MedicalConditionReference(

    @PrimaryKey
    val conditionId: Int,
    val conditionName: String? = null

) : Parcelable
