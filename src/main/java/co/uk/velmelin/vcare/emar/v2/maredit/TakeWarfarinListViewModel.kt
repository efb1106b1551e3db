package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.images.ImageLoader

/**
 * Data class equality lets the view skip rebinding equal models.
 */
data class TakeWarfarinListViewModel(
    val warfarinsList: List<TakeWarfarinItemData>,
    val imageLoader: ImageLoader
)
