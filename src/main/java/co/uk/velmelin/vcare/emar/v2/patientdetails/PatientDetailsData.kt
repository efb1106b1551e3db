/*
 * Holds a patient id and an optional loaded patient. withPatient returns a filled-in copy and
 * leaves the original unchanged.
 */
package co.uk.velmelin.vcare.emar.v2.patientdetails

import co.uk.velmelin.vcare.emar.v2.patient.Patient

data class PatientDetailsData(val patientId: String,
                              val patient : Patient? = null) {
    fun withPatient(patient: Patient): PatientDetailsData {
        return copy(patient = patient)
    }
}
