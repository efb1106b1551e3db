/*
 * Builds a medicine round header from a group and a time: header text, an optional icon resource,
 * and whether the group is currently scheduled at that time.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import androidx.annotation.DrawableRes
import org.joda.time.DateTime

data class MARRoundHeaderViewModel(
    val text: String?,
    @DrawableRes
    val icon: Int?,
    val isSelected: Boolean
) {
    constructor(group: MedicineRoundGroup, dateTime: DateTime) : this(
        group.headerText(),
        group.icon,
        group.isCurrentlyScheduled(dateTime)
    )

}

fun MedicineRoundGroup.headerText(): String {
    return when(this.type) {
        // Warfarin and Insulin groups show their type's abbreviation instead of the group name;
        // the !! throws if that abbreviation is null.
        MedicineAdministrationType.Warfarin -> type.abbreviation!!
        MedicineAdministrationType.Insulin -> type.abbreviation!!
        else -> name
    }
}
