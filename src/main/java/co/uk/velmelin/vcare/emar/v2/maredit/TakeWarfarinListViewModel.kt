/*
 * Bundles the rows and image loader that TakeWarfarinListView binds, and defines warfarin
 * BigDecimal constants built from string forms.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import java.math.BigDecimal

data class TakeWarfarinListViewModel(
    val warfarinsList: List<TakeWarfarinItemData>,
    val imageLoader: ImageLoader
)

val DEFAULT_WARFARIN_DOSAGE_QUANTITY = BigDecimal(0.5.toString())
val BASE_WARFARIN_VALUE = BigDecimal(0.0.toString())
