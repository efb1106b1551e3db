/*
 * Builds the per-date administration summary for one patient by copying the round groups and the
 * scheduled, warfarin and insulin lists from the API response, together with the given unit, date,
 * fetch time and medications, and attaching that patient's absence if one exists.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.ServiceUserAbsence
import org.joda.time.LocalDate
import org.joda.time.LocalTime

fun patientDrugAdministrationSummaryForDate(
        unitId: Int,
        date: LocalDate,
        response: MARApi.EMARDetailsForPatientResponse,
        patient: Patient,
        serviceUserAbsences: List<ServiceUserAbsence>,
        fetchedAtTime: LocalTime?,
        medications: List<Medication>? = emptyList()
): PatientMedicinesAdministrationSummaryForDate {

    // serviceUserId is compared as a string against patient.id. If several absences match, the
    // last in list order wins; if none match, absence is null.
    val absence = serviceUserAbsences.findLast { it.serviceUserId.toString() == patient.id }

    return PatientMedicinesAdministrationSummaryForDate(
            unitId = unitId,
            date = date,
            patientId = patient.id,
            roundGroups = response.roundGroups,
            scheduled = response.scheduled,
            warfarin = response.warfarin,
            insulin = response.insulin,
            fetchedAt = fetchedAtTime,
            medications = medications,
            absence = absence
    )
}
