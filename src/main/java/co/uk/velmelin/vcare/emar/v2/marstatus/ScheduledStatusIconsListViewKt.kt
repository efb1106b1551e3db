@file:JvmName("ScheduledStatusIconsListViewKt")

package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.R

/**
 * Layout editor preview sample. Only the first icon is LARGE, matching how the first status is
 * sized, and the counts are arbitrary labels.
 */
val editModeStatusIconViewModelList =
    listOf(
        MARStatusIconViewModel(
            MedicineAdministrationType.Scheduled,
            R.drawable.missed_icon,
            MARStatusIconSize.LARGE,
            R.color.missed,
            "1"
        ),
        MARStatusIconViewModel(
            MedicineAdministrationType.Scheduled,
            R.drawable.skipped_icon,
            MARStatusIconSize.SMALL,
            R.color.skipped,
            "2"
        ),
        MARStatusIconViewModel(
            MedicineAdministrationType.Scheduled,
            R.drawable.pending_icon,
            MARStatusIconSize.SMALL,
            R.color.pending,
            "4"
        ),
        MARStatusIconViewModel(
            MedicineAdministrationType.Scheduled,
            R.drawable.taken_icon,
            MARStatusIconSize.SMALL,
            R.color.taken,
            "1"
        )
    )
