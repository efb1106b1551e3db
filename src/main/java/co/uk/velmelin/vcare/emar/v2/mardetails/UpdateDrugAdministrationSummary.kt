package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicinesAdministrationSummaryForDateWithOfflineRecords

// Reloads the current patient and passes it on with the changed summary
internal suspend fun MARDetailsScreenViewModel.updateDrugAdministrationSummary(record: PatientMedicinesAdministrationSummaryForDateWithOfflineRecords?) {
    // Each call fetches the patient again by args id, so the summary is paired with current
    // patient data.
    drugAdministrationSummaryChanged(record, patientService.getPatientForId(args.patient.id))
}
