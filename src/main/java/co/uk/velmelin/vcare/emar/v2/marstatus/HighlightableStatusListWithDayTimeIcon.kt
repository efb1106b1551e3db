/*
 * Holds what one round group row shows for a date: status icon models, the group icon, header
 * text, an administration type abbreviation and whether the row is highlighted. The secondary
 * constructors derive every field from a group's records. The shorter one highlights the row only
 * when the group is scheduled at the given time, which defaults to now.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import androidx.annotation.ColorRes
import co.uk.velmelin.vcare.emar.v2.R

import org.joda.time.DateTime

data class HighlightableStatusListWithDayTimeIcon(
        val listOfStatuses: List<MARStatusIconViewModel>,
        val dayTimeIcon: Int?,
        val dayTimeText: String,
        val dayTimeName: String?,
        val isHighlighted: Boolean
) {
    @ColorRes
    fun getBackgroundColor(): Int {
        return when {
            isHighlighted -> R.color.selectedBackground
            else -> R.color.notSelectedBackground
        }
    }

    constructor(
            recordsOnDateInGroup: PatientMedicinesAdministrationsStatusesOnDateInGroup,
            currentTime: DateTime,
            isHighlighted: Boolean)
            : this(recordsOnDateInGroupToListOfStatusIconViewModels(recordsOnDateInGroup, currentTime),
            recordsOnDateInGroup.group.icon,
            recordsOnDateInGroup.group.headerText(),
            // PRN tasks take precedence over the type of the first administration
            when {
                // With no PRN tasks and no administrations the name is null, and the row gets no
                // abbreviation.
                recordsOnDateInGroup.sortedPRNTasks.isEmpty() ->
                    recordsOnDateInGroup.sortedAdministrations.firstOrNull()?.type?.abbreviation
                else -> MedicineAdministrationType.PRN.abbreviation
            },
            isHighlighted)

    constructor(
            recordsOnDateInGroup: PatientMedicinesAdministrationsStatusesOnDateInGroup,
            currentTime: DateTime = DateTime.now())
            : this(recordsOnDateInGroup,
            currentTime,
            recordsOnDateInGroup.group.isCurrentlyScheduled(currentTime))
}
