package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.marstatus.MedicineRoundGroup

/**
 * Pairs one medicine round group with its row view models; the bottom-of-list callback does
 * nothing by default.
 */
data class MARDetailsPageViewViewModel (
        val group: MedicineRoundGroup,
        val viewModels: List<PageRowViewModel>,
        val onBottomOfListReached: (Boolean) -> Unit = {}
)
