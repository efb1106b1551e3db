/*
 * Row model pairing a patient with its selection state and optional vitals.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import co.uk.velmelin.vcare.emar.v2.patient.Patient

data class PatientVitalsListItem(
    val patient: Patient,
    val isSelected: Boolean,
    val vitalWithRecords: VitalWithRecords?,
)
