/*
 * Turns one medicine round group's administrations, or its PRN tasks, on a date into status icon
 * view models: countStatusesOrderedByPriority builds (status, count) pairs sorted by each status's
 * order, and the public overload maps each pair to an icon, color, size and count text. PRN tasks
 * take precedence: administrations are only looked at when the PRN list is empty. Insulin groups
 * yield a single icon for the latest non-UNTAKE record, while other groups count scheduled
 * administrations per status as of the given time.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import org.joda.time.DateTime

/**
 * Unpacks the group and its presorted administrations and PRN tasks, then delegates to the
 * overload below.
 */
fun recordsOnDateInGroupToListOfStatusIconViewModels(
    recordsOnDateInGroup: PatientMedicinesAdministrationsStatusesOnDateInGroup,
    currentTime: DateTime
): List<MARStatusIconViewModel> =
    recordsOnDateInGroupToListOfStatusIconViewModels(
        currentTime,
        recordsOnDateInGroup.group,
        recordsOnDateInGroup.sortedAdministrations,
        recordsOnDateInGroup.sortedPRNTasks
    )

fun recordsOnDateInGroupToListOfStatusIconViewModels(
    currentTime: DateTime,
    group: MedicineRoundGroup,
    administrations: List<PatientMedicineAdministrationStatus>,
    prnTasks: List<PRNTaskRepresentation>
): List<MARStatusIconViewModel> =
    countStatusesOrderedByPriority(
        currentTime,
        administrations,
        prnTasks
    ).mapIndexed { index, (status, statusCount) ->
        val iconAndColorInGroup = iconAndColorInGroup(status, group)
        // Only the highest-priority pair is LARGE, so with sorted pairs [(A, 2), (B, 1)] A is
        // LARGE and B is SMALL unless B has a follow-up.
        val size = when {
            index == 0 -> MARStatusIconSize.LARGE
            status.hasFollowUp -> MARStatusIconSize.LARGE_WITH_SMALL_TEXT
            else -> MARStatusIconSize.SMALL
        }

        MARStatusIconViewModel(
            group.type,
            iconAndColorInGroup.drawable,
            size,
            iconAndColorInGroup.color,
            statusCount.toString()
        )
    }

/**
 * A task with no PRN follow-up counts as false here.
 */
private val PRNTaskRepresentation.isFollowingUpPRNFromDifferentDay: Boolean
    get() = prnFollowUp?.isParentFromDifferentDay == true

/**
 * The result is never empty on the insulin path, which always yields exactly one pair with count
 * 0.
 */
private fun countStatusesOrderedByPriority(
    currentTime: DateTime,
    administrations: List<PatientMedicineAdministrationStatus>,
    prnTasks: List<PRNTaskRepresentation>
): List<Pair<MARRoundStatus, Int>> =
    if (prnTasks.isNotEmpty()) {
        // Own statuses come only from tasks not following up a PRN from another day, and each
        // collapses to PENDING, MISSED or SCHEDULED; their number later overrides the leading
        // count.
        prnTasks
            .filterNot { it.isFollowingUpPRNFromDifferentDay }
            .map {
                when (it.roundStatusAsOf()) {
                    MARRoundStatus.PENDING -> MARRoundStatus.PENDING
                    MARRoundStatus.MISSED -> MARRoundStatus.MISSED
                    else -> MARRoundStatus.SCHEDULED
                }
            }.let { ownStatuses ->
                ownStatuses.plus(
                    prnTasks
                        .filter { it.isFollowingUpPRNFromDifferentDay }
                        .mapNotNull { getMarRoundStatusForPRNWithFollowUp(MARStatus.TAKEN.code.toInt(), it.getFollowUpStatusCode()) }
                ).plus(
                    prnTasks.mapNotNull { getMarRoundStatusForPRNWithFollowUp(it.action?.taskStatusId, it.getFollowUpStatusCode()) }
                ).plus(
                    prnTasks
                        .flatMap { it.siblingsAndOfflinePRNTasks }
                        .mapNotNull { getMarRoundStatusForPRNWithFollowUp(it.roundStatusAsOf().code, it.getFollowUpStatusCode()) }
                ).let {
                    // Statuses are bucketed through basicPRNStatus using the strongest
                    // taken-with-follow-up variant present, then counted and ordered by priority.
                    it.getTakenWithFollowUpsStatuses().let { takenStatus ->
                        it.groupingBy { status -> status.basicPRNStatus(takenStatus) }
                            .eachCount()
                            .toList()
                            .sortedBy { (status, _) -> status.order }
                    }
                }.toMutableList().also {
                    // The leading entry counts only the PRN tasks that don't follow up a PRN from another day
                    it[0] = it.first().let { (status, _) -> status to ownStatuses.size }
                }
            }
    } else {
        // The group is treated as insulin when its first administration is insulin.
        if (administrations.firstOrNull()?.type == MedicineAdministrationType.Insulin) {
            administrations
                .flatMap {
                    it.administrationRecords
                }.sortedBy {
                    // Sorting by update time lets lastOrNull below pick the most recently updated
                    // record.
                    it.whenUpdated
                }.filter {
                    // UNTAKE records are dropped, so the previous record's status shows instead.
                    it.status.knownOrNull() != MARStatus.UNTAKE
                }.map {
                    (marStatusToRoundStatus(MedicineAdministrationType.Insulin, it.status.knownOrNull()) ?: MARRoundStatus.SCHEDULED) to 0
                }.lastOrNull().let {
                    listOfNotNull(it)
                }.ifEmpty {
                    // With no usable record the icon falls back to SCHEDULED, so the list always
                    // has one pair.
                    listOf(MARRoundStatus.SCHEDULED to 0)
                }
        } else {
            // Administrations without a scheduled round time are left out of the counts.
            administrations.filter {
                it.scheduledRoundTime != null
            }.map {
                it.roundStatusAsOf(currentTime)
            }.groupingBy { it }
                .eachCount()
                .toList()
                .sortedBy { (status, _) -> status.order }
        }
    }

/**
 * Picks by code with precedence missed, then pending, then scheduled follow-up, and falls back to
 * plain TAKEN when none is present.
 */
private fun List<MARRoundStatus>.getTakenWithFollowUpsStatuses() =
    firstOrNull { it.code == MARRoundStatus.TAKEN_WITH_MISSED_FOLLOW_UP.code }
        ?: firstOrNull { it.code == MARRoundStatus.TAKEN_WITH_PENDING_FOLLOW_UP.code }
        ?: firstOrNull { it.code == MARRoundStatus.TAKEN_WITH_SCHEDULED_FOLLOW_UP.code }
        ?: MARRoundStatus.TAKEN

/**
 * Starts from the status's own icon and color, then lets the group type override the icon, the
 * color or both.
 */
private fun iconAndColorInGroup(status: MARRoundStatus, group: MedicineRoundGroup) =
    DrawableColorRes(
        status.icon,
        status.color
    ).let {
        when (group.type) {
            // A PRN group keeps the status icon only once taken or skipped; any other status shows
            // the PRN icon in the scheduled color.
            MedicineAdministrationType.PRN ->
                if (status.isTakenOrSkipped) {
                    it
                } else {
                    DrawableColorRes(R.drawable.prn_icon, R.color.scheduled)
                }
            // Insulin always shows the insulin icon, colored as scheduled for SCHEDULED and with
            // the status color otherwise.
            MedicineAdministrationType.Insulin ->
                when (status) {
                    MARRoundStatus.SCHEDULED -> DrawableColorRes(R.drawable.insulin_icon, R.color.scheduled)
                    else -> DrawableColorRes(R.drawable.insulin_icon, it.color)
                }
            // Warfarin always shows the warfarin icon, with fixed colors for missed, scheduled and
            // skipped and the status color for every other status.
            MedicineAdministrationType.Warfarin ->
                when (status) {
                    MARRoundStatus.MISSED -> DrawableColorRes(R.drawable.warfarin_icon, R.color.missed)
                    MARRoundStatus.SCHEDULED -> DrawableColorRes(R.drawable.warfarin_icon, R.color.scheduled)
                    MARRoundStatus.SKIPPED -> DrawableColorRes(R.drawable.warfarin_icon, R.color.skipped)
                    else -> DrawableColorRes(R.drawable.warfarin_icon, it.color)
                }
            MedicineAdministrationType.Scheduled -> it
        }
    }
