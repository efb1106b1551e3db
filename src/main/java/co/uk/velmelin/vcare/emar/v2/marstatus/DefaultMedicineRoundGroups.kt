/*
 * Builds the medicine round groups for one date, either by mapping given round groups one by one
 * or from a fixed default set. The default set holds seven groups. Four scheduled groups split the
 * day at 10:00, 15:00 and 19:00, and PRN, Warfarin and Insulin each get one whole-day group. The
 * group names and boundary times are public top-level constants in this package.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi.RoundGroup
import co.uk.velmelin.vcare.emar.v2.marstatus.MedicineAdministrationType.Insulin
import co.uk.velmelin.vcare.emar.v2.marstatus.MedicineAdministrationType.PRN
import co.uk.velmelin.vcare.emar.v2.marstatus.MedicineAdministrationType.Scheduled
import co.uk.velmelin.vcare.emar.v2.marstatus.MedicineAdministrationType.Warfarin
import co.uk.velmelin.vcare.emar.v2.utils.endOpenRangeTo
import org.joda.time.LocalDate
import org.joda.time.LocalTime

const val MorningGroupName = "Morning"
const val NoonGroupName = "Noon"
const val EveningGroupName = "Evening"
const val NightGroupName = "Night"
const val PRNGroupName = "PRN"
const val WarfarinGroupName = "Warfarin"
const val InsulinGroupName = "Insulin"

val Midnight = LocalTime(0, 0, 0)
val Morning10_00 = LocalTime(10, 0)
val Afternoon15_00 = LocalTime(15, 0)
val Evening19_00 = LocalTime(19, 0)
/**
 * Joda LocalTime cannot hold 24:00, so the last millisecond of the day, 23:59:59.999, closes the
 * Night group and the whole-day groups.
 */
val AlmostMidnight = LocalTime(23, 59, 59, 999)

/**
 * The output keeps the order and count of the input, so an empty list gives an empty list. Every
 * group gets the same date.
 */
fun createMedicineRoundGroups(
  roundGroups: List<RoundGroup>,
  date: LocalDate
): List<MedicineRoundGroup> = roundGroups.map {
  medicineRoundGroup(it, date)
}

/**
 * The scheduled ranges chain end to start: for example, 10:00 ends Morning and begins Noon.
 */
fun defaultMedicineRoundGroups(date: LocalDate): List<MedicineRoundGroup> {
  return listOf(
    MedicineRoundGroup(
      Scheduled,
      MorningGroupName,
      date,
      timeRange = Midnight.endOpenRangeTo(Morning10_00),
      icon = R.drawable.morning_icon
    ),
    MedicineRoundGroup(
      Scheduled,
      NoonGroupName,
      date,
      timeRange = Morning10_00.endOpenRangeTo(Afternoon15_00),
      icon = R.drawable.day_icon
    ),
    MedicineRoundGroup(
      Scheduled,
      EveningGroupName,
      date,
      timeRange = Afternoon15_00.endOpenRangeTo(Evening19_00),
      icon = R.drawable.afternoon_icon
    ),
    MedicineRoundGroup(
      Scheduled,
      NightGroupName,
      date,
      timeRange = Evening19_00.endOpenRangeTo(AlmostMidnight),
      icon = R.drawable.night_icon
    ),
    MedicineRoundGroup(
      PRN,
      PRNGroupName,
      date,
      timeRange = Midnight.endOpenRangeTo(AlmostMidnight),
      icon = null
    ),
    MedicineRoundGroup(
      Warfarin,
      WarfarinGroupName,
      date,
      timeRange = Midnight.endOpenRangeTo(AlmostMidnight),
      icon = null
    ),
    MedicineRoundGroup(
      Insulin,
      InsulinGroupName,
      date,
      timeRange = Midnight.endOpenRangeTo(
        AlmostMidnight
      ),
      icon = null
    )
  )
}
