package co.uk.velmelin.vcare.emar.v2.patientslist

import android.content.res.Resources

import co.uk.velmelin.vcare.emar.v2.patient.Patient

/**
 * holds information that helps controlling displaying patient information
 */
data class WardPickerItem(val titleRes: Int? = null, val title: String? = null, val wardIdOrNull: String? = null) {
    fun patientMatches(patient: Patient): Boolean {
        // A null ward id matches every patient; otherwise it is compared with the string form of
        // the patient's unitGroupId.
        return wardIdOrNull == null || wardIdOrNull == patient.unitGroupId.toString()
    }

    fun getProperTitle(res: Resources): String = (titleRes?.let { res.getString(it) } ?: title).orEmpty()
}
