/*
 * Helpers that turn API round-group data into MedicineRoundGroup values, including converting a
 * time of day into a duration since midnight.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.utils.endOpenRangeTo
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * Example: 01:30 has 5,400,000 milliseconds of day, giving a duration of 5,400,000 ms.
 */
fun LocalTime.toDurationSinceMidnight(): Duration = Duration.millis(millisOfDay.toLong())

fun medicineRoundGroup(roundGroup: MARApi.RoundGroup, date: LocalDate): MedicineRoundGroup {
    // Group names are matched exactly and case-sensitively; any other or null name becomes
    // Scheduled with no icon.
    return MedicineRoundGroup(
            type = when (roundGroup.roundGroupName) {
                "Warfarin" -> MedicineAdministrationType.Warfarin
                "Insulin" -> MedicineAdministrationType.Insulin
                "PRN" -> MedicineAdministrationType.PRN
                else -> MedicineAdministrationType.Scheduled
            },
            name = roundGroup.roundGroupName.orEmpty(),
            date = date,
            timeRange = (roundGroup.roundStartTime ?: Midnight).endOpenRangeTo(
                    roundGroup.roundEndTime ?: AlmostMidnight
            ),
            icon = when (roundGroup.roundGroupName) {
                "Night" -> R.drawable.night_icon
                "Evening" -> R.drawable.afternoon_icon
                "Noon" -> R.drawable.day_icon
                "Morning" -> R.drawable.morning_icon
                else -> null
            }
    )
}
