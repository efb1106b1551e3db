package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation

/**
 * Only the field that matches medicineAdministrationType is expected to be set; the other stays
 * null.
 */
data class PatientMedicineAdministrationStatusAndPRNTask(
    val medicineAdministrationType: MedicineAdministrationType,

    // for medicine administration of type Task
    val patientMedicineAdministrationStatus: PatientMedicineAdministrationStatus? = null,

    // for medicine administration of Prn type Task
    val prnTaskRepresentation: PRNTaskRepresentation? = null,
)
