/*
 * Pairs an optional Consultation with an optional Patient, and both default to null.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.consultations

import co.uk.velmelin.vcare.emar.v2.patient.Patient

data class ConsultationNotification(val consultation: Consultation? = null,
                                   val patient: Patient? = null)
