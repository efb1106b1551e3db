/*
 * Bundles one item's name, optional dosage text and image id, stock-counted flag and quantity
 * picker view model.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

data class SkipWarfarinItemData(
        val name: String,
        val dosageInstruction: String?,
        val dosageQuantity: String?,
        val imageId: String?,
        val isStockCounted: Boolean,
        val quantityPickerViewModel: QuantityPickerViewModel
)
