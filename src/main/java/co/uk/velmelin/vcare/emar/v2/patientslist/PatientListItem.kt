/*
 * Holds one patient for the list and whether that row is selected.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist

import co.uk.velmelin.vcare.emar.v2.patient.Patient

data class PatientListItem(val patient: Patient, val isSelected: Boolean)
