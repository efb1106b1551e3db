package co.uk.velmelin.vcare.emar.v2.marstatus

import org.joda.time.DateTime

/**
 * Gets if the medicine round group is currently scheduled.
 */
fun MedicineRoundGroup.isCurrentlyScheduled(currentTime: DateTime): Boolean {
    // All three must hold, so the same clock time on another date is not current.
    return (type == MedicineAdministrationType.Scheduled
            && date == currentTime.toLocalDate()
            && timeRange.contains(currentTime.toLocalTime()))
}
