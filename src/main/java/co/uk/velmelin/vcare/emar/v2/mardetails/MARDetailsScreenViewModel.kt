package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.marstatus.MedicineAdministrationType
import co.uk.velmelin.vcare.emar.v2.marstatus.MedicineRoundGroup

/**
 * This is top-level mutable state, shared process-wide and not reset with any view model.
 */
var isRefreshButtonClickedInMarDetails: Boolean = false

fun MedicineRoundGroup.isScheduled() = type == MedicineAdministrationType.Scheduled
fun MedicineRoundGroup.isWarfarin() = type == MedicineAdministrationType.Warfarin
/**
 * Gives 0 when the collection is non-empty, otherwise null.
 */
@Suppress("NOTHING_TO_INLINE") private inline fun <E> Collection<E>.getFirstIndexOrNull() = if (isEmpty()) null else 0
