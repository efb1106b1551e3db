/*
 * Holds one date's administration statuses and PRN tasks for a round group and exposes them in
 * display orders; each sorted property re-sorts the private lists on every access.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import org.joda.time.LocalDate

data class PatientMedicinesAdministrationsStatusesOnDateInGroup(
    val date: LocalDate,
    val group: MedicineRoundGroup,
    private val administrations: List<PatientMedicineAdministrationStatus>,
    private val prnTaskRepresentations: List<PRNTaskRepresentation>
) {
    val sortedAdministrations: List<PatientMedicineAdministrationStatus> get() {
        // Booleans sort false before true, so ordinary drugs come first, then controlled ones,
        // with high-risk, covert and name breaking ties.
        return administrations.sortedWith(compareBy(
            {it.drug.isControlledDrug},
            {it.drug.isHighRiskDrug},
            {it.drug.isCovertDrug},
            {it.drug.name})
        )
    }

    val sortedAdministrationsWarfarin: List<PatientMedicineAdministrationStatus> get() {
        // Reversing the same ordering puts controlled drugs first and runs names Z to A.
        return administrations.sortedWith(compareBy(
                {it.drug.isControlledDrug},
                {it.drug.isHighRiskDrug},
                {it.drug.isCovertDrug},
                {it.drug.name})
        ).reversed()
    }

    // Sorted by drug name, then follow-ups whose parent task is from a different day are moved to the front
    val sortedPRNTasks: List<PRNTaskRepresentation> get() {
        // Null names sort first; the second sort is stable, keeping name order within each group.
        return prnTaskRepresentations.sortedBy { it.medication?.medicationDrugName }
            .sortedByDescending { it.prnFollowUp?.isParentFromDifferentDay ?: false }
    }
}
