/*
 * Holds the rows and image loader that SummaryDialogListView binds.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.images.ImageLoader

data class SummaryDialogListViewModel (
    val medicinesList : List<SummaryItemData>,
    val imageLoader: ImageLoader
)
