/*
 * Counts how many times the same PRN medication was recorded as taken in the last 24 hours and
 * stores the count in data, then re-runs the manager authorisation warnings. It returns with
 * nothing changed if the task, its group or the fetched summary is null.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns

import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation

import org.joda.time.DateTime

internal suspend fun PRNBodyMapViewModel.numberOfTakeDispensationsForLast24hrs(prnTaskRepresentation: PRNTaskRepresentation?) {
    val medication = prnTaskRepresentation ?: return
    val group = prnTaskRepresentation.group ?: return

    // Fetches a two-day window ending at args.date, including offline records. The 24-hour cut is
    // made later.
    val summary = marService
        .getPatientDrugAdministrationSummaryForDateRangeWithOfflineRecords(
            args.unitId,
            args.date.minusDays(2),
            args.date,
            args.serviceUserId
        ) ?: return

    data = data.withNumberOfTakeDispensations(
        summary
            .flatMap { it.administrationsForGroup(group) }
            .filter { it.prnTaskRepresentation?.medication?.medicationId == medication.medication?.medicationId }
            .flatMap {
                // Each matching task adds its own action plus every sibling and offline action, so
                // all dispensations in the group are counted.
                listOf(it.prnTaskRepresentation?.action) +
                        (it.prnTaskRepresentation?.siblingsAndOfflinePRNTasks
                            ?.map { action -> action.action } ?: emptyList())
            }
            .filterNotNull()
            // status 10 marks a taken dispensation
            .filter { it.taskStatusId == 10 }
            .count {
                // The cutoff is measured from the current clock, not from args.date. For example,
                // an action taken 30 hours ago is fetched but not counted.
                it.actionTimeUTC.isAfter(
                    DateTime()
                        .minusHours(24)
                )
            }
    )

    validateManagerAuthWarnings()
}
