/*
 * Carries a patient's id together with its pharmacy patient id. It can be serialised with
 * kotlinx.serialization and passed between Android components as a Parcelable.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import android.os.Parcel
import android.os.Parcelable
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import kotlinx.serialization.Serializable

@Serializable
data class PatientIdPharmacyId(val id: String, val pharmacyPatientId: String) : Parcelable {

    override fun describeContents() = 0

    /**
     * A patient without a pharmacy id gets the fixed string "pharmacyPatientId.notSet", so the
     * field is never null.
     */
    constructor(patient: Patient) : this(
            patient.id,
            patient.pharmacyPatientId ?: "pharmacyPatientId.notSet"
    )

    /**
     * The write order must match the read order in createFromParcel: id first, then
     * pharmacyPatientId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(pharmacyPatientId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PatientIdPharmacyId> = object : Parcelable.Creator<PatientIdPharmacyId> {
            override fun createFromParcel(parcel: Parcel): PatientIdPharmacyId {
                // If either string read is null, the !! makes this throw NullPointerException.
                return PatientIdPharmacyId(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PatientIdPharmacyId?> {
                return kotlin.arrayOfNulls(size)
            }
        }
    }
}
