/*
 * Holds the rows and image loader that SkipWarfarinListView binds.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.images.ImageLoader

data class SkipWarfarinListViewModel (
    val warfarinsList: List<SkipWarfarinItemData>,
    val imageLoader: ImageLoader
)
