/*
 * Pairs a summary that carries its offline records with the Patient it belongs to.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.patient.Patient

data class PatientMedicinesAdministrationSummaryForDateWithOfflineRecordsWithPatient(
        val summaryWithOfflineRecords: PatientMedicinesAdministrationSummaryForDateWithOfflineRecords,
        val patient: Patient
) {

}
